/*
 * Top of the country, State, City, College tree: a country name and its list of states.
 */
package com.tornevo.core.model.signup;

import java.util.List;

public class CountryDataItem {
    private String country;
    private List<State> states;

    public String getCountry() {
        return country;
    }

    public List<State> getStates() {
        return states;
    }
}
