/*
 * Opens a live video's PDF in PdfViewerActivity when tapped, choosing the link by mode: mode 0
 * uses the second PDF link and every other mode uses the first.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickListener3 implements View.OnClickListener {
    public final LiveVideoModel model;
    public final LiveStreamAdapter.LiveViewHolder holder;
    public final int mode;

    public LiveVideoClickListener3(LiveStreamAdapter.LiveViewHolder liveVideoViewHolder, LiveVideoModel liveVideoModel, int mode) {
        this.mode = mode;
        this.holder = liveVideoViewHolder;
        this.model = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
            // requireNonNull throws a NullPointerException up front if the holder was null at
            // construction.
            Objects.requireNonNull(holder);
            // The intent is built and started from the activity held by the holder's adapter. Only
            // the URL differs between the two branches; the title and save flag are passed the
            // same way.
            Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
            intent.putExtra("url", model.getPdfLink2());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("save_flag", model.getSaveFlag());
            holder.adapter.activity.startActivity(intent);
            break;
    default:
            Objects.requireNonNull(holder);
            Intent intent2 = new Intent(holder.adapter.activity, PdfViewerActivity.class);
            intent2.putExtra("url", model.getPdfLink());
            intent2.putExtra("title", model.getTitle());
            intent2.putExtra("save_flag", model.getSaveFlag());
            holder.adapter.activity.startActivity(intent2);
    }
    }
}
