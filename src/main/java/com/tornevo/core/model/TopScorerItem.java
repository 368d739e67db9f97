/*
 * A name and its score, with the score kept as a String rather than a number.
 */
package com.tornevo.core.model;

public class TopScorerItem {
    private String name;
    private String score;

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }
}
