package androidx.databinding;

import android.view.View;

import app.ui.binding.CourseItemBinding;
import app.ui.binding.PurchaseTabsBindingImpl;
import app.ui.binding.PurchasedCourseItemBindingImpl;

import co.april2019.sank.R;

/**
 * The app's data-binding mapper, which the data-binding build step would generate: DataBindingUtil
 * creates it by this name and asks it for the binding of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.course_purchase_list_item) {
            return new PurchasedCourseItemBindingImpl(view);
        } else if (layoutId == R.layout.other_purchase_list_item) {
            return new CourseItemBinding(view);
        } else if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchaseTabsBindingImpl(view);
        }
        return null;
    }

    /** None of the app's data-binding layouts is a merge layout. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout of a root view's "layout/<name>_0" tag, or 0. */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/course_purchase_list_item_0".equals(tag)) {
            return R.layout.course_purchase_list_item;
        } else if ("layout/other_purchase_list_item_0".equals(tag)) {
            return R.layout.other_purchase_list_item;
        } else if ("layout/fragment_my_purchases_0".equals(tag)) {
            return R.layout.fragment_my_purchases;
        }
        return 0;
    }

    /** The layouts bind no variables by id, so only id 0 (_all) has a name. */
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
