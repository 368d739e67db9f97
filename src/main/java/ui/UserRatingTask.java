package ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.MarketFragmentFinance;

import kotlin.jvm.internal.Ref;

/**
 * Runs the market ticker: every 500 ms the ticker scrolls smoothly to its next item, starting over
 * after the last one. position holds the item scrolled to.
 */
public final class UserRatingTask implements Runnable {
    public final MarketFragmentFinance fragment;
    public final Ref.IntRef position;
    public final Handler handler;

    public UserRatingTask(MarketFragmentFinance fragment, Ref.IntRef position, Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        RecyclerView ticker = fragment.binding.tickerRecycler;
        RecyclerView.Adapter<?> adapter = ticker.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) {
            position.element = (position.element + 1) % count;
            ticker.smoothScrollToPosition(position.element);
        }
        handler.postDelayed(this, 500);
    }
}
