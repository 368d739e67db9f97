/*
 * Wraps the widgets of sixteen variants in one class. Each constructor accepts one variant's
 * widgets, records its number in layoutVariant and spreads them over the same eight
 * general-purpose fields, so titleText, for example, is a TextView in most variants but a
 * RelativeLayout in variant 3. The typed getters cast a field to the type that some variants store
 * there, and the extra Object fields alias widgets for the few variants that need other names.
 * bind serves one screen only: it looks up seven views by ID and builds variant 9.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import co.april2019.sank.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import io.github.kexanie.library.MathView;
import androidx.viewbinding.ViewBindings;

public final class OverviewScoreBinding {

  // Tells which layout this binding was built for; each constructor sets its own value.
  public final int layoutVariant;

  /**
   * This is typed Object rather than View because the variant 12 constructor stores an
   * an included-layout binding here.
   */
  public final Object extraView;

  /**
   * This is typed Object because variants 0, 1, 2, 4 and 5 store an included-layout binding here.
   */
  public final Object footerView;

  /**
   * The eight fields from here are typed View or Object so any constructor can fill them; every
   * constructor assigns all eight, and readers must cast according to layoutVariant.
   */
  public final View backgroundLayout;

  public final View cardLayout;

  public final View container;

  public final View listView;

  public final View scoreText;

  public final View titleText;
  // Callers' names: the testimonial card (variant 14, TestimonialAdapter2), the featured video
  // card's play button (variant 8) and the score panel (variant 9, bind).
  public Object binding;
  /**
   * Set only by the variant 14 constructor, to the title text, the score text and the rating bar;
   * null under every other variant.
   */
  public Object innerView;
  public Object tabLayout;
  public Object viewPager;
  /**
   * joinButton is set only by variant 8 and scoreLayout only by variant 9, so reading either under
   * any other variant yields null.
   */
  public Object joinButton;
  public Object scoreLayout;

  /**
   * Variant 10 stores ImageViews in backgroundLayout and extraView, so getBackgroundLayout throws
   * ClassCastException for it while getContainer works.
   */
  public OverviewScoreBinding(final LinearLayout container,
    final ImageView backgroundLayout, final LinearLayout cardLayout,
    final LinearLayout listView, final ImageView extraView, final TextView titleText,
    final TextView scoreText, final TextView footerView) {
    this.layoutVariant = 10;
    this.container = container;
    this.backgroundLayout = backgroundLayout;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.extraView = extraView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.footerView = footerView;
  }

  /**
   * Variant 9, built by bind: the root FrameLayout becomes the container, and the RelativeLayout
   * main layout becomes backgroundLayout, also exposed as scoreLayout.
   */
  public OverviewScoreBinding(final FrameLayout container, final TextView titleText,
    final RelativeLayout backgroundLayout, final TextView scoreText,
    final ImageView cardLayout, final TextView listView, final TextView extraView,
    final TextView footerView) {
    this.layoutVariant = 9;
    this.container = container;
    this.titleText = titleText;
    this.backgroundLayout = backgroundLayout;
    this.scoreText = scoreText;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.scoreLayout = backgroundLayout;
  }

  /**
   * Variant 11 keeps an ImageView in listView and a RelativeLayout in backgroundLayout, so both
   * getBackgroundLayout and getContainer succeed for it.
   */
  public OverviewScoreBinding(final LinearLayout container, final ImageView listView,
    final TextView titleText, final TextView scoreText, final TextView extraView,
    final LinearLayout cardLayout, final TextView footerView,
    final RelativeLayout backgroundLayout) {
    this.layoutVariant = 11;
    this.container = container;
    this.listView = listView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.extraView = extraView;
    this.cardLayout = cardLayout;
    this.footerView = footerView;
    this.backgroundLayout = backgroundLayout;
  }

  /**
   * Java picks variant 5 over the other LinearLayout-first constructors by its VerticalTabLayout,
   * CardSliderLayoutBinding and ViewPager2 parameters; the included binding goes to footerView and
   * the pager to extraView.
   */
  public OverviewScoreBinding(final LinearLayout container, final TextView titleText,
    final TextView scoreText, final TextView backgroundLayout, final TextView cardLayout,
    final VerticalTabLayout listView,
    final CardSliderLayoutBinding footerView, final ViewPager2 extraView) {
    this.layoutVariant = 5;
    this.container = container;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.backgroundLayout = backgroundLayout;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.footerView = footerView;
    this.extraView = extraView;
  }

  public OverviewScoreBinding(final RelativeLayout backgroundLayout,
    final LinearLayout container, final TextView titleText, final View cardLayout,
    final TextView scoreText, final TextView extraView,
    final RecyclerView listView, final TextView footerView) {
    this.layoutVariant = 13;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.scoreText = scoreText;
    this.extraView = extraView;
    this.listView = listView;
    this.footerView = footerView;
  }

  /**
   * Variant 8 keeps a CardView in backgroundLayout, so getCardView works; the Button in extraView
   * is also exposed as joinButton.
   */
  public OverviewScoreBinding(final CardView backgroundLayout, final CardView listView,
    final LinearLayout container, final ImageView scoreText, final CardView footerView,
    final LinearLayout cardLayout, final TextView titleText, final Button extraView) {
    this.layoutVariant = 8;
    this.backgroundLayout = backgroundLayout;
    this.listView = listView;
    this.container = container;
    this.scoreText = scoreText;
    this.footerView = footerView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.extraView = extraView;
    this.joinButton = extraView;
  }

  /**
   * Variant 1 keeps a MaterialSpinner in backgroundLayout, a MathView in listView and a PlayerView
   * in extraView, so getBackgroundLayout throws for it.
   */
  public OverviewScoreBinding(final LinearLayout container, final TextView titleText,
    final LinearLayout cardLayout, final MaterialSpinner backgroundLayout,
    final TextView scoreText, final MathView listView, final CardSliderLayoutBinding footerView,
    final PlayerView extraView) {
    this.layoutVariant = 1;
    this.container = container;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.backgroundLayout = backgroundLayout;
    this.scoreText = scoreText;
    this.listView = listView;
    this.footerView = footerView;
    this.extraView = extraView;
  }

  /**
   * Variant 12 puts the included CardSliderLayoutBinding in extraView and the SliderView in
   * footerView, the reverse of the variants that use footerView for the binding.
   */
  public OverviewScoreBinding(final LinearLayout container, final CardSliderLayoutBinding extraView,
    final RecyclerView listView, final RelativeLayout backgroundLayout,
    final LinearLayout cardLayout, final SliderView footerView,
    final TextView titleText, final TextView scoreText) {
    this.layoutVariant = 12;
    this.container = container;
    this.extraView = extraView;
    this.listView = listView;
    this.backgroundLayout = backgroundLayout;
    this.cardLayout = cardLayout;
    this.footerView = footerView;
    this.titleText = titleText;
    this.scoreText = scoreText;
  }

  /**
   * Variant 3 fills titleText and scoreText with layouts and footerView with a ViewPager, so
   * casting titleText or scoreText to TextView would throw.
   */
  public OverviewScoreBinding(final RelativeLayout backgroundLayout,
    final FrameLayout container, final Button extraView, final FrameLayout cardLayout,
    final PageIndicatorView listView, final RelativeLayout titleText,
    final FrameLayout scoreText, final ViewPager footerView) {
    this.layoutVariant = 3;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.extraView = extraView;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.footerView = footerView;
  }

  public OverviewScoreBinding(final RelativeLayout backgroundLayout,
    final LinearLayout container, final RecyclerView listView, final LinearLayout cardLayout,
    final Button extraView, final TextView titleText, final CardSliderLayoutBinding footerView,
    final TextView scoreText) {
    this.layoutVariant = 0;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.listView = listView;
    this.cardLayout = cardLayout;
    this.extraView = extraView;
    this.titleText = titleText;
    this.footerView = footerView;
    this.scoreText = scoreText;
  }

  public OverviewScoreBinding(final CardView backgroundLayout, final LinearLayout container,
    final TextView titleText, final ImageView cardLayout, final CardView listView,
    final TextView scoreText, final CircularImageView extraView, final TextView footerView) {
    this.layoutVariant = 7;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.scoreText = scoreText;
    this.extraView = extraView;
    this.footerView = footerView;
  }

  public OverviewScoreBinding(final LinearLayout container,
    final CircularImageView cardLayout, final ImageView listView, final TextView titleText,
    final RatingBar extraView, final TextView scoreText, final RelativeLayout backgroundLayout,
    final ImageView footerView) {
    this.layoutVariant = 6;
    this.container = container;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.extraView = extraView;
    this.scoreText = scoreText;
    this.backgroundLayout = backgroundLayout;
    this.footerView = footerView;
  }

  /**
   * Variant 14 stores a CircularImageView as container, so getContainer throws ClassCastException
   * here; the assignments at the end expose the container, title, score and rating bar under other
   * names.
   */
  public OverviewScoreBinding(final CardView backgroundLayout,
    final CircularImageView container, final ImageView cardLayout, final TextView titleText,
    final RatingBar listView, final TextView scoreText, final FrameLayout extraView,
    final ImageView footerView) {
    this.layoutVariant = 14;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.listView = listView;
    this.scoreText = scoreText;
    this.extraView = extraView;
    this.footerView = footerView;
    this.binding = container;
    this.innerView = titleText;
    this.tabLayout = scoreText;
    this.viewPager = listView;
  }

  public OverviewScoreBinding(final RelativeLayout backgroundLayout,
    final FrameLayout cardLayout, final FloatingActionButton extraView, final TextView titleText,
    final LinearLayout container, final TextView scoreText,
    final RecyclerView listView, final CardSliderLayoutBinding footerView) {
    this.layoutVariant = 2;
    this.backgroundLayout = backgroundLayout;
    this.cardLayout = cardLayout;
    this.extraView = extraView;
    this.titleText = titleText;
    this.container = container;
    this.scoreText = scoreText;
    this.listView = listView;
    this.footerView = footerView;
  }

  public OverviewScoreBinding(final RelativeLayout backgroundLayout,
    final RecyclerView listView, final FrameLayout cardLayout, final TextView titleText,
    final LinearLayout container, final TabLayout extraView,
    final CardSliderLayoutBinding footerView, final ViewPager scoreText) {
    this.layoutVariant = 4;
    this.backgroundLayout = backgroundLayout;
    this.listView = listView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.container = container;
    this.extraView = extraView;
    this.footerView = footerView;
    this.scoreText = scoreText;
  }

  /**
   * Variant 15 is rooted on a ConstraintLayout and keeps a SwipeRefreshLayout in footerView, so
   * getContainer cannot be used with it.
   */
  public OverviewScoreBinding(final ConstraintLayout container,
    final RecyclerView listView, final TextView titleText, final TextView scoreText,
    final ImageView cardLayout, final RelativeLayout backgroundLayout,
    final TextView extraView, final SwipeRefreshLayout footerView) {
    this.layoutVariant = 15;
    this.container = container;
    this.listView = listView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.cardLayout = cardLayout;
    this.backgroundLayout = backgroundLayout;
    this.extraView = extraView;
    this.footerView = footerView;
  }

  /**
   * Every branch performs the same cast. It returns backgroundLayout for variants 0, 2, 3, 4, 6,
   * 9, 11, 12, 13 and 15, and throws ClassCastException for the rest, such as variant 7's
   * CardView.
   */
  public final RelativeLayout getBackgroundLayout() {
    switch (layoutVariant) {
      case 0:
        return (RelativeLayout) backgroundLayout;
      case 2:
        return (RelativeLayout) backgroundLayout;
      case 3:
        return (RelativeLayout) backgroundLayout;
      case 4:
        return (RelativeLayout) backgroundLayout;
      default:
        return (RelativeLayout) backgroundLayout;
    }
  }

  /**
   * Returns the CardView in backgroundLayout, which only variants 7, 8 and 14 store; any other
   * variant throws ClassCastException.
   */
  public final CardView getCardView() {
    switch (layoutVariant) {
      case 7:
        return (CardView) backgroundLayout;
      case 8:
        return (CardView) backgroundLayout;
      default:
        return (CardView) backgroundLayout;
    }
  }

  /**
   * Casts container to LinearLayout. This holds for every variant except 3 and 9 (FrameLayout), 14
   * (CircularImageView) and 15 (ConstraintLayout).
   */
  public final LinearLayout getContainer() {
    switch (layoutVariant) {
      case 1:
        return (LinearLayout) container;
      case 5:
        return (LinearLayout) container;
      case 6:
        return (LinearLayout) container;
      case 10:
        return (LinearLayout) container;
      default:
        return (LinearLayout) container;
    }
  }

  /**
   * Looks up go_back, main_layout, overView_heading, overview_image, review, score and your_score
   * in that order, setting id before each so the NullPointerException names the first one missing.
   * When all seven are found, the root is cast to FrameLayout and the views go to variant 9:
   * goBack to titleText, mainLayout to backgroundLayout, overViewHeading to scoreText,
   * overviewImage to cardLayout, review to listView, score to extraView and yourScore to
   * footerView.
   */
  public static OverviewScoreBinding bind(final View rootView) {
    int id;

    id = R.id.go_back;
    final TextView goBack = (TextView) ViewBindings.findChildViewById(rootView, R.id.go_back);
    if (goBack != null) {
      id = R.id.main_layout;
      final RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout != null) {
        id = R.id.overView_heading;
        final TextView overViewHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.overView_heading);
        if (overViewHeading != null) {
          id = R.id.overview_image;
          final ImageView overviewImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.overview_image);
          if (overviewImage != null) {
            id = R.id.review;
            final TextView review = (TextView) ViewBindings.findChildViewById(rootView, R.id.review);
            if (review != null) {
              id = R.id.score;
              final TextView score = (TextView) ViewBindings.findChildViewById(rootView, R.id.score);
              if (score != null) {
                id = R.id.your_score;
                final TextView yourScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.your_score);
                if (yourScore != null) {
                  return new OverviewScoreBinding((FrameLayout)rootView, goBack, mainLayout, overViewHeading, overviewImage, review, score, yourScore);
                }
              }
            }
          }
        }
      }
    }
    String missingId;
    // id still holds the ID whose lookup returned null, resolved here through the root's
    // resources.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
