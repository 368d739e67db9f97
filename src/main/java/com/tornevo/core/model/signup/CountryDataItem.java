package com.tornevo.core.model.signup;

import java.util.List;

public class CountryDataItem {
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
