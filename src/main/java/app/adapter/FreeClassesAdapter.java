/*
 * Binds free class models into youtubeliverow rows for a RecyclerView. Each bind sets the title,
 * loads a thumbnail, and shows the PDF button only when the model has a PDF link. It then wires
 * two taps: the PDF button goes to a ClickDispatcher with code 15, and the row itself starts
 * YoutubePlayer2Activity with the model's file link and title.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;

import java.util.List;

/**
 * The free classes (FreeClassesFragment): thumbnail and title a row. A tap plays the class, its
 * PDF button (shown when the class has a PDF) opens the PDF (ClickDispatcher 15).
 */
public final class FreeClassesAdapter extends RecyclerView.Adapter<FreeClassesAdapter.FreeClassViewHolder> {

    public final Context context;
    public final int type;
    public final List<FreeClassModel> models;

    public FreeClassesAdapter(Activity context, int type, List<FreeClassModel> models) {
        this.context = context;
        this.type = type;
        this.models = models;
    }

    public static final class FreeClassViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final View pdfButton;

        public FreeClassViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.youtubelive_title);
            pdfButton = view.findViewById(R.id.viewpdfbutton);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public FreeClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.youtubeliverow, parent, false));
    }

    @Override
    public void onBindViewHolder(FreeClassViewHolder holder, int position) {
        FreeClassModel model = models.get(position);
        holder.title.setText(model.getTitle());
        // The model's own thumbnail wins. When it is empty, the image URL comes from
        // CourseUtils.getYoutubeMqThumb applied to the file link, so a class with only a link
        // still shows a picture.
        String thumbnail = CourseUtils.isEmptyString(model.getThumbnail()) ? CourseUtils.getYoutubeMqThumb(model.getFile_link()) : model.getThumbnail();
        CourseUtils.loadImage(context, holder.icon, thumbnail);
        // GONE rather than INVISIBLE, so a row without a PDF gives up the button's space; the
        // click listener below is still attached but cannot be tapped while hidden.
        holder.pdfButton.setVisibility(CourseUtils.isEmptyString(model.getPdf_link()) ? View.GONE : View.VISIBLE);
        holder.pdfButton.setOnClickListener(new ClickDispatcher(this, model, 15));
        // The lambda captures this bind's model, and every rebind replaces the listener, so a
        // recycled row always plays the class it currently shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, YoutubePlayer2Activity.class);
            // The file link is sent as the player's videoId, the same value the thumbnail fallback
            // above is built from.
            intent.putExtra("videoId", model.getFile_link());
            intent.putExtra("title", model.getTitle());
            context.startActivity(intent);
        });
    }
}
