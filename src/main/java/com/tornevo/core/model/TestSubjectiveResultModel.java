/*
 * Holds the result of a subjective test: marks, rank, remark, attempt and result times, links to
 * the response, result and solution PDFs, and up to five named sections with their marks. Every
 * value is a string, and nothing here assigns one, so an unfilled section slot reads as null.
 */
package com.tornevo.core.model;

public class TestSubjectiveResultModel {
    private String attemptDatetime;
    /**
     * marksObtained and rank stay strings, so no sum or ordering across sections is computed here.
     */
    private String marksObtained;
    private String rank;
    private String remark;
    private String responsePdfLink;
    private String resultDatetime;
    private String resultPdfLink;
    /**
     * Sections come as five fixed name-and-marks pairs, not a list. A result with three sections,
     * for example, leaves pairs four and five null.
     */
    private String section1Marks;
    private String section1Name;
    private String section2Marks;
    private String section2Name;
    private String section3Marks;
    private String section3Name;
    private String section4Marks;
    private String section4Name;
    private String section5Marks;
    private String section5Name;
    private String solutionPdfLink;

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getRank() {
        return rank;
    }

    public String getRemark() {
        return remark;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSolutionPdfLink() {
        return solutionPdfLink;
    }
}
