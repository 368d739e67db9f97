/*
 * Spinner adapter whose first entry acts as a placeholder hint. Position 0 cannot be chosen and is
 * drawn in the hint colour; every other row is enabled and drawn in dark blue. Colours are read
 * through the sign-up activity's context, not the adapter's own.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.april2019.sank.R;

import com.tornevo.core.activity.SignUpActivity;

import java.util.List;

public final class HintSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        // The cast needs the row layout's root view to be a TextView; otherwise a
        // ClassCastException is thrown here.
        TextView textView = (TextView) dropDownView;
        if (i == 0) {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    @Override
    public final boolean isEnabled(int i) {
        return i != 0;
    }

    public HintSpinnerAdapter(SignUpActivity signUpActivity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = signUpActivity;
    }
}
