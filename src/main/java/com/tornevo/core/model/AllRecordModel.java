/*
 * Holds one content entry with many optional fields: links and second links, PDF copies with
 * encryption flags and keys, live-stream details, quiz and test ids, counts and flags. Each of its
 * two constructors sets a few fields; every other field keeps its default until one of the setters
 * changes it. It is Serializable, so Java serialization of a whole record succeeds only if the
 * QualityModel and LiveStreamModel list elements are serializable too.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordModel implements Serializable {
    private String chatStatus;
    private String courseId;
    private String currentUrl;
    private String dateAndTime;
    private String downloadLink;
    /**
     * A second download link next to downloadLink, as pdfLink2 and pdf2EncryptionKey sit beside
     * pdfLink and pdfEncryptionKey.
     */
    private String downloadLink2;
    /**
     * Download links for several qualities; this list is separate from the downloadLink and
     * downloadLink2 strings.
     */
    private List<QualityModel> download_links;
    private String duration;
    private String embedUrl;
    private String fileLink;
    private String filesCount;
    private String freeContentCount;
    private String freeFlag;
    private String id;
    /**
     * The encryption flags are strings, not booleans, so callers compare their text, and each one
     * pairs with the key field of the same number.
     */
    private String isPdf2Encrypted;
    private String isPdfEncrypted;
    private String isPremiere;
    private String is_played;
    private String liveQuizId;
    private String liveRewindEnable;
    private String liveStatus;
    /**
     * A list of stream entries, separate from the liveStatus and liveType strings.
     */
    private List<LiveStreamModel> liveStreamLinks;
    private String liveType;
    private String materialType;
    private String maxTimeAllowed;
    private String mediaId;
    private String parentId;
    private String pdf2EncryptionKey;
    private String pdfEncryptionKey;
    private String pdfLink;
    private String pdfLink2;
    private String quizTitleId;
    private String recordingSchedule;
    private String recordingType;
    private String saveFlag;
    private String specialCourse;
    private String studyMaterialLink;
    private String testTitleId;
    private String testsCount;
    private String thumbnail;
    private String title;
    private String videoId;
    private String videoKeySecured;
    private String video_player_token;
    private String videosCount;
    /**
     * ytFlag is the only int field, so it defaults to 0, not null, when it is never set.
     */
    private int ytFlag;
    private String imageUrl;
    private String secondaryUrl;
    private boolean showQualities;

    /**
     * Sets only id, title and downloadLink; other strings stay null, ytFlag stays 0 and
     * showQualities stays false.
     */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    /**
     * Eight String parameters in the order chatStatus, quizTitleId, liveQuizId, id, title,
     * fileLink, downloadLink, thumbnail; swapped arguments still compile.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String liveQuizId, String id, String title, String fileLink, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.liveQuizId = liveQuizId;
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    /**
     * Returns the same courseId field as getCourseId.
     */
    public String getCourseID() {
        return courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCurrentUrl() {
        return currentUrl;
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

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getIs_played() {
        return is_played;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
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

    public String getRecordingType() {
        return recordingType;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getStudyMaterialLink() {
        return studyMaterialLink;
    }

    public String getTestTitleId() {
        return testTitleId;
    }

    public String getTestsCount() {
        return testsCount;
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

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    /**
     * courseId, currentUrl, embedUrl, is_played and ytFlag can be changed after construction; most
     * other fields cannot.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }
}
