/*
 * One topic with its id, its name and a logo string.
 */
package com.tornevo.core.model;

public class AllTopicModel {
    private String topic_logo;
    private String topic_name;
    private String topicid;

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopicid() {
        return topicid;
    }
}
