/*
 * Holds a request form's course id, exam, comment, subject, topic and user id, all set once by the
 * constructor and read by no getter.
 */
package com.tornevo.core.model;

public class RequestFormPostModel {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String userId;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
