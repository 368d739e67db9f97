/*
 * Holds the views of two player screen layouts under one set of field names, with variant 0 or 1
 * telling which constructor filled them. The two constructors take the same 33 references in
 * different orders and often of different types. Many fields are therefore declared as Object or
 * View and hold a nested binding in one variant and a widget in the other. Both constructors
 * assign every final field, so none is left null by construction. Callers must check variant, or
 * the runtime type, before casting a generic field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.binding.NoNetworkBinding;

public final class PlayerScreenBinding {
    /**
     * 0 from the first constructor and 1 from the second; it is the only marker of which layout
     * the generic fields belong to.
     */
    public final int variant;

    public final LinearLayout container;
    public final Button submitButton;
    public final RelativeLayout rootLayout;
    /**
     * nameInput holds a CommentDialogBinding in variant 0 and a NestedScrollView in variant 1;
     * emailInput holds a ChatBinding or an EditText; passwordInput holds a TextView or a
     * ChatBinding2.
     */
    public final Object nameInput;
    public final Object emailInput;
    public final LinearLayout formLayout;
    public final Object passwordInput;
    public final CircleImageView avatarView;
    public final TextView titleText;
    public final MaterialSpinner categorySpinner;
    public final Button cancelButton;
    /**
     * Declared TextView because variant 0 passes a TextView and variant 1 a Button, which works
     * since Button extends TextView.
     */
    public final TextView hintText;
    public final LinearLayout buttonRow;
    /**
     * dividerView, overlayView, shadowView and borderView are View-typed. They hold image widgets
     * in variant 0, while variant 1 passes Buttons and, for overlayView, a MaterialSpinner.
     */
    public final View dividerView;
    public final TextView errorText;
    /**
     * An ImageButton in variant 0 and a PlayerPanelBinding in variant 1.
     */
    public final Object optionPicker;
    public final LinearLayout checkboxRow;
    public final View overlayView;
    public final View shadowView;
    public final View borderView;
    public final ImageButton backButton;
    public final RelativeLayout searchLayout;
    /**
     * typeSpinner is a QuizQuestionBinding in variant 0 and a MaterialSpinner in variant 1;
     * tagLayout is a QuestionOptionsBinding or a LinearLayout.
     */
    public final Object typeSpinner;
    public final TextView counterText;
    public final Object tagLayout;
    public final CardSliderLayoutBinding navController;
    /**
     * dateInput holds an OverviewScoreBinding in variant 0 and a NoNetworkBinding in variant 1;
     * skipButton holds a ChatBinding2 or a Button.
     */
    public final Object dateInput;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final Object skipButton;
    public final ImageView thumbnailView;
    /**
     * A QualitySelectionSpinner in variant 0 and a Button in variant 1, hence the View type.
     */
    public final View durationText;
    public final MaxTestAttemptBinding controlsBinding;

    /**
     * Builds variant 0. The nested CommentDialogBinding, ChatBinding, QuizQuestionBinding,
     * QuestionOptionsBinding, OverviewScoreBinding and ChatBinding2 are stored whole, not unpacked
     * into their views.
     */
    public PlayerScreenBinding(
            @NonNull LinearLayout container,
            @NonNull CommentDialogBinding nameInput,
            @NonNull ChatBinding emailInput,
            @NonNull CircleImageView avatarView,
            @NonNull TextView titleText,
            @NonNull ImageButton backButton,
            @NonNull ImageButton dividerView,
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout formLayout,
            @NonNull ImageView thumbnailView,
            @NonNull TextView errorText,
            @NonNull ImageView overlayView,
            @NonNull ImageView shadowView,
            @NonNull QuizQuestionBinding typeSpinner,
            @NonNull LinearLayout buttonRow,
            @NonNull QuestionOptionsBinding tagLayout,
            @NonNull OverviewScoreBinding dateInput,
            @NonNull TextView counterText,
            @NonNull ChatBinding2 skipButton,
            @NonNull LinearLayout checkboxRow,
            @NonNull RelativeLayout searchLayout,
            @NonNull QualitySelectionSpinner durationText,
            @NonNull ImageView borderView,
            @NonNull Button submitButton,
            @NonNull ImageButton optionPicker,
            @NonNull PlayerView playerView,
            @NonNull RelativeLayout playerLayout,
            @NonNull MaterialSpinner categorySpinner,
            @NonNull TextView passwordInput,
            @NonNull CardSliderLayoutBinding navController,
            @NonNull TextView hintText,
            @NonNull Button cancelButton,
            @NonNull MaxTestAttemptBinding controlsBinding
    ) {
        this.variant = 0;

        this.container = container;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.backButton = backButton;
        this.dividerView = dividerView;

        this.rootLayout = rootLayout;
        this.formLayout = formLayout;

        this.thumbnailView = thumbnailView;
        this.errorText = errorText;
        this.overlayView = overlayView;
        this.shadowView = shadowView;

        this.typeSpinner = typeSpinner;
        this.buttonRow = buttonRow;
        this.tagLayout = tagLayout;

        this.dateInput = dateInput;
        this.counterText = counterText;
        this.skipButton = skipButton;
        this.checkboxRow = checkboxRow;

        this.searchLayout = searchLayout;
        this.durationText = durationText;
        this.borderView = borderView;

        this.submitButton = submitButton;
        this.optionPicker = optionPicker;
        // playerView and playerLayout have the same types in both variants, so code that touches
        // only the player needs no variant check.
        this.playerView = playerView;
        this.playerLayout = playerLayout;

        this.categorySpinner = categorySpinner;
        this.passwordInput = passwordInput;
        this.navController = navController;
        this.hintText = hintText;
        this.cancelButton = cancelButton;

        this.controlsBinding = controlsBinding;
    }

    /**
     * Builds variant 1. Here the nested bindings are ChatBinding2, PlayerPanelBinding and
     * NoNetworkBinding, plus the CardSliderLayoutBinding and MaxTestAttemptBinding that both
     * variants share.
     */
    public PlayerScreenBinding(
            @NonNull LinearLayout container,
            @NonNull Button submitButton,
            @NonNull RelativeLayout rootLayout,
            @NonNull NestedScrollView nameInput,
            @NonNull EditText emailInput,
            @NonNull LinearLayout formLayout,
            @NonNull ChatBinding2 passwordInput,
            @NonNull CircleImageView avatarView,
            @NonNull TextView titleText,
            @NonNull MaterialSpinner categorySpinner,
            @NonNull Button cancelButton,
            @NonNull Button hintText,
            @NonNull LinearLayout buttonRow,
            @NonNull Button dividerView,
            @NonNull TextView errorText,
            @NonNull PlayerPanelBinding optionPicker,
            @NonNull LinearLayout checkboxRow,
            @NonNull MaterialSpinner overlayView,
            @NonNull Button shadowView,
            @NonNull Button borderView,
            @NonNull ImageButton backButton,
            @NonNull RelativeLayout searchLayout,
            @NonNull MaterialSpinner typeSpinner,
            @NonNull TextView counterText,
            @NonNull LinearLayout tagLayout,
            @NonNull CardSliderLayoutBinding navController,
            @NonNull NoNetworkBinding dateInput,
            @NonNull RelativeLayout playerLayout,
            @NonNull PlayerView playerView,
            @NonNull Button skipButton,
            @NonNull ImageView thumbnailView,
            @NonNull Button durationText,
            @NonNull MaxTestAttemptBinding controlsBinding
    ) {
        this.variant = 1;

        this.container = container;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.categorySpinner = categorySpinner;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
        this.buttonRow = buttonRow;
        this.dividerView = dividerView;
        this.errorText = errorText;
        this.optionPicker = optionPicker;
        this.checkboxRow = checkboxRow;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.borderView = borderView;
        this.backButton = backButton;
        this.searchLayout = searchLayout;
        this.typeSpinner = typeSpinner;
        this.counterText = counterText;
        this.tagLayout = tagLayout;
        this.navController = navController;
        this.dateInput = dateInput;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.skipButton = skipButton;
        this.thumbnailView = thumbnailView;
        this.durationText = durationText;
        this.controlsBinding = controlsBinding;
    }

}
