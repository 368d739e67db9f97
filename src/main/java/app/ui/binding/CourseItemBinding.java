/*
 * Binds a card with an image, two text views and four buttons. The constructor maps the views
 * once, passes them to MaterialActionBinding, tags the root with this binding and schedules a
 * first rebind. The dirty flags are read and cleared under the instance lock, so
 * hasPendingBindings stays true until executeBindings has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.april2019.sank.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBinding extends MaterialActionBinding {

    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root card, so the
     * seven children take slots 1 to 7.
     */
    public static final SparseIntArray ITEM_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        ITEM_IDS.put(R.id.iv_item_logo, 1);
        ITEM_IDS.put(R.id.tv_item_name, 2);
        ITEM_IDS.put(R.id.tv_item_desc, 3);
        ITEM_IDS.put(R.id.btn_view_course, 4);
        ITEM_IDS.put(R.id.btn_view_invoice, 5);
        ITEM_IDS.put(R.id.btn_view_certificate, 6);
        ITEM_IDS.put(R.id.btn_download, 7);
    }

    public CourseItemBinding( View rootView) {
        // The array size 8 must exceed the largest index in ITEM_IDS, so adding a view ID needs a
        // bigger size.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, ITEM_IDS));
    }

    // Views mapped once from the layout, indexed as in ITEM_IDS.
    private CourseItemBinding(View rootView, Object[] bindings) {
        super(rootView, (MaterialButton) bindings[7],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (ImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Flags start at -1 (all bits set) and are narrowed to 1 before requestRebind() runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound variables there is nothing to write to the views, so clearing the
            // flags is all that ends the pending state set in the constructor.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



}
