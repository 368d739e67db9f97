/*
 * One class for three dialog layouts: each constructor stores its views in shared fields typed
 * View, ViewGroup, TextView or Object and sets variant to 0, 1 or 2. The concrete type behind a
 * field depends on the variant: inputView is an OtpTextView in variant 1 but a RecyclerView in 0
 * and 2, and extra and footer hold binding objects in variant 0. getContentLayout checks the
 * variant before casting, and getRoot returns containerView in every case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.aabhasjindal.otptextview.OtpTextView;
import app.ui.binding.NoDataBinding;

public final class OtpDialogBinding {
    // Tells which constructor created this binding
    public final int variant;
    public final ViewGroup contentLayout;
    public final View actionView;
    public final View hintView;
    public final View inputView;
    public final View detailView;
    /**
     * Object because variant 0 stores a NoDataBinding here and the other variants a TextView.
     */
    public final Object extra;
    public final View messageView;
    public final RelativeLayout containerView;
    public final View iconView;
    public final TextView infoText;
    public final TextView titleText;
    /**
     * A CardSliderLayoutBinding in variant 0, a TextView in variants 1 and 2.
     */
    public final Object footer;

    /**
     * Variant 1 is the only constructor that takes an OtpTextView, stored as inputView; its
     * contentLayout is the LinearLayout that getContentLayout casts back.
     */
    public OtpDialogBinding(RelativeLayout containerView, LinearLayout contentLayout, Button actionView, TextView titleText,
            TextView hintView, TextView messageView, OtpTextView inputView, TextView detailView, TextView extra,
            LinearLayout iconView, TextView infoText, TextView footer) {
        this.variant = 1;
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.titleText = titleText;
        this.hintView = hintView;
        this.messageView = messageView;
        this.inputView = inputView;
        this.detailView = detailView;
        this.extra = extra;
        this.iconView = iconView;
        this.infoText = infoText;
        this.footer = footer;
    }

    /**
     * The cast to LinearLayout is valid only for variants 0 and 1; variant 2
     * stores a RelativeLayout here, so null is returned for it.
     */
    public final LinearLayout getContentLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) contentLayout;
            // Returning null here keeps the RelativeLayout of variant 2 away from the cast, so
            // callers holding a variant-2 binding must handle null.
            case 2:
                return null;
            default:
                return (LinearLayout) contentLayout;
        }
    }

    /**
     * containerView is a RelativeLayout in all three constructors, so both branches give the same
     * result.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 1:
                return containerView;
            default:
                return containerView;
        }
    }

    /**
     * Variant 2 passes a RelativeLayout as contentLayout, a Button as detailView and an ImageView
     * as iconView.
     */
    public OtpDialogBinding(RelativeLayout containerView, TextView titleText, ImageView iconView, RecyclerView inputView,
            RelativeLayout contentLayout, TextView actionView, TextView hintView, TextView messageView, Button detailView,
            TextView extra, TextView infoText, TextView footer) {
        this.variant = 2;
        this.containerView = containerView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.inputView = inputView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.hintView = hintView;
        this.messageView = messageView;
        this.detailView = detailView;
        this.extra = extra;
        this.infoText = infoText;
        this.footer = footer;
    }

    /**
     * Variant 0 lists the content LinearLayout first and the root RelativeLayout eighth, so here
     * the first argument is not the root.
     */
    public OtpDialogBinding(LinearLayout contentLayout, FrameLayout actionView, FrameLayout hintView, RecyclerView inputView,
            RecyclerView detailView, NoDataBinding extra, FrameLayout messageView, RelativeLayout containerView,
            ImageView iconView, EditText infoText, TextView titleText, CardSliderLayoutBinding footer) {
        this.variant = 0;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.hintView = hintView;
        this.inputView = inputView;
        this.detailView = detailView;
        this.extra = extra;
        this.messageView = messageView;
        this.containerView = containerView;
        this.iconView = iconView;
        this.infoText = infoText;
        this.titleText = titleText;
        this.footer = footer;
    }
}
