package com.qs.base.entity;

/**
 * One page of a paged list; rows is the list itself.
 */
public class PageEntity<T> {
    private T rows;

    public T getRows() {
        return rows;
    }
}
