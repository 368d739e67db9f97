/*
 * Wraps the list of test series in a response; getData returns null if unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSeriesResponseModel {
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
