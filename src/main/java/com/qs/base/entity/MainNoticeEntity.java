/*
 * Holds notice state for the main screen as three strings: whether a notice exists, a message
 * count and a course notice, each set and read through plain accessors.
 */
package com.qs.base.entity;

public class MainNoticeEntity {

    private String haveNotice;//是否有通知
    private String num;//消息数量
    private String coursesNotice;//课程通知

    public MainNoticeEntity() {
    }

    /**
     * Leaves num and coursesNotice null.
     */
    public MainNoticeEntity(String haveNotice) {
        this.haveNotice = haveNotice;
    }

    public String getHaveNotice() {
        return haveNotice;
    }

    public void setHaveNotice(String haveNotice) {
        this.haveNotice = haveNotice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCoursesNotice() {
        return coursesNotice;
    }

    public void setCoursesNotice(String coursesNotice) {
        this.coursesNotice = coursesNotice;
    }
}
