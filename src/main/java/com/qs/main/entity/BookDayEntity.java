package com.qs.main.entity;

/**
 * A day on which lessons can be booked.
 */
public class BookDayEntity {
    private String date;

    public String getDate() {
        return date;
    }
}
