/*
 * Wraps a locked list item whose root is a RelativeLayout holding an icon image, a lock image and
 * three TextViews found by the ids time, title and view. bind looks each child up by id under the
 * root and either builds a binding or throws, naming the first id it could not find. The
 * constructor can also be called directly with any variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class LockedItemBinding {
    public final int variant;

    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final ImageView lockView;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView viewText;

    public LockedItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull ImageView lockView,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull TextView viewText,
            int variant
    ) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.lockView = lockView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewText = viewText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Both branches return rootLayout. variant only records how the object was built, and bind
        // always passes 1.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    // Looks up each required child in turn; the id of the first missing one is reported.
    @NonNull
    public static LockedItemBinding bind(@NonNull View rootView) {
        // Example: if icon and lock are found but main_layout is absent, the chain stops with id
        // still holding main_layout, and that resource name goes into the exception.
        int id = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (iconView != null) {
            id = co.april2019.sank.R.id.lock;
            ImageView lockView = (ImageView) ViewBindings.findChildViewById(rootView, co.april2019.sank.R.id.lock);
            if (lockView != null) {
                id = co.april2019.sank.R.id.main_layout;
                // main_layout is only checked for presence; the LinearLayout is not kept in any
                // field.
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, co.april2019.sank.R.id.main_layout) != null) {
                    id = R.id.time;
                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                    if (timeText != null) {
                        id = R.id.title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (titleText != null) {
                            id = co.april2019.sank.R.id.view;
                            TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, co.april2019.sank.R.id.view);
                            if (viewText != null) {
                                return new LockedItemBinding(
                                        (RelativeLayout) rootView,
                                        iconView,
                                        lockView,
                                        timeText,
                                        titleText,
                                        viewText,
                                        1
                                );
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
