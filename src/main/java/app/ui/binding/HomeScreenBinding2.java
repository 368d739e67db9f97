/*
 * Holds the views and nested binding holders of one home screen layout, all handed in at once by a
 * single constructor. Every argument after the root is stored under a positional field name. All
 * but three of them (textView2, imageView and socialLinks) are stored a second time under a role
 * name. Both fields then refer to the same object, so a change made through one is visible through
 * the other. Several fields hold included-layout binding holders rather than views, and callers
 * reach their inner views through those holders.
 */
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
import app.ui.card.CardBinding;
import homewidgets.HomeWidgetBinding;

public final class HomeScreenBinding2 {
    /**
     * First child argument, stored again as rootLayout.
     */
    public final LinearLayout linearLayout1;
    public final RecyclerView recyclerView1;
    /**
     * An included-layout holder, not a view; the same object as navController.
     */
    public final CardSliderLayoutBinding includedLayout1;
    /**
     * Same object as containerFrame.
     */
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
    /**
     * Has no role-named alias and is reachable only under this name.
     */
    public final TextView textView2;
    public final LinearLayout linearLayout6;
    public final TextView textView3;
    /**
     * Like textView2 and socialLinks, stored only under its positional name.
     */
    public final ImageView imageView;
    /**
     * A CardInfoBinding holder, aliased as toolbarHolder.
     */
    public final CardInfoBinding sectionLayout;
    public final RelativeLayout relativeLayout;
    public final CardView cardView1;
    public final LinearLayout linearLayout7;
    public final RecyclerView recyclerView6;
    /**
     * Typed as CommentsAdapter; the constructor stores the same object as drawerState.
     */
    public final CommentsAdapter nameText;
    public final CardView cardView2;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * Aliased as bannerSlider.
     */
    public final SliderView mainSlider;
    public final LinearLayout linearLayout8;
    /**
     * Nested SocialLinksBinding with no alias, so its own variant and fields are reached only
     * through this field.
     */
    public final SocialLinksBinding socialLinks;
    /**
     * widgetLayout is aliased as dataHolder, and panelLayout as bottomBar.
     */
    public final CardBinding widgetLayout;
    public final WriteButtonBinding panelLayout;
    public final RecyclerView recyclerView7;
    /**
     * Aliased as secondaryNavController.
     */
    public final UnpurchasedCourseBinding includedLayout2;
    public final TextView textView6;

    // The same views under the names the home screen (HomeFragment3) reads them by.
    public final RecyclerView gridList;
    public final SliderView bannerSlider;
    public final CardSliderLayoutBinding navController;
    public final UnpurchasedCourseBinding secondaryNavController;
    /**
     * Holds linearLayout1, not the rootView constructor argument.
     */
    public final LinearLayout rootLayout;
    /**
     * sectionOneList is recyclerView1, while the similarly named sectionOneRecycler is
     * recyclerView2, a different list.
     */
    public final RecyclerView sectionOneList;
    public final FrameLayout containerFrame;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView sectionOneRecycler;
    public final LinearLayout sectionTwo;
    public final RecyclerView sectionTwoList;
    /**
     * Holds textView1.
     */
    public final TextView titleText;
    public final LinearLayout sectionThree;
    public final RecyclerView sectionThreeList;
    public final LinearLayout sectionFour;
    public final RecyclerView sectionFourList;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final CardInfoBinding toolbarHolder;
    public final RelativeLayout headerLayout;
    public final CardView promoCard;
    public final LinearLayout promoLayout;
    public final RecyclerView promoList;
    public final CommentsAdapter drawerState;
    public final CardView infoCard;
    public final TextView infoTitle;
    public final TextView infoSubtitle;
    public final LinearLayout sliderLayout;
    public final CardBinding dataHolder;
    public final WriteButtonBinding bottomBar;
    public final TextView emptyText;

    // The root layout is passed in but not kept.
    public HomeScreenBinding2(LinearLayout rootView, LinearLayout linearLayout1, RecyclerView recyclerView1, CardSliderLayoutBinding includedLayout1, FrameLayout rlOtherCatView, LinearLayout linearLayout2, RecyclerView recyclerView2, LinearLayout linearLayout3, RecyclerView recyclerView3, TextView textView1, LinearLayout linearLayout4, RecyclerView recyclerView4, LinearLayout linearLayout5, RecyclerView recyclerView5, TextView textView2, LinearLayout linearLayout6, TextView textView3, ImageView imageView, CardInfoBinding sectionLayout, RelativeLayout relativeLayout, CardView cardView1, LinearLayout linearLayout7, RecyclerView recyclerView6, CommentsAdapter nameText, CardView cardView2, TextView textView4, TextView textView5, SliderView mainSlider, LinearLayout linearLayout8, SocialLinksBinding socialLinks, CardBinding widgetLayout, WriteButtonBinding panelLayout, RecyclerView recyclerView7, UnpurchasedCourseBinding includedLayout2, TextView textView6) {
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
        // Each role name below takes the same argument as a positional field above; for example,
        // gridList gets recyclerView7 and emptyText gets textView6. Any new argument needs both
        // assignments to keep the two sets in step.
        this.rootLayout = linearLayout1;
        this.sectionOneList = recyclerView1;
        this.navController = includedLayout1;
        this.containerFrame = rlOtherCatView;
        this.folderFeaturedLayout = linearLayout2;
        this.sectionOneRecycler = recyclerView2;
        this.sectionTwo = linearLayout3;
        this.sectionTwoList = recyclerView3;
        this.titleText = textView1;
        this.sectionThree = linearLayout4;
        this.sectionThreeList = recyclerView4;
        this.sectionFour = linearLayout5;
        this.sectionFourList = recyclerView5;
        this.footerLayout = linearLayout6;
        this.footerText = textView3;
        this.toolbarHolder = sectionLayout;
        this.headerLayout = relativeLayout;
        this.promoCard = cardView1;
        this.promoLayout = linearLayout7;
        this.promoList = recyclerView6;
        this.drawerState = nameText;
        this.infoCard = cardView2;
        this.infoTitle = textView4;
        this.infoSubtitle = textView5;
        this.bannerSlider = mainSlider;
        this.sliderLayout = linearLayout8;
        this.dataHolder = widgetLayout;
        this.bottomBar = panelLayout;
        this.gridList = recyclerView7;
        this.secondaryNavController = includedLayout2;
        this.emptyText = textView6;
    }
}
