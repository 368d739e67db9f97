/*
 * Serializable pair of url and title, set only by the constructor; no accessors or setters are
 * declared.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class CustomExoPlayerBundle implements Serializable {
    private String url;
    private String title;

    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
