package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

/**
 * A timetable row's PDF button opens the class's PDF in the viewer: kind 0 is the only link, the
 * first one (pdfLink); kind 1 the second of two (pdfLink2).
 */
public final class PdfLinkClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveViewHolder holder;
    public final LiveVideoModel video;
    public final int kind;

    public PdfLinkClickListener(LiveVideoAdapter2.LiveViewHolder holder, LiveVideoModel video, int kind) {
        this.holder = holder;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", kind == 0 ? video.getPdfLink() : video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        context.startActivity(intent);
    }
}
