package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/** A free class row's button for its second PDF (kind 0 when it is the only one, 1 when both). */
public final class SecondPdfClickHandler implements View.OnClickListener {
    public final YoutubeClassAdapter.VideoRowHolder holder;
    public final AllRecordYoutubeClassModel record;
    public final int kind;

    public SecondPdfClickHandler(YoutubeClassAdapter.VideoRowHolder holder, AllRecordYoutubeClassModel record, int kind) {
        this.holder = holder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        YoutubeClassAdapter.openPdfLink2(holder.adapter, record);
    }
}
