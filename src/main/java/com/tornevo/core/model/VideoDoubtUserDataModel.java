/*
 * One video doubt as the user sees it: doubt key, exam, subject, topic, reason, photo, video URL,
 * status text and the accepting teacher's id, all Strings. Nothing in the class assigns them.
 * Value equality over all nine fields lets lists of these be compared or deduplicated by content
 * rather than by identity.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class VideoDoubtUserDataModel {
    private String acceptedByTeacherId;
    private String doubtKey;
    private String exam;
    private String photo;
    private String reason;
    private String statusText;
    private String subject;
    private String topic;
    private String videoUrl;

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getExam() {
        return exam;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Two instances are equal only when all nine fields match, with null matching null through
     * Objects.equals; an instance of a subclass also passes the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoDoubtUserDataModel)) return false;
        VideoDoubtUserDataModel that = (VideoDoubtUserDataModel) o;
        return Objects.equals(acceptedByTeacherId, that.acceptedByTeacherId)
                && Objects.equals(doubtKey, that.doubtKey)
                && Objects.equals(exam, that.exam)
                && Objects.equals(photo, that.photo)
                && Objects.equals(reason, that.reason)
                && Objects.equals(statusText, that.statusText)
                && Objects.equals(subject, that.subject)
                && Objects.equals(topic, that.topic)
                && Objects.equals(videoUrl, that.videoUrl);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects get equal hashes;
     * changing the field set of one method without the other breaks HashSet and HashMap lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(acceptedByTeacherId, doubtKey, exam, photo, reason, statusText, subject, topic, videoUrl);
    }
}
