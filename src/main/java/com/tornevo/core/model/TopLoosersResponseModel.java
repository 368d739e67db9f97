/*
 * Holds the list of TopLooser entries under data, null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopLoosersResponseModel {
    private List<TopLooser> data;

    public List<TopLooser> getData() {
        return data;
    }
}
