package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

/**
 * Click handler for video list rows. Types 0 and 1 open the record's PDF, and any other type opens
 * its study material link.
 */
public final class PdfClickListener implements View.OnClickListener {

    public final int type;
    public final VideoListFragment.VideoListCallbacks owner;
    public final AllRecordModel model;

    public PdfClickListener(final VideoListFragment.VideoListCallbacks o, final AllRecordModel m, int type) {
        this.type = type;
        this.owner = o;
        this.model = m;
    }

    @Override
    public void onClick(final View view) {
        switch (this.type) {
            case 0: {
                VideoListFragment.VideoListCallbacks callbacks = this.owner;
                AllRecordModel record = this.model;
                // A locked record only shows a toast and opens nothing.
                if (callbacks.fragment.isLocked(record)) {
                    Toast.makeText(callbacks.fragment.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    VideoListFragment.openPdf(callbacks.fragment, record);
                }
                break;
            }
            case 1: {
                VideoListFragment.VideoListCallbacks callbacks = this.owner;
                AllRecordModel record = this.model;
                if (callbacks.fragment.isLocked(record)) {
                    Toast.makeText(callbacks.fragment.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    VideoListFragment.openPdf(callbacks.fragment, record);
                }
                break;
            }
            default: {
                VideoListFragment.VideoListCallbacks callbacks = this.owner;
                AllRecordModel record = this.model;
                if (callbacks.fragment.isLocked(record)) {
                    Toast.makeText(callbacks.fragment.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                } else {
                    // The link is passed through unchecked, so a null link reaches WebViewActivity
                    // as a null "url" extra.
                    final Intent intent = new Intent(callbacks.fragment.activity, (Class<?>) WebViewActivity.class);
                    intent.putExtra("url", record.getStudyMaterialLink());
                    // goBack is always true here.
                    intent.putExtra("goBack", true);
                    callbacks.fragment.activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
