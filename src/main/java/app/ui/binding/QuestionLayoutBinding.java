/*
 * Gives several unrelated layouts one holder type. Each of the four constructors stamps a fixed
 * layoutType from 0 to 3 and spreads its views over the same generic slots, firstText through
 * ninthText and the image and layout slots. Types 1 and 2 also store each view under the name
 * their adapters read, so the same widget is reachable twice. Slots whose content varies by layout
 * are typed View or Object, and readers must cast them according to layoutType. Both root getters
 * assume a RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncludedViewBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * Holds the views of one of several layouts; {@link #layoutType} tells which constructor filled it.
 */
public final class QuestionLayoutBinding {
    /**
     * Set once by whichever constructor ran: 0 for the form with spinners, 1 for the
     * course-content row, 2 for the course card and 3 for the screen with web and math views.
     * Within this class only getRoot reads it.
     */
    public final int layoutType;
    public final LinearLayout firstLayout;
    /**
     * The View-typed slots hold different widget types per layout. For example, firstText is a
     * TextView in types 0 to 2 but the ConstraintLayout in type 3, so casting it to TextView fails
     * for type 3.
     */
    public final View firstText;
    /**
     * A RelativeLayout in types 0, 1 and 3 but the CardView in type 2. Type 2's outer LinearLayout
     * goes into firstLayout and rootLayout instead.
     */
    public final ViewGroup rootView;
    public final View secondText;
    public final ImageView firstImage;
    /**
     * The Object slots can hold nested bindings instead of views. Type 3 puts SocialLinksBinding,
     * TestLayoutBinding, CommentDialogBinding, IncludedViewBinding and YoutubeBinding in
     * thirdText, thirdView, fourthView, fifthLayout and ninthText, and type 0 puts its
     * CardSliderLayoutBinding in ninthText.
     */
    public final Object thirdText;
    public final View fourthText;
    public final TextView fifthText;
    public final Object thirdView;
    public final Object fourthView;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final View sixthText;
    public final View seventhText;
    public final LinearLayout secondLayout;
    public final View eighthText;
    public final Object fifthLayout;
    public final Object ninthText;

    // The course-content row (layout type 1) under the names its adapter uses. A tap on the row
    // presses play, so clickLayout is the play button.
    public ImageView icon;
    /**
     * Only the type 1 constructor fills this group of names; in every other type they stay null.
     */
    public ImageView lock;
    public ImageView videoPlayed;
    public TextView attemptQuiz;
    public TextView attemptTest;
    public TextView duration;
    public TextView studyMaterial1;
    public TextView studyMaterial2;
    public TextView time;
    public TextView title;
    public TextView upcomingDate;
    public TextView viewButton;
    public LinearLayout durationLayout;
    public LinearLayout mainLayout;
    public LinearLayout play;
    public LinearLayout clickLayout;
    public LinearLayout timeLayout;
    public LinearLayout upcomingLayout;

    // The offline-centre course card (layout type 2) under the names its adapter uses.
    public LinearLayout rootLayout;
    /**
     * Only the type 2 constructor fills this group; in other types these fields stay null.
     */
    public TextView actionButton;
    public CardView cardView;
    public TextView emiButton;
    public ImageView examLogo;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    public ImageView liveIcon;
    public ImageView newBatchIcon;
    public TextView courseName;
    public LinearLayout shareLayout;
    public ImageView thumbnail;
    public TextView viewDetails;
    // The add-doubt form under the names its listeners read (AddDoubtClickListener2,
    // ActivityResultHandler): the doubt text, the audio row and the picked file's row and name.
    public Object doubtInput;
    /**
     * None of the four constructors assigns doubtInput, audioLayout, fileLayout or fileName, so on
     * a new instance all four are null until a caller sets them.
     */
    public View audioLayout;
    public View fileLayout;
    public Object fileName;

    /**
     * Casts rootView without checking layoutType, so it suits types 0, 1 and 3. On a type 2
     * instance the root is a CardView and the cast throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        return (RelativeLayout) rootView;
    }

    public QuestionLayoutBinding(@NonNull RelativeLayout paramRelativeLayout, @NonNull EditText paramEditText,
                                          @NonNull TextView paramTextView1, @NonNull LinearLayout paramLinearLayout1, @NonNull ImageView paramImageView1, @NonNull TextView paramTextView2, @NonNull RecyclerView paramRecyclerView, @NonNull TextView paramTextView3, @NonNull LinearLayout paramLinearLayout2, @NonNull Spinner paramSpinner1, @NonNull LinearLayout paramLinearLayout3, @NonNull Button paramButton, @NonNull TextView paramTextView5, @NonNull LinearLayout paramLinearLayout5, @NonNull Spinner paramSpinner3, @NonNull CardSliderLayoutBinding paramIncludedView, @NonNull ImageView paramImageView2, @NonNull ImageView paramImageView3) {
        // Type 0: the EditText goes to fifthText, the RecyclerView to sixthText, the two Spinners
        // to seventhText and eighthText, and the Button to fifthLayout. No named field is set, so
        // only the generic slots hold this layout's views.
        this.layoutType = 0;
        this.rootView = paramRelativeLayout;
        this.fifthText = paramEditText;
        this.firstText = paramTextView1;
        this.firstLayout = paramLinearLayout1;
        this.firstImage = paramImageView1;
        this.secondText = paramTextView2;
        this.sixthText = paramRecyclerView;
        this.thirdText = paramTextView3;
        this.secondLayout = paramLinearLayout2;
        this.seventhText = paramSpinner1;
        this.thirdView = paramLinearLayout3;
        this.fifthLayout = paramButton;
        this.fourthText = paramTextView5;
        this.fourthView = paramLinearLayout5;
        this.eighthText = paramSpinner3;
        this.ninthText = paramIncludedView;
        this.secondImage = paramImageView2;
        // Every constructor must assign each of the nineteen final fields once, so a new
        // constructor or a new final field needs a value, even null, in all of them.
        this.thirdImage = paramImageView3;
    }

    public QuestionLayoutBinding( LinearLayout paramLinearLayout1, TextView paramTextView1, CardView paramCardView, TextView paramTextView2, ImageView paramImageView1, TextView paramTextView3, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView9, ImageButton paramImageButton, LinearLayout paramLinearLayout3, TextView paramTextView11, ImageView paramImageView6, TextView paramTextView12) {
        // Type 2 sets each named field first and then fills the generic slots from the same
        // arguments. The ImageButton and paramTextView11 go only to seventhText and eighthText,
        // because no named field takes them.
        this.layoutType = 2;
        this.firstLayout = paramLinearLayout1;
        this.rootLayout = paramLinearLayout1;
        this.actionButton = paramTextView1;
        this.cardView = paramCardView;
        this.emiButton = paramTextView2;
        this.examLogo = paramImageView1;
        this.feature1View = paramTextView3;
        this.feature2View = paramTextView5;
        this.feature3View = paramTextView6;
        this.feature4View = paramTextView7;
        this.feature5View = paramTextView8;
        this.liveIcon = paramImageView2;
        this.newBatchIcon = paramImageView3;
        this.courseName = paramTextView9;
        this.shareLayout = paramLinearLayout3;
        this.thumbnail = paramImageView6;
        this.viewDetails = paramTextView12;
        this.firstText = paramTextView1;
        this.rootView = paramCardView;
        this.secondText = paramTextView2;
        this.firstImage = paramImageView1;
        this.thirdText = paramTextView3;
        this.fourthText = paramTextView5;
        // fifthText gets feature3View here, so it holds a plain TextView in type 2 but an EditText
        // in types 0 and 3.
        this.fifthText = paramTextView6;
        this.thirdView = paramTextView7;
        this.fourthView = paramTextView8;
        this.secondImage = paramImageView2;
        this.thirdImage = paramImageView3;
        this.sixthText = paramTextView9;
        this.seventhText = paramImageButton;
        this.secondLayout = paramLinearLayout3;
        this.eighthText = paramTextView11;
        this.fifthLayout = paramImageView6;
        this.ninthText = paramTextView12;
    }

    public QuestionLayoutBinding(RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, LinearLayout paramLinearLayout1, ImageView paramImageView1, ImageView paramImageView2, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, LinearLayout paramLinearLayout4, TextView paramTextView7, TextView paramTextView8, LinearLayout paramLinearLayout5, ImageView paramImageView3, TextView paramTextView9) {
        // Type 1 pairs each named field with a generic slot over the same view. For example, title
        // and seventhText are one TextView, so text set through either shows in the same widget.
        this.layoutType = 1;
        this.rootView = paramRelativeLayout;
        this.attemptQuiz = paramTextView1;
        this.attemptTest = paramTextView2;
        this.duration = paramTextView3;
        this.durationLayout = paramLinearLayout1;
        this.icon = paramImageView1;
        this.lock = paramImageView2;
        this.mainLayout = paramLinearLayout2;
        this.play = paramLinearLayout3;
        this.clickLayout = paramLinearLayout3;
        this.studyMaterial1 = paramTextView4;
        this.studyMaterial2 = paramTextView5;
        this.time = paramTextView6;
        this.timeLayout = paramLinearLayout4;
        this.title = paramTextView7;
        this.upcomingDate = paramTextView8;
        this.upcomingLayout = paramLinearLayout5;
        this.videoPlayed = paramImageView3;
        this.viewButton = paramTextView9;
        this.firstText = paramTextView1;
        this.secondText = paramTextView2;
        this.thirdText = paramTextView3;
        this.firstLayout = paramLinearLayout1;
        this.firstImage = paramImageView1;
        this.secondImage = paramImageView2;
        this.secondLayout = paramLinearLayout2;
        this.thirdView = paramLinearLayout3;
        this.fourthText = paramTextView4;
        this.fifthText = paramTextView5;
        this.sixthText = paramTextView6;
        this.fourthView = paramLinearLayout4;
        this.seventhText = paramTextView7;
        this.eighthText = paramTextView8;
        this.fifthLayout = paramLinearLayout5;
        this.thirdImage = paramImageView3;
        this.ninthText = paramTextView9;
    }

    public QuestionLayoutBinding( ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, EditText paramEditText, View paramView, SocialLinksBinding paramSocialLinksBinding, NestedScrollView paramNestedScrollView, TestLayoutBinding paramTestLayoutBinding, LinearLayout paramLinearLayout2, RelativeLayout paramRelativeLayout, CommentDialogBinding paramCommentDialogBinding, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, RecyclerView paramRecyclerView, AdvancedWebView paramAdvancedWebView, MathView paramMathView, IncludedViewBinding paramIncludedViewBinding, YoutubeBinding paramYoutubeBinding) {
        // Type 3 keeps its ConstraintLayout in firstText and its ninth argument, a RelativeLayout,
        // as rootView. The AdvancedWebView and MathView go to seventhText and eighthText.
        this.layoutType = 3;
        this.firstText = paramConstraintLayout;
        this.firstLayout = paramLinearLayout1;
        this.fifthText = paramEditText;
        this.secondText = paramView;
        this.thirdText = paramSocialLinksBinding;
        this.fourthText = paramNestedScrollView;
        this.thirdView = paramTestLayoutBinding;
        this.secondLayout = paramLinearLayout2;
        this.rootView = paramRelativeLayout;
        this.fourthView = paramCommentDialogBinding;
        this.firstImage = paramImageView1;
        this.secondImage = paramImageView2;
        this.thirdImage = paramImageView3;
        this.sixthText = paramRecyclerView;
        this.seventhText = paramAdvancedWebView;
        this.eighthText = paramMathView;
        this.fifthLayout = paramIncludedViewBinding;
        this.ninthText = paramYoutubeBinding;
    }

    public final RelativeLayout getRoot() {
        // Both branches cast rootView the same way, so the result does not depend on layoutType,
        // and a type 2 instance throws ClassCastException just as in getRelativeRoot.
        switch (layoutType) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }
}
