package ui;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.MarketFragmentFinance;

/**
 * Moves the market page's scroll view to each value of the animation (scrolling down to the
 * trending news section).
 */
public final class NewsScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarketFragmentFinance fragment;
    public final int kind;

    public NewsScrollListener(MarketFragmentFinance fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
