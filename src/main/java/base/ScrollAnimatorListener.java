package base;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/** Scrolls the finance home down to the top gainers, one animation value at a time. */
public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public ScrollAnimatorListener(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.nestedScroll.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
