/*
 * Holds the views of an article screen in one object, filled by either of two constructors that
 * receive differently typed views for the same slots. Fields are declared with broad types (View,
 * ViewGroup, Object) so that, for example, a LinearLayout and an AdvancedWebView fit the same
 * field. Both constructors end by calling setAliases, which copies several fields into a second
 * set of public names. No view is created here; every field is a reference passed in by the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.ui.binding.IncludedViewBinding;

public final class ArticleBinding {
    public final TextView titleView;
    /**
     * A LinearLayout from the first constructor and an AdvancedWebView from the second, so check
     * the runtime type before casting.
     */
    public final ViewGroup webView;
    public final RelativeLayout rootView;
    /**
     * A RelativeLayout from the first constructor and a RecyclerView from the second.
     */
    public final ViewGroup recyclerView;
    /**
     * A RelativeLayout or an ImageView, depending on which constructor built the instance.
     */
    public final View overlayView;
    public final ImageView iconView;
    /**
     * A RelativeLayout or an IncludedViewBinding; it is typed Object so that both fit.
     */
    public final Object includedView;
    public final ImageView imageView;
    public final TextView subtitleView;
    /**
     * A LinearLayout from the first constructor and a MathView from the second; it is also
     * reachable as rankSection.
     */
    public final ViewGroup mathView;
    public final TextView detailView;
    public final TextView captionView;
    /**
     * A LinearLayout or a NestedScrollView; it is also reachable as nestedScrollView.
     */
    public final ViewGroup scrollView;
    public final TextView labelView;
    /**
     * leadingView and trailingView are LinearLayouts from the first constructor and ImageViews
     * from the second.
     */
    public final View leadingView;
    public final View trailingView;
    /**
     * Like webView and mathView, webViewTwo and mathViewTwo hold plain LinearLayouts when the
     * first constructor built the instance.
     */
    public final ViewGroup webViewTwo;
    public final ViewGroup mathViewTwo;
    public final TextView footerView;
    /**
     * A TextView from the first constructor and an ImageView from the second; imageThree, which
     * copies it, is therefore typed View.
     */
    public final View badgeView;
    // The same views under the names the screens use (FullSolutionFragment, the quiz overview).
    public ImageView imageOne;
    public ImageView imageTwo;
    public View imageThree;
    public View imageFour;
    public View imageFive;
    public View imageSix;
    public TextView textThree;
    public TextView textFour;
    public TextView textFive;
    /**
     * Typed Object because it copies includedView.
     */
    public Object navRef;
    public ViewGroup nestedScrollView;
    public ViewGroup rankSection;
    public View root;

    // The frame layout parameter is accepted but not kept.
    public ArticleBinding(FrameLayout frameLayout, TextView titleView, LinearLayout webView, RelativeLayout rootView, RelativeLayout recyclerView,
            RelativeLayout overlayView, ImageView iconView, RelativeLayout includedView, ImageView imageView, TextView subtitleView, LinearLayout mathView,
            TextView detailView, TextView captionView, LinearLayout scrollView, TextView labelView, LinearLayout leadingView, LinearLayout trailingView,
            LinearLayout webViewTwo, LinearLayout mathViewTwo, TextView footerView, TextView badgeView) {
        this.titleView = titleView;
        this.webView = webView;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
        this.iconView = iconView;
        this.includedView = includedView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.mathView = mathView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.scrollView = scrollView;
        this.labelView = labelView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.webViewTwo = webViewTwo;
        this.mathViewTwo = mathViewTwo;
        this.footerView = footerView;
        this.badgeView = badgeView;
        // This call comes last because setAliases reads the final fields; if it ran before they
        // were assigned, every alias would receive null.
        setAliases();
    }

    /**
     * Copies references only, so no new views are made. Reassigning an alias later leaves the
     * original field unchanged.
     */
    private void setAliases() {
        this.imageOne = iconView;
        this.imageTwo = imageView;
        this.imageThree = badgeView;
        this.imageFour = leadingView;
        this.imageFive = trailingView;
        this.imageSix = overlayView;
        this.textThree = captionView;
        this.textFour = labelView;
        this.textFive = footerView;
        this.navRef = includedView;
        this.nestedScrollView = scrollView;
        this.rankSection = mathView;
        this.root = rootView;
    }

    /**
     * Takes the typed widgets (web views, math views, a RecyclerView, a nested
     * IncludedViewBinding) where the first constructor takes plain layouts, and it does not store
     * frameLayout either. Its parameter order differs from the first constructor's, so a call must
     * match this list.
     */
    public ArticleBinding(RelativeLayout rootView, FrameLayout frameLayout, TextView titleView, TextView subtitleView, TextView detailView, ImageView iconView,
            ImageView imageView, ImageView badgeView, TextView captionView, AdvancedWebView webView, MathView mathView, NestedScrollView scrollView,
            TextView labelView, ImageView leadingView, ImageView trailingView, AdvancedWebView webViewTwo, MathView mathViewTwo, RecyclerView recyclerView,
            ImageView overlayView, IncludedViewBinding includedView, TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.captionView = captionView;
        this.webView = webView;
        this.mathView = mathView;
        this.scrollView = scrollView;
        this.labelView = labelView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.webViewTwo = webViewTwo;
        this.mathViewTwo = mathViewTwo;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
        this.includedView = includedView;
        this.footerView = footerView;
        setAliases();
    }
}
