package com.tornevo.core.model;

import java.util.List;

public class ConfigurationModel {
    private String enableCheckVideoLimits;
    private String enableReferEarn;
    private List<SocialLinksModel> socialLinks;

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }
}
