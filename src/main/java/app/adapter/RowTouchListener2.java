package app.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class RowTouchListener2 implements View.OnTouchListener {
    public final OptionAdapter.OptionViewHolder holder;

    public RowTouchListener2(OptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OptionAdapter.OptionViewHolder holder = this.holder;
        // Only ACTION_UP fires the container's click. The method always returns false, so the
        // touch is never consumed and other handlers still receive it.
        if (motionEvent.getAction() != MotionEvent.ACTION_MOVE && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            holder.binding.container.performClick();
            return false;
        }
        return false;
    }
}
