package com.qs.main.entity;

/**
 * Course notice setting: "1" on, "2" off.
 */
public class NoticeSettingEntity {
    private String courseNotice;

    public String getCourseNotice() {
        return courseNotice;
    }
}
