/*
 * Groups two lists: recorded items as AllRecordModel and upcoming ones as LiveVideoModel.
 */
package com.tornevo.core.model;

import java.util.List;

public class RecordedUpcomingDataModel {
    private List<AllRecordModel> recorded;
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
