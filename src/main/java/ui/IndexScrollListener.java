package ui;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.MarketFragmentFinance;

/**
 * Moves the market page's scroll view to each value of the animation (kind 1 scrolls to the top
 * gainers, kind 0 to the top losers; the move is the same).
 */
public final class IndexScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarketFragmentFinance fragment;
    public final int kind;

    public IndexScrollListener(MarketFragmentFinance fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
