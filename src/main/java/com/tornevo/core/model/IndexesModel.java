/*
 * Holds an entry's id, title and int icon, set once by the constructor and read through getters.
 */
package com.tornevo.core.model;

public class IndexesModel {
    private int icon;
    private String id;
    private String title;

    /**
     * Arguments come in id, title, icon order; only icon is an int.
     */
    public IndexesModel(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
