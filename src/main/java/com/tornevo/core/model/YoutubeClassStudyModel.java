/*
 * One subject: its id, name and logo, all Strings returned as stored.
 */
package com.tornevo.core.model;

public class YoutubeClassStudyModel {
    private String subject_logo;
    private String subject_name;
    private String subjectid;

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
