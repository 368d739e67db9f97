/*
 * Gathers the views of many unrelated layouts into one holder. Its fixed slots (root, time,
 * mainLayout, title, icon, view) are typed loosely, and the integer variant records which layout
 * filled them. Each typed constructor fixes one variant and one arrangement of the slots. The
 * getters cast root, title or mainLayout back to a concrete type and ignore the variant, except
 * getCard and getRelativeLayout. bind, inflateImagePicker and inflateQualitySelector look up
 * required children in a fixed order and throw a NullPointerException naming the first missing ID.
 * Alias fields such as firstView or tvTitle are set only by the constructors that assign them and
 * stay null otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;


import de.hdodenhof.circleimageview.CircleImageView;

import embedded.EmbeddedLayout;
import androidx.viewbinding.ViewBindings;

public final class PickerDialogBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  /**
   * Typed View because some variants put a widget that is not a layout here: a CheckBox in 16, a
   * Button in 12 and a ProgressBar in 10.
   */
  public final View root;

  public final View time;

  public final Object mainLayout;

  /**
   * Holds the RelativeLayout root in variants 3, 10 to 13, 15 and 16, and the root itself in 17;
   * getRelativeRoot reads this slot.
   */
  public final Object title;

  public final View icon;

  /**
   * Typed Object because variant 3 stores a CardSliderLayoutBinding here and variant 17 a
   * NoDataBinding, neither of which is a View.
   */
  public final Object view;

  // The same views under the names the screens use; which view each name holds depends on the layout
  // (fragment_blog: variant 8, the current-affairs tabs: 9, the PDF notes list: 10, the payment-interest
  // dialog: 13, the quiz series list: 17).
  public Object titleView;
  public Object firstView;
  public Object secondView;
  public Object thirdView;
  public Object fourthView;
  public Object fifthView;
  /**
   * Set only in variants 10 and 17; getRelativeLayout reads it for 17.
   */
  public Object rootView;
  /** The book row's (variant 6) open button, under the names the study adapter's click handlers use. */
  public Object button, openButton;

  /**
   * In this arrangement title is aliased as fifthView, while secondView and rootView stay null.
   */
  public PickerDialogBinding(ViewGroup root, TextView time, View mainLayout, View title, View icon, View view,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.time = time;
    this.mainLayout = mainLayout;
    this.title = title;
    this.icon = icon;
    this.view = view;
    this.titleView = time;
    this.firstView = mainLayout;
    this.fifthView = title;
    this.thirdView = icon;
    this.fourthView = view;
  }

  /** The quiz series list: its empty state, progress layout, list, refresh layout and title. */
  public PickerDialogBinding(RelativeLayout root, NoDataBinding noData, LinearLayout progressLayout, RecyclerView list,
      SwipeRefreshLayout refresh, TextView titleText) {
    // title also gets root so that getRelativeRoot, which reads title, returns the list's
    // RelativeLayout for this variant.
    this.variant = 17;
    this.root = root;
    this.time = titleText;
    this.mainLayout = progressLayout;
    this.title = root;
    this.icon = list;
    // view holds the NoDataBinding, not a View, so callers must cast it to NoDataBinding.
    this.view = noData;
    this.rootView = root;
    this.firstView = noData;
    this.secondView = progressLayout;
    this.thirdView = list;
    this.fourthView = refresh;
    this.titleView = titleText;
  }

  /**
   * Binds the variant 7 row: icon, main_layout, time, title and view must all exist, and the root
   * must be a LinearLayout or the final cast throws.
   */
  public static PickerDialogBinding bind(View rootView) {
    int id = R.id.icon;
    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = co.april2019.sank.R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout != null) {
        id = R.id.time;
        TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (time != null) {
          id = R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = co.april2019.sank.R.id.view;
            TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
              // The six-argument constructor picked by these argument types fixes variant 7 and
              // sets no alias fields.
              return new PickerDialogBinding((LinearLayout) rootView, icon, mainLayout, time, title, view);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates image_pick_dialog and requires click, close, header, pick and text. The result is
   * variant 12, with the dialog's RelativeLayout root in title and the click button in root.
   */
  public static PickerDialogBinding inflateImagePicker(LayoutInflater inflater) {
    View view = inflater.inflate(co.april2019.sank.R.layout.image_pick_dialog, null, false);
    int id = co.april2019.sank.R.id.click;
    Button click = (Button) ViewBindings.findChildViewById(view, id);
    if (click != null) {
      id = co.april2019.sank.R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
      if (close != null) {
        id = co.april2019.sank.R.id.header;
        FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (header != null) {
          id = co.april2019.sank.R.id.pick;
          Button pick = (Button) ViewBindings.findChildViewById(view, id);
          if (pick != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
              // Overload resolution chooses the variant 12 constructor: the root goes to title,
              // click to root, close to icon, header to mainLayout, pick to view and text to time.
              return new PickerDialogBinding((RelativeLayout) view, click, close, header, pick, text);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PickerDialogBinding inflateQualitySelector(LayoutInflater inflater) {
    View view = inflater.inflate(co.april2019.sank.R.layout.select_quality_layout, null, false);
    int id = co.april2019.sank.R.id.close;
    ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
    if (close != null) {
      id = co.april2019.sank.R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (header != null) {
        // The root is cast before the list lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the missing-ID check for the later views runs.
        LinearLayout root = (LinearLayout) view;
        id = co.april2019.sank.R.id.qualityButtonRecycler;
        RecyclerView qualityButtonRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (qualityButtonRecycler != null) {
          id = co.april2019.sank.R.id.selectQuality;
          TextView selectQuality = (TextView) ViewBindings.findChildViewById(view, id);
          if (selectQuality != null) {
            // Variant 15 gets root twice, filling both root and mainLayout, and the header
            // RelativeLayout goes in title.
            return new PickerDialogBinding(root, close, header, root, qualityButtonRecycler, selectQuality);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The root as the dialogs and rows that show it use it (same as getRoot). */
  public final LinearLayout getRootLayout() {
    return getRoot();
  }

  public final LinearLayout getRoot() {
    // Every branch casts root to LinearLayout. For variants whose root is a CardView, CheckBox,
    // Button, ProgressBar or ConstraintLayout, this throws ClassCastException.
    switch (variant) {
      case 0:
        return (LinearLayout) root;
      case 1:
        return (LinearLayout) root;
      case 2:
        return (LinearLayout) root;
      case 7:
        return (LinearLayout) root;
      case 9:
        return (LinearLayout) root;
      case 13:
        return (LinearLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  public final RelativeLayout getRelativeRoot() {
    // Every branch reads title, not root, because title is where the RelativeLayout root sits in
    // these variants.
    switch (variant) {
      case 3:
        return (RelativeLayout) title;
      case 11:
        return (RelativeLayout) title;
      case 12:
        return (RelativeLayout) title;
      default:
        return (RelativeLayout) title;
    }
  }

  public final CardView getCard() {
    // Variant 5 keeps its card in root. Every other variant reads mainLayout, which holds a
    // CardView in variant 14.
    switch (variant) {
      case 5:
        return (CardView) root;
      default:
        return (CardView) mainLayout;
    }
  }

  public final ConstraintLayout getConstraintRoot() {
    // Casts root whatever the variant; only variant 6 is built with a ConstraintLayout root.
    switch (variant) {
      case 6:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  /**
   * Unlike the first general constructor, this one aliases title as secondView and leaves
   * fifthView null, so which alias names title depends on which constructor was used.
   */
  public PickerDialogBinding(LinearLayout root, View mainLayout, Object title, View icon, TextView time, Object view,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.mainLayout = mainLayout;
    this.title = title;
    this.icon = icon;
    this.time = time;
    this.view = view;
    this.firstView = mainLayout;
    this.secondView = title;
    this.thirdView = icon;
    this.titleView = time;
    this.fourthView = view;
  }

  /**
   * Sets no alias fields, so firstView, titleView and the rest are null for rows built by bind.
   */
  public PickerDialogBinding(LinearLayout root, ImageView icon, LinearLayout mainLayout, TextView time, TextView title,
      TextView view) {
    variant = 7;
    this.root = root;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.time = time;
    this.title = title;
    this.view = view;
  }

  /**
   * In variant 16 root is a CheckBox, and the RelativeLayout goes in title.
   */
  // The course cart's names for its upsell (variant 16) and cart (variant 5) rows: the item title,
  // image, discounted price, full price and check box. container holds the full price in the
  // upsell row and the check box in the cart row.
  public View tvCondition;
  public View ivIcon;
  public View tvTitle;
  public View tvPrice;
  public View container;
  public View checkBox;

  /**
   * root and checkBox both hold the CheckBox, and the row's RelativeLayout goes in title. tvPrice
   * stays null, while container gets the full-price text.
   */
  public PickerDialogBinding(RelativeLayout title, CheckBox root, TextView time, ImageView icon, TextView mainLayout,
      TextView view) {
    variant = 16;
    this.title = title;
    this.tvCondition = view;
    this.ivIcon = icon;
    this.tvTitle = time;
    this.container = mainLayout;
    this.checkBox = root;
    this.root = root;
    this.time = time;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.view = view;
  }

  /**
   * The card is root, so getCard returns it. The check box fills both mainLayout and container,
   * and title is the TextView also stored as tvPrice.
   */
  public PickerDialogBinding(CardView root, CheckBox mainLayout, TextView time, ImageView icon, TextView title,
      TextView view) {
    variant = 5;
    this.root = root;
    this.tvCondition = view;
    this.ivIcon = icon;
    this.tvTitle = time;
    this.tvPrice = title;
    this.container = mainLayout;
    this.mainLayout = mainLayout;
    this.time = time;
    this.icon = icon;
    this.title = title;
    this.view = view;
  }

  /**
   * button and openButton both refer to mainLayout, the first Button; title holds a second Button
   * and view an inner ConstraintLayout.
   */
  public PickerDialogBinding(ConstraintLayout root, Button mainLayout, Button title, ImageView icon,
      ConstraintLayout view, TextView time) {
    variant = 6;
    this.root = root;
    this.mainLayout = mainLayout;
    this.title = title;
    this.icon = icon;
    this.view = view;
    this.time = time;
    this.firstView = mainLayout;
    this.secondView = title;
    this.thirdView = icon;
    this.titleView = time;
    this.button = mainLayout;
    this.openButton = mainLayout;
  }

  /**
   * The Java compiler picks this overload from the argument types alone, and
   * inflateQualitySelector reaches it that way.
   */
  public PickerDialogBinding(LinearLayout root, ImageView icon, RelativeLayout title, LinearLayout mainLayout,
      RecyclerView view, TextView time) {
    variant = 15;
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.mainLayout = mainLayout;
    this.view = view;
    this.time = time;
    // The quality pickers' close button and list, by the names the record lists use.
    this.thirdView = icon;
    this.fourthView = view;
  }

  public PickerDialogBinding(RelativeLayout title, Button root, ImageView icon, FrameLayout mainLayout, Button view,
      TextView time) {
    variant = 12;
    this.title = title;
    this.root = root;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.view = view;
    this.time = time;
  }

  /**
   * mainLayout holds the CardView that getCard returns by default, title holds a CircleImageView,
   * and root holds a LinearLayout.
   */
  public PickerDialogBinding(CardView mainLayout, TextView time, CircleImageView title, LinearLayout root,
      TextView view, ImageView icon) {
    variant = 14;
    this.mainLayout = mainLayout;
    this.time = time;
    this.title = title;
    this.root = root;
    this.view = view;
    this.icon = icon;
    // The study-pass teacher rows (InstructorAdapter) read the same views under these names.
    this.secondView = title;
    this.titleView = time;
    this.fourthView = view;
  }

  public PickerDialogBinding(LinearLayout root, TextView time, ImageView icon, RelativeLayout title,
      EditText mainLayout, Button view) {
    // Of the aliases, only firstView is set, to the EditText in mainLayout; the remaining aliases
    // stay null.
    variant = 13;
    this.root = root;
    this.time = time;
    this.icon = icon;
    this.title = title;
    this.mainLayout = mainLayout;
    this.view = view;    this.firstView = mainLayout;
  }

  /**
   * view holds a CardSliderLayoutBinding and no alias fields are set, so screens reach these views
   * only through the fixed slots.
   */
  public PickerDialogBinding(RelativeLayout title, SwipeRefreshLayout mainLayout, NestedScrollView icon,
      CardSliderLayoutBinding view, LinearLayout root, RecyclerView time) {
    variant = 3;
    this.title = title;
    this.mainLayout = mainLayout;
    this.icon = icon;
    this.view = view;
    this.root = root;
    this.time = time;
  }

  /**
   * mainLayout holds an EmbeddedLayout and no alias fields are set.
   */
  public PickerDialogBinding(RelativeLayout title, EmbeddedLayout mainLayout, LinearLayout root, RecyclerView icon,
      SwipeRefreshLayout view, TextView time) {
    variant = 11;
    this.title = title;
    this.mainLayout = mainLayout;
    this.root = root;
    this.icon = icon;
    this.view = view;
    this.time = time;
  }

  /**
   * root holds a ProgressBar, so getRoot throws ClassCastException for this variant. rootView
   * holds the FrameLayout, and titleView holds the RecyclerView from the time slot.
   */
  public PickerDialogBinding(FrameLayout mainLayout, RelativeLayout title, ImageView icon, ProgressBar root,
      RecyclerView time, SwipeRefreshLayout view) {
    variant = 10;
    this.mainLayout = mainLayout;
    this.title = title;
    this.icon = icon;
    this.root = root;
    this.time = time;
    this.view = view;
    this.rootView = mainLayout;
    this.secondView = title;
    this.fifthView = root;
    this.titleView = time;
    this.fourthView = view;
  }

  /** The root of the layouts whose root is a RelativeLayout (the quiz series list). */
  public final RelativeLayout getRelativeLayout() {
    // For variant 17 this reads rootView, which holds the same RelativeLayout as root and title
    // there; every other variant reads title.
    return (RelativeLayout) (variant == 17 ? rootView : title);
  }

  /** The root of fragment_blog, a ConstraintLayout. */
  public final ConstraintLayout getConstraintLayout() {
    // Delegates to getConstraintRoot, which casts root whatever the variant.
    return getConstraintRoot();
  }
}
