package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.april2019.sank.R;

import base.BaseFragment;

/**
 * A tab page with nothing to list of its own (a job tab without a category, the syllabus tab):
 * it shows the no-data message.
 */
public class PlaceholderFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.no_data_available);
        message.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return message;
    }
}
