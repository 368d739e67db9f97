/*
 * Holds the views of a player screen built around a WebViewPlayerView, together with several
 * objects typed as binding classes. The one constructor copies each argument into a field, often
 * under a name unlike its parameter's. It then fills five more fields with references already
 * stored, so those views can be reached under two names. There is no variant field and no getRoot.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.view.WebViewPlayerView;

public final class PlayerActivityBinding {
    public final LinearLayout containerView;
    public final LinearLayout banner;
    public final Button shareButton;
    public final Button likeButton;
    public final ImageView coverImage;
    public final ImageView thumbImage;
    public final LinearLayout infoLayout;
    public final RelativeLayout playerContainer;
    public final EditText searchBox;
    public final ChatBinding2 tagView;
    public final ImageView closeIcon;
    public final Button downloadButton;
    public final Button saveButton;
    public final ImageView expandIcon;
    public final LinearLayout commentLayout;
    public final Button replyButton;
    public final TextView countText;
    public final PdfViewBinding detailPanel;
    public final RelativeLayout menuLayout;
    public final ProgressBar progressBar;
    public final Button watchButton;
    public final TextView dateText;
    public final LinearLayout listLayout;
    public final ToolbarBinding navController;
    public final ImageView backIcon;
    public final ImageView moreIcon;
    public final MaxTestAttemptBinding footer;
    public final WebViewPlayerView videoView;
    // The web player screen's names (MultiClickListener, QualityLabelRunnable): the root, the
    // header above the player, the fullscreen toggle and the two download-size buttons.
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final ImageView fullscreenButton;
    public final Button highQualityDownload;
    public final Button lowQualityDownload;

    /**
     * Parameter names do not match the fields they fill: headerTop becomes containerView,
     * warningLayout becomes banner, box becomes searchBox, playButton becomes watchButton,
     * headerRight becomes dateText, errorLayout becomes listLayout, headerLeft becomes moreIcon
     * and bottomInfo becomes footer. Arguments bind by position, so reordering two parameters of
     * one type misbinds views at every call site without a compile error.
     */
    public PlayerActivityBinding(LinearLayout headerTop, LinearLayout warningLayout, Button shareButton, Button likeButton, ImageView coverImage, ImageView thumbImage,
                                 LinearLayout infoLayout, RelativeLayout playerContainer, EditText box, ChatBinding2 tagView, ImageView closeIcon,
                                 Button downloadButton, Button saveButton, ImageView expandIcon,
                                 LinearLayout commentLayout, Button replyButton, TextView countText,
                                 PdfViewBinding panelBinding, RelativeLayout menuLayout, ProgressBar progressBar, Button playButton,
                                 TextView headerRight, LinearLayout errorLayout, ToolbarBinding navController, ImageView backIcon,
                                 ImageView headerLeft, MaxTestAttemptBinding bottomInfo, WebViewPlayerView playerView) {

        this.containerView = headerTop;
        this.banner = warningLayout;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.infoLayout = infoLayout;
        this.playerContainer = playerContainer;
        this.searchBox = box;
        this.tagView = tagView;
        this.closeIcon = closeIcon;
        this.downloadButton = downloadButton;
        this.saveButton = saveButton;
        this.expandIcon = expandIcon;
        this.commentLayout = commentLayout;
        this.replyButton = replyButton;
        this.countText = countText;
        this.detailPanel = panelBinding;
        this.menuLayout = menuLayout;
        this.progressBar = progressBar;
        this.watchButton = playButton;
        this.dateText = headerRight;
        this.listLayout = errorLayout;
        this.navController = navController;
        this.backIcon = backIcon;
        this.moreIcon = headerLeft;
        this.footer = bottomInfo;
        this.videoView = playerView;
        // The aliases reuse the same parameters, so rootLayout is containerView, headerLayout is
        // infoLayout and fullscreenButton is expandIcon; a change made through one name shows
        // under the other.
        this.rootLayout = headerTop;
        this.headerLayout = infoLayout;
        this.fullscreenButton = expandIcon;
        // highQualityDownload comes from downloadButton and lowQualityDownload from saveButton, so
        // setting a size label through either name sets it on that same Button.
        this.highQualityDownload = downloadButton;
        this.lowQualityDownload = saveButton;
    }
}
