/*
 * Carries one page of activities as a list of rows, each with an id, a title and start and end
 * times, all as strings.
 */
package com.qs.main.entity;

import java.util.List;

/**
 * Page of the student's activities.
 */
public class ActivitysEntity {
    /**
     * The getter hands out this list itself, so changes made through it show here.
     */
    private List<ItemEntity> rows;

    public List<ItemEntity> getRows() {
        return rows;
    }

    /**
     * One activity the student joined.
     */
    public static class ItemEntity {
        /**
         * Times stay as received strings; nothing here parses or checks them.
         */
        private String startTime;
        private String endTime;
        private String title;
        private String id;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
