package com.qs.main.entity;

/**
 * Newest message shown in the home marquee; messageType picks the message tab.
 */
public class LastestMessage {
    private String content;
    private String messageType;

    public String getContent() {
        return content;
    }

    public String getMessageType() {
        return messageType;
    }
}
