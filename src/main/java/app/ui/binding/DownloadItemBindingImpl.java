package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.april2019.sank.R;

import com.google.android.material.button.MaterialButton;

public final class DownloadItemBindingImpl extends DownloadItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is set by setText and bit 2 by the constructor. executeBindings() applies text when either bit is
     * set, then clears all bits.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;

    static {
        // These indices must match the casts in the private constructor, where 2 is the
        // MaterialButton and 3 the ProgressBar, in an array of 4.
        viewIdMap.put(R.id.btn_download, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public DownloadItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    // Receives the views mapped from the layout so the button can be passed to the super constructor
    private DownloadItemBindingImpl(View view, Object[] views) {
        super(view, (MaterialButton) views[2]);
        ProgressBar progressBar = (ProgressBar) views[3];
        ((FrameLayout) views[0]).setTag(null);
        this.textView = (TextView) views[1];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 means the first executeBindings() pass sees 2 & 3 = 2 and writes text even if
            // setText was never called.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.DownloadItemBinding
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
