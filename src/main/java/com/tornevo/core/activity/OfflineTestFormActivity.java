package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.OfflineTestFormFragment;
import app.ui.view.OfflineTestView;

import com.tornevo.core.model.OfflineTestFormModel;

/**
 * Hosts the offline-test registration form; once the form is posted the screen closes.
 */
public class OfflineTestFormActivity extends FragmentHostActivity implements OfflineTestView {

    @Override
    public Fragment createFragment() {
        return new OfflineTestFormFragment(this);
    }

    @Override
    public void showOfflineTest(OfflineTestFormModel model) {
        finish();
    }

    @Override
    public void hideOfflineTest() {
    }
}
