/*
 * Holds a tracking id and a tracking link, both read-only strings whose underscore names carry
 * over into the getters.
 */
package com.tornevo.core.model;

public class PurchasedOrderModel {
    private String tracking_id;
    private String tracking_link;

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}
