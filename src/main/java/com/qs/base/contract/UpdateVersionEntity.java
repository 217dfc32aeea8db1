package com.qs.base.contract;

/**
 * The newest app version: its name, the URL of the Android package and the release note.
 */
public class UpdateVersionEntity {
    private String version;
    private String android;
    private String note;

    public String getVersion() {
        return version;
    }

    public String getAndroid() {
        return android;
    }

    public String getNote() {
        return note;
    }
}
