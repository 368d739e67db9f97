/*
 * Holds a single url string, exposed only through getUrl.
 */
package com.tornevo.core.model;

public class Progressive {
    private String url;

    public String getUrl() {
        return url;
    }
}
