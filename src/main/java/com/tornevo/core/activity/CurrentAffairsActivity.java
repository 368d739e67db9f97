package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CurrentAffairsFragment;

import com.tornevo.core.model.PopUpModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts the current-affairs tabs. PopUpFetchCallback fills the pop-up maps here, keyed by the
 * pop-up's position.
 */
public class CurrentAffairsActivity extends FragmentHostActivity {

    public ArrayList<PopUpModel> popUpList = new ArrayList<>();
    public int popUpIndex;
    public HashMap<Integer, String> titleMap = new HashMap<>();
    public HashMap<Integer, String> imageLinkMap = new HashMap<>();
    public HashMap<Integer, String> typeFlagMap = new HashMap<>();
    public HashMap<Integer, String> urlMap = new HashMap<>();
    public HashMap<Integer, String> itemIdMap = new HashMap<>();

    @Override
    public Fragment createFragment() {
        return new CurrentAffairsFragment();
    }

    /** The session is no longer valid: log out. */
    public void onUnauthorized() {
        dismissDialog();
    }
}
