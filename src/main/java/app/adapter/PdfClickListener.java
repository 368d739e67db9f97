/*
 * Handles clicks on a row from AllRecordAdapter. Types 0 and 1 open the record's PDF, and any
 * other value opens its study material link in WebViewActivity. Every branch first asks the
 * adapter whether the record is locked, and shows a purchase toast instead when it is.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class PdfClickListener implements View.OnClickListener {

    public final int type;
    public final AllRecordAdapter.RecordRowHolder owner;
    public final AllRecordModel model;

    public PdfClickListener(final AllRecordAdapter.RecordRowHolder o, final AllRecordModel m, int type) {
        this.type = type;
        this.owner = o;
        this.model = m;
    }

    @Override
    public void onClick(final View view) {
        // Cases 0 and 1 run identical code, so the type only separates PDF clicks from
        // study-material clicks.
        switch (this.type) {
            case 0: {
                AllRecordAdapter.RecordRowHolder callbacks = this.owner;
                AllRecordModel record = this.model;
                if (callbacks.adapter.isLocked(record)) {
                    Toast.makeText(callbacks.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    // Goes through the static AllRecordAdapter.openPdf, with the adapter passed
                    // explicitly.
                    AllRecordAdapter.openPdf(callbacks.adapter, record);
                }
                break;
            }
            case 1: {
                AllRecordAdapter.RecordRowHolder callbacks = this.owner;
                AllRecordModel record = this.model;
                if (callbacks.adapter.isLocked(record)) {
                    Toast.makeText(callbacks.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordAdapter.openPdf(callbacks.adapter, record);
                }
                break;
            }
            default: {
                AllRecordAdapter.RecordRowHolder callbacks = this.owner;
                AllRecordModel record = this.model;
                if (callbacks.adapter.isLocked(record)) {
                    Toast.makeText(callbacks.adapter.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                } else {
                    final Intent intent = new Intent(callbacks.adapter.activity, (Class<?>) WebViewActivity.class);
                    // The link travels as the "url" extra, and "goBack" is set to true; the
                    // activity is started from the adapter's activity.
                    intent.putExtra("url", record.getStudyMaterialLink());
                    intent.putExtra("goBack", true);
                    callbacks.adapter.activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
