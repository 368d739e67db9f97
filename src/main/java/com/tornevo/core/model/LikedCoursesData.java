/*
 * Carries one itemId string, read-only through getItemId.
 */
package com.tornevo.core.model;

public class LikedCoursesData {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
