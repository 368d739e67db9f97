/*
 * Holds a key with an old and a new version string. The constructor sets all three, and both
 * versions can be replaced later.
 */
package com.tornevo.core.model;

public class ApiVersionModel {
    private String newVersion;
    private String oldVersion;
    private String apiKey;

    /**
     * Argument order is apiKey, oldVersion, newVersion; all three are Strings, so swapped
     * arguments still compile.
     */
    public ApiVersionModel(String apiKey, String oldVersion, String newVersion) {
        this.apiKey = apiKey;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
