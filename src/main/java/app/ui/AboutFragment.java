/*
 * Shows a static about screen by inflating about_activity_fragment, with no behavior of its own
 * beyond the base fragment's view setup.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.april2019.sank.R;

public class AboutFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching to the fragment manager; the container only supplies
        // layout parameters.
        return layoutInflater.inflate(R.layout.about_activity_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
