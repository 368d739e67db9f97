/*
 * Wraps a single QuizTitleModel under data, returned by getData unchanged.
 */
package com.tornevo.core.model;

public class QuizTitleByIdResponse {
    private QuizTitleModel data;

    public QuizTitleModel getData() {
        return data;
    }
}
