/*
 * An exam's id and name, both strings, exposed through getters only.
 */
package com.tornevo.core.model;

public class DoubtExamDataModel {
    private String examName;
    private String id;

    public String getExamName() {
        return examName;
    }

    public String getId() {
        return id;
    }
}
