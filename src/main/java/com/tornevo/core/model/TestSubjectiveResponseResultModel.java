/*
 * Wraps one subjective test result; getData returns null when unset.
 */
package com.tornevo.core.model;

public class TestSubjectiveResponseResultModel {
    private TestSubjectiveResultModel data;

    public TestSubjectiveResultModel getData() {
        return data;
    }
}
