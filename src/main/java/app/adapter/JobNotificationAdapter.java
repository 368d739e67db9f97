/*
 * Shows job notifications in a RecyclerView, where a null entry in the item list stands for a
 * loading row at the position it occupies. getItemViewType returns 0 for a real item and 1 for
 * null, and onCreateViewHolder picks the notes row or the loading layout from that.
 * onBindViewHolder fills only notes rows, with the title and an image. Row taps and share taps go
 * to ActionClickListener (kind 20) and ClickHandler2 (kind 10), each given this adapter and the
 * item.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.JobNotification;
import com.bumptech.glide.Glide;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.ui.binding.IncludedViewBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.util.InputUtils;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class NotesViewHolder extends RecyclerView.ViewHolder {

        public final MultiLayoutBinding2 binding;

        public NotesViewHolder(final View view) {
            super(view);
            // Looks up every required child view and fails with its resource name if one is missing.
            int id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    // The cast comes after icon and info_button are found, so a root that is not a
                    // LinearLayout throws ClassCastException instead of the missing-view error.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        id = R.id.share;
                        ImageButton share = (ImageButton) ViewBindings.findChildViewById(view, R.id.share);
                        if (share != null) {
                            id = R.id.share_layout;
                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                            if (shareLayout != null) {
                                id = R.id.share_tv;
                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                if (shareText != null) {
                                    id = R.id.study_item_view_Btn;
                                    TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (viewButton != null) {
                                        // The item view itself fills two constructor slots, the
                                        // first and the fourth.
                                        binding = new MultiLayoutBinding2(root, icon, infoButton, root, name, share,
                                                shareLayout, shareText, viewButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(final View view) {
            super(view);
            // The binding is not kept; onBindViewHolder does nothing for loading rows.
            IncludedViewBinding.bind(view);
        }
    }

    /**
     * Raw list whose entries are cast to JobNotification when bound, so it may hold only those and
     * nulls; it is final, so callers change its contents rather than swap it.
     */
    public final ArrayList items = new ArrayList();
    public final int itemType;
    public final Activity activity;

    public JobNotificationAdapter(final int itemType, final Activity activity) {
        this.itemType = itemType;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NotesViewHolder) {
            NotesViewHolder vh = (NotesViewHolder) holder;
            JobNotification item = (JobNotification) items.get(position);
            ((TextView) vh.binding.name).setText(item.getTitle());
            // When isEmptyString reports the image empty, the bundled app logo is loaded instead,
            // so a recycled row always gets a new picture.
            if (!CourseUtils.isEmptyString(item.getImage())) {
                Glide.with(activity).load(item.getImage()).into((ImageView) vh.binding.icon);
            } else {
                Glide.with(activity).load(R.drawable.app_logo).into((ImageView) vh.binding.icon);
            }
            // New listeners on each bind replace those of the row's previous item, keeping taps
            // tied to this position's notification.
            vh.binding.root.setOnClickListener(new ActionClickListener(this, item, vh, 20));
            vh.binding.shareLayout.setOnClickListener(new ClickHandler2(this, item, 10));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Only 0 gets the notes layout; 1, or any other value, gets the loading layout.
        if (viewType == 0) {
            View inflate = InputUtils.inflate(parent, R.layout.notes_list_content, parent, false);
            return new NotesViewHolder(inflate);
        }
        View inflate2 = InputUtils.inflate(parent, R.layout.recycler_item_loading, parent, false);
        return new LoadingViewHolder(inflate2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return (items.get(position) == null) ? 1 : 0;
    }
}
