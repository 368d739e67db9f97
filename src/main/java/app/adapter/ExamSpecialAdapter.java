/*
 * Lists ExamSpecialModel items from the public items list, one inflated youtube_video_single row
 * each, with a medium thumbnail derived from the item's YouTube link. Each row's tap goes to a
 * DispatchClickListener2 built from the holder. The holder carries a reference back to this
 * adapter, so the handler can reach its items, listener and callback. The screen fills items and
 * sets listener, callback and loading directly. Nothing in this class calls notify after items
 * changes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.DispatchClickListener2;

import co.april2019.sank.R;
import com.bumptech.glide.Glide;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam special videos (ExamSpecialFragment): a thumbnail and title a row; a tap hands the
 * video to the listener. loading is set by the screen while a page is on its way.
 */
public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ExamSpecialViewHolder> {

    public final RecyclerView recyclerView;
    public final List<ExamSpecialModel> items = new ArrayList<>();
    public ExamSpecialListener listener;
    public CallbackDispatcher callback;
    public boolean loading;

    public ExamSpecialAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager already set on the RecyclerView is kept; a vertical LinearLayoutManager
        // is added only when none is set.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets a click handler that receives only the holder reach this adapter.
         */
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
        public final ImageView thumbnail;
        public final TextView title;

        public ExamSpecialViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.youtube_thumbnail);
            title = view.findViewById(R.id.youtube_title);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ExamSpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamSpecialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamSpecialViewHolder holder, int position) {
        ExamSpecialModel model = items.get(position);
        holder.title.setText(model.getTitle());
        if (!CourseUtils.isEmptyString(model.getLink())) {
            CourseUtils.loadImage(holder.itemView.getContext(), holder.thumbnail, CourseUtils.getYoutubeMqThumb(model.getLink()));
        } else {
            // Without a link, any Glide request on the view is cleared, so a recycled row does not
            // keep its previous item's thumbnail.
            Glide.with(holder.thumbnail).clear(holder.thumbnail);
        }
        // A new listener on each bind, given only the holder and kind 9.
        holder.itemView.setOnClickListener(new DispatchClickListener2(holder, 9));
    }
}
