/*
 * Pairs an option label with a selected flag; only the flag can change after construction.
 */
package com.tornevo.core.model;

public class TestOmrOptionModel {
    private String option;
    private boolean selected;

    public TestOmrOptionModel(String option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes the flag in place on this instance, while the label stays as constructed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
