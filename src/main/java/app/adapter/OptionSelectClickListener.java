/*
 * Makes the tapped OMR option the single selected one in its adapter. It clears the previous
 * choice using the adapter's selectedPosition, marks this option, and records its position. It
 * then redraws every row and reports the option's getOption value to the listener.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestOmrOptionModel;

/**
 * An OMR option row: the tapped option becomes the one selected (the one before is cleared) and
 * the sheet is told its letter.
 */
public final class OptionSelectClickListener implements View.OnClickListener {
    public final OmrOptionAdapter.OptionClickListener listener;
    public final TestOmrOptionModel option;
    public final OmrOptionAdapter adapter;
    public final int position;
    public final OmrOptionAdapter.OmrOptionViewHolder holder;

    public OptionSelectClickListener(OmrOptionAdapter.OptionClickListener listener, TestOmrOptionModel option, OmrOptionAdapter adapter, int position, OmrOptionAdapter.OmrOptionViewHolder holder) {
        this.listener = listener;
        this.option = option;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // -1 means nothing is selected yet, so there is nothing to clear. Example: tapping row 2
        // after row 0 clears row 0, marks row 2 and stores 2.
        if (adapter.selectedPosition != -1) {
            adapter.options.get(adapter.selectedPosition).setSelected(false);
        }
        option.setSelected(true);
        adapter.selectedPosition = position;
        // Rebinding every row lets both the old and the new selection redraw; this runs before the
        // listener is told.
        adapter.notifyDataSetChanged();
        listener.onOptionSelected(option.getOption());
    }
}
