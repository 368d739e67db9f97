/*
 * Pairs a TestOmrSolutionModel with its AttemptType, both read-only here.
 */
package com.tornevo.core.model;

public class TestOmrResultAttemptModel {
    private TestOmrSolutionModel solution;
    private AttemptType type;

    public TestOmrSolutionModel getSolution() {
        return solution;
    }

    public AttemptType getType() {
        return type;
    }
}
