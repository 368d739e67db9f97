/*
 * Holds the child views of four different layouts in one class, with one constructor per layout;
 * the constructor that ran is recorded in variant as a value from 0 to 3. Fields are typed broadly
 * as View, ViewGroup or Object, so each constructor can put a different widget kind under the same
 * name, and a reader must check variant before casting. Because every field is final, every
 * constructor assigns all of them. getRoot returns overlayLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

import embed.EmbeddedLayout;

/**
 * Shared holder for four different layouts; {@link #variant} tells which constructor filled it.
 */
public final class LessonLayoutBinding {
    /**
     * Set to 1, 0, 2 and 3 by the constructors in the order they appear.
     */
    public final int variant;
    public final LinearLayout bodyLayout;
    public final Button confirmButton;
    public final ImageView imageIcon;
    /**
     * A RecyclerView in variants 1 and 3, an ImageView in 0 and an EditText in 2.
     */
    public final View listView;
    public final LinearLayout headerLayout;
    /**
     * A ScrollView in variant 0 and a TextView in the others.
     */
    public final View dividerView;
    /**
     * Typed Object because the kind differs by variant: an included-layout binding in variant 1,
     * an EditText in variants 0 and 2, and a TextView in variant 3.
     */
    public final Object extraInput;
    /**
     * A Button in variants 1 and 3, an IncludedLayoutBinding in 0 and a TextView in 2.
     */
    public final Object extraButtonView;
    public final LinearLayout actionLayout;
    public final Button primaryButton;
    /**
     * A Button in variants 0, 1 and 3 and an EditText in 2.
     */
    public final TextView secondaryButton;
    public final LinearLayout bottomContainer;
    public final TextView titleView;
    public final TextView subtitleText;
    /**
     * A RecyclerView in variant 1, an ImageView in 0, an EditText in 2 and an EmbeddedLayout in 3.
     */
    public final Object iconView;
    /**
     * A FrameLayout in variant 1, an ImageView in 0, an EditText in 2 and a TextView in 3.
     */
    public final View extraView;
    public final LinearLayout contentLayout;
    /**
     * An EmbeddedLayout in variant 1, an ImageView in 0, an EditText in 2 and a RecyclerView in 3.
     */
    public final Object extraLayout;
    /**
     * A RecyclerView in variant 1, an ImageView in 0, a TextInputEditText in 2 and an ImageButton
     * in 3.
     */
    public final View badgeView;
    /**
     * A LinearLayout in variants 0 to 2 and a RelativeLayout in 3.
     */
    public final ViewGroup topContainer;
    /**
     * A PlayerView in variants 0, 1 and 3 and a TextView in 2.
     */
    public final View playerView;
    /**
     * A FrameLayout in variants 0, 1 and 3 and an EditText in 2.
     */
    public final View frameContainer;
    /**
     * The view getRoot returns; variants 2 and 3 take it as their first parameter.
     */
    public final RelativeLayout overlayLayout;
    /**
     * An ImageButton in variant 1, an ImageView in 0, a ProgressBar in 2 and a RelativeLayout in
     * 3.
     */
    public final View statusView;
    /**
     * A RelativeLayout in variants 1 and 3, an AppCompatSeekBar in 0 and a LinearLayout in 2.
     */
    public final View sideView;
    /**
     * A TextView in variant 1, an ImageView in 0, a Spinner in 2 and a NestedScrollView in 3.
     */
    public final View optionView;
    /**
     * A LoginButton in variant 2 and a plain Button in the others.
     */
    public final Button nextButton;
    public final TextView captionText;
    /**
     * A LinearLayout in variants 0 to 2 and a WebView in 3.
     */
    public final ViewGroup footerLayout;
    public final TextView infoText;
    /**
     * A CheckBox in variant 2, an ImageView in 0 and a TextView in 1 and 3.
     */
    public final View checkboxView;
    /**
     * A WebView only in variant 1; a LinearLayout in 0 and 2 and a RecyclerView in 3.
     */
    public final ViewGroup webView;

    /**
     * Variant 1: webView holds a WebView, extraInput holds a CardSliderLayoutBinding and
     * extraLayout holds an EmbeddedLayout.
     */
    public LessonLayoutBinding(LinearLayout bodyLayout, Button confirmButton, TextView titleView, WebView webView,
            TextView subtitleText, TextView captionText, LinearLayout headerLayout, RecyclerView listView,
            LinearLayout actionLayout, RecyclerView iconView, FrameLayout frameContainer, ImageView imageIcon,
            FrameLayout extraView, Button primaryButton, EmbeddedLayout extraLayout, LinearLayout bottomContainer,
            TextView infoText, RecyclerView badgeView, LinearLayout contentLayout, ImageButton statusView,
            RelativeLayout overlayLayout, PlayerView playerView, TextView optionView, LinearLayout topContainer,
            LinearLayout footerLayout, TextView checkboxView, TextView dividerView,
            CardSliderLayoutBinding extraInput, Button secondaryButton, Button nextButton, Button extraButtonView,
            RelativeLayout sideView) {
        variant = 1;
        this.bodyLayout = bodyLayout;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.webView = webView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.extraView = extraView;
        this.primaryButton = primaryButton;
        this.extraLayout = extraLayout;
        this.bottomContainer = bottomContainer;
        this.infoText = infoText;
        this.badgeView = badgeView;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.optionView = optionView;
        this.topContainer = topContainer;
        this.footerLayout = footerLayout;
        this.checkboxView = checkboxView;
        this.dividerView = dividerView;
        this.extraInput = extraInput;
        this.secondaryButton = secondaryButton;
        this.nextButton = nextButton;
        this.extraButtonView = extraButtonView;
        this.sideView = sideView;
    }

    /**
     * Both branches return overlayLayout, so the result is the same view in every variant.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 2:
                return overlayLayout;
            default:
                return overlayLayout;
        }
    }

    /**
     * Variant 0: extraButtonView holds an IncludedLayoutBinding, sideView holds a seek bar and
     * most icon fields hold ImageViews.
     */
    public LessonLayoutBinding(LinearLayout bodyLayout, Button confirmButton, ImageView imageIcon, ImageView listView,
            LinearLayout headerLayout, ScrollView dividerView, EditText extraInput,
            IncludedLayoutBinding extraButtonView, LinearLayout actionLayout, Button primaryButton,
            Button secondaryButton, LinearLayout bottomContainer, TextView titleView, TextView subtitleText,
            ImageView iconView, ImageView extraView, LinearLayout contentLayout, ImageView extraLayout,
            ImageView badgeView, LinearLayout topContainer, PlayerView playerView, FrameLayout frameContainer,
            RelativeLayout overlayLayout, ImageView statusView, AppCompatSeekBar sideView, ImageView optionView,
            Button nextButton, TextView captionText, LinearLayout footerLayout, TextView infoText,
            ImageView checkboxView, LinearLayout webView) {
        variant = 0;
        this.bodyLayout = bodyLayout;
        this.confirmButton = confirmButton;
        this.imageIcon = imageIcon;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.extraInput = extraInput;
        this.extraButtonView = extraButtonView;
        this.actionLayout = actionLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bottomContainer = bottomContainer;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.extraView = extraView;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.badgeView = badgeView;
        this.topContainer = topContainer;
        this.playerView = playerView;
        this.frameContainer = frameContainer;
        this.overlayLayout = overlayLayout;
        this.statusView = statusView;
        this.sideView = sideView;
        this.optionView = optionView;
        this.nextButton = nextButton;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.infoText = infoText;
        this.checkboxView = checkboxView;
        this.webView = webView;
    }

    /**
     * Variant 2: an input form whose fields mostly hold EditTexts, plus a LoginButton in
     * nextButton, a CheckBox, a ProgressBar and a Spinner.
     */
    public LessonLayoutBinding(RelativeLayout overlayLayout, Button confirmButton, TextView titleView,
            EditText extraInput, LinearLayout bodyLayout, EditText secondaryButton, LinearLayout headerLayout,
            LoginButton nextButton, LinearLayout actionLayout, Button primaryButton, TextView subtitleText,
            LinearLayout bottomContainer, ImageView imageIcon, EditText listView, LinearLayout contentLayout,
            EditText iconView, LinearLayout topContainer, TextView captionText, EditText extraView,
            EditText extraLayout, TextView infoText, TextInputEditText badgeView, ProgressBar statusView,
            LinearLayout footerLayout, Spinner optionView, CheckBox checkboxView, TextView dividerView,
            TextView extraButtonView, LinearLayout webView, TextView playerView, EditText frameContainer,
            LinearLayout sideView) {
        variant = 2;
        this.overlayLayout = overlayLayout;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.extraInput = extraInput;
        this.bodyLayout = bodyLayout;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.actionLayout = actionLayout;
        this.primaryButton = primaryButton;
        this.subtitleText = subtitleText;
        this.bottomContainer = bottomContainer;
        this.imageIcon = imageIcon;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.topContainer = topContainer;
        this.captionText = captionText;
        this.extraView = extraView;
        this.extraLayout = extraLayout;
        this.infoText = infoText;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.footerLayout = footerLayout;
        this.optionView = optionView;
        this.checkboxView = checkboxView;
        this.dividerView = dividerView;
        this.extraButtonView = extraButtonView;
        this.webView = webView;
        this.playerView = playerView;
        this.frameContainer = frameContainer;
        this.sideView = sideView;
    }

    /**
     * Variant 3: overlayLayout and topContainer are both RelativeLayouts, footerLayout holds the
     * WebView and iconView holds an EmbeddedLayout.
     */
    public LessonLayoutBinding(RelativeLayout overlayLayout, RelativeLayout topContainer, Button confirmButton,
            TextView titleView, TextView subtitleText, WebView footerLayout, TextView captionText, TextView infoText,
            LinearLayout bodyLayout, RecyclerView webView, LinearLayout headerLayout, RecyclerView listView,
            Button primaryButton, FrameLayout frameContainer, Button secondaryButton, EmbeddedLayout iconView,
            TextView extraView, RecyclerView extraLayout, LinearLayout actionLayout, ImageButton badgeView,
            RelativeLayout statusView, PlayerView playerView, NestedScrollView optionView,
            LinearLayout bottomContainer, TextView checkboxView, ImageView imageIcon, TextView dividerView,
            TextView extraInput, LinearLayout contentLayout, Button nextButton, Button extraButtonView,
            RelativeLayout sideView) {
        variant = 3;
        this.overlayLayout = overlayLayout;
        this.topContainer = topContainer;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
        this.infoText = infoText;
        this.bodyLayout = bodyLayout;
        this.webView = webView;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.frameContainer = frameContainer;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.extraView = extraView;
        this.extraLayout = extraLayout;
        this.actionLayout = actionLayout;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.playerView = playerView;
        this.optionView = optionView;
        this.bottomContainer = bottomContainer;
        this.checkboxView = checkboxView;
        this.imageIcon = imageIcon;
        this.dividerView = dividerView;
        this.extraInput = extraInput;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.extraButtonView = extraButtonView;
        this.sideView = sideView;
    }
}
