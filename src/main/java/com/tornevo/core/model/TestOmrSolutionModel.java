/*
 * Pairs an OMR question number with its solution text, both kept as strings.
 */
package com.tornevo.core.model;

public class TestOmrSolutionModel {
    private String question_no;
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
