/*
 * One bottom navigation entry: its position, title and type string.
 */
package com.tornevo.core.model;

public class BottomNavModel {
    private int position;
    private String title;
    private String type;

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Position is the only field that can change after construction.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
