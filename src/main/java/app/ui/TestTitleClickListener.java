/*
 * Handles a click on a single test title in TestOverviewFragment, with the action chosen by mode.
 * Mode 0 opens the title's solutions PDF in PdfViewerActivity, passing its title, URL and save
 * flag as extras. Any other mode passes the title's Telegram link and the fragment's context to
 * CourseUtils.openTelegram.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestTitleModel;

import app.course.util.CourseUtils;

public final class TestTitleClickListener implements View.OnClickListener {
    public final int mode;
    public final TestOverviewFragment owner;
    public final TestTitleModel model;

    public TestTitleClickListener(TestOverviewFragment testOverviewFragment, TestTitleModel testTitleModel, int mode) {
        this.mode = mode;
        this.owner = testOverviewFragment;
        this.model = testTitleModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // open the solutions PDF
                TestOverviewFragment testOverviewFragment = this.owner;
                TestTitleModel model = this.model;
                // The intent is built from the fragment's context field, so the fragment must
                // still be attached when the click happens.
                Intent intent = new Intent(testOverviewFragment.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getTestSolutionsPdf());
                intent.putExtra("save_flag", model.getSaveFlag());
                testOverviewFragment.startActivity(intent);
                break;
            }
            default: {
                // open the Telegram link
                BaseFragment fragment = this.owner;
                TestTitleModel model2 = this.model;
                CourseUtils.openTelegram(model2.getTelegramLink(), fragment.context);
                break;
            }
        }
    }
}
