/*
 * Handles a click on one quiz or test-series item and routes it by a mode fixed at construction.
 * Mode 0 hands the model to the owning adapter's onItemClicked. Any other mode opens the payment
 * dialog on the adapter's fragment.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.ui.QuizTestSeriesFragment;

public final class ModelClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizTestSeriesAdapter owner;
    public final QuizTestSeriesDataModel model;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.owner.onItemClicked(this.model);
                return;
            default:
                QuizTestSeriesAdapter owner = this.owner;
                QuizTestSeriesDataModel model = this.model;
                // This cast throws ClassCastException if the adapter's fragment is not a
                // QuizTestSeriesFragment.
                QuizTestSeriesFragment quizFran = (QuizTestSeriesFragment) owner.fragment;
                quizFran.openPaymentDialog(model);
        }
    }

    public ModelClickListener(QuizTestSeriesAdapter owner, QuizTestSeriesDataModel model, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.model = model;
    }
}
