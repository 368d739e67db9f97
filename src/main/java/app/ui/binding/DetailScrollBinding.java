/*
 * Keeps the views of two different layouts in one class: each constructor fills the shared public
 * fields from its own layout and records which one ran in variant, 1 or 0. The shared fields are
 * typed as broadly as both layouts need (View, ViewGroup, TextView or Object), so code that needs
 * a concrete type must check the variant first; contentView, for example, is a LinearLayout in
 * variant 1 and a WebView in variant 0. Only the variant-1 constructor copies its views into the
 * mutable alias fields, and they stay null otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoNetworkBinding;

public final class DetailScrollBinding {
    // Tells which constructor created this binding
    public final int variant;
    public final RelativeLayout containerView;
    public final ImageView descImg;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewGroup contentView;
    public final TextView descriptionText;
    public final TextView infoText;
    public final FrameLayout mediaFrame;
    /**
     * TextView is the common type: variant 1 passes an EditText here and variant 0 a Button, and
     * both extend TextView.
     */
    public final TextView fieldText;
    /**
     * Object rather than View because variant 0 stores a NoNetworkBinding here while variant 1
     * stores a plain View.
     */
    public final Object extra;
    /**
     * An ImageView in variant 1 and a RelativeLayout in variant 0.
     */
    public final View iconView;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final LinearLayout listLayout;
    public final View bodyView;
    public final LinearLayout noteLayout;
    public final TextView footerText;
    public final View sideView;
    /**
     * Object for the same reason as extra: an ImageView in variant 1, a CardSliderLayoutBinding in
     * variant 0.
     */
    public final Object headerItem;
    public final View panelView;
    public final LinearLayout descLayout;
    public final View optionView;

    /** Variant 1 (the doubt screen) under the names of its views; null in variant 0. */
    public TextView name;
    public TextView countText;
    public TextView dateText;
    public CardView cardView;
    public ImageView divider;
    public ImageView iconImage;
    public ImageView scrollView;
    public ImageView emptyView;
    public RecyclerView itemList;
    /**
     * labelText and doubtEditText are assigned the same EditText, so text set through one name is
     * read back through the other.
     */
    public EditText labelText;
    public EditText doubtEditText;
    public ImageView uploadedImage;
    /**
     * audioLayout and selectedFileLayout likewise share one LinearLayout, the listLayout of
     * variant 1.
     */
    public LinearLayout audioLayout;
    public LinearLayout selectedFileLayout;
    public TextView selectedFileName;

    /**
     * Arguments are matched by position, and their order differs from both the field order and the
     * other constructor's, so swapping two neighbours of the same type, such as two TextViews,
     * compiles but binds the wrong view.
     */
    public DetailScrollBinding(RelativeLayout containerView, ImageView descImg, TextView titleText, LinearLayout listLayout,
                               ImageView iconView, EditText fieldText, FrameLayout mediaFrame, RecyclerView recyclerView,
                               ImageView optionView, ImageView sideView, LinearLayout noteLayout, TextView subtitleText,
                               LinearLayout descLayout, TextView descriptionText, CardView panelView, Button actionButton,
                               LinearLayout contentView, View extra, TextView infoText, TextView statusText,
                               ImageView bodyView, ImageView headerItem, TextView footerText) {
        this.variant = 1;
        this.containerView = containerView;
        this.descImg = descImg;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.iconView = iconView;
        this.fieldText = fieldText;
        this.mediaFrame = mediaFrame;
        this.recyclerView = recyclerView;
        this.optionView = optionView;
        this.sideView = sideView;
        this.noteLayout = noteLayout;
        this.subtitleText = subtitleText;
        this.descLayout = descLayout;
        this.descriptionText = descriptionText;
        this.panelView = panelView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.extra = extra;
        this.infoText = infoText;
        this.statusText = statusText;
        this.bodyView = bodyView;
        this.headerItem = headerItem;
        this.footerText = footerText;
        // The aliases reuse the same parameters as the primary fields, so each pair holds one
        // object; name and footerText, for instance, are the same TextView, as are
        // selectedFileName and titleText.
        this.name = footerText;
        this.countText = infoText;
        this.dateText = descriptionText;
        this.cardView = panelView;
        this.divider = sideView;
        this.iconImage = descImg;
        this.scrollView = bodyView;
        this.emptyView = iconView;
        this.itemList = recyclerView;
        this.labelText = fieldText;
        this.doubtEditText = fieldText;
        this.uploadedImage = headerItem;
        this.audioLayout = listLayout;
        this.selectedFileLayout = listLayout;
        this.selectedFileName = titleText;
    }

    /**
     * containerView is a RelativeLayout in both constructors, so every branch returns the same
     * field.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return containerView;
            default:
                return containerView;
        }
    }

    /**
     * Variant 0 passes a WebView as contentView, a NestedScrollView as bodyView, and
     * NoNetworkBinding and CardSliderLayoutBinding objects as extra and headerItem. It assigns
     * none of the alias fields, so name, itemList and the rest stay null.
     */
    public DetailScrollBinding(RelativeLayout containerView, ImageView descImg, Button actionButton, TextView titleText,
                               TextView subtitleText, WebView contentView, TextView descriptionText, TextView infoText,
                               FrameLayout mediaFrame, Button fieldText, NoNetworkBinding extra, RelativeLayout iconView,
                               TextView statusText, RecyclerView recyclerView, LinearLayout listLayout,
                               NestedScrollView bodyView, LinearLayout noteLayout, TextView footerText, TextView sideView,
                               CardSliderLayoutBinding headerItem, TextView panelView, LinearLayout descLayout,
                               Button optionView) {
        this.variant = 0;
        this.containerView = containerView;
        this.descImg = descImg;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentView = contentView;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.mediaFrame = mediaFrame;
        this.fieldText = fieldText;
        this.extra = extra;
        this.iconView = iconView;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.bodyView = bodyView;
        this.noteLayout = noteLayout;
        this.footerText = footerText;
        this.sideView = sideView;
        this.headerItem = headerItem;
        this.panelView = panelView;
        this.descLayout = descLayout;
        this.optionView = optionView;
    }
}
