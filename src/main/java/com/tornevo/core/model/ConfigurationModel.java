package com.tornevo.core.model;

import java.util.List;

public class ConfigurationModel {
    private String basic;
    private CourseModel course;
    private String enableCheckVideoLimits;
    private String enableReferEarn;
    private String filterKey;
    private String quiz;
    private String social;
    private List<SocialLinksModel> socialLinks;
    private String studyMaterial;
    private String test;
    private String testPass;

    public String getBasic() {
        return basic;
    }

    public CourseModel getCourse() {
        return course;
    }

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public String getQuiz() {
        return quiz;
    }

    public String getSocial() {
        return social;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    public String getStudyMaterial() {
        return studyMaterial;
    }

    public String getTest() {
        return test;
    }

    public String getTestPass() {
        return testPass;
    }
}
