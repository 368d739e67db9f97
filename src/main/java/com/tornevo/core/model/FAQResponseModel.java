/*
 * Wrapper whose single data field lists FAQDataModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class FAQResponseModel {
    private List<FAQDataModel> data;

    public List<FAQDataModel> getData() {
        return data;
    }
}
