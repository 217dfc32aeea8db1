package com.qs.main.entity;

/**
 * A follow-up lesson: start and end ("date time") and the URL of its learning file.
 */
public class FollowUp {
    private String statrtime;
    private String endTime;
    private String learnanne;

    public String getStatrtime() {
        return statrtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLearnanne() {
        return learnanne;
    }
}
