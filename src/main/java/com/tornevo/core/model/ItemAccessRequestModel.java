/*
 * Bundles three strings, arg0, id and arg2, set once in that order, and exposes no getters.
 */
package com.tornevo.core.model;

public class ItemAccessRequestModel {
    private String arg0;
    private String id;
    private String arg2;

    public ItemAccessRequestModel(String arg0, String id, String arg2) {
        this.arg0 = arg0;
        this.id = id;
        this.arg2 = arg2;
    }
}
