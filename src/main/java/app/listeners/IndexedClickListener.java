package app.listeners;

import android.view.View;

import app.adapter.YoutubeVideoAdapter;

/**
 * Click listener for a row's play button; kind picks the adapter, position is the row's.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public IndexedClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 16:
                TestGridClickListener.playVideo((YoutubeVideoAdapter) adapter, position);
                break;
        }
    }
}
