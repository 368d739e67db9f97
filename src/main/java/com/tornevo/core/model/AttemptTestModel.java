/*
 * Holds one count of attempts left, 0 when unset.
 */
package com.tornevo.core.model;

public class AttemptTestModel {
    private int attemptsLeft;

    public int getAttemptsLeft() {
        return attemptsLeft;
    }
}
