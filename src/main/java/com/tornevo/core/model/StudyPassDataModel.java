/*
 * Holds a study pass's linked course id, name and picture, plus an API URL that only setApiUrl
 * fills.
 */
package com.tornevo.core.model;

public class StudyPassDataModel {
    private String apiUrl;
    private String name;
    private String picture;
    private String linkedCourseId;

    /**
     * The constructor leaves apiUrl null, and linkedCourseId has no getter.
     */
    public StudyPassDataModel(String linkedCourseId, String name, String picture) {
        this.linkedCourseId = linkedCourseId;
        this.name = name;
        this.picture = picture;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
