/*
 * Holds one String, college1; it is the lowest level of the signup place tree.
 */
package com.tornevo.core.model.signup;

public class College {
    private String college1;

    public String getCollege1() {
        return college1;
    }
}
