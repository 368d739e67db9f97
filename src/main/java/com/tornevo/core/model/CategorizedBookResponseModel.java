/*
 * Wraps a list of categories under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class CategorizedBookResponseModel {
    private List<CategorizedBookDataModel> data;

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
