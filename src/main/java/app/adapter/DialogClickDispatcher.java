package app.adapter;

import android.app.Dialog;
import android.view.View;

import android.widget.Toast;

import app.ui.CustomDoubtsFragment;
import app.ui.TestTitleFragment;
import app.ui.binding.TestPasswordDialogBinding;
import co.april2019.sank.R;
import com.tornevo.core.model.TestTitleModel;

/**
 * Clicks on dialog buttons, chosen by kind. Kind 11: the gallery button of the doubts screen's
 * image dialog closes the dialog and asks for a picture. Kind 2: the submit button of the test
 * password dialog (binding, test title, dialog, TestTitleFragment) opens the test when the typed
 * password is the test's own.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final Dialog dialog;
    public final Object owner;
    public final int kind;
    public final Object binding;
    public final Object item;

    public DialogClickDispatcher(Dialog dialog, Object owner, int kind) {
        this.dialog = dialog;
        this.owner = owner;
        this.kind = kind;
        this.binding = null;
        this.item = null;
    }

    public DialogClickDispatcher(Object binding, Object item, Dialog dialog, Object owner, int kind) {
        this.dialog = dialog;
        this.owner = owner;
        this.kind = kind;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                dialog.dismiss();
                ((CustomDoubtsFragment) owner).pickImage();
                return;
            case 2: {
                TestPasswordDialogBinding passwordBinding = (TestPasswordDialogBinding) binding;
                TestTitleModel testTitleModel = (TestTitleModel) item;
                TestTitleFragment fragment = (TestTitleFragment) owner;
                if (passwordBinding.password.getText().toString().equals(testTitleModel.getPassword())) {
                    dialog.dismiss();
                    fragment.openTest(testTitleModel);
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.password_not_matching, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
