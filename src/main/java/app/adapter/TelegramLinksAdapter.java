/*
 * Lists group and form links, one row per TelegramModel, showing its group name, a fixed "View"
 * label and an icon. The icon is the model's image loaded with Glide or, when there is no image, a
 * bundled drawable chosen from the link text. A tap on a row's info button goes to a
 * LinkClickListener built with this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TelegramModel;
import com.bumptech.glide.Glide;

import app.course.util.CourseUtils;
import app.listeners.LinkClickListener;
import app.util.InputUtils;

import java.util.List;

public final class TelegramLinksAdapter extends RecyclerView.Adapter {

    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public TextView viewButton;
        public ImageView icon;
        public LinearLayout infoButton;
        public TextView name;

        public LinkViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by id without null checks, so a row layout lacking one fails
            // only later, during bind.
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            viewButton = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }

    public interface OnLinkClickListener {
        void onLinkClick(TelegramModel telegramModel);
    }

    /**
     * Used only to resolve the bundled fallback drawables.
     */
    public final Context context;
    public final List<TelegramModel> links;
    public final OnLinkClickListener listener;

    public TelegramLinksAdapter(Context context, List<TelegramModel> telegramLinks, OnLinkClickListener listener) {
        this.context = context;
        this.links = telegramLinks;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LinkViewHolder holder = (LinkViewHolder) viewHolder;
        holder.name.setText(links.get(position).getGroup_name());
        holder.viewButton.setText("View");
        if (CourseUtils.isEmptyString(links.get(position).getImage())) {
            // Cancels any Glide load still pending for this recycled holder, so an earlier row's
            // image cannot replace the drawable set next.
            Glide.with(holder.itemView.getRootView()).clear(holder.icon);
            // A link containing "wa.me" or "whatsapp.com" gets the whatsapp drawable, any other
            // containing "forms" gets the forms icon, and every other link gets the telegram icon.
            // getLink must not be null here.
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, (links.get(position).getLink().contains("wa.me") || links.get(position).getLink().contains("whatsapp.com")) ? R.drawable.whatsapp : links.get(position).getLink().contains("forms") ? R.drawable.ic_google_forms : R.drawable.ic_telegram));
        } else {
            Glide.with(holder.itemView.getRootView()).load(links.get(position).getImage()).into(holder.icon);
        }
        // The listener keeps the position current at bind time.
        holder.infoButton.setOnClickListener(new LinkClickListener(this, position, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflatedView = InputUtils.inflate(viewGroup, R.layout.pdf_row, viewGroup, false);
        return new LinkViewHolder(inflatedView);
    }

    @Override
    public final int getItemCount() {
        return links.size();
    }
}
