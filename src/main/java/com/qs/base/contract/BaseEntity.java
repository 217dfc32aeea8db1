package com.qs.base.contract;

/**
 * An id with its name, such as a school in the school list.
 */
public class BaseEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
