/*
 * Looks the TICKER_ID extra up in SensexDataViewModel's top gainers and then its top losers. For
 * each matching entry it sets the toolbar title and adds name, price and change lines to a form.
 * The form is added to the host's layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.viewmodel.SensexDataViewModel;

/**
 * A share's page (extra TICKER_ID): its name, last traded price and change, from the market's
 * lists that the finance home keeps.
 */
public class ShareDetailPageActivity extends FragmentHostActivity {

    public String tickerId;

    @Override
    public androidx.fragment.app.Fragment createFragment() {
        // No fragment is used; the whole page is built in onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickerId = getIntent().getStringExtra("TICKER_ID");
        SensexDataViewModel viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        FormLayout form = new FormLayout(this);
        if (viewModel.getTopGainers() != null) {
            for (TopGainerX share : viewModel.getTopGainers()) {
                // String.valueOf turns a missing extra into the text "null" instead of throwing,
                // and null entries are skipped.
                if (share != null && String.valueOf(tickerId).equals(share.getTicker_id())) {
                    // Every match is shown. A share found in both lists, or listed twice, appears
                    // more than once, and the last match sets the title.
                    show(form, share.getTitle(), share.getLTP(), share.getChange(), share.getPChange());
                }
            }
        }
        if (viewModel.getTopLoosers() != null) {
            for (TopLooser share : viewModel.getTopLoosers()) {
                if (share != null && String.valueOf(tickerId).equals(share.getTicker_id())) {
                    show(form, share.getTitle(), share.getLTP(), share.getChange(), share.getPChange());
                }
            }
        }
        ((android.view.ViewGroup) findViewById(co.april2019.sank.R.id.layout)).addView(form.root);
    }

    /**
     * Adds three lines. For example, change "2.5" and percent "1.2" become "2.5 (1.2%)".
     */
    private void show(FormLayout form, String title, String price, String change, String percent) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        form.text(title);
        form.text(price);
        form.text(change + " (" + percent + "%)");
    }
}
