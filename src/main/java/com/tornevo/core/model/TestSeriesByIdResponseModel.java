/*
 * Wraps the test series list of a by-id response; getData returns null if unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSeriesByIdResponseModel {
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
