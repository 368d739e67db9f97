/*
 * Holds a layout's root, icon, empty-state LinearLayout and RecyclerView, and exposes the last two
 * again as noDataLayout and recycler. The three constructors differ only in argument order and in
 * how variant is set; because all four view types differ, the argument order alone decides which
 * constructor runs.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageCardBinding {
    public final int variant;
    public final RelativeLayout root;
    public final ImageView icon;
    public final LinearLayout content;
    public final RecyclerView list;
    /** content (the empty state) and list under the names the screens use. */
    public final LinearLayout noDataLayout;
    public final RecyclerView recycler;

    /**
     * This is the only constructor that takes variant from its caller.
     */
    public ImageCardBinding(RelativeLayout root, ImageView icon, LinearLayout content, RecyclerView list,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.list = list;
        this.noDataLayout = content;
        this.recycler = list;
    }

    /**
     * Every branch returns root, so variant never changes the result.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }

    public ImageCardBinding(RelativeLayout root, ImageView icon, LinearLayout content, RecyclerView list) {
        variant = 2;
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.list = list;
        this.noDataLayout = content;
        this.recycler = list;
    }

    /**
     * Sets variant 0 and takes the list before the icon.
     */
    public ImageCardBinding(RelativeLayout root, RecyclerView list, ImageView icon, LinearLayout content) {
        variant = 0;
        this.root = root;
        this.list = list;
        this.noDataLayout = content;
        this.recycler = list;
        this.icon = icon;
        this.content = content;
    }
}
