/*
 * Wraps a list of QuizTitleModel entries under a single data field.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuizTitlesResponseModel {
    private List<QuizTitleModel> data;

    public List<QuizTitleModel> getData() {
        return data;
    }
}
