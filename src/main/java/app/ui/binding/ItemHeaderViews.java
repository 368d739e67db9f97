/*
 * Holds the root layout and title text of a header item. layoutVariant records which constructor
 * built it: 1 for the form that also receives a toolbar FrameLayout, 0 for the two-argument form.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHeaderViews {
    public final LinearLayout root;
    public final TextView titleText;
    public final int layoutVariant;

    public ItemHeaderViews(LinearLayout root, FrameLayout toolbarViews, TextView titleText) {
        this.layoutVariant = 1;
        this.root = root;
        this.titleText = titleText;
    }

    public ItemHeaderViews(LinearLayout root, TextView titleText) {
        this.layoutVariant = 0;
        this.root = root;
        this.titleText = titleText;
    }
}
