/*
 * Holds the items array of YoutubeChannelVideoItemModel entries, null when the response has none.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeDataApiModel {
    private List<YoutubeChannelVideoItemModel> items;

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }
}
