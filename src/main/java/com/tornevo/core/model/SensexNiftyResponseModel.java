/*
 * Extends ArrayList of SensexNiftyResponseModelItem, so the list itself is the model, with no
 * wrapper field.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
