/*
 * Lists video quality options as buttons, one per QualityModel, for either a live video or a
 * recording. Each constructor sets only one of liveVideoModel or recordModel and leaves the other
 * null. Taps are handled by QualityClickListener, built with this adapter and the row position.
 */
package app.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.listeners.QualityClickListener;

import java.util.List;
import timber.log.Timber;

public final class QualityAdapter extends RecyclerView.Adapter {
    public final List<QualityModel> qualities;
    /**
     * Set only by the recording constructor; null when the adapter was built for a live video.
     */
    public AllRecordModel recordModel;
    public final QualityListener listener;
    /**
     * Set only by the live-video constructor; null when the adapter was built for a recording.
     */
    public LiveVideoModel liveVideoModel;

    /**
     * onQualitySelected carries the live video and onRecordQualitySelected the recording, matching
     * the two constructors.
     */
    public interface QualityListener {
        void onQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel);

        void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel);
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityViewHolder(View view) {
            super(view);
            this.button = (Button) view.findViewById(R.id.qualityButton);
        }
    }

    @Override
    public final int getItemCount() {
        return this.qualities.size();
    }

    public QualityAdapter(List<QualityModel> list, LiveVideoModel liveVideoModel, QualityListener qualityListener) {
        this.qualities = list;
        this.listener = qualityListener;
        this.liveVideoModel = liveVideoModel;
    }

    public QualityAdapter(List<QualityModel> list, AllRecordModel allRecordModel, QualityListener qualityListener) {
        this.qualities = list;
        this.listener = qualityListener;
        this.recordModel = allRecordModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        Timber.d(this.qualities.get(i).getQuality());
        qualityViewHolder.button.setText(this.qualities.get(i).getQuality());
        // The position is captured when the row binds, so the listener refers to the quality at
        // that index in the list.
        qualityViewHolder.button.setOnClickListener(new QualityClickListener(this, i, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QualityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_quality_button, viewGroup, false));
    }
}
