/*
 * Three mutable switches that set how free course tabs are arranged: live and upcoming together,
 * live only, and recorded first. Nothing links them, so any combination, even all three true, can
 * be stored, and the code that reads them decides which applies.
 */
package com.tornevo.core.model;

public class FreeCourseTabOrdering {
    private boolean liveAndUpcoming;
    private boolean onlyLive;
    private boolean recordedAsFirst;

    public FreeCourseTabOrdering(boolean liveAndUpcoming, boolean onlyLive, boolean recordedAsFirst) {
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }
}
