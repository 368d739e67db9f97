/*
 * Holds the list of TopGainerX entries under data, null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopGainersResponseModel {
    private List<TopGainerX> data;

    public List<TopGainerX> getData() {
        return data;
    }
}
