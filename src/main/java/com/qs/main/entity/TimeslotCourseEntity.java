package com.qs.main.entity;

/**
 * A lesson that can be booked. isContract "1" is a contract lesson, isFull "1" has no seat left.
 */
public class TimeslotCourseEntity {
    private String id;
    private String isContract;
    private String courseTypeName;
    private String courseTitle;
    private String isFull;
    private String classRoom;
    private String teacherName;

    public String getId() {
        return id;
    }

    public String getIsContract() {
        return isContract;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getIsFull() {
        return isFull;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
