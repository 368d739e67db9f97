/*
 * Wraps the views of several layouts in one class with fixed slot names, which the factories fill
 * with views whose ids differ from those names. inflate builds a row from the element_pdf layout
 * through the first constructor, and bind wraps an existing CardView item through the CardView
 * constructor; both look up children in a fixed order and throw naming the first one missing. The
 * five constructors differ in their first parameter's type, which decides which one a call
 * resolves to. label, textView, searchBox, searchLayout and emptyLayout stay null unless the
 * constructor used sets them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;


import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class StudyItemBinding {
  /**
   * For bind's result this is the price_layout LinearLayout, not the CardView root; inflate stores
   * the real root here and in priceLayout.
   */
  public final LinearLayout rootLayout;

  /**
   * A ViewGroup because it holds a LinearLayout in four constructors but the root CardView when
   * built by bind.
   */
  public final ViewGroup bseOrNse;

  /**
   * In bind's result this is the bseOrNse TextView; in inflate's, demo_btn.
   */
  public final TextView card;

  public final View discountRange;

  public final View image;

  /**
   * Holds the first constructor parameter in all but the first constructor: a CardView,
   * RelativeLayout, NestedScrollView or ConstraintLayout.
   */
  public final ViewGroup imgDown;

  public final View imgUp;

  /**
   * An ImageView in every constructor; bind stores the image view here and inflate the
   * study_item_image view.
   */
  public final ImageView mrp;

  public final View price;

  /**
   * inflate passes the root LinearLayout for this slot as well, so there it equals rootLayout.
   */
  public final View priceLayout;

  public final View stockPrice;

  public final View title;

  public final View upOrDownTitle;

  // The instructor screen's names: the search box, the search button frame and the clear-search frame.
  public View searchBox;
  public View searchLayout;
  public View emptyLayout;
  // The view-pdf button of the study row, under the names its callers use.
  public View label, textView;

  /**
   * Used by inflate; the only constructor that sets label and textView, both to the same view as
   * upOrDownTitle.
   */
  public StudyItemBinding(final LinearLayout rootViewParam,
      final LinearLayout bseOrNseParam, final TextView cardParam,
      final TextView discountRangeParam, final LinearLayout imageParam,
      final LinearLayout imgDownParam, final TextView imgUpParam,
      final ImageView mrpParam, final LinearLayout priceParam,
      final LinearLayout priceLayoutParam, final LinearLayout stockPriceParam,
      final TextView titleParam, final TextView upOrDownTitleParam) {
    this.rootLayout = rootViewParam;
    this.bseOrNse = bseOrNseParam;
    this.card = cardParam;
    this.discountRange = discountRangeParam;
    this.image = imageParam;
    this.imgDown = imgDownParam;
    this.imgUp = imgUpParam;
    this.mrp = mrpParam;
    this.price = priceParam;
    this.priceLayout = priceLayoutParam;
    this.stockPrice = stockPriceParam;
    this.title = titleParam;
    this.upOrDownTitle = upOrDownTitleParam;
    this.label = upOrDownTitleParam;
    this.textView = upOrDownTitleParam;
  }

  public static StudyItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // attachToRoot is false, so the caller adds the root to its parent; parent only supplies
    // layout params.
    final View root = inflater.inflate(R.layout.element_pdf, parent, false);
    // Tracks the id about to be looked up, so the throw at the end names the first child that was
    // missing.
    int id = R.id.demo;

    final LinearLayout demo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.demo);

    if (demo != null) {
      id = R.id.demo_btn;

      final TextView demo_btn = (TextView) ViewBindings.findChildViewById(root, R.id.demo_btn);

      if (demo_btn != null) {
        id = R.id.mrp;

        final TextView mrp = (TextView) ViewBindings.findChildViewById(root, R.id.mrp);

        if (mrp != null) {
          id = R.id.mrp_layout;

          final LinearLayout mrp_layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.mrp_layout);

          if (mrp_layout != null) {
            id = R.id.share_layout;

            final LinearLayout share_layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.share_layout);

            if (share_layout != null) {
              id = R.id.study_item_buy_btn;

              final TextView study_item_buy_btn = (TextView) ViewBindings.findChildViewById(root, R.id.study_item_buy_btn);

              if (study_item_buy_btn != null) {
                id = R.id.study_item_image;

                final ImageView study_item_image = (ImageView) ViewBindings.findChildViewById(root, R.id.study_item_image);

                if (study_item_image != null) {
                  id = R.id.study_item_lay;

                  final LinearLayout study_item_lay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.study_item_lay);

                  if (study_item_lay != null) {
                    // The root is cast only after the first eight lookups succeed, so an earlier
                    // missing child still reports its id before any ClassCastException could
                    // occur.
                    final LinearLayout rootView = (LinearLayout) root;

                    id = R.id.study_item_linear;

                    final LinearLayout study_item_linear = (LinearLayout) ViewBindings.findChildViewById(root, R.id.study_item_linear);

                    if (study_item_linear != null) {
                      id = R.id.study_item_name;

                      final TextView study_item_name = (TextView) ViewBindings.findChildViewById(root, R.id.study_item_name);

                      if (study_item_name != null) {
                        id = R.id.study_item_view_Btn;

                        final TextView study_item_view_Btn = (TextView) ViewBindings.findChildViewById(root, R.id.study_item_view_Btn);

                        if (study_item_view_Btn != null) {
                          // The root goes in twice, as rootLayout and priceLayout; demo fills
                          // bseOrNse, demo_btn card, mrp discountRange, mrp_layout image,
                          // share_layout imgDown, study_item_buy_btn imgUp, study_item_image mrp,
                          // study_item_lay price, study_item_linear stockPrice, study_item_name
                          // title, and study_item_view_Btn upOrDownTitle, label and textView.
                          return new StudyItemBinding(rootView, demo, demo_btn, mrp, mrp_layout, share_layout, study_item_buy_btn, study_item_image, study_item_lay, rootView, study_item_linear, study_item_name, study_item_view_Btn);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Wraps an existing item whose root is a CardView; lookups run in the listed order with id
   * advanced first, so the exception names the first missing child.
   */
  public static StudyItemBinding bind(final View rootView) {
    int id = R.id.bseOrNse;

    final TextView bseOrNse = (TextView) ViewBindings.findChildViewById(rootView, R.id.bseOrNse);

    if (bseOrNse != null) {
      // The cast comes right after the first lookup, so a root that is not a CardView throws
      // ClassCastException before any later child is checked.
      final CardView cardView = (CardView) rootView;

      id = R.id.discount_range;

      final TextView discount_range = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_range);

      if (discount_range != null) {
        // image and title are looked up with R.id constants, not R.id.
        id = R.id.image;

        final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);

        if (image != null) {
          id = R.id.imgDown;

          final ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDown);

          if (imgDown != null) {
            id = R.id.imgUp;

            final ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgUp);

            if (imgUp != null) {
              id = R.id.mrp;

              final TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, R.id.mrp);

              if (mrp != null) {
                id = R.id.price;

                final TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);

                if (price != null) {
                  id = R.id.price_layout;

                  final LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_layout);

                  if (priceLayout != null) {
                    id = R.id.stock_price;

                    final TextView stockPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.stock_price);

                    if (stockPrice != null) {
                      id = R.id.title;

                      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);

                      if (title != null) {
                        id = R.id.up_or_down_title;

                        final TextView upOrDownTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.up_or_down_title);

                        if (upOrDownTitle != null) {
                          // Argument types select the CardView constructor, which stores the
                          // CardView as both imgDown and bseOrNse, bseOrNse as card, image as mrp,
                          // imgDown as image, imgUp as price, mrp as imgUp, price as title,
                          // priceLayout as rootLayout, stockPrice as priceLayout and title as
                          // stockPrice; discountRange and upOrDownTitle keep their own names.
                          return new StudyItemBinding(cardView, bseOrNse, cardView, discount_range, image, imgDown, imgUp, mrp, price, priceLayout, stockPrice, title, upOrDownTitle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Used by bind; it sets neither label, textView nor the search fields, so those stay null in
   * bind's result.
   */
  public StudyItemBinding(final CardView imgDownParam, final TextView cardParam,
      final CardView bseOrNseParam, final TextView discountRangeParam,
      final ImageView mrpParam, final ImageView imageParam, final ImageView priceParam,
      final TextView imgUpParam, final TextView titleParam, final LinearLayout rootViewParam,
      final TextView priceLayoutParam, final TextView stockPriceParam,
      final TextView upOrDownTitleParam) {
    this.imgDown = imgDownParam;
    this.card = cardParam;
    this.bseOrNse = bseOrNseParam;
    this.discountRange = discountRangeParam;
    this.mrp = mrpParam;
    this.image = imageParam;
    this.price = priceParam;
    this.imgUp = imgUpParam;
    this.title = titleParam;
    this.rootLayout = rootViewParam;
    this.priceLayout = priceLayoutParam;
    this.stockPrice = stockPriceParam;
    this.upOrDownTitle = upOrDownTitleParam;
  }

  /**
   * Takes a RelativeLayout first, and its Buttons and ImageButtons fill stockPrice, upOrDownTitle,
   * priceLayout, discountRange and price; the optional fields stay null.
   */
  public StudyItemBinding(final RelativeLayout imgDownParam, final LinearLayout rootViewParam,
      final TextView cardParam, final LinearLayout bseOrNseParam, final ImageView mrpParam,
      final Button stockPriceParam, final LinearLayout imageParam,
      final ImageButton discountRangeParam, final RelativeLayout imgUpParam,
      final ImageView titleParam, final Button upOrDownTitleParam,
      final ImageButton priceParam, final Button priceLayoutParam) {
    this.imgDown = imgDownParam;
    this.rootLayout = rootViewParam;
    this.card = cardParam;
    this.bseOrNse = bseOrNseParam;
    this.mrp = mrpParam;
    this.stockPrice = stockPriceParam;
    this.image = imageParam;
    this.discountRange = discountRangeParam;
    this.imgUp = imgUpParam;
    this.title = titleParam;
    this.upOrDownTitle = upOrDownTitleParam;
    this.price = priceParam;
    this.priceLayout = priceLayoutParam;
  }

  /**
   * The only constructor that fills searchBox, searchLayout and emptyLayout, using the same
   * EditText and FrameLayouts it stores as price, upOrDownTitle and image.
   */
  public StudyItemBinding(final NestedScrollView imgDownParam, final FrameLayout imageParam,
      final RecyclerView priceLayoutParam, final LinearLayout rootViewParam,
      final TextView cardParam, final ImageView mrpParam, final TextView discountRangeParam,
      final TextView imgUpParam, final LinearLayout bseOrNseParam,
      final CircleImageView stockPriceParam, final TextView titleParam,
      final FrameLayout upOrDownTitleParam, final EditText priceParam) {
    this.imgDown = imgDownParam;
    this.image = imageParam;
    this.priceLayout = priceLayoutParam;
    this.rootLayout = rootViewParam;
    this.card = cardParam;
    this.mrp = mrpParam;
    this.discountRange = discountRangeParam;
    this.imgUp = imgUpParam;
    this.bseOrNse = bseOrNseParam;
    this.stockPrice = stockPriceParam;
    this.title = titleParam;
    this.upOrDownTitle = upOrDownTitleParam;
    this.price = priceParam;
    this.searchBox = priceParam;
    this.searchLayout = upOrDownTitleParam;
    this.emptyLayout = imageParam;
  }

  /**
   * Takes a ConstraintLayout first; the two EditTexts land in price and priceLayout and the two
   * Buttons in stockPrice and upOrDownTitle, while the optional fields stay null.
   */
  public StudyItemBinding(final ConstraintLayout imgDownParam, final LinearLayout rootViewParam,
      final TextView cardParam, final LinearLayout bseOrNseParam, final EditText priceParam,
      final ImageView mrpParam, final EditText priceLayoutParam,
      final TextView discountRangeParam, final LinearLayout imageParam,
      final TextView imgUpParam, final Button stockPriceParam, final TextView titleParam,
      final Button upOrDownTitleParam) {
    this.imgDown = imgDownParam;
    this.rootLayout = rootViewParam;
    this.card = cardParam;
    this.bseOrNse = bseOrNseParam;
    this.price = priceParam;
    this.mrp = mrpParam;
    this.priceLayout = priceLayoutParam;
    this.discountRange = discountRangeParam;
    this.image = imageParam;
    this.imgUp = imgUpParam;
    this.stockPrice = stockPriceParam;
    this.title = titleParam;
    this.upOrDownTitle = upOrDownTitleParam;
  }
}
