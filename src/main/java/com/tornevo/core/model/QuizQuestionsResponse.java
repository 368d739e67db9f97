/*
 * Wraps a list of QuizQuestionsModel questions, returned by getData as stored.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuizQuestionsResponse {
    private List<QuizQuestionsModel> data;

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
