/*
 * Shows audio records in a RecyclerView, one row per AudioModel in audios, inflated from
 * element_audio. onCreateViewHolder looks up each required child in turn and wraps them in a
 * PlayerSettingsBinding, or throws naming the first one it could not find. onBindViewHolder puts
 * the record's title and date into the row and gives the play layout a MultiClickListener that
 * carries this adapter and that record. The activity passed in must also implement AudioView,
 * because the constructor casts it to get both listener fields.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AudioModel;

import app.listeners.MultiClickListener;
import app.ui.binding.PlayerSettingsBinding;
import app.ui.view.AudioView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class AudioAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position on every bind and count; it is held as given, so changes to it
     * reach the list only once the adapter is notified.
     */
    public List<AudioModel> audios;
    public AudioView listener;
    /** The same screen, told which record to play (MultiClickListener 19). */
    public AudioView recordListener;
    public Activity activity;

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public PlayerSettingsBinding binding;

        public AudioViewHolder(PlayerSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AudioAdapter(Activity activity, List<AudioModel> audios) {
        this.audios = audios;
        this.activity = activity;
        // Casting here makes a non-AudioView activity fail with ClassCastException at construction
        // rather than later on a click.
        this.listener = (AudioView) activity;
        // Both listener fields point to the same activity object, so either can be used to call
        // back into the screen.
        this.recordListener = this.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View element = LayoutInflater.from(activity).inflate(R.layout.element_audio, parent, false);

        // id tracks the view that is looked up, so a missing one can be named in the error
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(element, id);
        if (date != null) {
            // The inflated root is taken as a LinearLayout and passed twice to the binding, once
            // as its root and once as a field, so the layout's top element must be a LinearLayout.
            LinearLayout layout = (LinearLayout)element;

            id = R.id.play;

            LinearLayout speedLayout = (LinearLayout) ViewBindings.findChildViewById(element, id);
            if (speedLayout != null) {
                id = R.id.title;

                TextView title = (TextView) ViewBindings.findChildViewById(element, id);
                if (title != null) {
                    PlayerSettingsBinding binding=new PlayerSettingsBinding(
                            layout,
                            date,
                            layout,
                            speedLayout,
                            title
                    );

                    return new AudioViewHolder(binding);
                }

            }

        }

        // Reached only when one of the lookups returned null; id still holds the last id tried, so
        // the message names exactly the view that was missing.
        throw new NullPointerException("Missing required view with ID: "
                + element.getResources().getResourceName(id));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        AudioViewHolder holder = (AudioViewHolder) genericHolder;
        AudioModel audio = audios.get(position);
        // Going by the calls, speedText shows the title and qualityText shows the date and time,
        // whatever the binding field names suggest.
        holder.binding.speedText.setText(audio.getTitle());
        holder.binding.qualityText.setText(audio.getDateAndTime());
        // A new listener is set on each bind, so a recycled row never keeps the record of the
        // position it showed before.
        holder.binding.speedLayout.setOnClickListener(new MultiClickListener(this, audio, 19));
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }
}
