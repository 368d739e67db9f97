package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import base.BaseFragment;

/**
 * Buying or asking a demo of one course (item): a hidden layout that the first button reveals, a
 * confirm dialog that starts the payment, and a demo dialog with a phone number input
 * (ActionClickListener3). The view model's answers come back to listener, this screen.
 */
public class PaymentDialogFragment extends BaseFragment {
    public CourseModel item;
    public View hiddenLayout;
    public Dialog confirmDialog;
    public Dialog demoDialog;
    public EditText phoneNumberInput;
    public Context activity;
    public CourseViewModel viewModel;
    public Object listener = this;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        viewModel = courseViewModel;
    }
}
