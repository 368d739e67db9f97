/*
 * Holds the views and nested bindings of a home screen layout as final fields, filled once by the
 * constructor. Several fields are aliases: headerBinding and socialBinding both hold the
 * socialBinding argument, while the headerBinding argument, a CommentsAdapter, is stored as
 * sheetBinding. folderFeaturedLayout repeats section and infoBinding repeats writeButtonBinding.
 * Nested bindings such as CardInfoBinding, CardBinding and UnpurchasedCourseBinding are kept
 * whole, so their views are reached through their own fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.card.CardBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import app.common.CommentsAdapter;

public final class HomeScreenBinding3 {

    public final FloatingActionButton fab;
    /**
     * Holds a CardSliderLayoutBinding object; its views are reached through that binding's own
     * fields.
     */
    public final CardSliderLayoutBinding navController;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView listView;
    public final LinearLayout header;
    public final RecyclerView itemsRecycler;
    public final TextView priceText;
    public final LinearLayout section;
    public final RecyclerView extraRecycler;
    public final LinearLayout footerLayout;
    public final RecyclerView tabRecycler;
    public final TextView messageText;
    public final LinearLayout progressLayout;
    public final TextView countText;
    public final CardInfoBinding toolbarInfo;
    public final LinearLayout footer;
    public final RecyclerView gridView;
    /**
     * The social links block (socials), which the home screen shows at its head.
     */
    public final SocialLinksBinding headerBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A SliderView from the image slider library; nothing here sets its adapter or timing.
     */
    public final SliderView bannerSlider;
    public final LinearLayout bottomBar;
    public final SocialLinksBinding socialBinding;
    public final CardBinding cardBinding;
    public final WriteButtonBinding writeButtonBinding;
    public final RecyclerView suggestRecycler;
    public final UnpurchasedCourseBinding newsNav;

    /**
     * Must assign every final field, including the three declared after the constructor, since
     * Java lets a constructor write final fields wherever they appear in the class.
     */
    public HomeScreenBinding3(
            @NonNull NestedScrollView scrollView,
            @NonNull FloatingActionButton fab,
            @NonNull CardSliderLayoutBinding navController,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView listView,
            @NonNull LinearLayout header,
            @NonNull RecyclerView itemsRecycler,
            @NonNull TextView priceText,
            @NonNull LinearLayout section,
            @NonNull RecyclerView extraRecycler,
            @NonNull LinearLayout footerLayout,
            @NonNull RecyclerView tabRecycler,
            @NonNull TextView messageText,
            @NonNull LinearLayout progressLayout,
            @NonNull TextView countText,
            @NonNull CardInfoBinding toolbarInfo,
            @NonNull LinearLayout footer,
            @NonNull RecyclerView gridView,
            @NonNull CommentsAdapter headerBinding,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull SliderView bannerSlider,
            @NonNull LinearLayout bottomBar,
            @NonNull SocialLinksBinding socialBinding,
            @NonNull CardBinding cardBinding,
            @NonNull WriteButtonBinding writeButtonBinding,
            @NonNull RecyclerView suggestRecycler,
            @NonNull UnpurchasedCourseBinding newsNav
    ) {
        this.fab = fab;
        this.navController = navController;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.header = header;
        this.itemsRecycler = itemsRecycler;
        this.priceText = priceText;
        this.section = section;
        this.extraRecycler = extraRecycler;
        this.footerLayout = footerLayout;
        this.tabRecycler = tabRecycler;
        this.messageText = messageText;
        this.progressLayout = progressLayout;
        this.countText = countText;
        this.toolbarInfo = toolbarInfo;
        this.footer = footer;
        this.gridView = gridView;
        // Takes socialBinding rather than the headerBinding argument, so headerBinding and
        // socialBinding are one object; the headerBinding argument goes to sheetBinding below.
        this.headerBinding = socialBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bannerSlider = bannerSlider;
        this.bottomBar = bottomBar;
        this.socialBinding = socialBinding;
        this.cardBinding = cardBinding;
        this.writeButtonBinding = writeButtonBinding;
        this.suggestRecycler = suggestRecycler;
        this.newsNav = newsNav;
        // The CommentsAdapter passed as headerBinding ends up here, under a name that differs from
        // its parameter.
        this.sheetBinding = headerBinding;
        // A second name for section, so visibility changed through either affects the same
        // LinearLayout.
        this.folderFeaturedLayout = section;
        // A second name for the writeButtonBinding object.
        this.infoBinding = writeButtonBinding;
    }

    /** The "powered by" strip, the folder featured section and the write-a-testimonial row, under the names the home screen reads. */
    public final CommentsAdapter sheetBinding;
    public final LinearLayout folderFeaturedLayout;
    public final WriteButtonBinding infoBinding;

}
