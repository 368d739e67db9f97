/*
 * Holds a panel's RelativeLayout root, a LinearLayout, a RecyclerView and a nested ToolbarBinding,
 * with an int kind stored from the last constructor argument. The constructor's parameter order
 * differs from the field order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    public final int kind;
    public final LinearLayout secondary;
    public final RecyclerView recycler;
    public final ToolbarBinding nav;
    public final RelativeLayout root;

    public RecyclerPanelBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ToolbarBinding navigation, RecyclerView recyclerView, int i) {
        this.kind = i;
        this.root = relativeLayout;
        this.secondary = linearLayout;
        this.nav = navigation;
        this.recycler = recyclerView;
    }
}
