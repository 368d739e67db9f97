/*
 * Holds the child views of a course card and, through a second constructor, of a layout rooted at
 * a SwipeRefreshLayout with EditText inputs, so one class serves two layouts. bind() looks up the
 * card's required ids in a fixed order and calls the first constructor only when every lookup
 * succeeds; the second constructor is called directly with views that are already found. Many
 * fields are typed View, ViewGroup or Object so both constructors can store different widget kinds
 * under one name. Several fields also hold the same view under a second name. Which fields are
 * null depends on the constructor used.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Aliased fields hold the same object, so a change made through one name shows through the other;
 * for example, in the bind form coursePrice and mrpLabel are one TextView.
 */
public final class CourseCardBinding2 {
    /**
     * A CardView in the bind form and a SwipeRefreshLayout in the second form, hence the ViewGroup
     * type.
     */
    public final ViewGroup rootCard;
    public final Button courseButton;
    /**
     * In the bind form this is the same CardView as rootCard, because bind() passes its root for
     * both; the second constructor stores an EditText here, also exposed as districtText.
     */
    public final View courseCard;
    /**
     * A Button in the bind form, where shareCard holds the same object; a RelativeLayout in the
     * second form, where viewCourseLayout holds it.
     */
    public final View installmentButton;
    public final TextView coursePrice;
    public final TextView discountRange;
    public final ImageView examLogo;
    public final TextView feature1Text;
    public final TextView feature2Text;
    public final TextView feature3Text;
    public final TextView feature4Text;
    public final TextView feature5Text;
    /**
     * A Button in the bind form; in the second form an EditText, also stored as generalNoInternet.
     */
    public final TextView freeButton;
    /**
     * A LikeLayoutBinding in the bind form and an EditText in the second form, where
     * districtLayout holds the same EditText.
     */
    public final Object likeLayout;
    public final ImageView liveCourseIcon;
    public final ImageView liveTagIcon;
    // The card's price, discount, like-count binding and struck-through MRP, under the names the course
    // adapters use (bind form); the profile form leaves mrpLabel and nameLabel null.
    public final TextView mrpLabel;
    /**
     * In the bind form this receives the discountRange view, so it is the same object as the
     * discountRange field.
     */
    public final TextView nameLabel;
    /**
     * In the bind form this is a LikeButtonBinding built by the constructor; in the second form it
     * is the ImageView passed in.
     */
    public final Object priceIcon;
    /**
     * In the bind form this receives the view bind() found under R.id.mrp (the constructor's
     * mrpLabel parameter); in the second form it is a LinearLayout.
     */
    public final View priceLayout;
    public final ImageView shareIcon;
    // The course name text in the bind form.
    public final View shareLayout;
    public final TextView shareText;
    /**
     * A LinearLayout in the bind form and a RelativeLayout in the second form.
     */
    public final ViewGroup teacherLayout;
    /**
     * A TextView in the bind form; in the second form a RelativeLayout, also exposed as
     * thumbnailView.
     */
    public final View teacherName;
    public final ImageView thumbnail;
    /**
     * A Button in the bind form and a RelativeLayout in the second form.
     */
    public final View viewCourseButton;
    /**
     * A Button in the bind form; in the second form an EditText that nameLayout and mobileInput
     * also hold.
     */
    public final TextView viewDetailsButton;
    // The profile edit form's views under the names ProfileEditFragment uses (the SwipeRefreshLayout form).
    public Object emailLayout;
    public Object nameLayout;
    // The same phone input under the name the OTP check reads.
    public Object mobileInput;
    public Object generalNoInternet;
    /**
     * The second form's shareText EditText under another name.
     */
    public Object stateSpinner;
    /**
     * The second form's likeLayout EditText under another name.
     */
    public Object districtLayout;
    public Object districtText;
    /**
     * Set by both constructors: the share LinearLayout in the bind form, and the installmentButton
     * RelativeLayout in the second form.
     */
    public Object viewCourseLayout;
    public Object thumbnailView;
    /**
     * Set by both constructors: the installment Button in the bind form, and the shareLayout
     * RelativeLayout in the second form.
     */
    public Object shareCard;
    /**
     * The same Button as courseButton in both forms.
     */
    public Button enrollButton;
    // The course card's thumbnail and card under the names CourseAdapter and CourseAdapter5 use (bind form).
    public ImageView coursePriceView;
    /**
     * The root CardView in the bind form. It stays null in the second form, as does
     * coursePriceView.
     */
    public View likeCard;

    /**
     * Several parameters land in fields of another name: the field mrpLabel receives coursePrice,
     * nameLabel receives discountRange, priceLayout receives the mrpLabel parameter and
     * shareLayout receives the nameLabel parameter. likeLayout must not be null, because the
     * priceIcon field is built from its textLike.
     */
    public CourseCardBinding2(CardView rootCard, Button courseButton, CardView courseCard, Button installmentButton,
            TextView coursePrice, TextView discountRange, ImageView examLogo, TextView feature1Text,
            TextView feature2Text, TextView feature3Text, TextView feature4Text, TextView feature5Text,
            Button freeButton, LikeLayoutBinding likeLayout, ImageView liveCourseIcon, ImageView liveTagIcon,
            TextView mrpLabel, TextView nameLabel, ImageView priceIcon, LinearLayout priceLayout, ImageView shareIcon,
            LinearLayout shareLayout, TextView shareText, LinearLayout teacherLayout, TextView teacherName,
            ImageView thumbnail, Button viewCourseButton, Button viewDetailsButton) {
        this.rootCard = rootCard;
        this.courseButton = courseButton;
        this.courseCard = courseCard;
        this.installmentButton = installmentButton;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.examLogo = examLogo;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.feature3Text = feature3Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
        this.freeButton = freeButton;
        this.likeLayout = likeLayout;
        this.liveCourseIcon = liveCourseIcon;
        this.liveTagIcon = liveTagIcon;
        // mrpLabel and coursePrice become one TextView; the view passed as mrpLabel goes to
        // priceLayout instead.
        this.mrpLabel = coursePrice;
        this.nameLabel = discountRange;
        // Wraps the like layout's textLike view in a new LikeButtonBinding, with null as its first
        // and third arguments; a null likeLayout throws NullPointerException here.
        this.priceIcon = new LikeButtonBinding(null, likeLayout.textLike, null);
        this.priceLayout = mrpLabel;
        this.shareIcon = shareIcon;
        this.shareLayout = nameLabel;
        this.shareText = shareText;
        this.teacherLayout = teacherLayout;
        this.teacherName = teacherName;
        this.thumbnail = thumbnail;
        this.viewCourseButton = viewCourseButton;
        this.viewDetailsButton = viewDetailsButton;
        // Second names for views already stored: coursePriceView is the thumbnail, likeCard is the
        // root card, enrollButton is the course button, shareCard is the installment button and
        // viewCourseLayout is the share LinearLayout.
        this.coursePriceView = thumbnail;
        this.likeCard = rootCard;
        this.enrollButton = courseButton;
        this.shareCard = installmentButton;
        this.viewCourseLayout = shareLayout;
    }

    /**
     * Every id below must give a non-null result from ViewBindings.findChildViewById. The checks run in a fixed order, and
     * the first null stops the chain and ends in the exception at the bottom naming that id. The
     * view itself must be a CardView.
     */
    public static CourseCardBinding2 bind(View view) {
        // missingId is set to each id just before that id's lookup, so when a lookup returns null
        // the throw names it; for example, if course_price is absent, the chain stops with
        // missingId equal to R.id.course_price.
        int missingId = R.id.course_button;
        // Each result is cast to the expected widget type, so a view of another type under that id
        // throws ClassCastException rather than the missing-view NullPointerException.
        Button courseButton = (Button) ViewBindings.findChildViewById(view, R.id.course_button);
        if (courseButton != null) {
            // The root is cast only after course_button is found, so a root that is not a CardView
            // fails with ClassCastException here, or with the missing-view exception if
            // course_button is absent.
            CardView root = (CardView) view;
            missingId = R.id.course_installment;
            Button installmentButton = (Button) ViewBindings.findChildViewById(view, R.id.course_installment);
            if (installmentButton != null) {
                missingId = R.id.course_price;
                TextView coursePrice = (TextView) ViewBindings.findChildViewById(view, R.id.course_price);
                if (coursePrice != null) {
                    missingId = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                    if (discountRange != null) {
                        missingId = R.id.exam_logo;
                        ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.exam_logo);
                        if (examLogo != null) {
                            missingId = R.id.feature_1;
                            TextView feature1Text = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                            if (feature1Text != null) {
                                missingId = R.id.feature_2;
                                TextView feature2Text = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                                if (feature2Text != null) {
                                    missingId = R.id.feature_3;
                                    TextView feature3Text = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                                    if (feature3Text != null) {
                                        missingId = R.id.feature_4;
                                        TextView feature4Text = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                                        if (feature4Text != null) {
                                            missingId = R.id.feature_5;
                                            TextView feature5Text = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                                            if (feature5Text != null) {
                                                missingId = R.id.free;
                                                Button freeButton = (Button) ViewBindings.findChildViewById(view, R.id.free);
                                                if (freeButton != null) {
                                                    missingId = R.id.like_layout;
                                                    View likeLayoutView = ViewBindings.findChildViewById(view, R.id.like_layout);
                                                    if (likeLayoutView != null) {
                                                        // The like child is bound into its own
                                                        // LikeLayoutBinding here; the constructor stores
                                                        // that binding and reads textLike from it.
                                                        LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeLayoutView);
                                                        missingId = R.id.linearlivetag;
                                                        // The linearlivetag child is only checked for
                                                        // presence and cast; it is not passed on.
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.linearlivetag) != null) {
                                                            missingId = R.id.live_course;
                                                            ImageView liveCourseIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.live_course);
                                                            if (liveCourseIcon != null) {
                                                                missingId = R.id.livetag;
                                                                ImageView liveTagIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                        R.id.livetag);
                                                                if (liveTagIcon != null) {
                                                                    missingId = R.id.mrp;
                                                                    TextView mrpLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.mrp);
                                                                    if (mrpLabel != null) {
                                                                        missingId = R.id.name;
                                                                        TextView nameLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.name);
                                                                        if (nameLabel != null) {
                                                                            missingId = R.id.price_ic;
                                                                            ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    R.id.price_ic);
                                                                            if (priceIcon != null) {
                                                                                missingId = R.id.price_layout;
                                                                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.price_layout);
                                                                                if (priceLayout != null) {
                                                                                    missingId = R.id.share;
                                                                                    ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                                            R.id.share);
                                                                                    if (shareIcon != null) {
                                                                                        missingId = R.id.share_layout;
                                                                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                R.id.share_layout);
                                                                                        if (shareLayout != null) {
                                                                                            missingId = R.id.share_tv;
                                                                                            TextView shareText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.share_tv);
                                                                                            if (shareText != null) {
                                                                                                missingId = R.id.teacherImage;
                                                                                                // teacherImage must exist and be a CircleImageView,
                                                                                                // but like linearlivetag it is not kept.
                                                                                                if ((CircleImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.teacherImage) != null) {
                                                                                                    missingId = R.id.teacherLayout;
                                                                                                    LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                            R.id.teacherLayout);
                                                                                                    if (teacherLayout != null) {
                                                                                                        missingId = R.id.teacherName;
                                                                                                        TextView teacherName = (TextView) ViewBindings.findChildViewById(view,
                                                                                                                R.id.teacherName);
                                                                                                        if (teacherName != null) {
                                                                                                            missingId = R.id.thumbnail;
                                                                                                            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                                    R.id.thumbnail);
                                                                                                            if (thumbnail != null) {
                                                                                                                missingId = R.id.view_course;
                                                                                                                Button viewCourseButton = (Button) ViewBindings.findChildViewById(view,
                                                                                                                        R.id.view_course);
                                                                                                                if (viewCourseButton != null) {
                                                                                                                    missingId = R.id.view_details;
                                                                                                                    Button viewDetailsButton = (Button) ViewBindings.findChildViewById(view,
                                                                                                                            R.id.view_details);
                                                                                                                    if (viewDetailsButton != null) {
                                                                                                                        // root is passed as both rootCard and courseCard;
                                                                                                                        // the found priceIcon ImageView is passed in, while
                                                                                                                        // the constructor builds the priceIcon field from
                                                                                                                        // likeLayout.
                                                                                                                        return new CourseCardBinding2(root, courseButton, root,
                                                                                                                                installmentButton, coursePrice, discountRange,
                                                                                                                                examLogo, feature1Text, feature2Text,
                                                                                                                                feature3Text, feature4Text, feature5Text,
                                                                                                                                freeButton, likeLayout, liveCourseIcon,
                                                                                                                                liveTagIcon, mrpLabel, nameLabel, priceIcon,
                                                                                                                                priceLayout, shareIcon, shareLayout, shareText,
                                                                                                                                teacherLayout, teacherName, thumbnail,
                                                                                                                                viewCourseButton, viewDetailsButton);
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
        // Reached only after a lookup returned null, with missingId holding that lookup's id;
        // getResourceName turns the int into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Parameter names follow the fields they fill, not the widgets they carry: courseCard here is
     * an EditText and teacherName is a RelativeLayout. The mrpLabel and nameLabel fields get null,
     * and the assignments at the end fill the second-form alias fields.
     */
    public CourseCardBinding2(SwipeRefreshLayout rootCard, EditText courseCard, ImageView examLogo,
            RelativeLayout installmentButton, TextView coursePrice, EditText freeButton, ImageView liveCourseIcon,
            RelativeLayout viewCourseButton, TextView discountRange, TextView feature1Text, TextView feature2Text,
            EditText viewDetailsButton, EditText feature5Text, RelativeLayout mrpLabel, SwipeRefreshLayout nameLabel,
            EditText shareText, ImageView liveTagIcon, RelativeLayout teacherName, TextView feature3Text,
            EditText likeLayout, ImageView priceIcon, RelativeLayout shareLayout, TextView feature4Text,
            RelativeLayout teacherLayout, LinearLayout priceLayout, Button courseButton, ImageView shareIcon,
            ImageView thumbnail) {
        this.rootCard = rootCard;
        this.courseCard = courseCard;
        this.examLogo = examLogo;
        this.installmentButton = installmentButton;
        this.coursePrice = coursePrice;
        this.freeButton = freeButton;
        this.liveCourseIcon = liveCourseIcon;
        this.viewCourseButton = viewCourseButton;
        this.discountRange = discountRange;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.viewDetailsButton = viewDetailsButton;
        this.feature5Text = feature5Text;
        this.mrpLabel = null;
        this.nameLabel = null;
        this.shareText = shareText;
        this.liveTagIcon = liveTagIcon;
        this.teacherName = teacherName;
        this.feature3Text = feature3Text;
        this.likeLayout = likeLayout;
        this.priceIcon = priceIcon;
        this.shareLayout = shareLayout;
        this.feature4Text = feature4Text;
        this.teacherLayout = teacherLayout;
        this.priceLayout = priceLayout;
        this.courseButton = courseButton;
        this.shareIcon = shareIcon;
        this.thumbnail = thumbnail;
        // emailLayout holds the feature5Text EditText.
        this.emailLayout = feature5Text;
        // nameLayout and mobileInput both hold the EditText passed as viewDetailsButton, so all
        // three names refer to one input.
        this.nameLayout = viewDetailsButton;
        this.mobileInput = viewDetailsButton;
        // generalNoInternet holds the freeButton EditText, stateSpinner holds shareText,
        // districtLayout holds likeLayout and districtText holds courseCard.
        this.generalNoInternet = freeButton;
        this.stateSpinner = shareText;
        this.districtLayout = likeLayout;
        this.districtText = courseCard;
        this.viewCourseLayout = installmentButton;
        // thumbnailView holds the teacherName RelativeLayout; shareCard holds shareLayout, and
        // enrollButton holds courseButton.
        this.thumbnailView = teacherName;
        this.shareCard = shareLayout;
        this.enrollButton = courseButton;
    }
}
