/*
 * Wraps one RecordedUpcomingDataModel, with its recorded and upcoming lists, under data.
 */
package com.tornevo.core.model;

public class RecordedUpcomingResponseModel {
    private RecordedUpcomingDataModel data;

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
