/*
 * Passes a tap on a cart row's remove icon to the cart adapter's listener, handing it the row's
 * item.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.DialogPaymentModel;

/** The remove icon of a cart row: the cart screen removes the item. */
public final class PositionClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final DialogPaymentModel item;
    public final int kind;

    public PositionClickListener(CartAdapter adapter, int position, DialogPaymentModel item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only the item is passed; the listener gets no position from this call.
        adapter.listener.onRemoveClicked(item);
    }
}
