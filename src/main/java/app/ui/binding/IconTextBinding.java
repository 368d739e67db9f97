package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an icon and a label under a LinearLayout root. The caller supplies variant.
 */
public final class IconTextBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  public final LinearLayout root;

  public final ImageView icon;

  public final TextView label;

  // The icon and label under the names the course-list adapters use.
  public final ImageView image;

  public final ImageView thumbnail;

  public final TextView title;

  /**
   * Every branch returns root, so variant does not change the result.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  public IconTextBinding(LinearLayout root, ImageView icon, TextView label, int variant) {
    this.variant = variant;
    this.root = root;
    this.icon = icon;
    this.label = label;
    this.image = icon;
    this.thumbnail = icon;
    this.title = label;
  }

  public final LinearLayout getLinearLayout() {
    return root;
  }
}
