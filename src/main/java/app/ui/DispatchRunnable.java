package app.ui;

import android.view.View;

import java.util.List;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.youtube.YTubePlayerView;

import app.adapter.TestSeriesAdapter;

/**
 * Delayed work posted by screens, by kind: 0 brings in the next page of a test list once the
 * loading row has shown (TestTitleFragment), 7 hides the player's backward overlay again.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                TestTitleFragment fragment = (TestTitleFragment) target;
                TestSeriesAdapter adapter = fragment.recyclerAdapter;
                // The loading row (a null item) goes, then up to 15 more tests of the list follow.
                adapter.titles.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                fragment.setLoaded(false);
                List<TestTitleModel> list = fragment.recyclerList;
                int end = Math.min(list.size(), adapter.getItemCount() + 15);
                adapter.appendTests(list.subList(adapter.getItemCount(), end));
                return;
            }
            case 7:
                ((YTubePlayerView) target).nextVideoView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
