/*
 * Shows a list of courses as rows. Each row has a thumbnail clipped to a circle, the course name,
 * and three click targets. The adapter keeps one listener for its whole life. The course list is
 * public and starts empty. Code that fills or replaces it has to tell the RecyclerView itself,
 * because nothing in this adapter calls notify. Each row's thumbnail is loaded by Glide into a
 * view holder that wraps a PickerDialogBinding. That view holder comes from onCreateViewHolder,
 * and onBindViewHolder fills it.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.listeners.MultiClickListener;
import app.ui.binding.PickerDialogBinding;
import app.ui.view.BaseAppView;

import java.util.ArrayList;
import android.view.LayoutInflater;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter2 extends RecyclerView.Adapter {
    /**
     * Never null, because the constructor checks it. It is passed on only through the row click
     * listeners, which receive this adapter.
     */
    public final FolderListener listener;
    /**
     * getItemCount and onBindViewHolder index straight into this list, so an item at position p
     * must exist here whenever the RecyclerView binds position p.
     */
    public ArrayList<CourseModel> courses;

    public interface FolderListener extends BaseAppView {
        void onCourseClicked(CourseModel courseModel);

        // A folder row (MultiClickListener 21) opens like any course row.
        default void onFolderClicked(CourseModel courseModel) {
            onCourseClicked(courseModel);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = PickerDialogBinding.bind(view);
        }
    }

    public FolderAdapter2(FolderListener folderListener) {
        Intrinsics.checkNotNullParameter(folderListener, "listener");
        this.listener = folderListener;
        ArrayList arrayList = new ArrayList();
        this.courses = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        ArrayList<CourseModel> arrayList = this.courses;

        CourseModel courseModel = arrayList.get(position);
        PickerDialogBinding binding = folderViewHolder.binding;
        // The thumbnail comes from the course's thumbnail value. It is cropped to a circle. The
        // app logo is shown while it loads and again if the load fails.
        RequestBuilder<Drawable> requestBuilderA = Glide.with(folderViewHolder.itemView.getContext()).load(courseModel.getCourseThumbnail());
        RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo);
        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk. A
        // recycled row that loads the same thumbnail again can then skip the network.
        requestBuilderA.apply(requestOptions.error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) binding.thirdView);
        ((TextView) binding.secondView).setText(courseModel.getCourseName());
        ((TextView) binding.fourthView).setOnClickListener(new MultiClickListener(this, courseModel, 21));
        ((ImageView) binding.thirdView).setOnClickListener(new FolderImageClickListener(binding, 0));
        (binding.getRootLayout()).setOnClickListener(new ViewModelHolder(binding, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. Passing the parent
        // still lets the layout's own layout parameters apply.
        View viewG = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_level_folder_item_layout_new, parent, false);
        return new FolderViewHolder(viewG);
    }
}
