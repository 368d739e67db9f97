package app.adapter;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

/**
 * A live class's PDF button opens its PDF in the viewer: kind 0 is the only link, the second one (pdfLink2); kind 1 is the first of two.
 */
public final class ViewPdfClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel video;
    public final int kind;

    public ViewPdfClickListener(LiveVideoAdapter adapter, LiveVideoModel video, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.openSecondPdf(video);
        } else {
            adapter.openPdf(video);
        }
    }
}
