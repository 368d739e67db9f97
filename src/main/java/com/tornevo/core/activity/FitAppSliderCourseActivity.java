package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The fitness-app variant of the course home with a slider (extras type, id): the course picked
 * in the slider is sold through the payment sheet, with a demo request dialog and a coupon box.
 */
public class FitAppSliderCourseActivity extends SliderCourseActivity {

    /** The coupon box of the payment sheet. */
    public static final class CouponBinding {
        public EditText couponCode;
    }

    public FitAppSliderCourseActivity activity;
    public CourseModel course;
    public CourseModel currentCourse;
    public CouponBinding couponBinding = new CouponBinding();
    public Dialog demoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    /** Where the demo request's answer goes. */
    public Object requestCallback;
    public View fragmentLayout;
    public View sliderLayout;
    public AnimationDrawable sliderAnimation = new AnimationDrawable();
    public int paymentOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        requestCallback = this;
        couponBinding.couponCode = new EditText(this);
        fragmentLayout = findViewById(co.april2019.sank.R.id.layout);
        sliderLayout = findViewById(co.april2019.sank.R.id.toolbar);
    }

    /** The course picked in the slider becomes the one on sale. */
    @Override
    public void openCourse(CourseModel courseModel) {
        course = courseModel;
        currentCourse = courseModel;
        selectedCourse = courseModel;
        this.courseModel = courseModel;
        super.openCourse(courseModel);
    }

    /** Opens the payment sheet for the item; amount is in paise. */
    public void startPayment(int itemId, int itemType, String name, int amount, int option, int bookSelected, PaymentDetailsModel details) {
        paymentOption = option;
        isBookSelected = bookSelected;
        showPaymentDialog(itemId, itemType, name, amount, option, bookSelected, details);
    }

    /** The book order form's entry: amount is in rupees. */
    public void showPurchaseDialog(int itemId, int itemType, String name, int amount, int option, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, name, amount * 100, option, bookSelected, details);
    }

    public void showPaymentDialog(int itemId, int itemType, String name, Integer amount, int option, int bookSelected, PaymentDetailsModel details) {
        PurchaseType type = PurchaseType.Course;
        for (PurchaseType candidate : PurchaseType.values()) {
            if (candidate.getKey() == itemType) {
                type = candidate;
            }
        }
        String price = amount == null ? "0" : String.valueOf(amount / 100);
        purchaseItem(String.valueOf(itemId), type, name, details != null ? details.getImage() : "", price);
    }

    /** Opens the course's contents and test series. */
    public void openTestSeries(String courseId, String testSeriesId, String isPaid) {
        if (demoDialog != null) {
            demoDialog.dismiss();
        }
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
