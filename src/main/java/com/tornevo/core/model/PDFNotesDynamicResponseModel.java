/*
 * Wraps a list of PDFNotesDynamicDataModel categories, and getData returns that list itself, not a
 * copy.
 */
package com.tornevo.core.model;

import java.util.List;

public class PDFNotesDynamicResponseModel {
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
