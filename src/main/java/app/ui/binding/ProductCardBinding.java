/*
 * Holds the views of two card layouts under shared field names, filled by one of two constructors
 * that differ in parameter order and types. The first builds from a CardView root with plain
 * TextViews and LinearLayouts and also sets the mutable aliases footer and contentLayout. The
 * second builds from a ConstraintLayout root, stores several nested bindings whole and unwraps
 * one, leaving footer and contentLayout null. No field records which constructor ran, so callers
 * tell the layouts apart by type checks or by whether footer is set.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncludedViewBinding;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import app.ui.binding.NoNetworkBinding;

public final class ProductCardBinding {

    /**
     * A CardView in the first layout and a ConstraintLayout in the second.
     */
    public final ViewGroup rootView;
    public final LinearLayout header;
    public final TextView title;
    /**
     * The Object fields (labelText, noteText, extraLayout, valueText) hold TextView or
     * LinearLayout in the first layout and nested bindings in the second. Check the type before
     * casting.
     */
    public final Object labelText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    /**
     * priceLayout, dateText, priceText, statusText, detailText and subtitle are View-typed. In the
     * second layout they hold an EditText, an ImageView, a RecyclerView, an AdvancedWebView, a
     * RelativeLayout and a MathView, where the first has a CardView and TextViews.
     */
    public final View priceLayout;
    public final View dateText;
    public final View priceText;
    public final View statusText;
    public final View detailText;
    public final LinearLayout actionsLayout;
    // The second layout keeps its included layout's root here.
    public final View infoLayout;
    /**
     * footerLayout is a LinearLayout in the first layout and a NestedScrollView in the second;
     * bottomLayout is a LinearLayout or a RelativeLayout.
     */
    public final ViewGroup footerLayout;
    public final View divider;
    public final View subtitle;
    public final Object noteText;
    public final Object extraLayout;
    public final Object valueText;
    public final ViewGroup bottomLayout;
    // The test title row (first layout) under the names TestSeriesAdapter uses: the card and the reattempt row.
    public View footer;
    public View contentLayout;

    public ProductCardBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout header,
            @NonNull TextView title,
            @NonNull TextView labelText,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight,
            @NonNull CardView priceLayout,
            @NonNull TextView dateText,
            @NonNull TextView priceText,
            @NonNull TextView statusText,
            @NonNull TextView detailText,
            @NonNull LinearLayout actionsLayout,
            @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull View divider,
            @NonNull TextView subtitle,
            @NonNull TextView noteText,
            @NonNull LinearLayout extraLayout,
            @NonNull TextView valueText,
            @NonNull LinearLayout bottomLayout) {

        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.labelText = labelText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.priceLayout = priceLayout;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionsLayout = actionsLayout;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.subtitle = subtitle;
        this.noteText = noteText;
        this.extraLayout = extraLayout;
        this.valueText = valueText;
        this.bottomLayout = bottomLayout;
        // footer becomes the same CardView as priceLayout, and contentLayout the same LinearLayout
        // as actionsLayout.
        this.footer = priceLayout;
        this.contentLayout = actionsLayout;
    }

    /**
     * Never writes footer or contentLayout, so both stay null for this layout.
     */
    public ProductCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout header,
            @NonNull EditText priceLayout,
            @NonNull View divider,
            @NonNull MultiLayoutBinding infoLayout,
            @NonNull NestedScrollView footerLayout,
            @NonNull TextView title,
            @NonNull NoNetworkBinding extraLayout,
            @NonNull LinearLayout actionsLayout,
            @NonNull RelativeLayout bottomLayout,
            @NonNull PlayerLayoutBinding labelText,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight,
            @NonNull ImageView dateText,
            @NonNull RecyclerView priceText,
            @NonNull AdvancedWebView statusText,
            @NonNull RelativeLayout detailText,
            @NonNull MathView subtitle,
            @NonNull IncludedViewBinding noteText,
            @NonNull BrokerDialogBinding valueText
    ) {
        this.rootView = rootView;
        this.header = header;
        this.priceLayout = priceLayout;
        this.divider = divider;
        // Only this nested binding is unwrapped. The NoNetworkBinding, PlayerLayoutBinding,
        // IncludedViewBinding and BrokerDialogBinding are stored as the binding objects
        // themselves.
        this.infoLayout = infoLayout.getRoot();
        this.footerLayout = footerLayout;
        this.title = title;
        this.extraLayout = extraLayout;
        this.actionsLayout = actionsLayout;
        this.bottomLayout = bottomLayout;
        this.labelText = labelText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.subtitle = subtitle;
        this.noteText = noteText;
        this.valueText = valueText;
    }

}
