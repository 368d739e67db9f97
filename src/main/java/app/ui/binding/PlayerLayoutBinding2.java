/*
 * Holds the views of a player layout around a WebViewPlayerView, together with three objects typed
 * as binding classes. The one constructor stores each argument in the field of the same name,
 * except that playerContainer goes into container. It then points the two download fields at the
 * existing previous and next buttons.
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

public final class PlayerLayoutBinding2 {
    public final LinearLayout container;
    public final Button playButton;
    public final ImageView thumbnail;
    public final ImageView coverImage;
    public final LinearLayout progressLayout;
    public final RelativeLayout controlsLayout;
    public final EditText commentInput;
    /**
     * header, infoPanel and navController hold ChatBinding2, PdfViewBinding and
     * CardSliderLayoutBinding objects.
     */
    public final ChatBinding2 header;
    public final ImageView fullscreenIcon;
    public final Button prevButton;
    public final Button nextButton;
    public final ImageView lockIcon;
    public final LinearLayout bottomBar;
    /**
     * A TextView, unlike bottomBar, which is a LinearLayout.
     */
    public final TextView bottomBar2;
    public final PdfViewBinding infoPanel;
    public final RelativeLayout overlay;
    public final ProgressBar loader;
    public final Button retryButton;
    public final TextView durationText;
    public final LinearLayout titleLayout;
    public final CardSliderLayoutBinding navController;
    public final ImageView qualityIcon;
    public final ImageView castIcon;
    public final WebViewPlayerView playerView;
    /** The pair of buttons that take the download size labels: high quality, then low quality. */
    public final Button highQualityDownload;
    public final Button lowQualityDownload;

    /**
     * All arguments bind by position; prevButton and nextButton are adjacent Buttons, so swapping
     * them at a call site also swaps the high- and low-quality download fields.
     */
    public PlayerLayoutBinding2(LinearLayout playerContainer, Button playButton, ImageView thumbnail, ImageView coverImage,
            LinearLayout progressLayout, RelativeLayout controlsLayout, EditText commentInput, ChatBinding2 header,
            ImageView fullscreenIcon, Button prevButton, Button nextButton, ImageView lockIcon, LinearLayout bottomBar,
            TextView bottomBar2, PdfViewBinding infoPanel, RelativeLayout overlay, ProgressBar loader, Button retryButton,
            TextView durationText, LinearLayout titleLayout, CardSliderLayoutBinding navController,
            ImageView qualityIcon, ImageView castIcon, WebViewPlayerView playerView) {
        // The parameter is named playerContainer, but the field is named container.
        this.container = playerContainer;
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.coverImage = coverImage;
        this.progressLayout = progressLayout;
        this.controlsLayout = controlsLayout;
        this.commentInput = commentInput;
        this.header = header;
        this.fullscreenIcon = fullscreenIcon;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.lockIcon = lockIcon;
        this.bottomBar = bottomBar;
        this.bottomBar2 = bottomBar2;
        this.infoPanel = infoPanel;
        this.overlay = overlay;
        this.loader = loader;
        this.retryButton = retryButton;
        this.durationText = durationText;
        this.titleLayout = titleLayout;
        this.navController = navController;
        this.qualityIcon = qualityIcon;
        this.castIcon = castIcon;
        this.playerView = playerView;
        // highQualityDownload is the same Button as prevButton and lowQualityDownload the same as
        // nextButton, so a label set through a download name replaces that button's text too.
        this.highQualityDownload = prevButton;
        this.lowQualityDownload = nextButton;
    }
}
