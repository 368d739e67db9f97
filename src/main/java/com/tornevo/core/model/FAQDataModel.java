/*
 * A question and its answer, both plain strings with getters only.
 */
package com.tornevo.core.model;

public class FAQDataModel {
    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
