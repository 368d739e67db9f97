/*
 * Wrapper whose single data field lists FolderCourseContentsModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class FolderCourseContentsResponseModel {
    private List<FolderCourseContentsModel> data;

    public List<FolderCourseContentsModel> getData() {
        return data;
    }
}
