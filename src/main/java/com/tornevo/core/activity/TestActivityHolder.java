package com.tornevo.core.activity;

/**
 * Carries a TestActivity to the palette's filter click (DispatchClickListener kind 14).
 */
public final class TestActivityHolder {

    public final TestActivity testActivity;

    public TestActivityHolder(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}
