/*
 * Reports a checkbox change for one upsell item to the owning CourseCartAdapter's listener,
 * passing the item, the new checked state and the adapter's courseModel. That model is read when
 * the box changes, not when the listener is made, so it follows later updates to the adapter's
 * field.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;
import kotlin.jvm.internal.Intrinsics;

public final class UpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseCartAdapter owner;
    public final CourseUpSellModel item;
    @Override
    public final void onCheckedChanged(final CompoundButton view, final boolean isChecked) {
        final CourseCartAdapter owner = this.owner;
        final CourseUpSellModel item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        owner.listener.onUpsellChecked(item, isChecked, owner.courseModel);
    }

    public UpSellCheckListener(final CourseCartAdapter owner, final CourseUpSellModel item) {
        this.owner = owner;
        this.item = item;
    }
}
