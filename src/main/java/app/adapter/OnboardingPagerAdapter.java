package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import co.april2019.sank.R;

import app.course.util.MiscUtils;
import app.ui.OnboardingFragment;

public final class OnboardingPagerAdapter extends androidx.fragment.app.g0_2 {
    @Override
    public final int c() {
        // Fixed at three pages, so q must return a fragment for each position from 0 to 2.
        return 3;
    }

    @Override
    public final CharSequence e(int i) {
        // Titles use the zero-based position as passed in.
        return MiscUtils.concatWithInt("Page ", i);
    }

    public OnboardingPagerAdapter(androidx.fragment.app.b0_2 manager, Context context) {
        super(manager, 0);
    }

    @Override
    public final Fragment q(int i) {
        Fragment fragment;
        // Positions 0, 1 and 2 map to onboarding_1, onboarding_2 and onboarding_3; no other
        // position yields a fragment.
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
        o5.d_2.j(fragment);
        return fragment;
    }
}
