/*
 * Holds a list of LikedCoursesData under data, null when never filled.
 */
package com.tornevo.core.model;

public class UserLikedCourses {

    private java.util.List<LikedCoursesData> data;

    public java.util.List<LikedCoursesData> getData() {
        return data;
    }
}
