package com.qs.main.entity;

import java.util.List;

/**
 * A day with booked lessons that can be withdrawn from.
 */
public class OutLessonEntity {
    private String date;
    private List<OutLessonDayEntity> dayCourse;

    public String getDate() {
        return date;
    }

    public List<OutLessonDayEntity> getDayCourse() {
        return dayCourse;
    }
}
