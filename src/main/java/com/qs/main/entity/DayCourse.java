package com.qs.main.entity;

/**
 * One lesson of a timetable day. id is the numeric schedule id; isDel "0" means the lesson
 * can still be withdrawn. date and week are copied in from the day before a withdrawal.
 */
public class DayCourse {
    private String id;
    private String courseTitle;
    private String isDel;
    private String classRoom;
    private String value;
    private String teacherName;
    private String date;
    private String week;

    public String getId() {
        return id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public String getValue() {
        return value;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
