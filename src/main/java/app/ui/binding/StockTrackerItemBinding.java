/*
 * Holds one stock tracker row's RelativeLayout root, company TextView and bookmark ImageView, so
 * the row can be filled without looking its views up again.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A row of the stock tracker: the company's name and its bookmark. */
public final class StockTrackerItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView bookmark;
    public final TextView company;

    public StockTrackerItemBinding(RelativeLayout root, ImageView bookmark, TextView company) {
        this.root = root;
        this.bookmark = bookmark;
        this.company = company;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
