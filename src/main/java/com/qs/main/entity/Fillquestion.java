package com.qs.main.entity;

import java.util.List;

/**
 * Reply to a submitted fill-in answer: the correct answer and its explanation.
 */
public class Fillquestion {
    private List<UserAnswer> answer;
    private String dispelDoubt;

    public List<UserAnswer> getAnswer() {
        return answer;
    }

    public String getDispelDoubt() {
        return dispelDoubt;
    }
}
