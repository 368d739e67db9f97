/*
 * Groups LiveVideoModel entries into three separate lists: live, recorded and upcoming. Each
 * getter returns its own list, which is null if never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class LiveUpcomingRecordedModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> recorded;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
