/*
 * Pairs a marks value, kept as text, with an integer rank.
 */
package com.tornevo.core.model;

public class RankPredictor {
    private String marks;
    private int rank;

    public String getMarks() {
        return marks;
    }

    public int getRank() {
        return rank;
    }
}
