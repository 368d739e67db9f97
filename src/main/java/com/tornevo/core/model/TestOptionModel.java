package com.tornevo.core.model;

public class TestOptionModel {
    private int optionNumber;
    private boolean selected;

    public int getOptionNumber() {
        return optionNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
