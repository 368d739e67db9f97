/*
 * Spinner adapter whose first item is a placeholder: position 0 is disabled and drawn in the hint
 * colour, every other item in dark blue.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.april2019.sank.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class IssueSpinnerAdapter extends ArrayAdapter<String> {
    public IssueSpinnerAdapter(Context context, List<String> objects) {
        super(context, R.layout.spinner_item, objects);
    }

    @Override
    public final boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView = super.getDropDownView(position, convertView, parent);
        TextView mTextView = (TextView)mView;
        // Both branches set a colour because dropdown views can be reused through convertView, and
        // a reused row would otherwise keep the colour of its previous position.
        if(position == 0){
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        } else {
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_blue));
        }
        return mView;
    }
}
