/*
 * Inflates the test password dialog's layout and returns typed references to its EditText and
 * submit Button, throwing if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The views of dialog_test_password, the dialog that asks for a test's password before the test
 * opens.
 */
public final class TestPasswordDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText password;
    public final Button submit;

    public TestPasswordDialogBinding(LinearLayout root, EditText password, Button submit) {
        this.root = root;
        this.password = password;
        this.submit = submit;
    }

    /**
     * A null parent with attachToRoot false returns the inflated root unattached, ready to become
     * a dialog's content; its own layout parameters are not resolved against any parent.
     */
    public static TestPasswordDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_test_password, null, false);
        // id records the lookup in progress, so the throw below names password when the field is
        // missing and names submit when only the button is missing.
        int id = R.id.password;
        EditText password = ViewBindings.findChildViewById(view, id);
        if (password != null) {
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(view, id);
            if (submit != null) {
                return new TestPasswordDialogBinding((LinearLayout) view, password, submit);
            }
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
