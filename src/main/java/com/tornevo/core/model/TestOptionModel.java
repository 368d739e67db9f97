/*
 * Holds one answer option of a question; only the selected flag can change after creation, through
 * setSelected.
 */
package com.tornevo.core.model;

public class TestOptionModel {
    private int optionNumber;
    /** The option's text, as the test's questions give it. */
    private String option;
    /**
     * Starts false. The setter writes this one instance, so every holder of the option sees the
     * change.
     */
    private boolean selected;

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
