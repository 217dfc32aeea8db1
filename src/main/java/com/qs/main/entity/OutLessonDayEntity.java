/*
 * Describes one booked lesson by its title, classroom, teacher name, value and booking id, all as
 * strings.
 */
package com.qs.main.entity;

/**
 * A booked lesson; studentSchduleId is the numeric id of the booking.
 */
public class OutLessonDayEntity {
    private String courseTitle;
    private String classRoom;
    private String teacherName;
    private String value;
    /**
     * Stored as text, so a caller that needs the number must parse it.
     */
    private String studentSchduleId;

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getValue() {
        return value;
    }

    public String getStudentSchduleId() {
        return studentSchduleId;
    }
}
