/*
 * Carries one video record as strings: an id, a title, Chinese and English directions, video and
 * cover addresses, and a completion flag. Implementing Serializable lets instances be written by
 * Java serialization, for example into an Android Bundle or Intent extra.
 */
package com.qs.base.entity;

import java.io.Serializable;

public class VideoEntity implements Serializable {

    /**
     * Identifies the record; no equals or hashCode is defined, so two entities with the same id
     * are still unequal.
     */
    private String recordId;
    private String title;
    private String directionsZh;
    private String directionsEn;
    private String videoAddress;
    private String coverpicture;
    /**
     * Completion is kept as text, so callers compare strings rather than test a boolean; a value
     * that was never set is null.
     */
    private String isComplete;

    public String getCoverpicture() {
        return coverpicture;
    }

    public void setCoverpicture(String coverpicture) {
        this.coverpicture = coverpicture;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirectionsZh() {
        return directionsZh;
    }

    public void setDirectionsZh(String directionsZh) {
        this.directionsZh = directionsZh;
    }

    public String getDirectionsEn() {
        return directionsEn;
    }

    public void setDirectionsEn(String directionsEn) {
        this.directionsEn = directionsEn;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Lists all seven fields in declaration order and prints unset ones as null, e.g.
     * title='null'.
     */
    @Override
    public String toString() {
        return "VideoEntity{" +
                "recordId='" + recordId + '\'' +
                ", title='" + title + '\'' +
                ", directionsZh='" + directionsZh + '\'' +
                ", directionsEn='" + directionsEn + '\'' +
                ", videoAddress='" + videoAddress + '\'' +
                ", coverpicture='" + coverpicture + '\'' +
                ", isComplete='" + isComplete + '\'' +
                '}';
    }
}
