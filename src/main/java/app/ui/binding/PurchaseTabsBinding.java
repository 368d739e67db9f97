/*
 * Abstract data-binding base for a purchases screen with tabs. It keeps an image view, a TabLayout
 * with its ViewPager, a LinearLayout and a RecyclerView, each passed in by the subclass
 * constructor. It declares no bound variables, so there is no model setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PurchaseTabsBinding extends BaseDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public PurchaseTabsBinding(final View view, final ImageView imageView, final TabLayout tabLayout, final ViewPager viewPager, final LinearLayout emptyLayout, final RecyclerView recyclerView) {
        super(view);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
