/*
 * Read-only record of one pricing plan: id, mrp, price, price_without_gst, validity and
 * validity_type, all strings. It is Serializable and has no setters or constructor, so its fields
 * stay null unless they are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String mrp;
    private String price;
    private String price_without_gst;
    private String validity;
    private String validity_type;

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_without_gst() {
        return price_without_gst;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidity_type() {
        return validity_type;
    }
}
