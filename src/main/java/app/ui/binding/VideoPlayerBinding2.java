/*
 * Holds the views and nested bindings of a video player layout, among them a WebViewPlayerView,
 * two ImageButtons, a ProgressBar and several bindings kept whole. The single constructor stores
 * its arguments in fields of the same names. The class has no variant marker and no getRoot.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoPlayerBinding2 {

    public final CommentDialogBinding headerBinding;
    /**
     * avatarLoader holds a ChatBinding, buttonRow a QuizQuestionBinding, timerView a
     * QuestionOptionsBinding, progressView an OverviewScoreBinding and spinnerView a ChatBinding2;
     * their views are reached through those bindings' own fields.
     */
    public final ChatBinding avatarLoader;
    public final CircleImageView avatarView;
    public final TextView nameText;
    public final ImageButton playButton;
    public final ImageButton pauseButton;
    public final ImageView coverView;
    public final ImageView watermarkView;
    public final QuizQuestionBinding buttonRow;
    public final QuestionOptionsBinding timerView;
    public final OverviewScoreBinding progressView;
    public final ChatBinding2 spinnerView;
    public final RelativeLayout overlayLayout;
    public final ProgressBar loadingBar;
    public final ImageView logoView;
    public final RelativeLayout controlsLayout;
    public final TextView descriptionText;
    public final CardSliderLayoutBinding navController;
    public final TextView subtitleText;
    public final Button actionButton;
    public final MaxTestAttemptBinding controlsBinding;
    public final WebViewPlayerView webPlayer;

    /**
     * After rootView, the arguments follow the order of the 22 fields. Several neighbours share a
     * type (three ImageViews, two ImageButtons, three TextViews), so swapping two same-typed
     * arguments still compiles and binds the wrong view.
     */
    public VideoPlayerBinding2(LinearLayout rootView, CommentDialogBinding headerBinding, ChatBinding avatarLoader,
            CircleImageView avatarView, TextView nameText, ImageButton playButton, ImageButton pauseButton,
            ImageView coverView, ImageView watermarkView, QuizQuestionBinding buttonRow,
            QuestionOptionsBinding timerView, OverviewScoreBinding progressView, ChatBinding2 spinnerView,
            RelativeLayout overlayLayout, ProgressBar loadingBar, ImageView logoView, RelativeLayout controlsLayout,
            TextView descriptionText, CardSliderLayoutBinding navController, TextView subtitleText,
            Button actionButton, MaxTestAttemptBinding controlsBinding, WebViewPlayerView webPlayer) {
        this.headerBinding = headerBinding;
        this.avatarLoader = avatarLoader;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.coverView = coverView;
        this.watermarkView = watermarkView;
        this.buttonRow = buttonRow;
        this.timerView = timerView;
        this.progressView = progressView;
        this.spinnerView = spinnerView;
        this.overlayLayout = overlayLayout;
        this.loadingBar = loadingBar;
        this.logoView = logoView;
        this.controlsLayout = controlsLayout;
        this.descriptionText = descriptionText;
        this.navController = navController;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.controlsBinding = controlsBinding;
        this.webPlayer = webPlayer;
    }
}
