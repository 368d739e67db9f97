/*
 * Binds the exam special item layout to an ExamSpecialModel. The constructor collects eight views
 * through mapBindings, hands six of them to the base class, marks a full rebind and requests one.
 * setModel stores the model, sets the model-changed bit and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and writes the model's title, views and
 * date-and-time into three text views. Both methods share dirtyFlags, guarded by synchronizing on
 * this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExamSpecialItemBindingImpl extends ExamSpecialItemBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Slots 4 to 7 are found by id. Slots 0 to 3 are the tagged views (the root layout and the
        // date, views and title texts) whose tags are cleared in the constructor.
        viewIndexes.put(R.id.mcv_1, 4);
        viewIndexes.put(R.id.btn_watch_now, 5);
        viewIndexes.put(R.id.iv_special_banner, 6);
        viewIndexes.put(R.id.play_button, 7);
    }

    public long dirtyFlags;

    public ExamSpecialItemBindingImpl(final View view) {
        // 8 is the array size and must exceed the highest index, 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, ExamSpecialItemBindingImpl.viewIndexes));
    }

    private ExamSpecialItemBindingImpl(final View view, final Object[] array) {
        // Slot to field: 6 banner, 4 card, 7 play button, 3 title, 2 views, 1 date.
        super(view, (ImageView) array[6], (MaterialCardView) array[4], (ImageButton) array[7], (MaterialTextView) array[3], (MaterialTextView) array[2], (MaterialTextView) array[1]);
        this.dirtyFlags = -1L;
        final RelativeLayout relativeLayout = (RelativeLayout) array[5];
        ((LinearLayout) array[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.viewsText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 1 alone makes the first pass write all three texts, as null if no model has been
            // set yet.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExamSpecialModel model = this.model;
        // Bit 0: model changed, bit 1: full rebind requested.
        final boolean hasChanges = (dirtyFlags & 0x3L) != 0x0L;
        String title;
        String views;
        String dateAndTime;
        if (!hasChanges || model == null) {
            views = (title = (dateAndTime = null));
        } else {
            title = model.getTitle();
            dateAndTime = model.getDateAndTime();
            views = model.getViews();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.viewsText, views);
            TextViewBindingAdapter.setText(this.dateText, dateAndTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void setModel(final ExamSpecialModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
