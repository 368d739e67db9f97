/*
 * Holds the views of a content screen in one of two arrangements, marked by variant. The general
 * constructor takes a ConstraintLayout container and a variant chosen by the caller. The
 * constructor made mostly of TextViews fixes variant 0 and stores a LinearLayout as the container.
 * getRoot casts container to ConstraintLayout for every variant, so it succeeds only on bindings
 * built by the general constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import nested.NestedLayout;

public final class WebContentBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  public final LinearLayout root;

  public final View header;

  public final AdvancedWebView webView;

  /**
   * Typed Object because the general constructor accepts any value here, while variant 0 always
   * stores a TextView.
   */
  public final Object titleView;

  public final View subtitleView;

  public final Object footerView;

  public final ViewGroup container;

  public final View leftView;

  public final Object labelView;

  public final ImageView thumbnail;

  public final View badgeView;

  /**
   * Holds a NestedLayout from the general constructor and an ImageButton in variant 0.
   */
  public final Object actionButton;

  public final RecyclerView recycler;

  public final View mathView;

  /**
   * Holds a ToolbarBinding in variant 0 and whatever object the caller passes to the general
   * constructor.
   */
  public final Object navigationItem;

  /**
   * Set only by the general constructor; it stays null in variant 0.
   */
  public ImageView iconView;

  public WebContentBinding(ConstraintLayout container, LinearLayout innerLayout, View header, Object titleView,
      NestedScrollView subtitleView, Object footerView, LinearLayout root, RelativeLayout leftView, Object labelView,
      ImageView thumbnail, ImageView badgeView, ImageView iconView, RecyclerView recycler, AdvancedWebView webView,
      MathView mathView, NestedLayout actionButton, Object navigationItem, int variant) {
    this.variant = variant;
    this.container = container;
    this.header = header;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.root = root;
    this.leftView = leftView;
    this.labelView = labelView;
    this.thumbnail = thumbnail;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.recycler = recycler;
    this.webView = webView;
    this.mathView = mathView;
    this.actionButton = actionButton;
    this.navigationItem = navigationItem;
  }

  /**
   * Casts container whatever the variant. In variant 0 the container is a LinearLayout, so call
   * this only on bindings built by the general constructor.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) container;
      default:
        return (ConstraintLayout) container;
    }
  }

  /**
   * Variant 0. Here the header and most of the text slots hold TextViews and mathView holds a
   * plain TextView, so casts written for the general constructor's MathView do not apply.
   */
  public WebContentBinding(LinearLayout rootLayout, LinearLayout root, TextView header, AdvancedWebView webView,
      TextView titleView, TextView subtitleView, TextView footerView, LinearLayout container, TextView leftView,
      TextView labelView, ImageView thumbnail, TextView badgeView, ImageButton actionButton, RecyclerView recycler,
      TextView mathView, ToolbarBinding navigationItem) {
    variant = 0;
    this.root = root;
    this.header = header;
    this.webView = webView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.container = container;
    this.leftView = leftView;
    this.labelView = labelView;
    this.thumbnail = thumbnail;
    this.badgeView = badgeView;
    this.actionButton = actionButton;
    this.recycler = recycler;
    this.mathView = mathView;
    this.navigationItem = navigationItem;
  }
}
