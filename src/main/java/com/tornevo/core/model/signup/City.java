/*
 * A city name and its College list, the third level under CountryDataItem and State.
 */
package com.tornevo.core.model.signup;

import java.util.List;

public class City {
    private String city;
    private List<College> college;

    public String getCity() {
        return city;
    }

    public List<College> getCollege() {
        return college;
    }
}
