/*
 * Carries a single name string, read through getSecurityName.
 */
package com.tornevo.core.model;

public class AllShareModel {
    private String securityName;

    public String getSecurityName() {
        return securityName;
    }
}
