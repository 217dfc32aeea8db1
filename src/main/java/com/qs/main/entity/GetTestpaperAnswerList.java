package com.qs.main.entity;

import java.util.List;

/**
 * One question of a homework paper. isComplete "1" means answered; questionType picks
 * the screen (see HomeWorkHelper); questionAnswer is the correct answer, userAnswer the student's.
 */
public class GetTestpaperAnswerList {
    private String questionId;
    private String questionType;
    private String description;
    private String isComplete;
    private String submitText;
    private String dispelDoubt;
    private List<UserAnswer> questionAnswer;
    private List<UserAnswer> userAnswer;
    private Content content;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getDescription() {
        return description;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getSubmitText() {
        return submitText;
    }

    public String getDispelDoubt() {
        return dispelDoubt;
    }

    public List<UserAnswer> getQuestionAnswer() {
        return questionAnswer;
    }

    public List<UserAnswer> getUserAnswer() {
        return userAnswer;
    }

    public Content getContent() {
        return content;
    }

    /**
     * The question text (title, blanks written as runs of underscores) and its options.
     */
    public static class Content {
        private String title;
        private List<OptionList> optionList;

        public String getTitle() {
            return title;
        }

        public List<OptionList> getOptionList() {
            return optionList;
        }

        /**
         * One option; check is the local pick state, not sent by the server.
         */
        public static class OptionList {
            private String optionContent;
            private String option;
            private String optionSort;
            private boolean check;

            public String getOptionContent() {
                return optionContent;
            }

            public String getOption() {
                return option;
            }

            public String getOptionSort() {
                return optionSort;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
