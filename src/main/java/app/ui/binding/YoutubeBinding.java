/*
 * One class for five layouts: each constructor sets variant to a value from 0 to 4 and stores its
 * views in shared fields typed as broadly as all five need. The concrete type behind a shared
 * field depends on the variant. statusView, for example, is a RecyclerView in variant 0, an
 * ImageView in 1 and 3, a ProgressBar in 2 and a RelativeLayout in 4, so code must know the
 * variant before casting. Variants 0 and 4 set no alias fields, so all aliases stay null after
 * either. getRoot returns containerView in every case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubeBinding {
    // Tells which constructor created this binding
    public final int variant;
    public final LinearLayout containerView;
    public final ImageView iconImage;
    public final View previewView;
    public final View frameView;
    public final LinearLayout contentLayout;
    public final View statusView;
    /**
     * titleText and subtitleText are TextViews in every constructor, so they need no cast.
     */
    public final TextView titleText;
    public final View indicatorView;
    /**
     * A LinearLayout in every variant except 3, where it is a CardView.
     */
    public final ViewGroup bodyLayout;
    public final TextView subtitleText;
    public final View infoView;
    public final View descriptionView;
    /**
     * Object because variant 0 stores a CardSliderLayoutBinding, variant 4 an ImageView and the
     * rest a TextView.
     */
    public final Object extra;
    /**
     * Variant 0 stores a YouTubePlayerView here, variant 4 an ImageView, variant 1 a LinearLayout,
     * and variants 2 and 3 a TextView.
     */
    public final View footerView;
    // Names the row adapters read: AllRecordAdapter (variant 1), DownloadsAdapter (variant 2) and
    // CommoditiesAdapter (variant 3); set only by that variant's constructor.
    public View container;
    public View panelLayout;
    public View bottomView;
    public View badgeView;
    public View progressView;
    public TextView tagHolder;
    public TextView separatorView;
    public View dividerView;
    public View toolbarView;
    /**
     * title, price, imgUp, imgDown and upOrDownTitle are declared as View, so TextView or
     * ImageView methods need a cast.
     */
    public View title;
    public View price;
    public View imgUp;
    public View imgDown;
    public View upOrDownTitle;

    /**
     * Variant 1: arguments bind by position, and several neighbours share a type (ImageView,
     * TextView), so a swap compiles but binds the wrong view.
     */
    public YoutubeBinding(LinearLayout containerView, TextView titleText, LinearLayout contentLayout, ImageView iconImage,
                          LinearLayout bodyLayout, ImageView previewView, ImageView frameView, TextView subtitleText,
                          ImageView statusView, TextView descriptionView, TextView indicatorView, TextView infoView,
                          TextView extra, LinearLayout footerView) {
        this.variant = 1;
        this.containerView = containerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.previewView = previewView;
        this.frameView = frameView;
        this.subtitleText = subtitleText;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.indicatorView = indicatorView;
        this.infoView = infoView;
        this.extra = extra;
        this.footerView = footerView;
        // Aliases reuse the parameters, so each names the same object as a primary field:
        // container is contentLayout, panelLayout is bodyLayout, progressView is the status
        // ImageView and tagHolder is extra.
        this.container = contentLayout;
        this.panelLayout = bodyLayout;
        this.bottomView = footerView;
        this.badgeView = previewView;
        this.progressView = statusView;
        this.tagHolder = extra;
        this.separatorView = infoView;
        this.dividerView = descriptionView;
        this.toolbarView = indicatorView;
    }

    /**
     * containerView is a LinearLayout in all five constructors, so every branch returns the same
     * field.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return containerView;
            case 2:
                return containerView;
            default:
                return containerView;
        }
    }

    /**
     * Variant 3 puts a CardView first and the root LinearLayout tenth, so here the first argument
     * is not the root.
     */
    public YoutubeBinding(CardView bodyLayout, TextView titleText, CardView frameView, TextView subtitleText,
                          ImageView iconImage, ImageView previewView, ImageView statusView, TextView descriptionView,
                          TextView indicatorView, LinearLayout containerView, LinearLayout contentLayout,
                          TextView infoView, TextView extra, TextView footerView) {
        this.variant = 3;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.frameView = frameView;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.previewView = previewView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.indicatorView = indicatorView;
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        this.infoView = infoView;
        this.extra = extra;
        this.footerView = footerView;
        // price comes from indicatorView, imgUp from statusView and imgDown from previewView,
        // while title and upOrDownTitle take the extra and footer TextViews.
        this.title = extra;
        this.price = indicatorView;
        this.imgUp = statusView;
        this.imgDown = previewView;
        this.upOrDownTitle = footerView;
    }

    public YoutubeBinding(LinearLayout containerView, LinearLayout contentLayout, TextView titleText, LinearLayout bodyLayout,
                          TextView subtitleText, TextView descriptionView, ImageView iconImage, LinearLayout previewView,
                          TextView frameView, ProgressBar statusView, TextView indicatorView, TextView infoView,
                          TextView extra, TextView footerView) {
        this.variant = 2;
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.subtitleText = subtitleText;
        this.descriptionView = descriptionView;
        this.iconImage = iconImage;
        this.previewView = previewView;
        this.frameView = frameView;
        this.statusView = statusView;
        this.indicatorView = indicatorView;
        this.infoView = infoView;
        this.extra = extra;
        this.footerView = frameView; // the progress text (R.id.progress); the title stays bottomView
        // Compared with variant 1, the two container aliases swap sources: panelLayout takes
        // contentLayout and container takes bodyLayout. toolbarView takes subtitleText here
        // instead of indicatorView.
        this.panelLayout = contentLayout;
        this.container = bodyLayout;
        // Reads the footerView parameter, not the field, so bottomView and footerView are two
        // different TextViews in this variant.
        this.bottomView = footerView;
        this.tagHolder = extra;
        this.progressView = statusView;
        this.toolbarView = subtitleText;
        this.dividerView = descriptionView;
        this.separatorView = infoView;
    }

    /**
     * Variant 4 sets no alias fields; indicatorView holds a CircularProgressBar and extra an
     * ImageView.
     */
    public YoutubeBinding(LinearLayout containerView, ImageView iconImage, LinearLayout contentLayout, LinearLayout bodyLayout,
                          LinearLayout frameView, RelativeLayout statusView, ImageView previewView,
                          ImageView descriptionView, CircularProgressBar indicatorView, RelativeLayout infoView,
                          ImageView extra, TextView titleText, TextView subtitleText, ImageView footerView) {
        this.variant = 4;
        this.containerView = containerView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.frameView = frameView;
        this.statusView = statusView;
        this.previewView = previewView;
        this.descriptionView = descriptionView;
        this.indicatorView = indicatorView;
        this.infoView = infoView;
        this.extra = extra;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
    }

    /**
     * Variant 0 also sets no alias fields; it stores a MaterialSpinner as infoView, an ImageButton
     * as indicatorView and a YouTubePlayerView as footerView.
     */
    public YoutubeBinding(LinearLayout containerView, ImageView iconImage, ImageView previewView, FrameLayout frameView,
                          LinearLayout contentLayout, RecyclerView statusView, TextView titleText,
                          ImageButton indicatorView, LinearLayout bodyLayout, TextView subtitleText,
                          MaterialSpinner infoView, TextView descriptionView, CardSliderLayoutBinding extra,
                          YouTubePlayerView footerView) {
        this.variant = 0;
        this.containerView = containerView;
        this.iconImage = iconImage;
        this.previewView = previewView;
        this.frameView = frameView;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.titleText = titleText;
        this.indicatorView = indicatorView;
        this.bodyLayout = bodyLayout;
        this.subtitleText = subtitleText;
        this.infoView = infoView;
        this.descriptionView = descriptionView;
        this.extra = extra;
        this.footerView = footerView;
    }
}
