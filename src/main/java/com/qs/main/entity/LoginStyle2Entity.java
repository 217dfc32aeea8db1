package com.qs.main.entity;

/**
 * Login reply: the session id and key, and whether the profile (isWrite) and the password
 * (hasPw) are set; "0" means not yet.
 */
public class LoginStyle2Entity {
    private String sid;
    private String userkey;
    private String isWrite;
    private String hasPw;

    public String getSid() {
        return sid;
    }

    public String getUserkey() {
        return userkey;
    }

    public String getIsWrite() {
        return isWrite;
    }

    public String getHasPw() {
        return hasPw;
    }
}
