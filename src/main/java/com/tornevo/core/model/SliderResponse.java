/*
 * Wraps a list of SliderModel tiles under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class SliderResponse {
    private List<SliderModel> data;

    public List<SliderModel> getData() {
        return data;
    }
}
