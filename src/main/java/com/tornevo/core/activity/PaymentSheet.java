package com.tornevo.core.activity;

import android.util.ArrayMap;

import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Opens the app's payment sheet (PaymentDialogHelper) for what an activity sells: a course, with
 * the book choice (a chosen book's price added, as the delivery form shows it), the saved price plan and the up-sell selection, or a single item (a study
 * material, a PDF note). The sheet's binding is returned so the activity can show coupon results
 * on it.
 */
final class PaymentSheet {

    private PaymentSheet() {
    }

    static PaymentsDialogBinding showCourse(PurchaseActivity host, DiscountView2 discountView, CourseModel course,
                                            int isBookSelected, ArrayMap<String, String> upSell, StoreOrderModel storeOrder) {
        PurchaseType type = "1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
        String planId = CourseUtils.getPrefs(host).getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), type, course.getCourseName(), course.getCourseThumbnail(),
                isBookSelected == 1 ? CourseUtils.getTotalPrice(course) : course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), 0, isBookSelected,
                course.getTest_series_id(), upSell, "", null, false, null, null, planId, course.getUhsPrice(), 0, "0", "0", "", "");
        return show(host, discountView, model, storeOrder);
    }

    static PaymentsDialogBinding showItem(PurchaseActivity host, DiscountView2 discountView, String id, PurchaseType type,
                                          String title, String image, String price) {
        String planId = CourseUtils.getPrefs(host).getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        DialogPaymentModel model = new DialogPaymentModel(id, type, title, image, price, "", "", "", 0, 0, "", null, "", null,
                false, null, null, planId, "", 0, "0", "0", "", "");
        return show(host, discountView, model, null);
    }

    private static PaymentsDialogBinding show(PurchaseActivity host, DiscountView2 discountView, DialogPaymentModel model,
                                              StoreOrderModel storeOrder) {
        PaymentsDialogBinding binding = PaymentsDialogBinding.inflate(host.getLayoutInflater());
        new PaymentDialogHelper(host, new PlayBillingHelper(host, null))
                .showPaymentDialog(binding, model, new ViewModelProvider(host).get(CustomPaymentViewModel.class), host, discountView, storeOrder);
        return binding;
    }
}
