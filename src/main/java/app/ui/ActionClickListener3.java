/*
 * Handles clicks for a payment dialog fragment, with the mode fixed at construction choosing the
 * action: mode 0 reveals the fragment's hidden layout, mode 1 closes the confirm dialog and calls
 * the payment API for the fragment's item, and any other mode checks the phone number before
 * requesting a demo.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.util.InputUtils;
import co.april2019.sank.R;

public final class ActionClickListener3 implements View.OnClickListener {
    public final PaymentDialogFragment fragment;
    public final int mode;

    public ActionClickListener3(PaymentDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                fragment.hiddenLayout.setVisibility(View.VISIBLE);
                break;

            case 1:
                fragment.confirmDialog.dismiss();
                fragment.viewModel.callPaymentApi(fragment.listener, fragment.item, 0,0,0);
                break;

            default:
                if(fragment.phoneNumberInput.getText().toString().isEmpty())
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                else {
                    // Empty input is caught first; otherwise InputUtils.textLength must be exactly
                    // 10, so 9 or 11 characters show the ten-digit toast and leave the demo dialog
                    // open.
                    if (InputUtils.textLength(fragment.phoneNumberInput) == 10) {
                        fragment.demoDialog.dismiss();
                        fragment.viewModel.requestDemo(fragment.listener, fragment.item.getId(), fragment.phoneNumberInput.getText().toString());
                    } else {
                        Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    }
                }

                break;

        }
    }
}
