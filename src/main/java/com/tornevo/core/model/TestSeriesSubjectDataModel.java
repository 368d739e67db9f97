/*
 * Holds one subject of a test series: its name, logo and id, all strings. The lower-case field
 * name subjectid gives the getter the name getSubjectid.
 */
package com.tornevo.core.model;

public class TestSeriesSubjectDataModel {
    private String subjectLogo;
    private String subjectName;
    private String subjectid;

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
