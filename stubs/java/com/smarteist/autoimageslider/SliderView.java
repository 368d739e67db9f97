// Stand-in for SliderView (com.smarteist.autoimageslider), which the registry doesn't serve: a pager of the
// adapter's pages with a row of page dots, that moves on by itself every few seconds once started.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0xFF888888;
    private int scrollTimeInSec = 2;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean forward = true;
    private boolean cycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!cycling) {
                return;
            }
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next;
                if (direction == AUTO_CYCLE_DIRECTION_LEFT) {
                    next = current == 0 ? count - 1 : current - 1;
                } else if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    if (forward && current == count - 1) {
                        forward = false;
                    } else if (!forward && current == 0) {
                        forward = true;
                    }
                    next = forward ? current + 1 : current - 1;
                } else {
                    next = (current + 1) % count;
                }
                pager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                paintDots();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        paintDots();
    }

    /**
     * Ignored in this stub; the library animates its page dots in the chosen style, while these
     * dots only change color.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /**
     * Ignored in this stub; the library applies the chosen transition between pages.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        paintDots();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        paintDots();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void paintDots() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? selectedColor : unselectedColor);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, params);
        }
    }
}
