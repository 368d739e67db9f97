/*
 * Opens the PDF of one test title. On click it starts PdfViewerActivity from the adapter's
 * context, passing the test's title, PDF URL and save flag as the title, url and save_flag extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestTitleModel;

/** A test title row's PDF link row: opens the test's PDF in the viewer. */
public final class ItemActionClickListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final TestTitleModel test;
    public final int kind;

    public ItemActionClickListener(TestSeriesAdapter adapter, TestTitleModel test, int kind) {
        this.adapter = adapter;
        this.test = test;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The intent is built on each click, so it carries the test's values as they are at that
        // moment.
        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
        intent.putExtra("title", test.getTitle());
        intent.putExtra("url", test.getPdfUrl());
        intent.putExtra("save_flag", test.getSaveFlag());
        adapter.context.startActivity(intent);
    }
}
