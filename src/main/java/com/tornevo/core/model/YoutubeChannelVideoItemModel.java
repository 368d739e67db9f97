package com.tornevo.core.model;

public class YoutubeChannelVideoItemModel {
    private String id;
    private String youtubeChannelVideoSnippetModel;

    public String getId() {
        return id;
    }

    public String getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }
}
