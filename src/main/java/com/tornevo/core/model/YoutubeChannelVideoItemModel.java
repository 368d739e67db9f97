/*
 * Mirrors the nested JSON path item, then id.videoId, snippet.title and
 * snippet.thumbnails.medium.url, as static inner classes. A caller walks from the item to Id or
 * Snippet, then to Thumbnails and Thumbnail, and any level may be null when the JSON lacks it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a channel, as the YouTube Data API's search lists it: its id and its snippet
 * (title and thumbnails).
 */
public class YoutubeChannelVideoItemModel {
    private Id id;
    /**
     * Gson fills this from the JSON key snippet, not from the field name, so the field can be
     * renamed but the annotation value must stay.
     */
    @SerializedName("snippet")
    private Snippet youtubeChannelVideoSnippetModel;

    public Id getId() {
        return id;
    }

    public Snippet getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String title;
        /**
         * Mapped from the JSON key thumbnails; only the key in the annotation matters to Gson.
         */
        @SerializedName("thumbnails")
        private Thumbnails youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public Thumbnails getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    public static class Thumbnails {
        /**
         * Only the medium thumbnail is mapped; other sizes in the JSON are ignored.
         */
        @SerializedName("medium")
        private Thumbnail youtubeChannelVideoThumbnailMedium;

        public Thumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
