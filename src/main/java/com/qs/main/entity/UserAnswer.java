package com.qs.main.entity;

/**
 * One answer entry: the text put into a blank or the chosen option.
 */
public class UserAnswer {
    private String optionContent;

    public String getOptionContent() {
        return optionContent;
    }
}
