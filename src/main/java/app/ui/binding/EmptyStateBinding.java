/*
 * Data binding for a layout with a RecyclerView, a ProgressBar and a no-data area made of an image
 * and text. mapBindings fills a six-slot array using the ids in viewIds. The image goes to the
 * superclass, and the other views are only read locally. The layout binds no variables, so the
 * dirty flag is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

public final class EmptyStateBinding extends ImageBaseBinding {
    /**
     * Maps view ids to slots 1 to 5 of the array mapBindings returns; slot 0 is read as the
     * FrameLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_previous, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.no_data_layout, 3);
        sparseIntArray.put(R.id.no_data_image, 4);
        sparseIntArray.put(R.id.no_data_text, 5);
    }

    public EmptyStateBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    // Views are looked up once and handed to the superclass before this binding is tagged.
    private EmptyStateBinding(View view, Object[] os) {
        super(view, (ImageView) os[4]);
        RelativeLayout relativeLayout = (RelativeLayout) os[3];
        TextView textView = (TextView) os[5];
        ProgressBar progressBar = (ProgressBar) os[2];
        RecyclerView recyclerView = (RecyclerView) os[1];
        ((FrameLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one binding as pending; requestRebind schedules executeBindings, which clears
            // the flag, and hasPendingBindings stays true until then.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
