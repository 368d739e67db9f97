/*
 * A state name and its City list, between CountryDataItem and City.
 */
package com.tornevo.core.model.signup;

import java.util.List;

public class State {
    private String state;
    private List<City> cities;

    public String getState() {
        return state;
    }

    public List<City> getCities() {
        return cities;
    }
}
