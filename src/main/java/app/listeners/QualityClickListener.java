package app.listeners;

import android.view.View;

import app.adapter.QualityAdapter;

/**
 * A quality button: the quality at the position is handed to the player with the live video or
 * the recording the list was built for.
 */
public final class QualityClickListener implements View.OnClickListener {
    public final QualityAdapter adapter;
    public final int position;
    public final int kind;

    public QualityClickListener(QualityAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.liveVideoModel != null) {
            adapter.listener.onQualitySelected(adapter.qualities.get(position), adapter.liveVideoModel);
        } else {
            adapter.listener.onRecordQualitySelected(adapter.qualities.get(position), adapter.recordModel);
        }
    }
}
