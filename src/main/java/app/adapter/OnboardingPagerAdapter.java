/*
 * Feeds a pager three onboarding pages, each an OnboardingFragment built around one of the
 * onboarding_1 to onboarding_3 drawables, in that order.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import co.april2019.sank.R;

import app.course.util.MiscUtils;
import app.ui.OnboardingFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles come from MiscUtils.concatWithInt with "Page " and the zero-based position.
        return MiscUtils.concatWithInt("Page ", position);
    }

    public OnboardingPagerAdapter(FragmentManager manager, Context context) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older FragmentPagerAdapter behaviour of
        // reporting page visibility through setUserVisibleHint.
        super(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        // Positions 0, 1 and 2 map to the first, second and third image. Any other position leaves
        // the fragment null and checkNotNull throws; a getCount of 3 keeps the pager from asking
        // for one.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    fragment = null;
                } else {
                    fragment = OnboardingFragment.Companion.newInstance(R.drawable.onboarding_3);
                }
            } else {
                fragment = OnboardingFragment.Companion.newInstance(R.drawable.onboarding_2);
            }
        } else {
            fragment = OnboardingFragment.Companion.newInstance(R.drawable.onboarding_1);
        }
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }
}
