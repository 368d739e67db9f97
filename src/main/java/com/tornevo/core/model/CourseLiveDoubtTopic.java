package com.tornevo.core.model;

/** A topic of a live-doubt subject (get/livedoubt_topic_by_exam_sub). */
public class CourseLiveDoubtTopic {
    private String id;
    private String topicName;

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return topicName;
    }
}
