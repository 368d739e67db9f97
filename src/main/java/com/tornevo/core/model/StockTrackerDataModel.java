/*
 * Holds a tracked stock's id and title, with two instances equal only when both fields match.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class StockTrackerDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StockTrackerDataModel)) return false;
        StockTrackerDataModel that = (StockTrackerDataModel) o;
        // Both fields must match: the same id with a different title is unequal.
        return Objects.equals(id, that.id)
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes id and title together, in line with equals.
        return Objects.hash(id, title);
    }
}
