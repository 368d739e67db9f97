/*
 * Holds one start time, kept as a string.
 */
package com.tornevo.core.model;

public class ChapterData {
    private String from_time;

    public String getFrom_time() {
        return from_time;
    }
}
