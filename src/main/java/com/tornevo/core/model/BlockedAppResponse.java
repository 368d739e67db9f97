/*
 * Wraps a plain list of strings under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class BlockedAppResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
