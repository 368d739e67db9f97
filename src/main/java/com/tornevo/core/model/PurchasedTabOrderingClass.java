/*
 * Holds twenty-two on/off flags for the tabs of a purchased item, such as doubts, live and
 * recorded video, feed, quiz, test, telegram and web. Several of these have separate in-folder
 * variants. Every flag is set by the constructor and each has a setter, but only groups, quiz and
 * test have readers, so the other flags cannot be read back through this class. No rule ties flags
 * together: nothing stops demoAsFirst and vodAsFirst, or a flag and its in-folder variant, from
 * both being true.
 */
package com.tornevo.core.model;

public class PurchasedTabOrderingClass {
    private boolean allDoubts;
    private boolean allDoubtsInFolder;
    private boolean demoAsFirst;
    private boolean feed;
    private boolean groups;
    private boolean liveAndUpcoming;
    /**
     * Each InFolder field is a separate flag from its plain counterpart and is stored
     * independently.
     */
    private boolean liveAndUpcomingInFolder;
    private boolean liveDoubts;
    private boolean myDoubts;
    private boolean myDoubtsInFolder;
    private boolean onlyUpcoming;
    private boolean quiz;
    private boolean recorded;
    private boolean recordedInFolder;
    private boolean recordedUpcoming;
    private boolean telegram;
    private boolean telegramInFolder;
    private boolean test;
    private boolean videoDoubts;
    private boolean vodAsFirst;
    private boolean vodInFolder;
    private boolean web;

    /**
     * Takes all twenty-two flags positionally, in field order from allDoubts to web. Since every
     * parameter is a boolean, swapping two arguments compiles and silently turns on the wrong tab.
     * For instance, passing true in the fifth slot enables groups, not liveAndUpcoming.
     */
    public PurchasedTabOrderingClass(boolean allDoubts, boolean allDoubtsInFolder, boolean demoAsFirst, boolean feed, boolean groups, boolean liveAndUpcoming, boolean liveAndUpcomingInFolder, boolean liveDoubts, boolean myDoubts, boolean myDoubtsInFolder, boolean onlyUpcoming, boolean quiz, boolean recorded, boolean recordedInFolder, boolean recordedUpcoming, boolean telegram, boolean telegramInFolder, boolean test, boolean videoDoubts, boolean vodAsFirst, boolean vodInFolder, boolean web) {
        this.allDoubts = allDoubts;
        this.allDoubtsInFolder = allDoubtsInFolder;
        this.demoAsFirst = demoAsFirst;
        this.feed = feed;
        this.groups = groups;
        this.liveAndUpcoming = liveAndUpcoming;
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
        this.liveDoubts = liveDoubts;
        this.myDoubts = myDoubts;
        this.myDoubtsInFolder = myDoubtsInFolder;
        this.onlyUpcoming = onlyUpcoming;
        this.quiz = quiz;
        this.recorded = recorded;
        this.recordedInFolder = recordedInFolder;
        this.recordedUpcoming = recordedUpcoming;
        this.telegram = telegram;
        this.telegramInFolder = telegramInFolder;
        this.test = test;
        this.videoDoubts = videoDoubts;
        this.vodAsFirst = vodAsFirst;
        this.vodInFolder = vodInFolder;
        this.web = web;
    }

    /**
     * Each setter from here on replaces a single flag. Changing one never updates its in-folder or
     * as-first counterpart.
     */
    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public void setAllDoubtsInFolder(boolean allDoubtsInFolder) {
        this.allDoubtsInFolder = allDoubtsInFolder;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    /**
     * Reads the groups flag, one of the three flags this class exposes alongside quiz and test.
     */
    public boolean isGroups() {
        return groups;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setLiveAndUpcomingInFolder(boolean liveAndUpcomingInFolder) {
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public void setMyDoubtsInFolder(boolean myDoubtsInFolder) {
        this.myDoubtsInFolder = myDoubtsInFolder;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public boolean isQuiz() {
        return quiz;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setRecordedInFolder(boolean recordedInFolder) {
        this.recordedInFolder = recordedInFolder;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public void setTelegramInFolder(boolean telegramInFolder) {
        this.telegramInFolder = telegramInFolder;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public void setVodInFolder(boolean vodInFolder) {
        this.vodInFolder = vodInFolder;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
