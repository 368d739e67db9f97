/*
 * Shows a paged list of folder courses in one of three list styles fixed from app config, and
 * moves a chosen course through the steps before payment. onCreateView builds the view binding,
 * onViewCreated attaches one adapter and wires pull-to-refresh and scroll paging, onResume clears
 * the list and asks for offset 0, and showCoursesPage appends each page that comes back. A
 * purchase starts from onShareClick, onAadhaarVerified or onPurchaseAllowed and can pass through a
 * pricing-plan sheet, an add-on sheet or a study material or book sheet before startPayment builds
 * the payment dialog. The plan id kept in shared preferences, the two compulsory flags and
 * upSellDiscountPrices are state set along the way and read when the payment model is built.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.ClickDispatcher3;
import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter4;
import app.adapter.CourseCartAdapter;
import app.adapter.CourseListAdapter3;
import app.adapter.CoursePricingAdapter;
import app.ui.card.CardBinding;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.testnav.TestNavBinding;
import app.ui.view.CourseListView2;
import app.ui.view.DiscountView2;
import app.ui.view.StringResultView;
import app.ui2.AppConfig;
import app.ui2.CoursePriceUtils;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;
import app.util.InputUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.NotImplementedError;

/**
 * Implements several view and adapter listener interfaces, so the list adapters, the view model
 * and the payment helpers all call back into this one fragment.
 */
public final class FolderCourseFragment extends BaseFragment implements
        CourseListView2,
        CourseAdapter4.CourseListener,
        DiscountView2,
        CourseAdapter3.CourseListener,
        CoursePricingAdapter.OnPricingPlanClickListener,
        CourseCartAdapter.CartItemListener,
        StringResultView,
        CourseListAdapter3.CourseActionListener {

    // Initial page index for pagination
    public static final int INITIAL_PAGE_INDEX = 0;

    /**
     * Set in onCreateView. Its getters are cast at each use: getActualView is the course
     * RecyclerView, getSpinner the no-data binding and getBottomSheet the SwipeRefreshLayout.
     */
    public PlayerLayoutBinding binding;
    /**
     * Fetches course pages, which come back through showCoursesPage, and holds the course picked
     * before a new screen opens.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * All three adapters are created, but only the one chosen by useGridLayout or useNewUi is
     * attached. Paging, placeholders and clearing each branch on the same flags so that they touch
     * that adapter.
     */
    public CourseAdapter4 courseAdapter;
    public CourseAdapter3 newUICourseAdapter;
    public CourseListAdapter3 gridCourseAdapter;
    
    /**
     * Replaced on each showPricingPlans call. onPlanSelected dismisses it, so a plan can only be
     * picked after that sheet has been built.
     */
    public BottomSheetDialog pricingPlansDialog;
    public BottomSheetDialog upSellDialog;

    /**
     * Kept so that applyDiscount can show the coupon result inside the payment dialog that is
     * open.
     */
    public PaymentsDialogBinding paymentsBinding;
    /**
     * Holds the add-on sheet. onUpsellChecked writes the running total into its navA text.
     */
    public TestNavBinding upSellBinding;
    /**
     * True from the moment a placeholder row is added and a page is requested until
     * showCoursesPage removes the placeholder or onResume resets it. While it is true, scroll
     * events request nothing.
     */
    public boolean isLoadingMore = false;
    /**
     * Sent with each scroll-triggered page request.
     */
    public int nextPageOffset = INITIAL_PAGE_INDEX;
    /**
     * Maps add-on id to its discount price string. The strings are parsed as integers for the
     * total, and the map is passed whole into the payment model.
     */
    public ArrayMap<String, String> upSellDiscountPrices = new ArrayMap<>();
    /**
     * Set to 1 when the course marks study material or book as compulsory. startPayment copies
     * them into the payment model.
     */
    public int studyMaterialCompulsoryFlag = 0, bookCompulsoryFlag = 0;
    public PlayBillingHelper playBillingHelper;
    public PurchaseActivity activity;
    /**
     * Both flags are read once, when the fragment is constructed. The grid layout takes priority
     * over the new UI whenever both are on.
     */
    public final boolean useNewUi = AppConfig.isNewCourseUi();
    public final boolean useGridLayout = AppConfig.isGridCourseUi();

    /**
     * Each required child is looked up in a fixed order, and id is updated before each lookup. If
     * a lookup fails, id still names that view, so the exception reports the first one missing.
     * For example, a layout without no_data fails with that view's resource name in the message.
     */
    @Override public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // Inflated with no parent and without attaching. The fragment host attaches the returned
        // root.
        View root = layoutInflater.inflate(R.layout.fragment_folder_all_courses, null, false);
        int id = R.id.content_search;
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.content_search);
        if (layout != null) {
            id = R.id.content_search_click;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.content_search_click);
            if (frameLayout != null) {
                id = R.id.course_recycler;
                RecyclerView wasMacroRecorderViewModel2 = (RecyclerView) ViewBindings.findChildViewById(root, R.id.course_recycler);
                if (wasMacroRecorderViewModel2 != null) {
                    id = R.id.no_data;
                    View noDataView = ViewBindings.findChildViewById(root, R.id.no_data);
                    if (noDataView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                        id = R.id.no_network;
                        View noNetworkView = ViewBindings.findChildViewById(root, R.id.no_network);
                        if (noNetworkView != null) {
                            NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                            id = R.id.refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh);
                            if (swipeRefreshLayout != null) {
                                id = R.id.search;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.search);
                                if (frameLayout2 != null) {
                                    id = R.id.search_text;
                                    EditText wasMacroRecorderViewModel22 = (EditText) ViewBindings.findChildViewById(root, R.id.search_text);
                                    if (wasMacroRecorderViewModel22 != null) {
                                        // The binding is only built once every lookup has
                                        // succeeded, so binding is non-null whenever onCreateView
                                        // returns normally.
                                        binding = new PlayerLayoutBinding((LinearLayout) root, layout,
                                                frameLayout, wasMacroRecorderViewModel2, noDataBinding,
                                                noNetworkBinding, swipeRefreshLayout,
                                                frameLayout2, wasMacroRecorderViewModel22, 8);
                                        LinearLayout root2 = binding.getLinearLayout();
                                        return root2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the id that failed.
        String strName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strName));
    }

    @Override public void showCourseList(List courses, boolean isLoadMore) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Order matters here. The view model and host activity must be set before the adapters and
     * billing helper that take them are built.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // The host must be a PurchaseActivity, or this cast throws ClassCastException.
        activity = (PurchaseActivity) this.requireActivity();
        gridCourseAdapter = new CourseListAdapter3(this);

        newUICourseAdapter = new CourseAdapter3(activity, this, false, this);
        courseAdapter = new CourseAdapter4(this, true);
        ((FrameLayout) binding.getRoot()).setVisibility(AppConfig.isCourseSearchEnabled() ? View.VISIBLE : View.GONE);

        ((FrameLayout) binding.getQualityText()).setOnClickListener(new ClickDispatcher3(this, 13));

        // The grid uses two columns. The legacy list gets a vertical LinearLayoutManager, and the
        // new-UI branch only sets its adapter.
        if (useGridLayout) {
            ((RecyclerView) binding.getActualView()).setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
            ((RecyclerView) binding.getActualView()).setAdapter(gridCourseAdapter);
        } else if (useNewUi) {
            ((RecyclerView) binding.getActualView()).setAdapter(newUICourseAdapter);
        } else {
            ((RecyclerView) binding.getActualView()).setLayoutManager(new LinearLayoutManager(this.requireContext()));
            ((RecyclerView) binding.getActualView()).setAdapter(courseAdapter);
        }
        // Must exist before any payment, because startPayment hands it to PaymentDialogHelper.
        playBillingHelper = new PlayBillingHelper((PurchaseActivity) this.requireActivity(), this);
        ((SwipeRefreshLayout) binding.getBottomSheet()).setOnRefreshListener(() -> {
            // Pull-to-refresh reuses onResume to reset paging and reload from offset 0. The
            // spinner is stopped when showCoursesPage receives the page.
            onResume();
        });

        ((RecyclerView) binding.getActualView()).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only loads when the list is near its end and no page request is in flight.
                // Without the flag, every scroll event near the end would add another placeholder
                // and another request.
                if (!CourseUtils.isNearListEnd((RecyclerView) binding.getActualView()) || isLoadingMore) return;

                // Show a loading placeholder at the end of the list while the next page loads
                if (useGridLayout) {
                    // A null entry is the loading row. It is appended and announced at the last
                    // position, getItemCount() - 1.
                    gridCourseAdapter.models.add(null);
                    gridCourseAdapter.notifyItemInserted(gridCourseAdapter.getItemCount() - 1);
                } else if (useNewUi) {
                    newUICourseAdapter.courses.add(null);
                    newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1);
                } else {
                    courseAdapter.courses.add(null);
                    courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
                }

                // Set before the request so that further scroll callbacks return early until the
                // page arrives.
                isLoadingMore = true;
                // Passes this fragment as the view, so the result arrives in showCoursesPage.
                folderCourseViewModel.getFolderCourses(FolderCourseFragment.this, nextPageOffset);
            }
        });
    }

    @Override public void showCoursesPage(List<? extends CourseModel> courses, int nextPageOffset) {
        // The offset grows by whatever amount the caller passes rather than being replaced, so it
        // adds up across pages until onResume puts it back to INITIAL_PAGE_INDEX. The next
        // scroll-triggered request sends this running total.
        this.nextPageOffset += nextPageOffset;
        ((SwipeRefreshLayout) binding.getBottomSheet()).setRefreshing(false);
        
        if (useGridLayout) {
            // No-data is shown only when the page is empty and the adapter holds nothing. During
            // load-more the placeholder keeps the count at 1 or more, so an empty later page just
            // removes it.
            if (CourseUtils.isListEmpty(courses) && gridCourseAdapter.getItemCount() == 0) {
                showNoData2();
                return;
            }
            ((RecyclerView) binding.getActualView()).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.getSpinner()).getRoot().setVisibility(View.GONE);

            // Remove the loading placeholder
            if (gridCourseAdapter.getItemCount() != 0) {
                // Removes the last entry, which during load-more is the null placeholder. After
                // the removal, the old last index equals the new count. For example, with 11 rows
                // index 10 is removed, and notifyItemRemoved gets 10.
                gridCourseAdapter.models.remove(gridCourseAdapter.getItemCount() - 1);
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.getItemCount());
                // Cleared only when something was removed. After onResume the adapter starts empty
                // and the flag is already false.
                isLoadingMore = false;
            }
            gridCourseAdapter.models.addAll(courses);
            // The grid adapter's list is changed directly, so it is refreshed in full. The other
            // two adapters take pages through addCourses.
            gridCourseAdapter.notifyDataSetChanged();
        } else if (useNewUi) {
            if (CourseUtils.isListEmpty(courses) && newUICourseAdapter.getItemCount() == 0) {
                showNoData2();
                return;
            }
            ((RecyclerView) binding.getActualView()).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.getSpinner()).getRoot().setVisibility(View.GONE);

            if (newUICourseAdapter.getItemCount() != 0) {
                newUICourseAdapter.courses.remove(newUICourseAdapter.getItemCount() - 1);
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());
                isLoadingMore = false;
            }
            newUICourseAdapter.addCourses(courses);
        } else {
            if (CourseUtils.isListEmpty(courses) && courseAdapter.getItemCount() == 0) {
                showNoData2();
                return;
            }
            ((RecyclerView) binding.getActualView()).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.getSpinner()).getRoot().setVisibility(View.GONE);

            if (courseAdapter.getItemCount() != 0) {
                courseAdapter.courses.remove(courseAdapter.getItemCount() - 1);
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
                isLoadingMore = false;
            }
            courseAdapter.addCourses(courses);
        }
    }

    @Override public void appendCourses(List courses, boolean isAppend) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override public void showCourseSearchResults(List list, boolean z10) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

        /**
         * The two branches match the two callers of checkAadhaarAndBuy. With check-on-open off,
         * the check came from the buy path, so the purchase continues. With it on, the check came
         * from opening the course.
         */
        @Override
        public void onAadhaarVerified(CourseModel courseModel) {
        if (!AppConfig.isAadhaarCheckOnOpen()) {
            if (AppConfig.isDirectPurchaseEnabled()) {
                startDirectPurchase(courseModel);
            } else {
                if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                    // "-1" is the plan id stored when the course has no pricing plans.
                    startPurchaseFlow(courseModel, "-1");
                } else {
                    showPricingPlans(courseModel);
                }
            }
        } else {
            // This path passes the course to the next screen as JSON in shared preferences,
            // whereas onCourseClick uses the view model.
            sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            this.startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
        }
    }

    @Override
    public void onCourseClick(final CourseModel course) {
        // The Aadhaar check runs here only when the course requires it ("1") and the app checks on
        // open. Otherwise the course opens straight away.
        if (!CourseUtils.isEmptyString(course.getIsAadharMandatory())
                && "1".equals(course.getIsAadharMandatory())
                && AppConfig.isAadhaarCheckOnOpen()) {
            checkAadhaarAndBuy(course);
            return;
        }
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Opens the same tab-contents screen as a course click, with no purchase step.
     */
    @Override
    public void onBuyClick(final CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * The new and grid layouts open the explore screen, and the legacy list opens the detail
     * screen.
     */
    @Override
    public void onCourseClick2(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        if (useNewUi || useGridLayout) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Steps are tried in priority order: add-on sheet, then study material, then book, and
     * otherwise payment directly. Only the first matching step runs.
     */
    public void startPurchaseFlow(CourseModel courseModel, String planId) {
        // Stored first because startPayment reads the plan id back from these preferences.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();

        if (!CourseUtils.isListEmpty(courseModel.getUpSellModelList())) {
            upSellBinding = TestNavBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map. Checked add-ons reach onUpsellChecked, which
            // keeps upSellDiscountPrices.
            CourseCartAdapter adapter = new CourseCartAdapter(this, courseModel, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellDialog.setContentView(upSellBinding.getRelativeLayout());
            upSellDialog.setCanceledOnTouchOutside(true);
            ((RecyclerView) upSellBinding.sessionId).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.sessionId).setAdapter(adapter);
            // The list goes through the adapter's differ rather than a direct setter.
            adapter.differ.submitList(courseModel.getUpSellModelList());
            ((TextView) upSellBinding.navA).setText("Total Price : ₹ " + courseModel.getPrice());
            ((Button) upSellBinding.navC).setOnClickListener(new ClickDispatcher(this, courseModel, 19));
            if (!upSellDialog.isShowing()) upSellDialog.show();
        } else if (CourseUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material skips the choice sheet and sets the flag, so the payment
            // model carries it.
            if (courseModel.getStudyMaterialCompulsory() != null && "1".equals(courseModel.getStudyMaterialCompulsory())) {
                studyMaterialCompulsoryFlag = 1;
                startPayment(courseModel);
            } else {
                // The optional sheet shows the title, the normal price struck through and the
                // discount price. Its two buttons are handled by the BookSelectionClickListener
                // classes.
                MultiLayoutBinding bookDialogView = MultiLayoutBinding.inflateCourseBook(getLayoutInflater());
                BottomSheetDialog bookDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputUtils.attachToDialog(bookDialogView, bookDialog, true);
                ((TextView) bookDialogView.scaleFloats).setText(courseModel.getStudyMaterial().getTitle());
                ((TextView) bookDialogView.tempFloats).setText(courseModel.getStudyMaterial().getPrice());
                TextView priceView = (TextView) bookDialogView.tempFloats;
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) bookDialogView.transformSet).setText(courseModel.getStudyMaterial().getDiscountPrice());
                // The same placeholder drawable is used while loading and when loading fails.
                BaseRequestOptions request = Glide.with(this).load(courseModel.getStudyMaterial().getImage());
                ((RequestBuilder) ((RequestBuilder) request.placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .into((ImageView) bookDialogView.boundsScale);
                ((Button) bookDialogView.inverseMatrix).setOnClickListener(new BookSelectionClickListener(bookDialog, this, courseModel));
                ((Button) bookDialogView.pointFloats).setOnClickListener(new BookSelectionClickListener2(bookDialog, this, courseModel));
                if (!bookDialog.isShowing()) bookDialog.show();
            }
        } else if (CourseUtils.hasBook(courseModel)) {
            // The course is stored in the view model before either book path runs.
            folderCourseViewModel.setSelectedCourse(courseModel);
            if (courseModel.getBookCompulsory() != null && "1".equals(courseModel.getBookCompulsory())) {
                // A compulsory book leaves this fragment. The course goes as a Serializable extra
                // to BookOrderDetailActivity instead of to the payment dialog here.
                bookCompulsoryFlag = 1;
                Bundle extras = new Bundle();
                extras.putSerializable("courseModel", courseModel);
                extras.putString("activity", "BookOrderDetailActivity");
                Intent intent = new Intent(requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
            } else {
                // The optional book sheet uses the same layout as study material but hides the
                // discount price and the tempMatrix image, and does not strike through the price.
                MultiLayoutBinding bookDialogView = MultiLayoutBinding.inflateCourseBook(getLayoutInflater());
                BottomSheetDialog bookDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputUtils.attachToDialog(bookDialogView, bookDialog, true);
                ((TextView) bookDialogView.scaleFloats).setText(courseModel.getBookModel().getTitle());
                ((TextView) bookDialogView.tempFloats).setText(courseModel.getBookModel().getPrice());
                ((TextView) bookDialogView.transformSet).setVisibility(View.GONE);
                ((ImageView) bookDialogView.tempMatrix).setVisibility(View.GONE);
                BaseRequestOptions request = Glide.with(this).load(courseModel.getBookModel().getImage());
                ((RequestBuilder) ((RequestBuilder) request.placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .into((ImageView) bookDialogView.boundsScale);
                ((Button) bookDialogView.inverseMatrix).setOnClickListener(new BookSelectionClickListener(this, bookDialog, courseModel));
                ((Button) bookDialogView.pointFloats).setOnClickListener(new BookSelectionClickListener2(this, bookDialog, courseModel));
                if (!bookDialog.isShowing()) bookDialog.show();
            }
        } else {
            // No add-ons, study material or book, so the flow goes straight to payment.
            startPayment(courseModel);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The offset and loading flag are reset and the current list is cleared before page 0 is
        // requested. Because of this, an empty first page leads showCoursesPage to the no-data state.
        nextPageOffset = INITIAL_PAGE_INDEX;
        isLoadingMore = false;
        if (useGridLayout) {
            gridCourseAdapter.models.clear();
            gridCourseAdapter.notifyDataSetChanged();
        } else if (useNewUi) {
            newUICourseAdapter.courses.clear();
            newUICourseAdapter.notifyDataSetChanged();
        } else {
            courseAdapter.courses.clear();
            courseAdapter.notifyDataSetChanged();
        }
        // Requests page 0 with this fragment as the view. The reply lands in showCoursesPage,
        // which sees an empty adapter.
        folderCourseViewModel.getFolderCourses(this, INITIAL_PAGE_INDEX);
    }

    /**
     * Acts as the buy entry point, with checks in order. First, a negative price on a course whose
     * isPaid is "0" gives an invalid-price toast; for example, price "-5" with isPaid 0 stops
     * there. Next, purchase disabled gives a toast. Then, when Aadhaar is mandatory and not
     * checked on open, it is checked first. Otherwise the purchase proceeds.
     */
    @Override
    public void onShareClick(final CourseModel course) {
        // Integer.parseInt throws NumberFormatException if the price is not a whole number.
        if (Integer.parseInt(course.getPrice()) < 0 && "0".equals(course.getIsPaid().toString())) {
            Toast.makeText(activity, CourseUtils.getString2(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!(CourseUtils.isEmptyString(course.getIsAadharMandatory())) && "1".equals(course.getIsAadharMandatory()) && !AppConfig.isAadhaarCheckOnOpen()) {
            checkAadhaarAndBuy(course);
        } else {
            if(AppConfig.isDirectPurchaseEnabled()) {
                startDirectPurchase(course);
            } else if (CourseUtils.isListEmpty(course.getPricingPlans())) {
                startPurchaseFlow(course, "-1");
             } else {
                 showPricingPlans(course);
             }
        }
    }

    /**
     * Folder clicks are ignored here.
     */
    @Override public void onFolderClick(CourseModel folder) {}

        /**
         * The host must be a FolderCoursesActivity, or this cast throws ClassCastException.
         */
        @Override
        public void showCustomOrder(CustomOrderModel orderModel) {
            ((FolderCoursesActivity) activity).placeCustomOrder(this.requireActivity(), orderModel);
        }

        @Override
        public void onCustomOrderCancel() {
            // Cancelling a custom order opens ScanQRActivity.
            startActivity(new Intent(requireContext(), ScanQRActivity.class));
        }

        @Override
        public void onCustomOrderConfirm() {
            // No behavior in this fragment
        }

    /**
     * Reads the course from the inherited courseViewModel. Unlike onShareClick, it does not check
     * direct purchase: it goes to the plans sheet, or to startPurchaseFlow with "-1" when there
     * are none.
     */
    @Override public void onPurchaseAllowed() {
        final CourseModel course = courseViewModel.getBrokerCourseModel();
        if (CourseUtils.isListEmpty(course.getPricingPlans())) {
            startPurchaseFlow(course, "-1");
        } else {
            showPricingPlans(course);
        }
    }

    @Override public void showCourseDetails(CourseModel course) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Builds a new sheet on every call and stores it in pricingPlansDialog. The chosen plan comes
     * back through onPlanSelected.
     */
    public void showPricingPlans(final CourseModel courseModel) {
        CoursePricingAdapter adapter = new CoursePricingAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        CardBinding sheetPricingPlanBinding = CardBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(sheetPricingPlanBinding.getRoot());
        ((RecyclerView) sheetPricingPlanBinding.recycler).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) sheetPricingPlanBinding.recycler).setAdapter(adapter);
        if (!pricingPlansDialog.isShowing()) pricingPlansDialog.show();
    }

    @Override public void showResult(String result) {}

    /**
     * The total is rebuilt from scratch each time: course price plus every checked add-on's
     * discount price. For example, price 1000 with add-ons at 200 and 150 gives 1350, and
     * unchecking the 150 one gives 1200. Keys are add-on ids, so checking the same add-on twice
     * counts it once.
     */
    @Override public void onUpsellChecked(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            upSellDiscountPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int totalPrice = Integer.parseInt(courseModel.getPrice());
            Iterator<String> it = upSellDiscountPrices.values().iterator();
            while (it.hasNext()) totalPrice += Integer.parseInt(it.next());
            MiscUtils.setLabeledText("Total Price : ₹ ", totalPrice, (TextView) upSellBinding.navA);
        } else {
            upSellDiscountPrices.remove(upSellModel.getId());
            int totalPrice = Integer.parseInt(courseModel.getPrice());
            Iterator<String> it = upSellDiscountPrices.values().iterator();
            while (it.hasNext()) totalPrice += Integer.parseInt(it.next());
            MiscUtils.setLabeledText("Total Price : ₹ ", totalPrice, (TextView) upSellBinding.navA);
        }
    }

    /** Direct purchase: straight to the payment dialog, without the plan and add-on steps. */
    public void startDirectPurchase(CourseModel courseModel) {
        startPayment(courseModel);
    }

    /**
     * Gathers course fields, the compulsory flags, the add-on map and the stored plan id into a
     * DialogPaymentModel, then opens the payment dialog through PaymentDialogHelper.
     */
    public void startPayment(CourseModel courseModel) {
        String id = courseModel.getId();
        PurchaseType type = PurchaseType.FolderCourse;
        String courseName = courseModel.getCourseName();
        String thumbnail = courseModel.getCourseThumbnail();
        String price = courseModel.getPrice();
        String priceWithoutGst = courseModel.getPriceWithoutGst();
        String mrp = courseModel.getMrp();
        String priceKicker = courseModel.getPriceKicker();
        int studyMaterialCompulsoryFlag = this.studyMaterialCompulsoryFlag;
        int bookFlag = this.bookCompulsoryFlag;
        String testSeriesId = courseModel.getTest_series_id();
        String transactionId = "";
        String uhsPrice = courseModel.getUhsPrice();
        String testPassCompulsory = courseModel.getTestPassCompulsory();
        String disableDiscountCode = courseModel.getDisableDiscountCode();
        // The shared price helper supplies the price and kicker values that go at the end of the
        // payment model.
        CoursePriceUtils.CoursePriceHelper helper = CoursePriceUtils.helper;
        String actualPrice = helper.getPrice3(courseModel);
        String actualMrp = helper.getPriceKicker3(courseModel);
        // A new dialog binding is inflated on each call and kept in paymentsBinding, so later
        // coupon results go to the newest dialog.
        PaymentsDialogBinding dialogBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentsBinding = dialogBinding;

        Context ctx = this.context;
        PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(ctx, playBillingHelper);

        // Inherited view model, passed through to the payment dialog.
        CustomPaymentViewModel viewModel = this.customPaymentViewModel;
        DialogPaymentModel paymentModel = new DialogPaymentModel(
                id,
                type,
                courseName,
                thumbnail,
                price,
                priceWithoutGst,
                mrp,
                priceKicker,
                studyMaterialCompulsoryFlag,
                bookFlag,
                testSeriesId,
                upSellDiscountPrices,
                transactionId,
                null,
                false,
                null,
                null,
                this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                uhsPrice,
                0,
                testPassCompulsory,
                disableDiscountCode,
                actualPrice,
                actualMrp
        );
        // This fragment is passed as two of the listeners, so payment callbacks such as
        // applyDiscount and hideLoader2 come back here.
        paymentDialogHelper.showPaymentDialog(paymentsBinding, paymentModel, viewModel, this, this, null);
    }

    /**
     * Dismisses the plan sheet, saves the chosen plan as JSON, and continues the flow with that
     * plan's id, which startPurchaseFlow stores for startPayment.
     */
    @Override
    public void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel model) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(model)).apply();
        startPurchaseFlow(courseModel, model.getId());
    }

    /**
     * Hides the loader, then writes the coupon result into the payment dialog. This relies on
     * startPayment having set paymentsBinding.
     */
    @Override public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        showCouponResult(paymentsBinding, discount);
    }

    /**
     * Delegates to the inherited showEmptyState, the same call applyDiscount makes before showing
     * a coupon.
     */
    @Override public void hideLoader2() {
        showEmptyState();
    }

    /**
     * This callback is mapped to the inherited network-error display.
     */
    @Override public void showNoData() {
        showNetworkError();
    }

    /**
     * Result messages are ignored here.
     */
    @Override public void showResultMessage(String resultMessage) {
    }

    /**
     * Hides the course list and shows the no-data view with the text "No Data". showCoursesPage
     * uses it when the first page comes back empty.
     */
    public void showNoData2() {
        ((RecyclerView) binding.getActualView()).setVisibility(View.GONE);
        ((NoDataBinding) binding.getSpinner()).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((NoDataBinding) binding.getSpinner()).noDataText).setText("No Data");
    }

}
