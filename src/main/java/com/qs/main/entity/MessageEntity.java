/*
 * Carries one page of messages as a list under data, with each item holding its type, link and
 * read flags and its texts.
 */
package com.qs.main.entity;

import java.util.List;

/**
 * Page of school or course messages.
 */
public class MessageEntity {
    private List<ItemEntity> data;

    public List<ItemEntity> getData() {
        return data;
    }

    /**
     * noticeType 5 asks for a lesson review, 6 for homework; isVaild 1 makes it a link; isRead 0 is unread.
     */
    public static class ItemEntity {
        /**
         * These three flags are ints, unlike the string flags of the other entities, so they
         * compare as numbers.
         */
        private int noticeType;
        private int isVaild;
        private int isRead;
        private String content;
        private String createTime;
        private String title;
        private String detailUrl;
        private String dateType;
        private String name;

        public int getNoticeType() {
            return noticeType;
        }

        public int getIsVaild() {
            return isVaild;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * The only setter here, so a caller can mark an item read on its copy without reloading
         * the page.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getDateType() {
            return dateType;
        }

        public String getName() {
            return name;
        }
    }
}
