package com.qs.base.entity;

import java.util.List;

/**
 * A lesson with its videos (record); isComplete "1" means the lesson's videos are done.
 */
public class CourseVideoEntity {
    private List<VideoEntity> record;
    private String isComplete;

    public List<VideoEntity> getRecord() {
        return record;
    }

    public String getIsComplete() {
        return isComplete;
    }
}
