/*
 * Wrapper whose single data field lists CourseModel items, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
