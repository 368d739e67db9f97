package fragment;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import android.util.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.CourseHostActivity;
import com.tornevo.core.model.CourseModel;

import base.BaseFragment;

/**
 * The offer of extras for a course before it is bought: the items picked in the up-sell sheet
 * are kept (under COURSE_UPSELL_ITEMS, by the sheet's buy button, ClickDispatcher 22) and the
 * course is then bought through the host screen.
 */
public class CourseUpSellFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public AppCompatDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        upSellDialog = new BottomSheetDialog(context);
    }

    public void startPayment(CourseModel course) {
        if (getActivity() instanceof CourseHostActivity) {
            ((CourseHostActivity) getActivity()).purchaseCourse(course);
        }
    }
}
