/*
 * Carries the request for a subjective test answer: user id, test id, file URL and comment. The
 * class has no getters or setters, so only the constructor sets these values.
 */
package com.tornevo.core.model;

public class TestSubjectivePostRequestModel {
    private String userId;
    private String id;
    private String fileUrl;
    private String comment;

    public TestSubjectivePostRequestModel(String userId, String id, String fileUrl, String comment) {
        this.userId = userId;
        this.id = id;
        this.fileUrl = fileUrl;
        this.comment = comment;
    }
}
