/*
 * Pairs a string key with a list of YoutubeClassExamListModel entries, so one instance stands for
 * one keyed group of a grouped list.
 */
package com.tornevo.core.model;

import java.util.List;

public class SectionModel {
    private String key;
    private List<YoutubeClassExamListModel> value;

    public SectionModel(String key, List<YoutubeClassExamListModel> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public List<YoutubeClassExamListModel> getValue() {
        return value;
    }
}
