/*
 * Collects the answers of an offline test form as strings: personal details, exam choice,
 * languages, location and the test series id. A caller builds it with the no-argument constructor
 * and fills it through setters. No field is checked or converted, so dates, phone numbers and
 * yes/no answers stay whatever text was passed. Getters exist only for the exam-choice and
 * location fields, so address, careOf, dob, email, fullName, mobile and testSeriesID can be
 * written but not read back through this class.
 */
package com.tornevo.core.model;

public class OfflineTestFormModel {
    private String district;
    private String enrolled;
    private String examCenterCity;
    private String language1;
    private String language2;
    private String selectedExam;
    private String selectedOption;
    private String tehsil;
    private String address;
    private String careOf;
    private String dob;
    private String email;
    private String fullName;
    private String mobile;
    private String testSeriesID;

    /**
     * Leaves every field null until its setter runs.
     */
    public OfflineTestFormModel() {
    }

    public String getDistrict() {
        return district;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public String getLanguage1() {
        return language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getTehsil() {
        return tehsil;
    }

    /**
     * The setters from here down only assign, and they store null or empty strings as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }
}
