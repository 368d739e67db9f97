/*
 * Wraps a list of InstructorDataItem rows, exposed read-only through getData.
 */
package com.tornevo.core.model;

import java.util.List;

public class InstructorResponseModel {
    private List<InstructorDataItem> data;

    public List<InstructorDataItem> getData() {
        return data;
    }
}
