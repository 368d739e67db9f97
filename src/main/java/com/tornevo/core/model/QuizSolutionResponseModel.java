/*
 * Wraps one QuizSolutionModel under data, returned unchanged by getData.
 */
package com.tornevo.core.model;

public class QuizSolutionResponseModel {
    private QuizSolutionModel data;

    public QuizSolutionModel getData() {
        return data;
    }
}
