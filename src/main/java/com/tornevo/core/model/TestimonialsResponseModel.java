/*
 * Wraps the list of testimonials; getData returns null when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestimonialsResponseModel {
    private List<TestimonialsDataModel> data;

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
