/*
 * Binds the player settings layout: inflate builds the view tree, finds the quality and speed rows
 * by ID and returns a variant 1 binding, while variant 0 comes only from the other constructor.
 * Both constructors take the same five widget types in a different order, so the argument order
 * decides the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class PlayerSettingsBinding {

  // Tells which layout this binding was built for; each constructor sets its own value.
  public final int layoutVariant;

  public final LinearLayout footerView;

  public final TextView cardLayout;

  public final LinearLayout container;

  public final LinearLayout listView;

  public final TextView titleText;

  // The audio row's views under the names its adapter uses (variant 0): the title, the date and
  // the play area.
  public TextView speedText;

  public TextView qualityText;

  public LinearLayout speedLayout;

  public PlayerSettingsBinding(final LinearLayout container,
    final TextView cardLayout, final LinearLayout listView, final LinearLayout footerView,
    final TextView titleText) {
    // Only this constructor fills speedText, qualityText and speedLayout, so under variant 1,
    // including every result of inflate, they stay null.
    this.layoutVariant = 0;
    this.speedText = titleText;
    this.qualityText = cardLayout;
    this.speedLayout = footerView;
    this.container = container;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.footerView = footerView;
    this.titleText = titleText;
  }

  /**
   * Used by inflate: quality goes to cardLayout, its row to listView, speed to titleText and the
   * speed row to footerView.
   */
  public PlayerSettingsBinding(final LinearLayout container,
    final TextView cardLayout, final LinearLayout listView, final TextView titleText,
    final LinearLayout footerView) {
    this.layoutVariant = 1;
    this.container = container;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.footerView = footerView;
  }

  /**
   * Both branches return container, the root LinearLayout, whatever the variant.
   */
  public final LinearLayout getRoot() {
    switch (layoutVariant) {
      case 0:
        return container;
      default:
        return container;
    }
  }

  public static PlayerSettingsBinding inflate(final LayoutInflater inflater) {
    int id;

    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself, and the root's layout_ attributes are not applied without a parent.
    final View root = inflater.inflate(R.layout.player_settings_layout, null, false);

    id = R.id.quality;
    final TextView quality = (TextView) ViewBindings.findChildViewById(root, R.id.quality);
    if (quality != null) {
      id = R.id.quality_layout;
      final LinearLayout qualityLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.quality_layout);
      if (qualityLayout != null) {
        id = R.id.speed;
        final TextView speed = (TextView) ViewBindings.findChildViewById(root, R.id.speed);
        if (speed != null) {
          id = R.id.speed_layout;
          final LinearLayout speedLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.speed_layout);
          if (speedLayout != null) {
            return new PlayerSettingsBinding((LinearLayout) root, quality, qualityLayout, speed, speedLayout);
          }
        }
      }
    }
    // id holds the ID of the first lookup that came back null; for example, a missing speed_layout
    // with the other three present puts that ID's resource name in the message.
    String missingId;
    missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
