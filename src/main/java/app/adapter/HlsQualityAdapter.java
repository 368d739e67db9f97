/*
 * Shows one button per HLS quality option and passes each click to ClickHandler2 with the chosen
 * model. The label is the resolution with a "p" suffix, or an audio label when the resolution is
 * 0.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncludedViewBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;
import android.view.LayoutInflater;

public final class HlsQualityAdapter extends RecyclerView.Adapter {
    public final HlsQualityListener listener;
    /**
     * Final reference, read directly by getItemCount and onBindViewHolder.
     */
    public final List<HlsQualityModel> qualities;

    public interface HlsQualityListener {
        void onQualitySelected(HlsQualityModel model);
    }

    public HlsQualityAdapter(List<HlsQualityModel> list, HlsQualityListener listener) {
        this.qualities = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HlsQualityViewHolder holder = new HlsQualityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_quality_button, viewGroup, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hlsQualityViewHolder, int position) {
        HlsQualityViewHolder holder = (HlsQualityViewHolder) hlsQualityViewHolder;
        HlsQualityModel model = qualities.get(position);

        // A resolution of 0 means an audio-only stream
        if (model.getRes() == 0) {
            // The longer label appears only when the audio stream is the sole option. A list of 0
            // and 720 shows "Audio" and "720p", while a list holding only 0 shows "Audio Only".
            if (getItemCount() == 1) {
                ((Button) holder.binding.button).setText("Audio Only");
            } else {
                ((Button) holder.binding.button).setText("Audio");
            }
        } else {
            ((Button) holder.binding.button).setText(model.getRes() + "p");
        }

        ((Button) holder.binding.button).setOnClickListener(new ClickHandler2(this, model, 5));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public final class HlsQualityViewHolder extends RecyclerView.ViewHolder {
        public final IncludedViewBinding binding;
        public HlsQualityViewHolder(View view) {
            super(view);
            Button button = (Button) view;
            // The inflated layout's root must be a Button; it fills both the root and the button
            // slot of the binding.
            this.binding = new IncludedViewBinding(button, button, 7);
        }
    }
}
