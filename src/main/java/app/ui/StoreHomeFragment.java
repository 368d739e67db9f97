/*
 * Builds a store home screen with a configurable image slider, an optional testimonials section
 * and a two-column product grid that loads more pages as the user scrolls. onCreateView resolves
 * every required child view into a ContentBinding, and onViewCreated then wires the slider, the
 * testimonials and the product adapter and sends the first product request through StoreViewModel.
 * The view model calls back into the ProductView, TestimonialView and EmptyContentView methods
 * here, which change visibility and fill adapters. The scroll listener and showProducts share
 * paging state through loadingMore and a null placeholder at the end of productAdapter.items, so
 * each placeholder appended must be followed by one showProducts call, or loadingMore stays true
 * and no further page is requested.
 */
package app.ui;

import app.ui.binding.UnpurchasedCourseBinding;
import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ProductDataAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.TestimonialAdapter2;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.card.CardBinding;
import app.common.CommentsAdapter;
import app.course.util.CourseUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.ui.binding.CardInfoBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.WriteButtonBinding;
import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui.view.ProductView;
import app.ui.view.TestimonialView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class StoreHomeFragment extends BaseFragment implements ProductView, CourseCategoryView, EmptyContentView, TestimonialView {
    /**
     * Created in onViewCreated before the first fetch, so that showProducts has a list to merge
     * into; while a page is loading, its items list ends with a null placeholder.
     */
    public ProductDataAdapter productAdapter;
    /**
     * True from the moment the scroll listener appends a placeholder and requests a page until
     * showProducts removes that placeholder; while it is true, scroll events request nothing.
     */
    public boolean loadingMore;
    public StoreViewModel storeViewModel;
    /**
     * Set from requireActivity in onViewCreated; showEmptyContent and showEmptyState2 both use it,
     * so they must run after that assignment.
     */
    public FragmentActivity mActivity;
    /**
     * Assigned in onCreateView only when every required child view was found; every other method
     * reaches its views through it.
     */
    public ContentBinding binding;

    /**
     * Shows exactly one of the two slider widgets, chosen by useCardSlider, and hides the other,
     * then fills the shown one from the slider data held by courseSelection; when there is no
     * slider data the widget is still shown but gets no adapter.
     */
    @Override
    public final void showEmptyContent() {
        List<SliderModel> sliderData = courseSelection.getSliderData();

        binding.slider.setVisibility(this.useCardSlider ? View.GONE : View.VISIBLE);
        ((CardSliderLayoutBinding) binding.infoHolder).getRoot().setVisibility(this.useCardSlider ? View.VISIBLE : View.GONE);

        if (!CourseUtils.isListEmpty(sliderData)) {
            if (this.useCardSlider) {
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                ((CardSliderLayoutBinding) binding.infoHolder).cardSlider.setAdapter(sliderAdapter2);
            } else {
                // Each call installs a fresh adapter, so calling this method again replaces the
                // slider contents instead of adding to them.
                SliderAdapter sliderAdapter = new SliderAdapter(mActivity, sliderData, false);
                binding.slider.setSliderAdapter(sliderAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                // The interval comes from AppConfig and is applied only to the classic slider, not
                // to the card slider.
                binding.slider.setScrollTimeInSec(this.sliderScrollSeconds);
                binding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Merges one page of products into the grid: an empty result on an empty adapter hides the
     * grid; otherwise the grid is shown, any pending placeholder is removed, loadingMore is
     * cleared, and only products the adapter does not already hold are appended before a full
     * refresh.
     */
    @Override
    public final void showProducts(List<ProductDataItem> productDataItems) {
        // An empty page that arrives while products are shown does not return here: with 10
        // products plus the placeholder the count is 11, so control falls through and only the
        // placeholder is removed.
        if (CourseUtils.isListEmpty(productDataItems)) {
            if (this.productAdapter != null && this.productAdapter.getItemCount() == 0) {
                binding.allProductsRecycler.setVisibility(View.GONE);
                return;
            }
        }

        binding.allProductsRecycler.setVisibility(View.VISIBLE);

        // A count of 0 means the first page, for which no placeholder was appended; any non-zero
        // count is taken to end with the placeholder, so this step relies on the scroll listener
        // having added one.
        if (this.productAdapter == null || this.productAdapter.getItemCount() != 0) {
            // Drop the loading placeholder appended by the scroll listener
            if (this.productAdapter != null) {
                this.productAdapter.items.remove(this.productAdapter.getItemCount() - 1);
                // The notification is sent after the removal, so getItemCount now equals the
                // removed index: 11 entries become 10 and position 10 is reported as removed.
                this.productAdapter.notifyItemRemoved(this.productAdapter.getItemCount());
            }
            this.loadingMore = false;
        }

        // New products are checked against the adapter's existing items with equals only, not
        // against each other, so a product repeated inside one page is appended twice; contains
        // makes this a linear scan for each incoming product.
        if (productDataItems != null) {
            List<ProductDataItem> itemReferences = this.productAdapter.items;
            ArrayList temp2 = new ArrayList();
            for (ProductDataItem productDataItem : productDataItems) {
                if(!itemReferences.contains(productDataItem)) {
                    temp2.add(productDataItem);
                }
            }
            if ( this.productAdapter != null) {
                this.productAdapter.items.addAll(temp2);
                this.productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The view interfaces require these callbacks; status messages, loading flags and category
     * lists from the view model have no effect on this screen.
     */
    @Override
    public final void showProductStatus(Boolean value, String message) {

    }
    @Override
    public final void setProductLoading(boolean loading) {

    }
    @Override
    public final void showCategories2(List<CourseCategoryItem> categories) {
    }

    /**
     * All four values are read from AppConfig once, when the fragment instance is constructed:
     * useCardSlider picks the slider widget, hideSliderLayout skips fetching slider data,
     * showTestimonialsSection decides whether testimonials are requested, and sliderScrollSeconds
     * sets the classic slider's auto-cycle interval.
     */
    public final boolean useCardSlider = AppConfig.isCardSliderEnabled();
    public final boolean hideSliderLayout = AppConfig.isSliderLayoutHidden();
    public final boolean showTestimonialsSection = AppConfig.isTestimonialsEnabled();
    public final int sliderScrollSeconds = AppConfig.getSliderScrollSeconds();

    /**
     * Inflates the layout without attaching it to the container, looks up each required child in a
     * fixed order, wraps the included sub-layouts in their own binding classes and bundles them
     * all into ContentBinding; a null from any lookup makes the nested checks fall through to the
     * throw at the end.
     */
    @Override
    public final View onCreateView (LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_product_nav_layout, null, false);
        // The variable i always holds the ID of the lookup in progress, so after a failed lookup
        // it names the missing view; for example, if the image view is absent, i is R.id.image
        // when control reaches the throw.
        int i = R.id.allProductsRecycler;
        RecyclerView allProductsRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.allProductsRecycler);
        if (allProductsRecycler != null) {
            i = R.id.card_slider_layout;
            View cardSliderLayout = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
            if(cardSliderLayout != null) {
                // Included layouts are bound as whole sub-bindings rather than as single views, so
                // a missing view inside them is handled by their own bind methods.
                CardSliderLayoutBinding fatherBinding = CardSliderLayoutBinding.bind(cardSliderLayout);
                i = R.id.folder_featured_layout;
                LinearLayout folderFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.folder_featured_layout);
                if (folderFeaturedLayout != null) {
                    i = R.id.folder_featured_recycler;
                    RecyclerView folderFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_recycler);
                    if (folderFeaturedRecycler != null) {
                        i = R.id.folder_featured_title;
                        TextView folderFeaturedTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_title);
                        if (folderFeaturedTitle != null) {
                            i = R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                            if(image != null) {
                                i = R.id.info_layout;
                                View infoHolderView = ViewBindings.findChildViewById(inflate, R.id.info_layout);
                                if (infoHolderView != null) {
                                    CardInfoBinding infoLayout = CardInfoBinding.bind(infoHolderView);
                                    i = R.id.language_holder;
                                    RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                                    if (languageHolder != null) {
                                        i = R.id.main_tile_layout;
                                        CardView mainTileLayout = (CardView) ViewBindings.findChildViewById(inflate, R.id.main_tile_layout);
                                        if (mainTileLayout != null) {
                                            i = R.id.nestedScroll;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                            if(nestedScrollView != null) {
                                                i = R.id.normal_featured_layout;
                                                LinearLayout normalFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_featured_layout);
                                                if (normalFeaturedLayout != null) {
                                                    i = R.id.normal_featured_recycler;
                                                    RecyclerView normalFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_recycler);
                                                    if(normalFeaturedRecycler != null) {
                                                        i = R.id.normal_featured_title;
                                                        TextView normalFeaturedTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_title);
                                                        if (normalFeaturedTitle != null) {
                                                            i = R.id.powered_by;
                                                            View poweredBy = ViewBindings.findChildViewById(inflate, R.id.powered_by);
                                                            if (poweredBy != null) {
                                                                // The powered_by view is cast to LinearLayout and
                                                                // wrapped in a CommentsAdapter, and that wrapper is
                                                                // what ContentBinding receives for it.
                                                                CommentsAdapter poweredBy2 =  new CommentsAdapter((LinearLayout) poweredBy, 4);
                                                                i = R.id.slider;
                                                                SliderView slider = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                                                if (slider != null) {
                                                                    i = R.id.slider_layout;
                                                                    LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slider_layout);
                                                                    if (sliderLayout != null) {
                                                                        i = R.id.socials;
                                                                        View socials = ViewBindings.findChildViewById(inflate, R.id.socials);
                                                                        if (socials != null) {
                                                                            SocialLinksBinding.bind(socials);
                                                                            i = R.id.testimonials_layout;
                                                                            View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                            if (testimonialsView != null) {
                                                                                CardBinding testimonials = CardBinding.bind(testimonialsView);
                                                                                i = R.id.testimonials_main_layout;
                                                                                View testimonialsMainLayout = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);
                                                                                if(testimonialsMainLayout != null) {
                                                                                    WriteButtonBinding writeButtonBinding = WriteButtonBinding.bind(testimonialsMainLayout);
                                                                                    i = R.id.tiles_recycler;
                                                                                    RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                    if (tilesRecycler != null) {
                                                                                        i = R.id.title;
                                                                                        TextView textUI = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                        if (textUI != null) {
                                                                                            i = R.id.top_gainers_cvr;
                                                                                            LinearLayout topGainersCvr = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                            if (topGainersCvr != null) {
                                                                                                i = R.id.top_gainers_title;
                                                                                                TextView topGainersTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title);
                                                                                                if (topGainersTitle != null) {
                                                                                                    i = R.id.unpurchased_course_layout;
                                                                                                    View unpurchasedCourseView = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);
                                                                                                    if (unpurchasedCourseView != null) {
                                                                                                        UnpurchasedCourseBinding unpurchasedCourse = UnpurchasedCourseBinding.bind(unpurchasedCourseView);
                                                                                                        i = R.id.welcome_title;
                                                                                                        TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_title);
                                                                                                        if (welcomeTitle != null) {
                                                                                                            // Arguments must follow the ContentBinding
                                                                                                            // constructor order exactly; the root is cast to
                                                                                                            // LinearLayout, so the top element of the layout
                                                                                                            // must be one.
                                                                                                            this.binding = new ContentBinding((LinearLayout) inflate, allProductsRecycler, fatherBinding, folderFeaturedLayout, folderFeaturedRecycler, folderFeaturedTitle, image, infoLayout, languageHolder, mainTileLayout, nestedScrollView, normalFeaturedLayout, normalFeaturedRecycler, normalFeaturedTitle, poweredBy2, slider, sliderLayout, testimonials, writeButtonBinding, tilesRecycler, textUI, topGainersCvr, topGainersTitle, unpurchasedCourse, welcomeTitle);
                                                                                                            View root = this.binding.getRootLayout();
                                                                                                            return root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Order matters here: mActivity and storeViewModel are set first because the calls below use
     * them, the adapter is attached before the first fetch so showProducts can merge into it, and
     * the scroll listener is added last.
     */
    @Override
    public final void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);

        mActivity = requireActivity();
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // When the slider layout is hidden, slider data is never fetched, yet showEmptyContent
        // below still runs and sets the two slider widgets' visibility.
        if (this.hideSliderLayout) {
            this.binding.sliderLayout.setVisibility(View.GONE);
        } else {
            courseSelection.fetchSliderData(this, false);
        }

        // Runs right after the fetch request and renders whatever slider data courseSelection
        // holds at that moment.
        showEmptyContent();

        // When the section is enabled it stays as laid out until showTestimonials decides its
        // visibility from the returned list.
        if (this.showTestimonialsSection) {
            courseSelection.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }

        binding.allProductsRecycler.setHasFixedSize(true);
        int i = 2;
        // Two columns stacked vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, i, RecyclerView.VERTICAL, false);
        binding.allProductsRecycler.setLayoutManager(gridLayoutManager);

        this.productAdapter = new ProductDataAdapter(mActivity);
        binding.allProductsRecycler.setAdapter(this.productAdapter);

        // Offset 0 requests the first page; the resulting showProducts call sees an empty adapter
        // and so appends without removing a placeholder.
        storeViewModel.fetchProducts(this, 0, true);

        binding.allProductsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times during one gesture; the loadingMore check makes sure
                // only one placeholder and one request exist per page.
                if (CourseUtils.isNearListEnd(binding.allProductsRecycler) ) {
                    if(!loadingMore) {
                        // Append a null loading placeholder, then request the next page
                        productAdapter.items.add(null);
                        productAdapter.notifyItemInserted(productAdapter.getItemCount() - 1);

                        loadingMore = true;
                        // The offset is the number of real products: with 20 products the list
                        // holds 21 entries once the placeholder is added, so 20 is passed.
                        storeViewModel.fetchProducts(StoreHomeFragment.this, productAdapter.getItemCount() - 1, false);
                    }
                }
            }
        });
    }

    /**
     * Installs a new TestimonialAdapter2 on every call, replacing any earlier one; a list that
     * CourseUtils.isListEmpty reports as empty hides the whole section instead.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (!CourseUtils.isListEmpty(list)) {
            binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialAdapter2 testimonialAdapter2 = new TestimonialAdapter2();
            binding.testimonialsLayout.testimonialsPager.setAdapter(testimonialAdapter2);
            testimonialAdapter2.setTestimonials(list);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * An empty testimonials result is handled by showTestimonials hiding the section, so nothing
     * is done here.
     */
    @Override
    public final void showTestimonialsEmpty() {
    }

    /**
     * Delegates to the host, which must be a MainActivity; mActivity is only set once
     * onViewCreated has run.
     */
    @Override
    public final void showEmptyState2() {
        ((MainActivity) mActivity).showEmptyState();
    }

    /**
     * An empty product result closes the whole host activity rather than only this fragment;
     * getActivity is checked for null because the fragment may already be detached.
     */
    @Override
    public final void showProductsEmpty() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
