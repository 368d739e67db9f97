/*
 * Holds one matched question's id, subject, chapter and ocrText, and defines equality over all
 * four fields.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class MatchedQuestion {
    private String chapter;
    private String ocrText;
    private String questionId;
    private String subject;

    public String getChapter() {
        return chapter;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Two instances are equal when all four fields match, and Objects.equals treats two nulls as
     * equal. Because the check uses instanceof, subclass instances can also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchedQuestion)) return false;
        MatchedQuestion that = (MatchedQuestion) o;
        return Objects.equals(chapter, that.chapter)
                && Objects.equals(ocrText, that.ocrText)
                && Objects.equals(questionId, that.questionId)
                && Objects.equals(subject, that.subject);
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances give equal hash codes,
     * as HashSet and HashMap require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(chapter, ocrText, questionId, subject);
    }
}
