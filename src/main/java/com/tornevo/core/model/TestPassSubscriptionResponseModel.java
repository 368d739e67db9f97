/*
 * Wraps the list of test-pass subscription entries; getData returns null when no list was set.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestPassSubscriptionResponseModel {
    private List<TestPassSubscriptionDataModel> data;

    public List<TestPassSubscriptionDataModel> getData() {
        return data;
    }
}
