package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.common.CommentsAdapter;
import homewidgets.HomeWidgetBinding;

/**
 * Plain view holder for the home screen. Every field is final and assigned once, straight from the
 * matching constructor argument.
 */
public final class HomeScreenBinding2 {
    public final LinearLayout linearLayout1;
    public final RecyclerView recyclerView1;
    /**
     * includedLayout1 and includedLayout2 have the same type. Only their position in the
     * constructor tells them apart.
     */
    public final CardSliderLayoutBinding includedLayout1;
    public final FrameLayout rlOtherCatView;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView2;
    public final LinearLayout linearLayout3;
    public final RecyclerView recyclerView3;
    public final TextView textView1;
    public final LinearLayout linearLayout4;
    public final RecyclerView recyclerView4;
    public final LinearLayout linearLayout5;
    public final RecyclerView recyclerView5;
    public final TextView textView2;
    public final LinearLayout linearLayout6;
    public final TextView textView3;
    public final ImageView imageView;
    public final HomeSectionBinding sectionLayout;
    public final RelativeLayout relativeLayout;
    public final CardView cardView1;
    public final LinearLayout linearLayout7;
    public final RecyclerView recyclerView6;
    /**
     * nameText is typed as CommentsAdapter, not as a view. Despite its name, it cannot be used as
     * a TextView.
     */
    public final CommentsAdapter nameText;
    public final CardView cardView2;
    public final TextView textView4;
    public final TextView textView5;
    public final SliderView mainSlider;
    public final LinearLayout linearLayout8;
    /**
     * socialLinks, widgetLayout, sectionLayout and panelLayout are nested binding holders, not
     * views. Reach their views through their own fields.
     */
    public final SocialLinksBinding socialLinks;
    public final HomeWidgetBinding widgetLayout;
    public final HomePanelBinding panelLayout;
    public final RecyclerView recyclerView7;
    public final CardSliderLayoutBinding includedLayout2;
    public final TextView textView6;

    // The root layout is passed in but not kept.
    public HomeScreenBinding2(LinearLayout rootView, LinearLayout linearLayout1, RecyclerView recyclerView1, CardSliderLayoutBinding includedLayout1, FrameLayout rlOtherCatView, LinearLayout linearLayout2, RecyclerView recyclerView2, LinearLayout linearLayout3, RecyclerView recyclerView3, TextView textView1, LinearLayout linearLayout4, RecyclerView recyclerView4, LinearLayout linearLayout5, RecyclerView recyclerView5, TextView textView2, LinearLayout linearLayout6, TextView textView3, ImageView imageView, HomeSectionBinding sectionLayout, RelativeLayout relativeLayout, CardView cardView1, LinearLayout linearLayout7, RecyclerView recyclerView6, CommentsAdapter nameText, CardView cardView2, TextView textView4, TextView textView5, SliderView mainSlider, LinearLayout linearLayout8, SocialLinksBinding socialLinks, HomeWidgetBinding widgetLayout, HomePanelBinding panelLayout, RecyclerView recyclerView7, CardSliderLayoutBinding includedLayout2, TextView textView6) {
        // Arguments are stored exactly in the order given. Eight LinearLayouts, seven
        // RecyclerViews and six TextViews share types, so a caller that passes two of them in the
        // wrong order still compiles and binds the wrong view.
        this.linearLayout1 = linearLayout1;
        this.recyclerView1 = recyclerView1;
        this.includedLayout1 = includedLayout1;
        this.rlOtherCatView = rlOtherCatView;
        this.linearLayout2 = linearLayout2;
        this.recyclerView2 = recyclerView2;
        this.linearLayout3 = linearLayout3;
        this.recyclerView3 = recyclerView3;
        this.textView1 = textView1;
        this.linearLayout4 = linearLayout4;
        this.recyclerView4 = recyclerView4;
        this.linearLayout5 = linearLayout5;
        this.recyclerView5 = recyclerView5;
        this.textView2 = textView2;
        this.linearLayout6 = linearLayout6;
        this.textView3 = textView3;
        this.imageView = imageView;
        this.sectionLayout = sectionLayout;
        this.relativeLayout = relativeLayout;
        this.cardView1 = cardView1;
        this.linearLayout7 = linearLayout7;
        this.recyclerView6 = recyclerView6;
        this.nameText = nameText;
        this.cardView2 = cardView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.mainSlider = mainSlider;
        this.linearLayout8 = linearLayout8;
        this.socialLinks = socialLinks;
        this.widgetLayout = widgetLayout;
        this.panelLayout = panelLayout;
        this.recyclerView7 = recyclerView7;
        this.includedLayout2 = includedLayout2;
        this.textView6 = textView6;
    }
}
