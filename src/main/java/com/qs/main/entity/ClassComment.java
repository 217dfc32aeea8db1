/*
 * Holds a page of past lessons, each with its course title, time, value, schedule and teacher ids,
 * and the comments exchanged on it. Rows nests CommentItem, so a page is a list of lessons and
 * each lesson is a list of comments. Apart from the lists every field is a string, and all of them
 * are only read through getters.
 */
package com.qs.main.entity;

import java.util.List;

/**
 * Page of past lessons with their comments.
 */
public class ClassComment {
    /**
     * Returned as the same list object, not a copy.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * A past lesson with its comments; lastComment is the id a new comment answers.
     */
    public static class Rows {
        private List<CommentItem> commentList;
        private String time;
        private String courseTitle;
        private String value;
        private String lastComment;
        private String scheduleId;
        private String teacherId;

        public List<CommentItem> getCommentList() {
            return commentList;
        }

        public String getTime() {
            return time;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getValue() {
            return value;
        }

        public String getLastComment() {
            return lastComment;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        /**
         * One comment; isTeacher "1" is the teacher's, score is a number as text.
         */
        public static class CommentItem {
            private String isTeacher;
            private String teacherName;
            private String comment;
            private String commentTime;
            /**
             * Kept as text, so a caller that needs a number must parse it and deal with a blank or
             * non-numeric value.
             */
            private String score;
            private String imgUrl;

            public String getIsTeacher() {
                return isTeacher;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getComment() {
                return comment;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public String getScore() {
                return score;
            }

            public String getImgUrl() {
                return imgUrl;
            }

        @Override
        public String toString() {
            // Quotes every field in declaration order, and a null field prints as 'null' inside
            // the quotes, for example score='null'.
            return "CommentItem{" +
                "isTeacher='" + isTeacher + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", comment='" + comment + '\'' +
                ", commentTime='" + commentTime + '\'' +
                ", score='" + score + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
        }
        }
    }
}
