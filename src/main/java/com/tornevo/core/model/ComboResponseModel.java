/*
 * Wraps a list of combo offers under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class ComboResponseModel {
    private List<ComboModel> data;

    public List<ComboModel> getData() {
        return data;
    }
}
