/*
 * Holds pop-up entries in an ArrayList. The getter returns that same list, or null if it is unset.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
