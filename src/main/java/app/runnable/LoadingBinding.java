package app.runnable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The loading row of the paged lists, and the rows made of a root and an image (the social
 * links, the slider cards).
 */
public final class LoadingBinding {
    public final View root;
    public final Object image;
    public final Object icon;
    public final Object viewContainer;
    public final int variant;

    /** image, icon and viewContainer are the row's one image, under the names callers use. */
    public LoadingBinding(View root, Object image, int variant) {
        this.root = root;
        this.image = image;
        this.icon = image;
        this.viewContainer = image;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }

    /** A row: its root, and its image where the row has one (the loading row shows a spinner). */
    public static LoadingBinding bind(View view) {
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        return new LoadingBinding(view, image, image == null ? 0 : 1);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.recycler_item_loading, parent, false));
    }
}
