/*
 * Holds a Telegram group's name, image and link; the getter keeps the snake_case name
 * getGroup_name.
 */
package com.tornevo.core.model;

public class TelegramModel {
    private String group_name;
    private String image;
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
