package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestTitleModel;

/**
 * A test row of TestSeriesAdapter: its info icon (kind 0) and its body (kind 1) hand the test
 * title to the screen, which opens it.
 */
public final class TestTitleClickListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final TestTitleModel testTitle;
    public final int kind;

    public TestTitleClickListener(TestSeriesAdapter adapter, TestTitleModel testTitle, int kind) {
        this.adapter = adapter;
        this.testTitle = testTitle;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.attemptHelper.onTestTitleOpened(testTitle);
    }
}
