/*
 * Holds the views of five different layouts in one class. Each constructor takes one layout's
 * views, stores them in the shared positional fields and records its variant number (0 to 4) in
 * layoutVariant. Because a slot holds a different widget type per variant, most fields are typed
 * View or Object, and callers must cast according to layoutVariant. Variants 0, 1 and 3 also copy
 * some views into named fields; named fields a constructor does not set stay null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

public final class ViewHolderViews {
    /**
     * Typed View because the type varies: topRow is a LinearLayout in variants 1 to 3, a
     * NestedScrollView in 0 and a TextView in 4.
     */
    public final View topRow;
    /**
     * A RelativeLayout in variants 0 to 3 and a Button in variant 4.
     */
    public final View root;
    /**
     * Typed Object because variant 0 stores an included-layout binding here, while the other
     * variants store a TextView or a LinearLayout.
     */
    public final Object headerText;
    /**
     * titleText is a TextView except in variant 0, where it is the TabLayout.
     */
    public final View titleText;
    /**
     * The only field typed ImageView, since every constructor passes an ImageView here.
     */
    public final ImageView imageA;
    public final View imageB;
    public final View subtitleText;
    /**
     * A CardView in variants 0, 1 and 4, and a TextView in variants 2 and 3.
     */
    public final View cardView;
    public final View bottomRow;
    public final View captionText;
    public final View captionTwoText;
    public final View footerRow;
    public final View footerText;
    // The subjective-test row's question count (variant 1), the same view as bottomRow.
    public View bodyText;
    /**
     * Ranges from 0 to 4, one value per constructor; getRoot casts root the same way for every
     * value.
     */
    public final int layoutVariant;

    // The same views under the names the screens use: the course screen with a slider (variant 0)
    // and the password change form (variant 3, whose details layout is root).
    public Object cardSliderLayout;
    public Object courseTabs;
    public Object courseTabsViewPager;
    public Object fragmentContainer;
    public Object homeVideo;
    public Object slider;
    public Object testimonialSlider;
    public Object testimonialsLayout;
    public Object detailsLayout;
    // The password change form's three inputs (variant 3).
    public View currentPasswordInput;
    public View newPasswordInput;
    public View confirmPasswordInput;

    /**
     * Variant 2: stores the thirteen arguments as given and sets no named field, so all named
     * fields stay null.
     */
    public ViewHolderViews(RelativeLayout root, ImageView imageA, ImageView imageB, LinearLayout topRow, LinearLayout headerText, TextView titleText, TextView subtitleText, LinearLayout bottomRow, TextView cardView, TextView captionText, TextView captionTwoText, TextView footerRow, LinearLayout footerText) {
        this.layoutVariant = 2;
        this.root = root;
        this.imageA = imageA;
        this.imageB = imageB;
        this.topRow = topRow;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomRow = bottomRow;
        this.cardView = cardView;
        this.captionText = captionText;
        this.captionTwoText = captionTwoText;
        this.footerRow = footerRow;
        this.footerText = footerText;
    }

    /**
     * Variant 1: cardView is a CardView and bottomRow a TextView, which also becomes bodyText.
     */
    public ViewHolderViews(RelativeLayout root, LinearLayout topRow, ImageView imageA, ImageView imageB, CardView cardView, TextView headerText, TextView titleText, TextView subtitleText, TextView bottomRow, TextView captionText, TextView captionTwoText, LinearLayout footerRow, TextView footerText) {
        this.layoutVariant = 1;
        this.bodyText = bottomRow;
        this.root = root;
        this.topRow = topRow;
        this.imageA = imageA;
        this.imageB = imageB;
        this.cardView = cardView;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomRow = bottomRow;
        this.captionText = captionText;
        this.captionTwoText = captionTwoText;
        this.footerRow = footerRow;
        this.footerText = footerText;
    }

    /**
     * Both branches return the same cast of root, so layoutVariant does not change the result.
     */
    public final RelativeLayout getRoot() {
        switch (this.layoutVariant) {
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Variant 3: detailsLayout is root, and the three TextInputEditText arguments become the
     * password inputs: footerRow is current, footerText is new and captionTwoText is confirm.
     * captionText is a Button.
     */
    public ViewHolderViews(LinearLayout topRow, RelativeLayout root, TextView headerText, TextView titleText, TextView subtitleText, ImageView imageA, ImageView imageB, ImageView bottomRow, TextView cardView, Button captionText, TextInputEditText captionTwoText, TextInputEditText footerRow, TextInputEditText footerText) {
        this.layoutVariant = 3;
        this.topRow = topRow;
        this.root = root;
        this.detailsLayout = root;
        this.currentPasswordInput = footerRow;
        this.newPasswordInput = footerText;
        this.confirmPasswordInput = captionTwoText;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageA = imageA;
        this.imageB = imageB;
        this.bottomRow = bottomRow;
        this.cardView = cardView;
        this.captionText = captionText;
        this.captionTwoText = captionTwoText;
        this.footerRow = footerRow;
        this.footerText = footerText;
    }

    /**
     * Variant 0: the named fields mirror slots. cardSliderLayout is the CardSliderLayoutBinding in
     * headerText, courseTabs is titleText, courseTabsViewPager is subtitleText, fragmentContainer
     * is bottomRow, homeVideo is the CardView in cardView, slider is footerRow, testimonialSlider
     * is footerText and testimonialsLayout is root. The PlayerView goes only into captionTwoText.
     */
    public ViewHolderViews(NestedScrollView topRow, CardSliderLayoutBinding headerText, TabLayout titleText, ViewPager2 subtitleText, FrameLayout bottomRow, CardView cardView, ImageView imageA, CardSliderIndicator captionText, PlayerView captionTwoText, SliderView footerRow, CardSliderViewPager footerText, RelativeLayout root, ImageView imageB) {
        this.layoutVariant = 0;
        this.topRow = topRow;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomRow = bottomRow;
        this.cardView = cardView;
        this.imageA = imageA;
        this.captionText = captionText;
        this.captionTwoText = captionTwoText;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.root = root;
        this.imageB = imageB;
        this.cardSliderLayout = headerText;
        this.courseTabs = titleText;
        this.courseTabsViewPager = subtitleText;
        this.fragmentContainer = bottomRow;
        this.homeVideo = cardView;
        this.slider = footerRow;
        this.testimonialSlider = footerText;
        this.testimonialsLayout = root;
    }

    /**
     * Variant 4: root holds a Button and cardView a CardView; no named field is set.
     */
    public ViewHolderViews(CardView cardView, TextView topRow, ImageView imageA, TextView headerText, TextView titleText, LinearLayout subtitleText, TextView bottomRow, LinearLayout imageB, TextView captionText, TextView captionTwoText, LinearLayout footerRow, TextView footerText, Button root) {
        this.layoutVariant = 4;
        this.cardView = cardView;
        this.topRow = topRow;
        this.imageA = imageA;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomRow = bottomRow;
        this.imageB = imageB;
        this.captionText = captionText;
        this.captionTwoText = captionTwoText;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.root = root;
    }
}
