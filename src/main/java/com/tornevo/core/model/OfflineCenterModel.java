/*
 * Holds one offline center name as a string, read through its getter.
 */
package com.tornevo.core.model;

public class OfflineCenterModel {
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
