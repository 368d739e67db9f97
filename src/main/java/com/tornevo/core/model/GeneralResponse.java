/*
 * Wraps a list of GeneralModel items; getData returns null unless the private field is filled
 * reflectively.
 */
package com.tornevo.core.model;

import java.util.List;

public class GeneralResponse {
    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
