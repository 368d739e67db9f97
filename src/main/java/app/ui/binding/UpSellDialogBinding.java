/*
 * Inflates the course add-ons sheet and checks that its four required children exist before
 * wrapping them. inflate() either returns a binding with every field filled or throws. Each child
 * is also held under a second field name, so callers using either set of names read the same view
 * objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The course add-ons sheet (course_upsell_dialog_layout): the add-on list, the running total and
 * the continue button. The course screens name them recyclerView/totalPrice/btnContinue or
 * sessionId/navA/navC.
 */
public final class UpSellDialogBinding {
    public final RelativeLayout root;
    public final TextView totalPrice;
    public final FrameLayout header;
    public final Button btnContinue;
    public final RecyclerView recyclerView;
    /**
     * navA, navC and sessionId are not separate views: the constructor points them at totalPrice,
     * btnContinue and recyclerView.
     */
    public final TextView navA;
    public final Button navC;
    public final RecyclerView sessionId;

    public UpSellDialogBinding(RelativeLayout root, TextView totalPrice, FrameLayout header, Button btnContinue,
            RecyclerView recyclerView) {
        this.root = root;
        this.totalPrice = totalPrice;
        this.header = header;
        this.btnContinue = btnContinue;
        this.recyclerView = recyclerView;
        this.navA = totalPrice;
        this.navC = btnContinue;
        this.sessionId = recyclerView;
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and
        // without a container's layout parameters.
        View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        // id always holds the child currently being looked up, so the exception at the end names
        // the first missing one. For example, a layout lacking proceed reports proceed's id even
        // if up_sell_recycler is also absent.
        int id = R.id.final_price;
        TextView finalPrice = ViewBindings.findChildViewById(view, id);
        if (finalPrice != null) {
            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.proceed;
                Button proceed = ViewBindings.findChildViewById(view, id);
                if (proceed != null) {
                    id = R.id.up_sell_recycler;
                    RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                    if (recycler != null) {
                        // The cast assumes the layout's top view is a RelativeLayout; any other
                        // root type throws ClassCastException here.
                        return new UpSellDialogBinding((RelativeLayout) view, finalPrice, header, proceed, recycler);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
