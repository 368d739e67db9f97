/*
 * Carries one String field, APIKEY, returned as stored.
 */
package com.tornevo.core.model;

public class YoutubeApiResponseItem {
    private String APIKEY;

    public String getAPIKEY() {
        return APIKEY;
    }
}
