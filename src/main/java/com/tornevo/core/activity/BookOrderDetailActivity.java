package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.ui.BookOrderDetailFragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/**
 * The delivery address of a book ordered with a course; then the purchase. The address form sets
 * the chosen price plan here before the payment sheet reads the prices.
 */
public class BookOrderDetailActivity extends CourseHostActivity {

    public FolderCourseViewModel folderCourseViewModel;
    /** "1" sells the course as a course, anything else (or null) as a folder course. */
    public String courseType;
    public ArrayList<CoursePricingPlansModel> selectedPriceModelList = new ArrayList<>();
    public CoursePricingPlansModel selectedPriceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseType = getIntent().getStringExtra("frompaid");
    }

    @Override
    public Fragment createFragment() {
        return new BookOrderDetailFragment();
    }

    /** The price plan stored when the plan was picked; "" when none was. */
    public String getSelectedPlanId() {
        return sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
    }

    /** The chosen plan's price (or the course's), plus the book's price when a book is ordered. */
    public String getCoursePrice(CourseModel courseModel, StoreOrderModel storeOrder) {
        String price = selectedPriceModel != null ? selectedPriceModel.getPrice() : courseModel.getPrice().replace("EMI - ", "");
        if (storeOrder == null || courseModel.getBookModel() == null) {
            return price;
        }
        return String.valueOf(Integer.parseInt(price) + Integer.parseInt(courseModel.getBookModel().getPrice()));
    }

    public String getCoursePriceWithoutGst(CourseModel courseModel, StoreOrderModel storeOrder) {
        return selectedPriceModel != null ? selectedPriceModel.getPrice_without_gst() : courseModel.getPriceWithoutGst();
    }

    public String getCourseMrp(CourseModel courseModel, StoreOrderModel storeOrder) {
        return selectedPriceModel != null ? selectedPriceModel.getMrp() : courseModel.getMrp();
    }
}
