/*
 * Wraps a list of PDFNotesDynamicListDataModel items, and getData returns that list itself.
 */
package com.tornevo.core.model;

import java.util.List;

public class PDFNotesDynamicListResponseModel {
    private List<PDFNotesDynamicListDataModel> data;

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
