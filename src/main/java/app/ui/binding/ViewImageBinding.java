/*
 * An abstract data binding base that passes the root to BaseDataBinding and keeps a single
 * ImageView for its subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewImageBinding extends BaseDataBinding {
    public final ImageView image;

    public ViewImageBinding(View root, ImageView image) {
        super(root);
        this.image = image;
    }
}
