package app.adapter;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.ui.view.MessageView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz test series, a title a row. A tap on a series not bought yet opens its payment sheet (when
 * buying is on); any other opens the series' tests.
 */
public final class QuizTestSeriesAdapter extends RecyclerView.Adapter<QuizTestSeriesAdapter.SeriesViewHolder> {
    /** The screen told which series was opened (it keeps it as the selected one). */
    public interface Listener {
        void showQuizItem(QuizTestSeriesDataModel item);
    }

    public final Fragment fragment;
    public final Listener listener;
    public final MessageView messageView;
    public final Object resultView;
    /** Whether series can be bought here; off when the configuration disables purchases. */
    public final boolean purchased = !AppConfig.isPurchaseDisabled();
    public List<QuizTestSeriesDataModel> items = new ArrayList<>();

    public QuizTestSeriesAdapter(Fragment fragment, Listener listener, MessageView messageView, Object resultView) {
        this.fragment = fragment;
        this.listener = listener;
        this.messageView = messageView;
        this.resultView = resultView;
    }

    /** Opens the series' tests after the screen has kept it as the selected one. */
    public void openSeries(QuizTestSeriesDataModel series) {
        listener.showQuizItem(series);
        fragment.startActivity(new Intent(fragment.requireContext(), QuizTestTitleActivity.class));
    }

    public void onItemClicked(QuizTestSeriesDataModel series) {
        openSeries(series);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new SeriesViewHolder(title);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        QuizTestSeriesDataModel series = items.get(position);
        holder.title.setText(series.getTitle());
        boolean locked = !"1".equals(series.getIsPaid()) && !"0".equals(series.getOfferPrice());
        holder.itemView.setOnClickListener(new PdfQuizClickListener(this, locked, series));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SeriesViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
