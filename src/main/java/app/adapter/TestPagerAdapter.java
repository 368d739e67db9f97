/*
 * Feeds a ViewPager2 with the pages of a subjective test: an info page, an upload page and, when
 * hasExtraTab is true, a result page built with the TestSubjectiveModel. The activity passed in
 * must implement SubjectiveTestView, because it is cast and handed to every page as the host.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.model.TestSubjectiveModel;

import app.ui.TestInfoFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.view.SubjectiveTestView;

public final class TestPagerAdapter extends FragmentStateAdapter {
    public final SubjectiveTestView host;
    public final boolean hasExtraTab;
    public final TestSubjectiveModel test;

    public TestPagerAdapter(FragmentManager fm, Lifecycle lifecycle,
                            Activity activity, boolean hasExtraTab, TestSubjectiveModel test) {
        super(fm, lifecycle);
        // The cast fails with ClassCastException when the activity is not a SubjectiveTestView.
        this.host = (SubjectiveTestView) activity;
        this.hasExtraTab = hasExtraTab;
        this.test = test;
    }

    @Override
    public final int getItemCount() {
        // Two pages (info and upload), or three when the result page is added.
        return this.hasExtraTab ? 3 : 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new TestInfoFragment(this.host);
        }
        if (position == 1) {
            // The upload page gets hasExtraTab too, so it knows whether a result page follows.
            return new TestSubjectiveUploadFragment(this.host, this.hasExtraTab);
        }
        if (position == 2) {
            return new TestSubjectiveResultFragment(this.host, this.test);
        }
        // Not reached for positions below getItemCount, which is at most 3.
        return null;
    }
}
