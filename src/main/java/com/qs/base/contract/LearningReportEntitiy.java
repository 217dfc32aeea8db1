package com.qs.base.contract;

/**
 * Figures of the learning report that are put into its share text.
 */
public class LearningReportEntitiy {
    private String studyTime;
    private String nicePaper;
    private String doneRatio;
    private String likeNum;

    public String getStudyTime() {
        return studyTime;
    }

    public String getNicePaper() {
        return nicePaper;
    }

    public String getDoneRatio() {
        return doneRatio;
    }

    public String getLikeNum() {
        return likeNum;
    }
}
