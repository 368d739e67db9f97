/*
 * Wraps a list of QuizTestSeriesDataModel offers, handed back by getData unchanged.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuizTestSeriesResponseModel {
    private List<QuizTestSeriesDataModel> data;

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
