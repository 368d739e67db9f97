/*
 * Holds a question's worked solution: a heading, text, a video reference and two image references,
 * keyed by id. The explicit no-argument constructor sets nothing, so every getter returns null
 * until the fields are filled from outside.
 */
package com.tornevo.core.model;

public class TestQuestionSolutionModel {
    private String id;
    private String solutionHeading;
    private String solutionText;
    private String solutionVideo;
    private String solution_image_1;
    private String solution_image_2;

    public TestQuestionSolutionModel() {
    }

    public String getId() {
        return id;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }
}
