package app.listeners;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import app.adapter.CourseCartAdapter;

/** An upsell item's check box in the cart: the screen adds or drops the item and its price. */
public final class UpsellCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseCartAdapter adapter;
    public final CourseUpSellModel item;
    public final int kind;

    public UpsellCheckedListener(CourseCartAdapter adapter, CourseUpSellModel item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        adapter.listener.onUpsellChecked(item, checked, adapter.courseModel);
    }
}
