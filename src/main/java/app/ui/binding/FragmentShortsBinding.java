package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The shorts screen (fragment_shorts.xml): the pager of short videos and its empty state. */
public final class FragmentShortsBinding implements ViewBinding {
    public final LinearLayout root;
    public final NoDataBinding noData;
    public final ViewPager2 pager;

    public FragmentShortsBinding(LinearLayout root, NoDataBinding noData, ViewPager2 pager) {
        this.root = root;
        this.noData = noData;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
