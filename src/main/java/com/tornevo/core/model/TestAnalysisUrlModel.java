/*
 * Carries a single url string for a test analysis.
 */
package com.tornevo.core.model;

public class TestAnalysisUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
