/*
 * Abstract data-binding holder for one purchased-course row. The constructor passes the root view
 * to BaseDataBinding and stores the row's buttons, images, card and texts, most of them twice:
 * once under a layout-style name and once under a role name. Binding a course is left to
 * subclasses through setCourse. The constructor never sets mCourse, course or statusText, so they
 * are null until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseItemBinding extends BaseDataBinding {
    public final MaterialButton bookmark;
    public final MaterialButton buy;
    public final MaterialButton buyOffline;
    public final MaterialButton buyTest;
    public final TextView callUs;
    public final MaterialButton continueButton;
    public final ImageView courseImg;
    public final ImageView ebookImg;
    public final MaterialCardView mainLayout;
    public final MaterialTextView priceFive;
    public final MaterialTextView priceFour;
    public final MaterialTextView priceOne;
    public final MaterialTextView priceThree;
    public final MaterialTextView priceTwo;
    public final MaterialTextView title;
    /**
     * Not set by the constructor; whether setCourse fills this or course depends on the subclass.
     */
    public PurchasedCourseModel mCourse;
    /** The card and its six texts (course name, then features one to five) by what they show. */
    public final MaterialCardView courseCard;
    /**
     * The aliases follow argument order, not the field names: titleText is priceFive, priceText is
     * priceFour, subtitleText is priceOne, dateText is priceThree, featureFourText is priceTwo and
     * ratingText is title.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView priceText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dateText;
    public final MaterialTextView featureFourText;
    public final MaterialTextView ratingText;
    /** The course the texts are bound from. */
    public PurchasedCourseModel course;
    /** The row's buttons, image, root and expiry line under the names MyPurchasesAdapter uses. */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final ImageView thumbnailImage;
    /**
     * The row's root view, the same one handed to super.
     */
    public final View e;
    /**
     * Not final and not set in the constructor, so it stays null until assigned.
     */
    public MaterialTextView statusText;

    /**
     * firstButton is bookmark, secondButton is buy, thirdButton is buyOffline, fourthButton is
     * buyTest and fifthButton is continueButton. callUs and ebookImg get no alias.
     */
    public PurchasedCourseItemBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView, MaterialButton materialButton5, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        super(view);
        this.bookmark = materialButton;
        this.buy = materialButton2;
        this.buyOffline = materialButton3;
        this.buyTest = materialButton4;
        this.callUs = textView;
        this.continueButton = materialButton5;
        this.courseImg = imageView;
        this.ebookImg = imageView2;
        this.mainLayout = materialCardView;
        this.priceFive = materialTextView;
        this.priceFour = materialTextView2;
        this.priceOne = materialTextView3;
        this.priceThree = materialTextView4;
        this.priceTwo = materialTextView5;
        this.title = materialTextView6;
        // courseCard and mainLayout are the same card.
        this.courseCard = materialCardView;
        this.titleText = materialTextView;
        this.priceText = materialTextView2;
        this.subtitleText = materialTextView3;
        this.dateText = materialTextView4;
        this.featureFourText = materialTextView5;
        this.ratingText = materialTextView6;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.fifthButton = materialButton5;
        this.thumbnailImage = imageView;
        this.e = view;
    }

    /**
     * The constructor never calls this, so no course values reach the texts until a caller does.
     */
    public abstract void setCourse(PurchasedCourseModel purchasedCourseModel);
}
