/*
 * Holds the list of TopScorerItem entries under data, null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopScorersResponseModel {
    private List<TopScorerItem> data;

    public List<TopScorerItem> getData() {
        return data;
    }
}
