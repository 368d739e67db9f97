/*
 * Carries the user id, question id, reason and details for reporting a question, each set once by
 * the constructor.
 */
package com.tornevo.core.model;

public class ReportQuestionRequestModel {
    private String userId;
    private String questionId;
    private String reason;
    private String details;

    public ReportQuestionRequestModel(String userId, String questionId, String reason, String details) {
        this.userId = userId;
        this.questionId = questionId;
        this.reason = reason;
        this.details = details;
    }
}
