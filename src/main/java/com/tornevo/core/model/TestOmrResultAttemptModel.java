package com.tornevo.core.model;

public class TestOmrResultAttemptModel {
    private TestOmrSolutionModel solution;
    private String type;

    public TestOmrSolutionModel getSolution() {
        return solution;
    }

    public String getType() {
        return type;
    }
}
