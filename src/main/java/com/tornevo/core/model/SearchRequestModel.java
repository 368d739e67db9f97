/*
 * Collects the terms of a search: query text, type, exam, subject and topic ids, a start value and
 * a teacher id.
 */
package com.tornevo.core.model;

public class SearchRequestModel {
    private String search;
    private String type;
    private String examId;
    private String subjectId;
    private String topicId;
    private int start;
    private String teacherId;

    /**
     * Parameter order matches field order; start is the sixth argument and the only int, while
     * every other field is a string.
     */
    public SearchRequestModel(String search, String type, String examId, String subjectId, String topicId, int start, String teacherId) {
        this.search = search;
        this.type = type;
        this.examId = examId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.start = start;
        this.teacherId = teacherId;
    }
}
