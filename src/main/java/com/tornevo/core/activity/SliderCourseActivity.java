package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;
import app.ui.CourseWithSliderFragment;

/**
 * Hosts the course home with a slider (extras type, id); sells the selected course.
 */
public class SliderCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseWithSliderFragment();
    }

    /** The course whose plan prices are summed for a book order. */
    public CourseModel priceList;
    /** The buy bar under the screen. */
    public View purchaseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchaseLayout = findViewById(co.april2019.sank.R.id.layout);
    }
}
