package base;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * Moves the finance home's scroll view to each value of the animation: kind 0 scrolls to the top
 * losers, kind 1 to the trending news (the move is the same).
 */
public final class SectionScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public SectionScrollAnimatorListener(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
