/*
 * Lists quick links, one row each with the link's title, description and image. The adapter keeps
 * its own list: setItems replaces its contents with the given entries and redraws, so later edits
 * to the caller's list are not seen until setItems runs again. Images load through Glide using the
 * context passed at construction, and each bind attaches a new click handler holding this adapter
 * and the link.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.QuickLinkDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of QuickLinksActivity: title, description and image of each link; a tap opens the
 * link through the activity (ClickHandler2 kind 19).
 */
public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.LinkHolder> {

    public final Context context;
    public final List<QuickLinkDataModel> links = new ArrayList<>();

    public QuickLinksAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null clears the list instead of failing. Clearing first makes each call a replacement, and
     * notifyDataSetChanged redraws every row since no diff is made.
     */
    public void setItems(List<QuickLinkDataModel> items) {
        links.clear();
        if (items != null) {
            links.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final ImageView image;

        public LinkHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            image = view.findViewById(R.id.image);
        }
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(context).inflate(R.layout.quick_link_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        QuickLinkDataModel link = links.get(position);
        holder.title.setText(link.getTitle());
        holder.description.setText(link.getDescription());
        // Rows are recycled, so a link without a picture clears both Glide's pending load and the
        // old drawable; otherwise a former link's image could still show on this row.
        if (!CourseUtils.isEmptyString(link.getImage())) {
            Glide.with(context).load(link.getImage()).into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new ClickHandler2(this, link, 19));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }
}
