/*
 * Holds the views of a test-series list screen and of several other layouts in one class, with
 * variant recording which of six constructors ran. inflate inflates fragment_test_series without a
 * parent, looks up ten children in order, wraps the two included empty-state layouts in
 * NoDataBinding and NoNetworkBinding, and builds variant 3; a missing child ends in a
 * NullPointerException naming it. The other constructors put differently typed views into the same
 * fields, so fields must be cast by variant. noDataLayout is set only in variant 3, testSeriesList
 * only in 3 and 4, pdfView only in 0 and 3, and closeButton only in 3.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.github.barteksc.pdfviewer.PDFView;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.NoDataBinding;
import androidx.viewbinding.ViewBindings;

public final class TestSeriesFragmentBinding {
    public final int variant;
    public final LinearLayout root;
    // The list screens' types (inflate, variant 3); the other variants leave these two null.
    public final NoDataBinding noDataLayout;
    /**
     * A NoNetworkBinding in variant 3, and a LinearLayout, RelativeLayout, FrameLayout or TextView
     * in the others.
     */
    public final Object noNetworkLayout;
    /**
     * An EditText in variant 3, an ImageButton in variant 0, a ProgressBar in variant 5, a
     * TextView in variant 4 and a RecyclerView in variants 1 and 2.
     */
    public final View searchBox;
    /**
     * An ImageView in variant 3, but a NoDataBinding in variant 1, an EditText in variant 2 and a
     * ConstraintLayout in variant 4.
     */
    public final Object searchIcon;
    /**
     * Only variants 3 and 4 assign it, both with the same SwipeRefreshLayout that swipeRefresh
     * holds; the other variants leave it null.
     */
    public final SwipeRefreshLayout testSeriesList;
    public final View searchLayout;
    public final View closeIcon;
    /**
     * Typed TextView so it can hold both the Button of variants 0, 2, 3 and 4 and the EditText of
     * variant 1, since both are TextView subclasses.
     */
    public final TextView searchButton;
    /**
     * A SwipeRefreshLayout only in variants 3 and 4; variant 0 stores a Button here, 1 a TextView,
     * 2 a RelativeLayout and 5 a WebView.
     */
    public final View swipeRefresh;
    /**
     * The search RelativeLayout in variant 3, a WebView in variant 4 and a nested
     * CardSliderLayoutBinding in variants 0, 1, 2 and 5.
     */
    public final Object testSearch;
    // The screens' names: the list (variant 3, inflate) or the PDF view (variant 0), and the
    // search box.
    public View pdfView;
    public View closeButton;

    /**
     * Sets variant 0. Here searchButton and swipeRefresh are Buttons, and pdfView is a
     * PDFView.
     */
    public TestSeriesFragmentBinding(LinearLayout root, LinearLayout noDataLayout, LinearLayout noNetworkLayout,
            ImageButton searchBox, RelativeLayout searchLayout, ImageView closeIcon, PDFView testSeriesList,
            Button searchButton, Button swipeRefresh, ImageButton searchIcon, CardSliderLayoutBinding testSearch) {
        variant = 0;
        // The PDFView goes to pdfView while testSeriesList stays null, so variant 0 code must read
        // the document view through pdfView.
        this.pdfView = testSeriesList;
        this.root = root;
        this.noDataLayout = null;
        this.noNetworkLayout = noNetworkLayout;
        this.searchBox = searchBox;
        this.searchLayout = searchLayout;
        this.closeIcon = closeIcon;
        this.testSeriesList = null;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.searchIcon = searchIcon;
        this.testSearch = testSearch;
    }

    /**
     * The root is inflated with no parent and is not attached, so the caller must add getRoot() to
     * its own container. The root must be a LinearLayout, or the final cast fails.
     */
    public static TestSeriesFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_test_series, null, false);
        // id tracks the lookup in progress so that the throw below can name the first missing
        // child; each include is wrapped in its binding as soon as it is found.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(root, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataLayout = NoDataBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(root, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkLayout = NoNetworkBinding.bind(noNetworkView);
                id = R.id.preferenceCategoryClose;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.preferenceCategoryClose);
                if (closeIcon != null) {
                    id = R.id.preferenceCategorySearchBox;
                    EditText searchBox = (EditText) ViewBindings.findChildViewById(root, R.id.preferenceCategorySearchBox);
                    if (searchBox != null) {
                        id = R.id.preferenceCategorySearchIcon;
                        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root,
                                R.id.preferenceCategorySearchIcon);
                        if (searchIcon != null) {
                            id = R.id.search_layout;
                            RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(root,
                                    R.id.search_layout);
                            if (searchLayout != null) {
                                id = R.id.searchbutton;
                                Button searchButton = (Button) ViewBindings.findChildViewById(root, R.id.searchbutton);
                                if (searchButton != null) {
                                    id = R.id.test_series_list;
                                    RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(root,
                                            R.id.test_series_list);
                                    if (testSeriesList != null) {
                                        id = R.id.test_series_swipe_refresh;
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings
                                                .findChildViewById(root, R.id.test_series_swipe_refresh);
                                        if (swipeRefresh != null) {
                                            id = R.id.testsearch;
                                            RelativeLayout testSearch = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                    R.id.testsearch);
                                            if (testSearch != null) {
                                                // closeIcon and searchIcon share the ImageView type,
                                                // and searchLayout and testSearch share
                                                // RelativeLayout, so swapping either pair would
                                                // still compile; the order must match the variant 3
                                                // constructor.
                                                return new TestSeriesFragmentBinding((LinearLayout) root,
                                                        noDataLayout, noNetworkLayout, closeIcon, searchBox,
                                                        searchIcon, searchLayout, searchButton, testSeriesList,
                                                        swipeRefresh, testSearch);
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
        // Example: if everything up to search_layout is found but searchbutton is missing, id is
        // R.id.searchbutton and the message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The search box under the name the clear-search handler uses. */
    public final View getSearchInput() {
        // Returns the View-typed field as it is. Only in variant 3 is it an EditText, so a caller
        // that needs text input must check variant and cast.
        return searchBox;
    }

    /**
     * Every branch returns root.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }

    /**
     * In variant 5, testSeriesList and noDataLayout stay null and pdfView and closeButton are
     * never set; swipeRefresh holds a WebView and searchBox a ProgressBar.
     */
    public TestSeriesFragmentBinding(RelativeLayout searchLayout, ImageView closeIcon, RelativeLayout noDataLayout,
            RelativeLayout noNetworkLayout, ProgressBar searchBox, TextView searchIcon, TextView testSeriesList,
            LinearLayout root, CardSliderLayoutBinding testSearch, TextView searchButton, WebView swipeRefresh) {
        variant = 5;
        this.searchLayout = searchLayout;
        this.closeIcon = closeIcon;
        this.noDataLayout = null;
        this.noNetworkLayout = noNetworkLayout;
        this.searchBox = searchBox;
        this.searchIcon = searchIcon;
        this.testSeriesList = null;
        this.root = root;
        this.testSearch = testSearch;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Variant 4 puts the swipeRefresh argument into both testSeriesList and swipeRefresh, so both
     * fields refer to one layout, and testSearch holds a WebView.
     */
    public TestSeriesFragmentBinding(SwipeRefreshLayout noDataLayout, TextView noNetworkLayout, TextView searchBox,
            Button searchButton, LinearLayout root, ConstraintLayout searchIcon, TextView searchLayout,
            TextView closeIcon, TextView testSeriesList, SwipeRefreshLayout swipeRefresh, WebView testSearch) {
        variant = 4;
        this.noDataLayout = null;
        this.noNetworkLayout = noNetworkLayout;
        this.searchBox = searchBox;
        this.searchButton = searchButton;
        this.root = root;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.closeIcon = closeIcon;
        this.testSeriesList = swipeRefresh;
        this.swipeRefresh = swipeRefresh;
        this.testSearch = testSearch;
    }

    /**
     * In variant 1, searchIcon holds a nested NoDataBinding and searchButton an EditText;
     * testSeriesList and noDataLayout stay null.
     */
    public TestSeriesFragmentBinding(LinearLayout root, FrameLayout noDataLayout, FrameLayout noNetworkLayout,
            RecyclerView searchBox, NoDataBinding searchIcon, FrameLayout testSeriesList, RelativeLayout searchLayout,
            ImageView closeIcon, EditText searchButton, TextView swipeRefresh, CardSliderLayoutBinding testSearch) {
        variant = 1;
        this.root = root;
        this.noDataLayout = null;
        this.noNetworkLayout = noNetworkLayout;
        this.searchBox = searchBox;
        this.searchIcon = searchIcon;
        this.testSeriesList = null;
        this.searchLayout = searchLayout;
        this.closeIcon = closeIcon;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.testSearch = testSearch;
    }

    public TestSeriesFragmentBinding(LinearLayout root, NoDataBinding noDataLayout, NoNetworkBinding noNetworkLayout,
            ImageView closeIcon, EditText searchBox, ImageView searchIcon, RelativeLayout searchLayout,
            Button searchButton, RecyclerView testSeriesList, SwipeRefreshLayout swipeRefresh,
            RelativeLayout testSearch) {
        variant = 3;
        this.root = root;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.closeIcon = closeIcon;
        this.searchBox = searchBox;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
        this.testSeriesList = swipeRefresh; // the screens read testSeriesList as the refresh layout
        // pdfView holds the RecyclerView and closeButton holds the search EditText, the same
        // objects that inflate found as the list and searchBox.
        this.pdfView = testSeriesList;
        this.closeButton = searchBox;
        this.swipeRefresh = swipeRefresh;
        this.testSearch = testSearch;
    }

    /**
     * In variant 2, searchBox holds a RecyclerView, searchIcon an EditText and swipeRefresh a
     * RelativeLayout; testSeriesList and noDataLayout stay null.
     */
    public TestSeriesFragmentBinding(LinearLayout root, ImageView closeIcon, TextView noNetworkLayout,
            RelativeLayout searchLayout, LinearLayout noDataLayout, RecyclerView searchBox, Button searchButton,
            EditText searchIcon, ImageView testSeriesList, RelativeLayout swipeRefresh,
            CardSliderLayoutBinding testSearch) {
        variant = 2;
        this.root = root;
        this.closeIcon = closeIcon;
        this.noNetworkLayout = noNetworkLayout;
        this.searchLayout = searchLayout;
        this.noDataLayout = null;
        this.searchBox = searchBox;
        this.searchButton = searchButton;
        this.searchIcon = searchIcon;
        this.testSeriesList = null;
        this.swipeRefresh = swipeRefresh;
        this.testSearch = testSearch;
    }
}
