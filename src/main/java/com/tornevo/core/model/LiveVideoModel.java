/*
 * Describes one video session, as grouped into live, upcoming and recorded lists, with its links,
 * flags and identifiers, all read-only through getters. It implements Serializable so a whole
 * instance can be written out in one piece, including its lists of QualityModel and
 * LiveStreamModel. Every element in those lists must itself be serializable, or writing fails with
 * NotSerializableException.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveVideoModel implements Serializable {
    private String chatStatus;
    private String courseId;
    private String dateAndTime;
    private String downloadLink;
    private String downloadLink2;
    /**
     * downloadLinks is a list that is separate from the single downloadLink and downloadLink2
     * strings; the three fields are independent of each other.
     */
    private List<QualityModel> downloadLinks;
    private String fileLink;
    /**
     * folder_wise_course and ytFlag are ints, while freeFlag, saveFlag, isPremiere, liveStatus and
     * chatStatus are strings, so callers test them differently, numerically or by text.
     */
    private int folder_wise_course;
    private String freeFlag;
    private String id;
    private String isPremiere;
    private String liveQuizId;
    private String liveStatus;
    private List<LiveStreamModel> liveStreamLinks;
    private String meetingId;
    private String pdfLink;
    private String pdfLink2;
    private String quizTitleId;
    private String recordingSchedule;
    private String saveFlag;
    private String specialCourse;
    private String thumbnail;
    private String title;
    private String videoId;
    private int ytFlag;

    public String getChatStatus() {
        return chatStatus;
    }

    /**
     * getCourseID and getCourseId both return the same courseId field, so either spelling gives
     * the same value.
     */
    public String getCourseID() {
        return courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getFileLink() {
        return fileLink;
    }

    public int getFolder_wise_course() {
        return folder_wise_course;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getYtFlag() {
        return ytFlag;
    }
}
