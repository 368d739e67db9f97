/*
 * A single-field entry that exposes only its title string.
 */
package com.tornevo.core.model;

public class EligibilityListModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
