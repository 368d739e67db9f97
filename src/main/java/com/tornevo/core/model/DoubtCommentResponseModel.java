/*
 * Wrapper whose single data field lists DoubtCommentDataModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class DoubtCommentResponseModel {
    private List<DoubtCommentDataModel> data;

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
