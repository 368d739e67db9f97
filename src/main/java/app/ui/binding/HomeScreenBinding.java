/*
 * Holds final references to the views and nested layout bindings of one home screen layout, so
 * callers can reach them without repeated lookups. The single constructor copies each argument
 * into its field and does nothing else: no lookups, no null checks, no later writes. The object is
 * fixed once it is built.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.card.CardBinding;

import com.smarteist.autoimageslider.SliderView;

import app.common.CommentsAdapter;

public final class HomeScreenBinding {
    /**
     * navigation and viewAllVideo share one included-layout binding type but are separate arguments.
     */
    @NonNull
    public final ToolbarBinding navigation;

    @NonNull
    public final LinearLayout bankingLayout;

    @NonNull
    public final RecyclerView bankingList;

    @NonNull
    public final RecyclerView bankingSlider;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final RecyclerView bankingListSecond;

    /**
     * bankingLayout2, bannerLayout2, bankingSlider2, bannerLayout2Id and bankingListSecond2 repeat
     * the types of the first banking group. Each is a separate argument, so swapping two arguments
     * of the same type compiles but wires the wrong view.
     */
    @NonNull
    public final LinearLayout bankingLayout2;

    @NonNull
    public final LinearLayout bannerLayout2;

    @NonNull
    public final RecyclerView bankingSlider2;

    @NonNull
    public final LinearLayout bannerLayout2Id;

    @NonNull
    public final RecyclerView bankingListSecond2;

    @NonNull
    public final ImageView bannerLogo;

    /**
     * A nested binding rather than a view, so the included layout's children are reached through
     * its fields.
     */
    @NonNull
    public final app.ui.binding.CardInfoBinding cardAdd;

    @NonNull
    public final RelativeLayout catInclude;

    @NonNull
    public final CardView catMainlayout;

    @NonNull
    public final NestedScrollView catScrollView;

    @NonNull
    public final LinearLayout catlayoutId;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final CommentsAdapter commentsAdapter;

    @NonNull
    public final LinearLayout eighthlayoutId;

    @NonNull
    public final ImageView imageView;

    /**
     * A slider widget from the autoimageslider library, not a RecyclerView like the other lists.
     */
    @NonNull
    public final SliderView imageViewSlider;

    @NonNull
    public final LinearLayout inclusdeHading;

    /**
     * mainBanner, mainLarge and post are nested bindings of included layouts, as are navigation
     * and cardAdd.
     */
    @NonNull
    public final SocialLinksBinding mainBanner;

    @NonNull
    public final CardBinding mainLarge;

    @NonNull
    public final WriteButtonBinding post;

    /**
     * rcylr, rcv, sliderRcv, twoRow and twowRow are all RecyclerViews, so only their argument
     * position tells them apart.
     */
    @NonNull
    public final RecyclerView rcylr;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final LinearLayout secondlayoutId;

    @NonNull
    public final RecyclerView sliderRcv;

    @NonNull
    public final LinearLayout sliderlayoutId;

    @NonNull
    public final RecyclerView twoRow;

    @NonNull
    public final LinearLayout twolayoutId;

    @NonNull
    public final RecyclerView twowRow;

    /**
     * Its type is CardSliderLayoutBinding while navigation is a ToolbarBinding, so the compiler
     * rejects one passed in the other's place.
     */
    @NonNull
    public final CardSliderLayoutBinding viewAllVideo;

    @NonNull
    public final TextView viewTitle;

    @NonNull
    public final TextView viewTxt;

    // The root view is passed in but not kept.
    public HomeScreenBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding navigation, @NonNull LinearLayout bankingLayout, @NonNull RecyclerView bankingList, @NonNull RecyclerView bankingSlider, @NonNull LinearLayout bannerLayout, @NonNull RecyclerView bankingListSecond, @NonNull LinearLayout bankingLayout2, @NonNull LinearLayout bannerLayout2, @NonNull RecyclerView bankingSlider2, @NonNull LinearLayout bannerLayout2Id, @NonNull RecyclerView bankingListSecond2, @NonNull ImageView bannerLogo, @NonNull app.ui.binding.CardInfoBinding cardAdd, @NonNull RelativeLayout catInclude, @NonNull CardView catMainlayout, @NonNull NestedScrollView catScrollView, @NonNull LinearLayout catlayoutId, @NonNull RecyclerView categoryList, @NonNull CommentsAdapter commentsAdapter, @NonNull LinearLayout eighthlayoutId, @NonNull ImageView imageView, @NonNull SliderView imageViewSlider, @NonNull LinearLayout inclusdeHading, @NonNull SocialLinksBinding mainBanner, @NonNull CardBinding mainLarge, @NonNull WriteButtonBinding post, @NonNull RecyclerView rcylr, @NonNull RecyclerView rcv, @NonNull LinearLayout secondlayoutId, @NonNull RecyclerView sliderRcv, @NonNull LinearLayout sliderlayoutId, @NonNull RecyclerView twoRow, @NonNull LinearLayout twolayoutId, @NonNull RecyclerView twowRow, @NonNull CardSliderLayoutBinding viewAllVideo, @NonNull TextView viewTitle, @NonNull TextView viewTxt) {
        // Every field is final, so Java requires each to be assigned exactly once here. A new
        // field needs both a constructor parameter and an assignment.
        this.navigation = navigation;
        // @NonNull only guides lint and the IDE. A null argument is stored as it is and fails only
        // when the field is used.
        this.bankingLayout = bankingLayout;
        this.bankingList = bankingList;
        this.bankingSlider = bankingSlider;
        this.bannerLayout = bannerLayout;
        this.bankingListSecond = bankingListSecond;
        this.bankingLayout2 = bankingLayout2;
        this.bannerLayout2 = bannerLayout2;
        this.bankingSlider2 = bankingSlider2;
        this.bannerLayout2Id = bannerLayout2Id;
        this.bankingListSecond2 = bankingListSecond2;
        this.bannerLogo = bannerLogo;
        this.cardAdd = cardAdd;
        this.catInclude = catInclude;
        this.catMainlayout = catMainlayout;
        this.catScrollView = catScrollView;
        this.catlayoutId = catlayoutId;
        this.categoryList = categoryList;
        this.commentsAdapter = commentsAdapter;
        this.eighthlayoutId = eighthlayoutId;
        this.imageView = imageView;
        this.imageViewSlider = imageViewSlider;
        this.inclusdeHading = inclusdeHading;
        this.mainBanner = mainBanner;
        this.mainLarge = mainLarge;
        this.post = post;
        this.rcylr = rcylr;
        this.rcv = rcv;
        this.secondlayoutId = secondlayoutId;
        this.sliderRcv = sliderRcv;
        this.sliderlayoutId = sliderlayoutId;
        this.twoRow = twoRow;
        this.twolayoutId = twolayoutId;
        this.twowRow = twowRow;
        this.viewAllVideo = viewAllVideo;
        this.viewTitle = viewTitle;
        // The assignments follow parameter order, and every call site must pass its views in that
        // same order.
        this.viewTxt = viewTxt;
    }
}
