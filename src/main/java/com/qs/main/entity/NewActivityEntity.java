package com.qs.main.entity;

/**
 * Latest school activity shown as a popup on the main screen.
 */
public class NewActivityEntity {
    private String tipPic;
    private String activityId;

    public String getTipPic() {
        return tipPic;
    }

    public String getActivityId() {
        return activityId;
    }
}
