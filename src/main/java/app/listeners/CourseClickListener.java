/*
 * Routes clicks on a course slider item by action code, always working on the selected course of
 * the holder's activity. Code 0 opens the installment screen unless payment is disabled for that
 * course. It hands the course over by writing it as JSON into shared preferences under
 * COURSE_INSTALLMENT_MODEL before starting the next activity. Any other code logs a demo view
 * event and opens the course screen, passing the id, test series id and paid flag as intent
 * extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseHolder;
import com.google.gson.Gson;

public final class CourseClickListener implements View.OnClickListener {

    public final SliderCourseHolder holder;
    public final int action;

    public CourseClickListener(SliderCourseHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    public void onClick(View view) {
        switch (this.action) {
            case 0:
                SliderCourseHolder sliderCourseHolder2 = this.holder;
                // A course with payment disabled only gets a toast, and nothing is stored or
                // started.
                if (CourseUtils.isPaymentDisabled(sliderCourseHolder2.activity.selectedCourse)) {
                    Toast.makeText(sliderCourseHolder2.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                SliderCourseActivity sliderCourseActivity = sliderCourseHolder2.activity;
                // With apply(), the disk write happens in the background, but the in-memory
                // preferences change at once, so the screen started next can already read the
                // stored JSON.
                sliderCourseActivity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(sliderCourseHolder2.activity.selectedCourse)).apply();
                sliderCourseActivity.startActivity(new Intent(sliderCourseHolder2.activity, CourseInstallmentActivity.class));
                return;
            default:
                SliderCourseHolder sliderCourseHolder = this.holder;
                SliderCourseActivity sliderCourseActivity2 = sliderCourseHolder.activity;
                // The course id must be an integer string. A non-numeric id makes parseInt throw
                // before any navigation happens.
                sliderCourseActivity2.trackEvent("View Demo", 1, Integer.parseInt(sliderCourseActivity2.selectedCourse.getId()), false);
                // The course goes to the view model as well as into the intent extras below.
                sliderCourseHolder.activity.courseViewModel.setSelectedCourse(sliderCourseHolder.activity.selectedCourse);
                Intent intent = new Intent(sliderCourseHolder.activity, MyCourseActivity.class);
                intent.putExtra("courseid", sliderCourseHolder.activity.selectedCourse.getId());
                intent.putExtra("testid", sliderCourseHolder.activity.selectedCourse.getTest_series_id());
                intent.putExtra("isPurchased", sliderCourseHolder.activity.selectedCourse.getIsPaid());
                sliderCourseHolder.activity.startActivity(intent);
                return;
        }
    }
}
