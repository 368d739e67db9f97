/*
 * Holds only a list of CounsellingDataModel entries, null when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class CounsellingResponseModel {
    private List<CounsellingDataModel> data;

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
