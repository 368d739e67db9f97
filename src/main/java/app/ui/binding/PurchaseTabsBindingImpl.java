/*
 * Collects the purchase tabs layout's six views through mapBindings and passes five of them to the
 * base class. With no bound variables there is nothing to write. The constructor sets one dirty
 * bit and requests a rebind, and executeBindings only clears dirtyFlags, after which
 * hasPendingBindings returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

public final class PurchaseTabsBindingImpl extends PurchaseTabsBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.my_purchase_tabs, 1);
        viewIndexes.put(R.id.my_purchase_viewPager, 2);
        viewIndexes.put(R.id.rv_purchases, 3);
        viewIndexes.put(R.id.no_purchase_container, 4);
        viewIndexes.put(R.id.iv_no_purchase, 5);
    }

    public long dirtyFlags;

    public PurchaseTabsBindingImpl(final View view) {
        // 6 slots: 0 is the tagged root, and 1 to 5 come from viewIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, PurchaseTabsBindingImpl.viewIndexes));
    }

    private PurchaseTabsBindingImpl(final View view, final Object[] array) {
        // Slot to parameter: 5 image, 1 tabs, 2 pager, 4 layout, 3 recycler.
        super(view, (ImageView) array[5], (TabLayout) array[1], (ViewPager) array[2], (LinearLayout) array[4], (RecyclerView) array[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses keeps the two consistent
        // across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
}
