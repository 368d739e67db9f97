/*
 * Splits LiveVideoModel entries into two lists, live and upcoming, each null when its field was
 * never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class UpcomingLiveModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
