/*
 * Holds direct references to the child views of a few different layouts in one class, with the int
 * variant recording which constructor filled it. bind looks up each required child of a course
 * card by resource ID, stops at the first one that is absent and throws a NullPointerException
 * naming it, and otherwise hands every view to the variant 1 constructor. Shared fields are typed
 * Object or View because each constructor stores a different widget or nested binding in them, so
 * a reader has to check variant before casting. The non-final alias fields are filled only by the
 * variant 1 and variant 2 constructors and stay null otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.youtube.YTubePlayerView;
import androidx.viewbinding.ViewBindings;

public final class CourseCardBinding {
    /**
     * Set to 0, 1, 2 or 3 by the constructor that ran. It is the only record of which layout the
     * shared fields belong to, so check it before casting free, likeLayout, share or the other
     * loosely typed fields.
     */
    public final int variant;
    public final LinearLayout priceLayout;
    public final LinearLayout shareLayout;
    /**
     * Holds a ProgressBar in variant 2, a Button in variant 1 and a RelativeLayout in variant 3.
     * In variant 0 it holds a VideoHeaderBinding, which is a binding rather than a view.
     */
    public final Object free;
    /**
     * A TextView in variant 2, a Button in variant 1, a RecyclerView in variant 3 and an EditText
     * in variant 0.
     */
    public final View installment;
    public final Object likeLayout;
    public final TextView discountRange;
    public final Object newBatchTag;
    /**
     * An ImageView in variant 1, a TextView in variant 2, a Button in variant 3 and a
     * VideoActionsBinding in variant 0.
     */
    public final Object share;
    /**
     * Typed ViewGroup so it can take the CardView of variant 1 as well as the LinearLayout of
     * variants 0, 2 and 3.
     */
    public final ViewGroup root;
    public final View image;
    public final Button buy;
    public final View shareText;
    public final View title;
    public final TextView mrp;
    public final ViewGroup container;
    public final TextView price;
    /**
     * A Button in variants 1 and 2, a TextView in variant 3 and a CardSliderLayoutBinding in
     * variant 0.
     */
    public final Object viewCourse;
    public final Object viewDemo;
    /**
     * A Button in variant 1, a TextView in variants 2 and 3, and the player view in variant 0.
     */
    public final View viewDetail;

    // The course card bound by bind (variant 1) under the names the course and folder adapters
    // use: the title, card, thumbnail, the buy/free/view-details buttons, the new-batch tag and the
    // price texts.
    public View viewDemoButton;
    /**
     * These are not final because only the variant 1 constructor assigns them, so on a binding of
     * any other variant they read as null; cardView is the same object as root.
     */
    public View cardView;
    public View imageView;
    public Button buyButton;
    public View freeButton;
    public View viewDetailButton;
    public View shareIcon;
    public TextView mrpText;
    public TextView discountText;
    public TextView priceText;
    // The like-count button binding of the card, read by the folder and course adapters.
    public LikeButtonBinding likeBinding;
    // The test result overview (variant 2) under the names the result screen uses.
    public TextView accuracyText, correctAnswersText, incorrectAnswersText, outOfText, percentileText, rankNumberText, scoreText, timeTakenText, totalQuestionsText, unattemptedText;
    /**
     * Assigned only in variant 2, where it is the same ProgressBar as free; every other variant
     * leaves it and the result fields around it null.
     */
    public ProgressBar accuracyPercentage;
    public LinearLayout percentileLayout, rankParent, showSolutionPdfLayout;
    public Button questionPdfButton, solutionPdfButton, topScorerButton;

    /**
     * Builds variant 2 by storing every argument in its generic field and then again under a
     * result-screen name, so both fields point at one view and a change made through either shows
     * through the other. The parameter names follow the generic fields, not the views passed in:
     * discountRange arrives as the accuracy text, free as the accuracy bar and root as the rank
     * parent.
     */
    public CourseCardBinding(LinearLayout priceLayout, TextView discountRange, ProgressBar free, TextView mrp,
            TextView price, TextView installment, TextView likeLayout, LinearLayout shareLayout, Button buy,
            TextView newBatchTag, LinearLayout root, TextView share, LinearLayout container, LinearLayout image,
            Button shareText, TextView title, Button viewCourse, TextView viewDemo, TextView viewDetail) {
        variant = 2;
        this.priceLayout = priceLayout;
        this.discountRange = discountRange;
        this.free = free;
        this.mrp = mrp;
        this.price = price;
        this.installment = installment;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.buy = buy;
        this.newBatchTag = newBatchTag;
        this.root = root;
        this.share = share;
        this.container = container;
        this.image = image;
        this.shareText = shareText;
        this.title = title;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
        // Each generic field is paired with one result name, for example mrp becomes
        // correctAnswersText and viewDetail becomes unattemptedText; container is the one argument
        // that gets no result alias.
        this.accuracyText = discountRange;
        this.accuracyPercentage = free;
        this.correctAnswersText = mrp;
        this.incorrectAnswersText = price;
        this.outOfText = installment;
        this.percentileText = likeLayout;
        this.percentileLayout = shareLayout;
        this.questionPdfButton = buy;
        this.rankNumberText = newBatchTag;
        this.rankParent = root;
        this.scoreText = share;
        this.showSolutionPdfLayout = image;
        this.solutionPdfButton = shareText;
        this.timeTakenText = title;
        this.topScorerButton = viewCourse;
        this.totalQuestionsText = viewDemo;
        this.unattemptedText = viewDetail;
    }

    /**
     * Expects rootView to be a CardView that contains every view the card needs, and on success
     * returns variant 1. A missing child throws NullPointerException, and a root or child of
     * another widget type throws ClassCastException from the casts. Lookups run in a fixed order,
     * so only the first missing ID is reported.
     */
    public static CourseCardBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress; when any check fails, control falls
        // out of every nested if to the throw below, which uses id to name the missing view.
        int id = R.id.buy;
        Button buy = (Button) ViewBindings.findChildViewById(rootView, R.id.buy);
        if (buy != null) {
            // The cast runs only after buy is found, so a root of the wrong type shows up as a
            // ClassCastException and not as the missing-view error.
            CardView card = (CardView) rootView;
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_range);
            if (discountRange != null) {
                id = R.id.free;
                Button free = (Button) ViewBindings.findChildViewById(rootView, R.id.free);
                if (free != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                    if (image != null) {
                        id = R.id.installment;
                        Button installment = (Button) ViewBindings.findChildViewById(rootView, R.id.installment);
                        if (installment != null) {
                            id = R.id.like_layout;
                            // like_layout is an included layout. It is wrapped with
                            // LikeLayoutBinding.bind and stored as that binding, not as the raw view.
                            View likeView = ViewBindings.findChildViewById(rootView, R.id.like_layout);
                            if (likeView != null) {
                                // The nested binding is built as soon as the include is found,
                                // before mrp and the later views are looked up.
                                LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeView);
                                id = R.id.mrp;
                                TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, R.id.mrp);
                                if (mrp != null) {
                                    id = R.id.new_batch_tag;
                                    ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(rootView,
                                            R.id.new_batch_tag);
                                    if (newBatchTag != null) {
                                        id = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                                        if (price != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                    R.id.price_layout);
                                            if (priceLayout != null) {
                                                id = R.id.share;
                                                ImageView share = (ImageView) ViewBindings.findChildViewById(rootView,
                                                        R.id.share);
                                                if (share != null) {
                                                    id = R.id.share_layout;
                                                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(
                                                            rootView, R.id.share_layout);
                                                    if (shareLayout != null) {
                                                        id = R.id.share_tv;
                                                        TextView shareText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                R.id.share_tv);
                                                        if (shareText != null) {
                                                            id = R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.title);
                                                            if (title != null) {
                                                                id = R.id.view_course;
                                                                Button viewCourse = (Button) ViewBindings.findChildViewById(
                                                                        rootView, R.id.view_course);
                                                                if (viewCourse != null) {
                                                                    id = R.id.view_demo;
                                                                    Button viewDemo = (Button) ViewBindings.findChildViewById(
                                                                            rootView, R.id.view_demo);
                                                                    if (viewDemo != null) {
                                                                        id = R.id.view_detail;
                                                                        Button viewDetail = (Button) ViewBindings
                                                                                .findChildViewById(rootView, R.id.view_detail);
                                                                        if (viewDetail != null) {
                                                                            // card goes in twice, as root and as container. Many
                                                                            // parameters share a type (TextView, Button,
                                                                            // ImageView, LinearLayout), so the compiler would
                                                                            // not flag two swapped arguments, and the order must
                                                                            // match the variant 1 constructor's parameter list
                                                                            // exactly.
                                                                            return new CourseCardBinding(card, buy,
                                                                                    card, discountRange, free, image,
                                                                                    installment, likeLayout, mrp,
                                                                                    newBatchTag, price, priceLayout,
                                                                                    share, shareLayout, shareText,
                                                                                    title, viewCourse, viewDemo,
                                                                                    viewDetail);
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
                            }
                        }
                    }
                }
            }
        }
        // Example: if buy, discount_range and free are found but image is absent, id was last set
        // to R.id.image, so the message ends with the full resource name of image.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets variant 1, used by bind. Here free, installment and the three view fields are Buttons,
     * likeLayout is a LikeLayoutBinding, and root and container may be the same CardView.
     */
    public CourseCardBinding(CardView root, Button buy, CardView container, TextView discountRange, Button free,
            ImageView image, Button installment, LikeLayoutBinding likeLayout, TextView mrp, ImageView newBatchTag,
            TextView price, LinearLayout priceLayout, ImageView share, LinearLayout shareLayout, TextView shareText,
            TextView title, Button viewCourse, Button viewDemo, Button viewDetail) {
        // Variant 1 is the card built by bind, and this is the only constructor that fills the
        // adapter-facing fields declared above.
        variant = 1;
        this.root = root;
        this.buy = buy;
        this.viewDemoButton = title;
        this.cardView = root;
        this.imageView = image;
        this.buyButton = buy;
        this.freeButton = free;
        this.viewDetailButton = viewDetail;
        this.shareIcon = newBatchTag;
        this.mrpText = mrp;
        this.discountText = discountRange;
        this.priceText = price;
        // The card's like count (like_button, in its own RelativeLayout), as the folder and course adapters read it.
        this.likeBinding = LikeButtonBinding.bind((View) root.findViewById(R.id.like_button).getParent());
        this.container = container;
        this.discountRange = discountRange;
        this.free = free;
        this.image = image;
        this.installment = installment;
        this.likeLayout = viewCourse;
        this.mrp = mrp;
        this.newBatchTag = installment;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.title = title;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }

    /**
     * Variant 3 stores every argument straight into the field of the same name with no aliases, so
     * the adapter and result fields stay null. Its widgets differ from the card's: free is a
     * RelativeLayout, installment a RecyclerView and image a TextView.
     */
    public CourseCardBinding(RelativeLayout likeLayout, LinearLayout priceLayout, LinearLayout shareLayout,
            LinearLayout root, TextView discountRange, RelativeLayout free, TextView mrp, TextView price,
            RecyclerView installment, LinearLayout container, View shareText, LinearLayout newBatchTag, Button buy,
            Button share, TextView image, TextView title, TextView viewCourse, TextView viewDemo,
            TextView viewDetail) {
        variant = 3;
        this.likeLayout = likeLayout;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.root = root;
        this.discountRange = discountRange;
        this.free = free;
        this.mrp = mrp;
        this.price = price;
        this.installment = installment;
        this.container = container;
        this.shareText = shareText;
        this.newBatchTag = newBatchTag;
        this.buy = buy;
        this.share = share;
        this.image = image;
        this.title = title;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }

    /**
     * In variant 0, five of the shared fields (free, newBatchTag, share, viewCourse and viewDemo)
     * receive nested bindings rather than views, and viewDetail receives the player view, so code
     * reading them must cast to those types. As in variant 3, no alias field is assigned.
     */
    public CourseCardBinding(LinearLayout priceLayout, LinearLayout shareLayout, VideoHeaderBinding free,
            EditText installment, RelativeLayout likeLayout, TextView discountRange, VideoInfoBinding newBatchTag,
            VideoActionsBinding share, LinearLayout root, ImageView image, Button buy, View shareText, View title,
            TextView mrp, LinearLayout container, TextView price, CardSliderLayoutBinding viewCourse,
            VideoCommentsBinding viewDemo, YTubePlayerView viewDetail) {
        variant = 0;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.free = free;
        this.installment = installment;
        this.likeLayout = likeLayout;
        this.discountRange = discountRange;
        this.newBatchTag = newBatchTag;
        this.share = share;
        this.root = root;
        this.image = image;
        this.buy = buy;
        this.shareText = shareText;
        this.title = title;
        this.mrp = mrp;
        this.container = container;
        this.price = price;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }
}
