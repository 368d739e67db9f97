/*
 * Handles taps for two adapters with one class: PDF buttons on recent videos, and quiz or
 * test-series rows. The constructor used sets the action, the adapter and the item, and onClick
 * casts both back to the types that action expects. Locked recent-video PDFs show a purchase toast
 * instead of opening.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizTestSeriesFragment;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class PdfQuizClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final boolean locked;
    public final Object item;

    public PdfQuizClickListener(QuizTestSeriesAdapter quizTestSeriesAdapter, boolean locked, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Always action 2, so clicks from this constructor take the quiz branch.
        this.action = 2;
        this.adapter = quizTestSeriesAdapter;
        this.locked = locked;
        this.item = quizTestSeriesDataModel;
    }

    public PdfQuizClickListener(boolean locked, RecentVideosAdapter recentVideosAdapter, AllRecordModel allRecordModel, int action) {
        // action must be 0 or 1; any other value falls into the quiz branch, where the casts throw
        // ClassCastException.
        this.action = action;
        this.locked = locked;
        this.adapter = recentVideosAdapter;
        this.item = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Actions 0 and 1 behave the same way: a locked item shows a short toast, and an
            // unlocked one has the adapter open the PDF.
            case 0:
                boolean locked = this.locked;
                RecentVideosAdapter recentVideosAdapter = (RecentVideosAdapter) this.adapter;
                AllRecordModel allRecordModel = (AllRecordModel) this.item;
                if (locked) {
                    Toast.makeText(recentVideosAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recentVideosAdapter.openPdf(allRecordModel);
                    return;
                }
            case 1:
                boolean locked2 = this.locked;
                RecentVideosAdapter recentVideosAdapter2 = (RecentVideosAdapter) this.adapter;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.item;
                if (locked2) {
                    Toast.makeText(recentVideosAdapter2.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recentVideosAdapter2.openPdf(allRecordModel2);
                    return;
                }
            default:
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) this.adapter;
                boolean locked3 = this.locked;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.item;
                // The payment dialog appears only when the adapter's purchased flag and this
                // item's locked flag are both true; every other combination opens the series. The
                // fragment must be a QuizTestSeriesFragment for the cast.
                if (quizTestSeriesAdapter.purchased && locked3) {
                    ((QuizTestSeriesFragment) quizTestSeriesAdapter.fragment).openPaymentDialog(quizTestSeriesDataModel);
                    return;
                } else {
                    quizTestSeriesAdapter.openSeries(quizTestSeriesDataModel);
                    return;
                }
        }
    }
}
