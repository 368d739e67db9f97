package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseHostActivity;

/**
 * Click handler of a course host's payment sheet: its "apply coupon" text (kind 16) opens the
 * coupon field.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CourseHostActivity) target).couponLayout.setVisibility(View.VISIBLE);
    }
}
