package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import base.BaseFragment;

/**
 * The holder of a test's solution tabs (NewTestResultFragment pages). Its language switch
 * (ClickDispatcher2 kind 23) flips CHANGE_SOLUTION_LANGUAGE in preferences and refreshes every tab
 * that exists; the fourth only while it is shown.
 */
public class SolutionFragment extends BaseFragment {
    /** The solution filters' unused tab constant. */
    public static final int position = 0;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Fragment firstFragment;
    public Fragment secondFragment;
    public Fragment thirdFragment;
    public NewTestResultFragment fourthFragment;
    public boolean showFourthFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = userPrefs;
        editor = preferences.edit();
    }
}
