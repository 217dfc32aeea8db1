package com.qs.main.entity;

/**
 * A full lesson the student can queue for. inLine "0" means not queued; lineNum is the
 * number of students ahead.
 */
public class QueueEntity {
    private String courseTitle;
    private String classRoom;
    private String teacherName;
    private String timeSlot;
    private String lineNum;
    private String inLine;
    private String scheduleId;
    private String lineupId;

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getLineNum() {
        return lineNum;
    }

    public String getInLine() {
        return inLine;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getLineupId() {
        return lineupId;
    }
}
