/*
 * Holds the child views of three unrelated layouts in one class: each constructor takes one
 * layout's views and stores them in shared fields, so the widget kind in a field depends on which
 * constructor ran. The shared fields are typed View, ViewGroup or Object to fit all three layouts.
 * Only the first constructor also fills the non-final fields, giving its EditText, Spinner and
 * LinearLayout views second names. After either of the other two constructors, those fields stay
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Shared holder for three different layouts; each constructor fills the fields for one of them.
 */
public final class FormLayoutBinding {
    /**
     * A RelativeLayout, FrameLayout or RecyclerView, depending on the constructor.
     */
    public final ViewGroup topFrame;
    /**
     * A RadioButton in the first form and a Button in the other two.
     */
    public final Button saveButton;
    public final LinearLayout headerLayout;
    public final EditText nameInput;
    /**
     * A Spinner in the first form, an IncludedLayoutBinding in the second and a LinearLayout in
     * the third.
     */
    public final Object navigation;
    /**
     * An EditText in the first form (also addressInput), a Button in the second and a TextView in
     * the third.
     */
    public final TextView labelView;
    public final View dividerView;
    public final LinearLayout footerLayout;
    public final View imageView;
    public final View choiceGroup;
    public final View rowLayout;
    public final View nextButton;
    public final View sideView;
    public final View clearButton;
    public final View subtitleLabel;
    public final View materialSpinner;
    /**
     * An EditText in the first form (also mobileInput) and a TextView in the other two.
     */
    public final TextView titleLabel;
    public final ViewGroup bodyLayout;
    public final View infoLabel;
    /**
     * Typed Object because it holds a Spinner from the first constructor, an
     * an included-layout binding from the second and an ImageView from the third.
     */
    public final Object fieldSpinner;
    public final View videoView;
    // The offline test form's inputs under the names its screen and click handler use.
    public EditText addressInput, careOfInput, confirmMobileInput, dobInput, emailInput, mobileInput;
    /**
     * The first form's headerLayout and footerLayout under second names; null after the other
     * constructors.
     */
    public LinearLayout enrolledLayout, tehsilLayout;
    /**
     * These hold the first form's infoLabel, bodyLayout and materialSpinner Spinners; cancelButton
     * is a Spinner, not a button.
     */
    public Spinner cancelButton, footerContainer, spinnerGroup;

    /**
     * In this form almost every input is an EditText or a Spinner. The
     * RadioGroup goes to sideView, and choiceGroup and saveButton each get a RadioButton.
     */
    public FormLayoutBinding(RelativeLayout topFrame, EditText labelView, EditText rowLayout, EditText clearButton,
            Spinner dividerView, EditText fieldSpinner, EditText imageView, LinearLayout headerLayout,
            Spinner infoLabel, EditText nameInput, Spinner bodyLayout, Spinner materialSpinner, EditText titleLabel,
            Button nextButton, RadioGroup sideView, RadioButton choiceGroup, RadioButton saveButton,
            Spinner subtitleLabel, Spinner navigation, Spinner videoView, LinearLayout footerLayout) {
        this.topFrame = topFrame;
        this.nameInput = nameInput;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.nextButton = nextButton;
        this.clearButton = clearButton;
        this.headerLayout = headerLayout;
        this.subtitleLabel = subtitleLabel;
        this.sideView = sideView;
        this.bodyLayout = bodyLayout;
        this.navigation = navigation;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.choiceGroup = choiceGroup;
        this.materialSpinner = materialSpinner;
        this.titleLabel = titleLabel;
        this.infoLabel = infoLabel;
        this.fieldSpinner = fieldSpinner;
        this.videoView = videoView;
        this.footerLayout = footerLayout;
        // Second names for the same inputs: addressInput is labelView, careOfInput is rowLayout,
        // confirmMobileInput is clearButton, dobInput is fieldSpinner and emailInput is imageView.
        this.addressInput = labelView;
        this.careOfInput = rowLayout;
        this.confirmMobileInput = clearButton;
        this.dobInput = fieldSpinner;
        this.emailInput = imageView;
        this.enrolledLayout = headerLayout;
        this.cancelButton = infoLabel;
        this.footerContainer = bodyLayout;
        this.spinnerGroup = materialSpinner;
        this.mobileInput = titleLabel;
        this.tehsilLayout = footerLayout;
    }

    /**
     * Second form, rooted at a FrameLayout: navigation and fieldSpinner hold included-layout
     * bindings rather than views, materialSpinner is a MaterialSpinner and videoView is a
     * YouTubePlayerView; the non-final alias fields stay null.
     */
    public FormLayoutBinding(FrameLayout topFrame, Button saveButton, LinearLayout headerLayout, EditText nameInput,
            IncludedLayoutBinding navigation, Button labelView, Button dividerView, LinearLayout footerLayout,
            ImageView imageView, ImageView choiceGroup, FrameLayout rowLayout, Button nextButton,
            LinearLayout sideView, Button clearButton, Button subtitleLabel, MaterialSpinner materialSpinner,
            TextView titleLabel, LinearLayout bodyLayout, TextView infoLabel, CardSliderLayoutBinding fieldSpinner,
            YouTubePlayerView videoView) {
        this.topFrame = topFrame;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.navigation = navigation;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.choiceGroup = choiceGroup;
        this.rowLayout = rowLayout;
        this.nextButton = nextButton;
        this.sideView = sideView;
        this.clearButton = clearButton;
        this.subtitleLabel = subtitleLabel;
        this.materialSpinner = materialSpinner;
        this.titleLabel = titleLabel;
        this.bodyLayout = bodyLayout;
        this.infoLabel = infoLabel;
        this.fieldSpinner = fieldSpinner;
        this.videoView = videoView;
    }

    /**
     * Third form: topFrame and rowLayout are RecyclerViews, navigation is a LinearLayout and
     * fieldSpinner is an ImageView; the non-final alias fields stay null here too.
     */
    public FormLayoutBinding(LinearLayout headerLayout, EditText nameInput, TextView titleLabel,
            LinearLayout footerLayout, ImageView imageView, RecyclerView topFrame, TextView infoLabel,
            RecyclerView rowLayout, TextView labelView, LinearLayout sideView, Spinner dividerView,
            LinearLayout bodyLayout, RelativeLayout nextButton, ImageView choiceGroup, Button saveButton,
            LinearLayout clearButton, TextView subtitleLabel, LinearLayout navigation, Spinner materialSpinner,
            ImageView fieldSpinner, ImageView videoView) {
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.titleLabel = titleLabel;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.topFrame = topFrame;
        this.infoLabel = infoLabel;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.sideView = sideView;
        this.dividerView = dividerView;
        this.bodyLayout = bodyLayout;
        this.nextButton = nextButton;
        this.choiceGroup = choiceGroup;
        this.saveButton = saveButton;
        this.clearButton = clearButton;
        this.subtitleLabel = subtitleLabel;
        this.navigation = navigation;
        this.materialSpinner = materialSpinner;
        this.fieldSpinner = fieldSpinner;
        this.videoView = videoView;
    }
}
