/*
 * Wraps one AllRecordModel under data, null when never filled.
 */
package com.tornevo.core.model;

public class VideoDetailsResponseModel {
    private AllRecordModel data;

    public AllRecordModel getData() {
        return data;
    }
}
