/*
 * Holds the views of a layout that mixes a WebView, an ExoPlayer PlayerView, comment and related
 * RecyclerViews and an included NoNetworkBinding. The one constructor copies each parameter into a
 * field whose name mostly differs from the parameter's. It then fills four more fields with
 * references it has already stored, so some views can be reached under two names. There is no
 * variant field and no getRoot.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.NoNetworkBinding;

public final class WebPlayerBinding {
    /**
     * Holds the first argument, containerTop; the ConstraintLayout parameter named rootLayout goes
     * into mainLayout instead.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final LinearLayout detailLayout;
    public final TextView detailText;
    public final WebView webView;
    public final TextView descText;
    public final TextView durationText;
    public final LinearLayout commentLayout;
    public final RecyclerView commentList;
    public final TextView commentCount;
    public final TextView replyText;
    public final TextView likeText;
    public final TextView shareText;
    public final TextView dislikeText;
    public final LinearLayout tagLayout;
    public final FrameLayout playerFrame;
    /**
     * Holds the NoNetworkBinding passed as overlayView.
     */
    public final NoNetworkBinding emptyState;
    public final TextView authorText;
    public final TextView viewsText;
    public final RecyclerView relatedList;
    public final LinearLayout actionLayout;
    public final ImageButton backButton;
    public final RelativeLayout topBar;
    /**
     * exoPlayer and the playerView field are the same PlayerView; topBar and the playerContainer
     * field are likewise one RelativeLayout.
     */
    public final PlayerView exoPlayer;
    public final TextView timeText;
    public final ImageView thumbnail;
    public final ConstraintLayout mainLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout extraLayout;
    public final TextView extraText;
    public final LinearLayout progressLayout;
    public final LinearLayout noteLayout;
    public final TextView sideTitle;
    public final ImageView badgeIcon;
    public final LinearLayout bottomLayout;
    public final RelativeLayout overlayLayout;
    // Views of the course detail layout under the names CourseDetailFragment and its listeners use:
    // the faculty section, the player's RelativeLayout and PlayerView, and the EMI request button.
    public final LinearLayout facultyLayout;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final LinearLayout sideLayout;

    /**
     * Parameters bind by position, and their names often point elsewhere: authorSection fills
     * descText, publishedText fills dislikeText, sidePanel fills tagLayout, bottomContainer fills
     * playerFrame and closeIcon fills badgeIcon. Many neighbours share a type, so a swap compiles
     * but binds the wrong view.
     */
    public WebPlayerBinding(LinearLayout containerTop, LinearLayout formContainer, TextView titleView, LinearLayout detailsSection,
                            TextView descriptionView, WebView embedWebView, TextView authorSection,
                            TextView durationView, LinearLayout commentsContainer,
                            RecyclerView commentsList, TextView commentsCount, TextView replyButton,
                            TextView likeButton, TextView shareButton, TextView publishedText, LinearLayout sidePanel, FrameLayout bottomContainer, NoNetworkBinding overlayView, TextView authorRight, TextView viewsCount, RecyclerView similarList,
                            LinearLayout controlsSection, ImageButton closeButton, RelativeLayout playerContainer, PlayerView playerView, TextView durationRight, ImageView thumbImage, ConstraintLayout rootLayout, LinearLayout footerSection, LinearLayout errorSection, TextView errorMessage,
                            LinearLayout progressView, LinearLayout rightPanel, TextView adjustText, ImageView closeIcon, LinearLayout bottomContainer2, RelativeLayout wrapperLayout) {
        this.rootLayout = containerTop;
        this.contentLayout = formContainer;
        this.titleText = titleView;
        this.detailLayout = detailsSection;
        this.detailText = descriptionView;
        this.webView = embedWebView;
        this.descText = authorSection;
        this.durationText = durationView;
        this.commentLayout = commentsContainer;
        this.commentList = commentsList;
        this.commentCount = commentsCount;
        this.replyText = replyButton;
        this.likeText = likeButton;
        this.shareText = shareButton;
        this.dislikeText = publishedText;
        this.tagLayout = sidePanel;
        // playerFrame takes the FrameLayout passed as bottomContainer, while bottomLayout takes
        // the separate bottomContainer2.
        this.playerFrame = bottomContainer;
        this.emptyState = overlayView;
        this.authorText = authorRight;
        this.viewsText = viewsCount;
        this.relatedList = similarList;
        this.actionLayout = controlsSection;
        this.backButton = closeButton;
        this.topBar = playerContainer;
        this.exoPlayer = playerView;
        this.timeText = durationRight;
        this.thumbnail = thumbImage;
        this.mainLayout = rootLayout;
        this.footerLayout = footerSection;
        this.extraLayout = errorSection;
        this.extraText = errorMessage;
        this.progressLayout = progressView;
        this.noteLayout = rightPanel;
        // sideTitle takes adjustText, and extraLayout and extraText take the error section and its
        // message.
        this.sideTitle = adjustText;
        this.badgeIcon = closeIcon;
        this.bottomLayout = bottomContainer2;
        this.overlayLayout = wrapperLayout;
        // facultyLayout is the comments container and sideLayout is the progress view, while
        // playerContainer and playerView repeat what topBar and exoPlayer hold. Each alias shares
        // its object, so visibility or listeners set under one name apply under the other.
        this.facultyLayout = commentsContainer;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.sideLayout = progressView;
    }
}
