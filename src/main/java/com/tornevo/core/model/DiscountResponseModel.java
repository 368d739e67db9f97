/*
 * Wrapper whose single data field holds one DiscountModel, null until filled.
 */
package com.tornevo.core.model;

public class DiscountResponseModel {
    private DiscountModel data;

    public DiscountModel getData() {
        return data;
    }
}
