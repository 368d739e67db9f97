/*
 * A data binding for a layout with a list and an empty state made of a layout, an image and a
 * text. The constructor maps the layout's views by ID into an array, hands the image to
 * ViewImageBinding, tags the root with itself and schedules a first rebind; with no bound
 * variables, executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

public final class DownloadingClassesBinding extends ViewImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_downloading_classes, 1);
        sViewsWithIds.put(R.id.no_item_layout, 2);
        sViewsWithIds.put(R.id.no_corse_image, 3);
        sViewsWithIds.put(R.id.no_item, 4);
    }

    public DownloadingClassesBinding(View root) {
        // 5 is the array size: the root in slot 0 plus the four IDs mapped above.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // The mapped views have to be known before the super constructor runs.
    private DownloadingClassesBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[3]);
        TextView noItem = (TextView) bindings[4];
        LinearLayout noItemLayout = (LinearLayout) bindings[2];
        RecyclerView downloadingClasses = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
