/*
 * Serves two unrelated click targets through shared Object fields whose meaning depends on which
 * constructor ran. The first constructor sets mode 0 for a test-title dialog in
 * FolderCoursesContentsActivity, and the second sets mode 1 for a test-series row in
 * TestSeriesAdapter3. onClick casts target, host and extra back to the types its constructor
 * accepted, so each constructor's parameter order fixes what those casts expect.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.adapter.TestSeriesAdapter3;

import kotlin.jvm.internal.Intrinsics;

public final class TestResultClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the dialog form and 1 for the adapter form.
     */
    public final int mode;
    public final Object target;
    public final Object host;
    public final boolean flag;
    public final Object extra;


    public TestResultClickListener(TestTitleModel target, FolderCoursesContentsActivity host, boolean flag, Dialog extra) {
        this.mode = 0;
        this.target = target;
        this.host = host;
        this.flag = flag;
        this.extra = extra;
    }



    /**
     * host and extra swap roles here: host holds the view holder and extra holds the model,
     * whereas in the first constructor host is the activity and extra is the dialog.
     */
    public TestResultClickListener(TestSeriesAdapter3 target, boolean flag, TestSeriesAdapter3.TestSeriesViewHolder host, TestSeriesModel extra) {
        this.mode = 1;
        this.target = target;
        this.flag = flag;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TestTitleModel testTitleModel = (TestTitleModel) target;
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) host;
                boolean status = flag;
                Dialog dialog = (Dialog) extra;
                int stable = FolderCoursesContentsActivity.$stable;
                Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                Intrinsics.checkNotNull(testTitleModel);
                // Results are fetched only when the test's showResult is exactly "1"; any other
                // value, including null, shows the show_result_error toast.
                if ("1".equals(testTitleModel.getShowResult())) {
                    VideoQuizViewModel videoQuizViewModel = folderCoursesContentsActivity.videoQuizViewModel;
                    if (videoQuizViewModel != null) {
                        videoQuizViewModel.getTestAttempt(folderCoursesContentsActivity, testTitleModel, status);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(folderCoursesContentsActivity, folderCoursesContentsActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed in both outcomes, after the fetch has been started or
                // the toast has been shown.
                dialog.dismiss();
                break;
            default:
                TestSeriesAdapter3 testSeriesAdapter3 = (TestSeriesAdapter3) target;
                boolean showAnswer = flag;
                TestSeriesAdapter3.TestSeriesViewHolder holder = (TestSeriesAdapter3.TestSeriesViewHolder) host;
                TestSeriesModel item = (TestSeriesModel) extra;
                // With directAttempt on and the flag true, a click on the row's attempt button is
                // simulated so that its handler runs; otherwise the test series opens for the
                // item.
                if (testSeriesAdapter3.directAttempt && showAnswer)
                    holder.binding.attemptButton.callOnClick();
                else testSeriesAdapter3.openTestSeries(item);
                break;
        }
    }
}
