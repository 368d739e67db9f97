/*
 * Abstract base that hands the root view to BaseDataBinding and keeps one ImageView reference for
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends BaseDataBinding {

  public final ImageView imageView;

  public ImageBaseBinding(final View root, final ImageView imageView) {
    super(root);
    this.imageView = imageView;
  }
}
