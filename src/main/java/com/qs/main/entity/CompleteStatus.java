/*
 * Holds a page of homework papers. Each row carries a title, creation and completion times, a
 * paper id, a grade and a type, all kept as strings and read only through getters.
 */
package com.qs.main.entity;

import java.util.List;

/**
 * Page of pending or completed homework papers.
 */
public class CompleteStatus {
    /**
     * The getter returns this list itself, so changes made through it show in this object.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * One paper; scoreLevel "1" is the best grade, type "1" allows a redo.
     */
    public static class Rows {
        private String title;
        private String createTime;
        private String completeTime;
        private String studentTestpaperId;
        /**
         * Compared as text by callers, since it is stored as a String and not a number.
         */
        private String scoreLevel;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getStudentTestpaperId() {
            return studentTestpaperId;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getType() {
            return type;
        }
    }
}
