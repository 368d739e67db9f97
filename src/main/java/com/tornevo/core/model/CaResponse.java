/*
 * Wraps a list of those entries under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class CaResponse {
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
