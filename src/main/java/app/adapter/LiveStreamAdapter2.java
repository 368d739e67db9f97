/*
 * Lists the qualities of a live stream as buttons, each labelled with its LiveStreamModel's
 * quality text. Clicks go to ItemClickListener3 with this adapter and the row position. The
 * adapter holds the LiveStreamListener and the AllRecordModel, which matches the second parameter
 * of that listener's callback.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener3;
import app.util.InputUtils;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

import java.util.List;

public final class LiveStreamAdapter2 extends RecyclerView.Adapter {
    public final List<LiveStreamModel> liveStreams;
    public final LiveStreamListener listener;
    /**
     * Passed into the constructor and held unchanged for the adapter's lifetime.
     */
    public final AllRecordModel recordModel;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = InputUtils.inflate(parent, R.layout.single_quality_button, parent, false);
        return new QualityViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        QualityViewHolder holder = (QualityViewHolder) viewHolder;
        LiveStreamModel liveStream = liveStreams.get(position);
        holder.qualityButton.setText(liveStream.getQuality());

        // The position is captured at bind time, so if the list changes without a rebind, the
        // click refers to the old index.
        holder.qualityButton.setOnClickListener(new ItemClickListener3(this, position,8));
    }

    @Override
    public int getItemCount() {
        return liveStreams.size();
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            // single_quality_button must contain a Button with id qualityButton. Otherwise the
            // field is null, or the assignment throws ClassCastException.
            qualityButton = itemView.findViewById(R.id.qualityButton);
        }
    }

    public interface LiveStreamListener {
        void onLiveStreamSelected(LiveStreamModel liveStream, AllRecordModel recordModel);
    }

    public LiveStreamAdapter2(List<LiveStreamModel> liveStreams, AllRecordModel recordModel, LiveStreamListener liveStreamListener) {
        this.liveStreams = liveStreams;
        this.listener = liveStreamListener;
        this.recordModel = recordModel;
    }

}
