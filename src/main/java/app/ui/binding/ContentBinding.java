/*
 * Holds the views of four layouts in one class, told apart by layoutId, which each constructor
 * fixes at 0, 1, 2 or 3. Every constructor fills the same final slots (mainLayout, container,
 * firstText to fifthText, firstView to eighthView, firstItem to eighthItem) in its own order. So
 * what a slot holds depends on layoutId, and the Object-typed slots also carry nested bindings and
 * an adapter. Layouts 1, 2 and 3 also copy some arguments into the non-final fields under the
 * names screens read; any such field a constructor does not set stays null. getRootLayout picks
 * the root slot by layoutId.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.card.CardBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import app.common.CommentsAdapter;

public final class ContentBinding {
    /**
     * Fixed per constructor: 0 for the form under a RelativeLayout root, 1 for the CardView root,
     * 2 and 3 for LinearLayout roots. Anything that reads a slot has to check this first, since
     * one slot holds different widgets in each layout.
     */
    public final int layoutId;
    public final LinearLayout mainLayout;
    public final TextView firstText;
    /**
     * Typed ViewGroup so it can take the RelativeLayout of layouts 0 and 3 and the CardView of
     * layouts 1 and 2; in layout 3 it is the ninth argument, not the root.
     */
    public final ViewGroup container;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView image;
    /**
     * The Object-typed slots take non-view values as well as views, so readers cast them by
     * layoutId: firstItem is a TextView in layouts 0 to 2 and a binding object in layout 3.
     */
    public final Object firstItem;
    public final View firstView;
    public final View secondView;
    public final Object secondItem;
    public final View thirdView;
    public final LinearLayout innerLayout;
    public final View fourthView;
    /**
     * Layout 2 stores its LikeButtonBinding here; layout 1 stores an ImageView, layout 0 an
     * EditText and layout 3 a RecyclerView.
     */
    public final Object thirdItem;
    public final View fifthView;
    public final View sixthView;
    public final Object fourthItem;
    public final View seventhView;
    /**
     * Layout 1 keeps its LikeButtonBinding here instead of in thirdItem, so code that fetches the
     * like binding by slot must switch on layoutId.
     */
    public final Object fifthItem;
    public final Object sixthItem;
    public final Object seventhItem;
    public final View eighthView;
    public final Object eighthItem;
    // The names the screens use, each set by the constructors of the layouts that have that view
    public TextView titleText, button, subtitleText, priceText, offerText, shareText, featureThreeText, featureFourText, featureFiveText, freeText, labelText, viewCourseText, viewDetailsText, courseNameText;
    /**
     * Set by layouts 1 and 2 only; these stay null after the layout 0 and layout 3 constructors.
     */
    public ImageView imageView, liveImage, newBatchImage, thumbnailImage;
    /**
     * Set by layouts 1 and 2, in both cases to the same CardView as container; in layout 1 that
     * CardView is the root.
     */
    public CardView cardView;
    public View extraView;
    /**
     * containerLayout is set only by layout 1, to the LinearLayout also stored as mainLayout;
     * sliderLayout only by layout 3, to the view also held in fifthView.
     */
    public LinearLayout containerLayout, sliderLayout;
    /**
     * infoHolder is a TextView in layouts 1 and 2 but a CardSliderLayoutBinding in layout 3;
     * actionLayout is a LinearLayout in layout 2 but the LikeButtonBinding in layout 1;
     * likeBinding is set only by layout 2.
     */
    public Object infoHolder, actionLayout, likeBinding;
    /**
     * These three are set only by layout 3, as aliases of firstView, seventhView and sixthItem.
     */
    public RecyclerView allProductsRecycler;
    public SliderView slider;
    public CardBinding testimonialsLayout;

    /**
     * Layout 2, rooted at the LinearLayout first argument. Every argument goes to a slot, and all
     * but textView14 also go to a screen name. The first TextView is stored as both titleText and
     * button, so either name reaches the same view.
     */
    public ContentBinding(LinearLayout linearLayout, TextView textView, CardView cardView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout2, TextView textView11, LikeButtonBinding likeButtonBinding, ImageView imageView2, ImageView imageView3, TextView textView12, TextView textView13, LinearLayout linearLayout4, TextView textView14, ImageView imageView4, TextView textView15, TextView textView16) {
        this.layoutId = 2;
        this.mainLayout = linearLayout;
        this.firstText = textView;
        this.container = cardView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.image = imageView;
        this.firstItem = textView6;
        this.firstView = textView7;
        this.secondView = textView8;
        this.secondItem = textView9;
        this.thirdView = textView10;
        this.innerLayout = linearLayout2;
        this.fourthView = textView11;
        this.thirdItem = likeButtonBinding;
        this.fifthView = imageView2;
        this.sixthView = imageView3;
        this.fourthItem = textView12;
        this.seventhView = textView13;
        this.fifthItem = linearLayout4;
        this.sixthItem = textView14;
        this.seventhItem = imageView4;
        this.eighthView = textView15;
        this.eighthItem = textView16;
        this.titleText = textView;
        this.button = textView;
        this.cardView = cardView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.offerText = textView4;
        this.shareText = textView5;
        this.imageView = imageView;
        this.infoHolder = textView6;
        this.extraView = textView7;
        this.featureThreeText = textView8;
        this.featureFourText = textView9;
        this.featureFiveText = textView10;
        this.freeText = textView11;
        this.likeBinding = likeButtonBinding;
        this.liveImage = imageView2;
        this.newBatchImage = imageView3;
        this.labelText = textView12;
        this.courseNameText = textView13;
        this.actionLayout = linearLayout4;
        this.thumbnailImage = imageView4;
        this.viewCourseText = textView15;
        this.viewDetailsText = textView16;
    }

    /**
     * The root, the first argument. mainLayout holds the first argument only for layoutIds 2 and
     * 3. For layoutIds 0 and 1 the first argument, a RelativeLayout or CardView, goes to
     * container, and mainLayout holds a LinearLayout passed later.
     */
    public final View getRootLayout() {
        // Example: a layout 1 binding built with a CardView first argument returns that CardView,
        // while layouts 2 and 3 return mainLayout, case 3 through the default branch.
        switch (this.layoutId) {
            case 0:
            case 1:
                return this.container;
            case 2:
                return this.mainLayout;
            default:
                return this.mainLayout;
        }
    }

    /**
     * Layout 1, rooted at a CardView. Unlike layout 2, the LikeButtonBinding lands in fifthItem
     * and actionLayout, and the inner LinearLayout in mainLayout and containerLayout. likeBinding
     * and courseNameText stay null, and textView12, imageView5 and linearLayout2 get no screen
     * name.
     */
    public ContentBinding(CardView cardView, TextView textView, CardView cardView2, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ImageView imageView2, LikeButtonBinding likeButtonBinding, LinearLayout linearLayout, ImageView imageView3, ImageView imageView4, TextView textView11, ImageView imageView5, LinearLayout linearLayout2, TextView textView12, ImageView imageView6, TextView textView13, TextView textView14) {
        this.layoutId = 1;
        this.container = cardView;
        this.firstText = textView;
        this.firstView = cardView2;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.image = imageView;
        this.fifthText = textView5;
        this.firstItem = textView6;
        this.secondView = textView7;
        this.secondItem = textView8;
        this.thirdView = textView9;
        this.fourthView = textView10;
        this.thirdItem = imageView2;
        this.fifthItem = likeButtonBinding;
        this.mainLayout = linearLayout;
        this.fifthView = imageView3;
        this.sixthView = imageView4;
        this.fourthItem = textView11;
        this.seventhView = imageView5;
        this.innerLayout = linearLayout2;
        this.sixthItem = textView12;
        this.seventhItem = imageView6;
        this.eighthView = textView13;
        this.eighthItem = textView14;
        this.cardView = cardView;
        this.titleText = textView;
        this.button = textView;
        this.extraView = cardView2;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.offerText = textView4;
        this.imageView = imageView;
        this.shareText = textView5;
        this.infoHolder = textView6;
        this.featureThreeText = textView7;
        this.featureFourText = textView8;
        this.featureFiveText = textView9;
        this.freeText = textView10;
        this.actionLayout = likeButtonBinding;
        this.containerLayout = linearLayout;
        this.liveImage = imageView3;
        this.newBatchImage = imageView4;
        this.labelText = textView11;
        this.thumbnailImage = imageView6;
        this.viewCourseText = textView13;
        this.viewDetailsText = textView14;
    }

    /**
     * Layout 0, a form under a RelativeLayout root with text inputs, a Spinner, a CheckBox and a
     * ProgressBar. Only the slots are filled and every screen-name field stays null, so its screen
     * reads slots such as firstView for the Button or eighthItem for the CheckBox.
     */
    public ContentBinding(RelativeLayout relativeLayout, Button button, TextView textView, EditText editText, LinearLayout linearLayout, EditText editText2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView, TextView textView2, EditText editText3, EditText editText4, TextView textView3, TextInputEditText textInputEditText, ProgressBar progressBar, LinearLayout linearLayout5, Spinner spinner, CheckBox checkBox, TextView textView4, TextView textView5, LinearLayout linearLayout6, TextView textView6, EditText editText5, LinearLayout linearLayout7) {
        this.layoutId = 0;
        this.container = relativeLayout;
        this.firstView = button;
        this.firstText = textView;
        this.secondView = editText;
        this.mainLayout = linearLayout;
        this.secondItem = editText2;
        this.innerLayout = linearLayout2;
        this.fifthItem = linearLayout3;
        this.fifthView = linearLayout4;
        this.image = imageView;
        this.secondText = textView2;
        this.thirdView = editText3;
        this.fourthView = editText4;
        this.thirdText = textView3;
        this.sixthItem = textInputEditText;
        this.seventhItem = progressBar;
        this.sixthView = linearLayout5;
        this.eighthView = spinner;
        this.eighthItem = checkBox;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.fourthItem = linearLayout6;
        this.firstItem = textView6;
        this.thirdItem = editText5;
        this.seventhView = linearLayout7;
    }

    /**
     * layoutId 3 carries the card slider binding in firstItem and the unpurchased-course binding in
     * eighthItem. fourthItem holds a CommentsAdapter, and secondItem, sixthItem and seventhItem
     * hold further bindings.
     */
    public ContentBinding(LinearLayout linearLayout, RecyclerView recyclerView, CardSliderLayoutBinding toolbarBinding, LinearLayout linearLayout2, RecyclerView recyclerView2, TextView textView, ImageView imageView, CardInfoBinding embeddedBinding, RelativeLayout relativeLayout, CardView cardView, NestedScrollView nestedScrollView, LinearLayout linearLayout3, RecyclerView recyclerView3, TextView textView2, CommentsAdapter commentsAdapter, SliderView sliderView, LinearLayout linearLayout4, CardBinding cardBinding, WriteButtonBinding writeButtonBinding, RecyclerView recyclerView4, TextView textView3, LinearLayout linearLayout5, TextView textView4, UnpurchasedCourseBinding toolbarBinding2, TextView textView5) {
        // Beyond the slots, layout 3 sets only allProductsRecycler, infoHolder, slider,
        // sliderLayout and testimonialsLayout; every other screen-name field stays null.
        this.layoutId = 3;
        this.mainLayout = linearLayout;
        this.firstView = recyclerView;
        this.firstItem = toolbarBinding;
        this.innerLayout = linearLayout2;
        this.secondView = recyclerView2;
        this.firstText = textView;
        this.image = imageView;
        this.secondItem = embeddedBinding;
        this.container = relativeLayout;
        this.thirdView = cardView;
        this.fourthView = nestedScrollView;
        this.fifthItem = linearLayout3;
        this.thirdItem = recyclerView3;
        this.secondText = textView2;
        this.fourthItem = commentsAdapter;
        this.seventhView = sliderView;
        this.fifthView = linearLayout4;
        this.sixthItem = cardBinding;
        this.seventhItem = writeButtonBinding;
        this.eighthView = recyclerView4;
        this.thirdText = textView3;
        this.sixthView = linearLayout5;
        this.fourthText = textView4;
        this.eighthItem = toolbarBinding2;
        this.fifthText = textView5;
        this.allProductsRecycler = recyclerView;
        this.infoHolder = toolbarBinding;
        this.slider = sliderView;
        this.sliderLayout = linearLayout4;
        this.testimonialsLayout = cardBinding;
    }
}
