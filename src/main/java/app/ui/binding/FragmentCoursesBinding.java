/*
 * Binds fragment_courses to its tab strip and its pager. bind requires both and throws if either
 * is missing. inflate builds the layout with no parent and passes it to bind. Wiring the tabs to
 * the pager is left to the screen that uses this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

/** The courses screen (fragment_courses.xml): its tabs and the pager they switch. */
public final class FragmentCoursesBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public FragmentCoursesBinding(LinearLayout root, TabLayout tabs, ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's XML layout params are dropped; the fragment returning this
     * root from onCreateView lets its container apply its own.
     */
    public static FragmentCoursesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_courses, null, false));
    }

    public static FragmentCoursesBinding bind(View view) {
        // id is updated before each lookup, so the exception names the view that was missing: tabs
        // if the first lookup fails, view_pager if the second does.
        int id = R.id.tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabs != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new FragmentCoursesBinding((LinearLayout) view, tabs, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
