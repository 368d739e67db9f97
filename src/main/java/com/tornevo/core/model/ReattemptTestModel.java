/*
 * Carries arg0 and an id, both fixed by the constructor and exposed by no getter.
 */
package com.tornevo.core.model;

public class ReattemptTestModel {
    private String arg0;
    private String id;

    public ReattemptTestModel(String arg0, String id) {
        this.arg0 = arg0;
        this.id = id;
    }
}
