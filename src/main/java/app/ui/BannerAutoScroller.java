/*
 * Advances the fragment's ticker list by one item on each run and re-posts itself on the
 * fragment's scrollHandler with no delay, so it keeps going while that handler exists. position
 * wraps at the adapter's item count: with 5 items, position 5 becomes 0 and the list scrolls to
 * item 1.
 */
package app.ui;

import android.os.Handler;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

public final class BannerAutoScroller implements Runnable {

    public int position;

    public final FinanceMainHomeFragment fragment;

    @Override
    public final void run() {
        if (position == fragment.getTickerAdapter().getItemCount()) {
            position = 0;
        }
        if (position < fragment.getTickerAdapter().getItemCount()) {
            fragment.binding.tickerRecycler.smoothScrollToPosition(++position);
            if (!fragment.binding.tickerRecycler.canScrollHorizontally(0)) {
                fragment.binding.tickerRecycler.setAdapter(fragment.getTickerAdapter());
            }

            Handler handler = fragment.scrollHandler;
            if (handler != null) {
                handler.postDelayed(this, 0);
            }
        }
    }

    public BannerAutoScroller(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
