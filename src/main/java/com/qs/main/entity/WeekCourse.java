package com.qs.main.entity;

import java.util.List;

/**
 * One day of the timetable: its label (week, "今天" for today), date and lessons.
 */
public class WeekCourse {
    private List<DayCourse> dayCourse;
    private String week;
    private String date;

    public List<DayCourse> getDayCourse() {
        return dayCourse;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }
}
