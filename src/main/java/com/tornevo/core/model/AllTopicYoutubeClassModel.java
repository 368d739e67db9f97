/*
 * One topic entry with its id, name and logo, named in snake_case.
 */
package com.tornevo.core.model;

public class AllTopicYoutubeClassModel {
    private String topic_id;
    private String topic_logo;
    private String topic_name;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
