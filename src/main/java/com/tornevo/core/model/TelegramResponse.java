/*
 * Wraps a list of TelegramModel entries under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class TelegramResponse {
    private List<TelegramModel> data;

    public List<TelegramModel> getData() {
        return data;
    }
}
