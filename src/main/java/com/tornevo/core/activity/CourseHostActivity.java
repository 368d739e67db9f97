package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseDetailFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The shared part of the activities that list courses and sell them: the screen's listeners keep
 * the up-sell choice, the book choice and the plan position here, and call the purchase members.
 * A purchase goes through the base's Aadhaar check when the course asks for it, then the payment
 * sheet; a bought course opens its contents.
 */
public abstract class CourseHostActivity extends FragmentHostActivity implements DiscountView2 {

    public SharedPreferences sharedPreferences;
    public BottomSheetDialog upSellDialog;
    /** Up-sell item id to price, saved under COURSE_UPSELL_ITEMS before a purchase. */
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public ArrayMap<String, String> upSellSelectedItems = upSellItems;
    public Dialog dialog;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel;
    /** The course this screen sells. */
    public CourseModel courseModel;
    public CourseModel selectedCourse;
    public int bookSelection;
    public int singleBookSelection;
    public int singleItemBookSelection;
    public int selectedBookOption;
    public int bookOrderMode;
    public int isBookSelected;

    // The payment sheet that the course rows' listeners build and fill (coupon entry included).
    public PaymentViewModel discountViewModel;
    public PaymentViewModel priceHelper;
    public PaymentViewModel priceCalculator;
    public BottomSheetDialog paymentsDialog;
    public BottomSheetDialog paymentDialog;
    public Dialog requestCallDialog;
    public Dialog requestDialog;
    public TextView applyCoupon;
    public TextView applyCouponText;
    public TextView couponMessage;
    public TextView couponMessageText;
    public ImageView couponIcon;
    public LinearLayout couponLayout;
    public LinearLayout couponMessageLayout;
    public LinearLayout submitCoupon;
    public LinearLayout submitCouponLayout;
    public EditText couponText;
    public EditText couponEditText;
    public View detailsLayout;
    public View hiddenView;
    /** This activity: a Context, and the DiscountView2 a coupon check reports to. */
    public CourseHostActivity context;
    public int itemType;
    public int paymentMode;
    /** The open payment sheet, and the book order of the purchase under way. */
    public PaymentsDialogBinding paymentsBinding;
    public StoreOrderModel pendingStoreOrder;
    public int pendingBookSelected;
    public int selectedPosition;
    public int selectedOption;
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        discountViewModel = paymentViewModel;
        priceHelper = paymentViewModel;
        priceCalculator = paymentViewModel;
        requestCallDialog = new Dialog(this);
        requestDialog = requestCallDialog;
        context = this;
        upSellDialog = new BottomSheetDialog(this);
        dialog = new Dialog(this);
        playBillingHelper = new PlayBillingHelper(this, null);
    }

    public void loadFragment(Fragment screen) {
        openFragment(screen);
    }

    /** Opens the detail of the course that the course view model holds as selected. */
    public void openCourseDetails() {
        openFragment(new CourseDetailFragment());
    }

    public void openCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        openCourseDetails();
    }

    /** Buys the course once the book choice is made (storeOrder is the book's order, or null). */
    public void openCourse(CourseModel courseModel, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    /** A bought course opens its contents, any other its detail. */
    public void openCourseDetails(CourseModel courseModel, String courseId, String testId, String isPaid) {
        courseViewModel.setSelectedCourse(courseModel);
        if ("1".equals(isPaid)) {
            openPurchasedCourse(courseModel);
        } else {
            openCourseDetails();
        }
    }

    public void openCourse(CourseModel courseModel, int isBookSelected, int position, StoreOrderModel storeOrder) {
        this.isBookSelected = isBookSelected;
        this.selectedPosition = position;
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    /** The book-order form's: the course with the study-material and book choices (the form's "0, 1"). */
    public void showPurchaseDialog(CourseModel courseModel, int studyMaterialSelected, int isBookSelected, StoreOrderModel storeOrder) {
        this.isBookSelected = isBookSelected;
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    /** The folder hosts' form: the course and the book order only; the book choice is the one recorded here. */
    public void showPurchaseDialog(CourseModel courseModel, StoreOrderModel storeOrder) {
        showPurchaseDialog(courseModel, 0, isBookSelected, storeOrder);
    }

    /** The same for the course this screen sells. */
    public void showPurchaseDialog(int studyMaterialSelected, int isBookSelected, StoreOrderModel storeOrder) {
        showPurchaseDialog(courseModel, studyMaterialSelected, isBookSelected, storeOrder);
    }

    public void purchaseCourse(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        if (courseModel == null) {
            return;
        }
        if ("1".equals(courseModel.getIsPaid())) {
            openPurchasedCourse(courseModel);
            return;
        }
        pendingBookSelected = isBookSelected;
        pendingStoreOrder = storeOrder;
        if ("1".equals(courseModel.getIsAadharMandatory())) {
            checkAadhaarThenPurchase(courseModel);
        } else {
            onCoursePurchaseAllowed(courseModel);
        }
    }

    /** Buys the screen's own course. */
    public void purchaseCourse(int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(selectedCourse != null ? selectedCourse : courseModel, itemType, isBookSelected, storeOrder);
    }

    public void openPayment(int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(itemType, isBookSelected, storeOrder);
    }

    public void startPurchase(int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(itemType, isBookSelected, storeOrder);
    }

    public void startPurchase(CourseModel courseModel) {
        purchaseCourse(courseModel, 1, 0, null);
    }

    public void startPurchase(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, itemType, isBookSelected, storeOrder);
    }

    public void purchaseCourse(CourseModel courseModel) {
        purchaseCourse(courseModel, 1, 0, null);
    }

    public void purchaseCourse(CourseModel courseModel, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    public void purchaseWithPlan(CourseModel courseModel, String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        purchaseCourse(courseModel, 1, 0, null);
    }

    public void openPurchaseFlow(CourseModel courseModel) {
        openCourse(courseModel);
    }

    /** A free course is enrolled at once; a paid one opens the payment sheet. */
    @Override
    public void onCoursePurchaseAllowed(CourseModel model) {
        if ("0".equals(model.getPrice()) || CourseUtils.isEmptyString(model.getPrice())) {
            openCourse(model, model.getId(), String.valueOf(PurchaseType.Course.getKey()));
        } else {
            paymentsBinding = PaymentSheet.showCourse(this, this, model, pendingBookSelected, upSellItems, pendingStoreOrder);
        }
    }

    // The other names the course rows and sheets use for the same actions.

    public void viewCourse(CourseModel courseModel) {
        openCourse(courseModel);
    }

    public void showPricingPlans(CourseModel courseModel) {
        openCourse(courseModel);
    }

    public void openDemo(CourseModel courseModel) {
        openCourse(courseModel);
    }

    public void choosePricingPlan(CourseModel courseModel, String planId) {
        purchaseWithPlan(courseModel, planId);
    }

    public void buyCourse(CourseModel courseModel, String planId) {
        purchaseWithPlan(courseModel, planId);
    }

    public void openInstallmentPlan(CourseModel courseModel, String planId) {
        purchaseWithPlan(courseModel, planId);
    }

    public void buyCourse(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, itemType, isBookSelected, storeOrder);
    }

    public void startPayment(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, itemType, isBookSelected, storeOrder);
    }

    public void showPaymentDialog(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, itemType, isBookSelected, storeOrder);
    }

    public void showPaymentDialog(CourseModel courseModel, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, storeOrder);
    }

    public void showPaymentDialog(CourseModel courseModel) {
        purchaseCourse(courseModel);
    }

    public void openCheckout(CourseModel courseModel) {
        purchaseCourse(courseModel);
    }

    public void openPurchase(CourseModel courseModel) {
        purchaseCourse(courseModel);
    }

    public void proceedToPayment(CourseModel courseModel) {
        purchaseCourse(courseModel);
    }

    public void proceedToPurchase(CourseModel courseModel) {
        purchaseCourse(courseModel);
    }

    public void showAadharDialog(CourseModel courseModel) {
        checkAadhaarThenPurchase(courseModel);
    }

    /** A message in a dialog with the title (CourseUtils.INFO or ALERT) and an OK button. */
    public void showAlert(String title, String message, boolean cancelable) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .show();
    }

    /** The course's like is sent; the count comes back to the row. */
    public void onLike(CourseModel courseModel) {
        dashboardViewModel.getUpdateLikeCount(this, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
    }

    /** The book-order form for the course, over the list. */
    public void openBookOrder(CourseModel courseModel) {
        isBookSelected = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", CourseUtils.sumPrices(courseModel));
        bundle.putString("activity", getClass().getSimpleName());
        bundle.putSerializable("courseModel", courseModel);
        Fragment form = new BookOrderDetailFragment();
        form.setArguments(bundle);
        openFragment(form);
    }

    /** Logs a user action on a course. */
    public void trackEvent(String event, int itemType, int itemId, boolean purchased) {
        android.util.Log.d(getClass().getSimpleName(), event + " " + itemType + " " + itemId + " " + purchased);
    }

    public void logCourseAction(String event, int itemType, int itemId, boolean purchased) {
        trackEvent(event, itemType, itemId, purchased);
    }

    /** Sells a single item (a study material, a PDF note) through the payment sheet. */
    public void purchaseItem(String id, PurchaseType type, String title, String image, String price) {
        paymentsBinding = PaymentSheet.showItem(this, this, id, type, title, image, price);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, pendingStoreOrder != null ? pendingStoreOrder : new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }

    public void openPurchasedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseModel.getId());
        intent.putExtra("testid", courseModel.getTest_series_id());
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }
}
