package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * The views of SignUpWithDropdownExtraFieldsActivity's form that its listeners read: the option
 * spinner, the dropdown and extra-field spinners, and the city and college spinners of the chosen
 * state.
 */
public final class SignUpBinding {
    public View root;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public Spinner spinner;
    public Spinner dropdownSpinner;
    public Spinner extraFieldSpinner;
    public Spinner stateSpinner;
    public Spinner citySpinner;
    public Spinner collegeSpinner;
}
