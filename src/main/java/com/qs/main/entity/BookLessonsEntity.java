package com.qs.main.entity;

import java.util.List;

/**
 * One time slot of a booking day with the lessons offered in it.
 */
public class BookLessonsEntity {
    private String timeSlot;
    private List<TimeslotCourseEntity> timeslotCourse;

    public String getTimeSlot() {
        return timeSlot;
    }

    public List<TimeslotCourseEntity> getTimeslotCourse() {
        return timeslotCourse;
    }
}
