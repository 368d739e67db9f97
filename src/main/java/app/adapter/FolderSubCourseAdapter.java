/*
 * Shows a list of courses as image-and-title rows. The rows come from an AsyncListDiffer that
 * compares old and new lists with a course diff callback, so the item count and each bind read the
 * differ's current list rather than a list field of their own. Each bind loads the course
 * thumbnail with Glide, or the app logo when the thumbnail string is empty, sets the course name
 * and attaches a click handler. The holder looks up its two views once, when it is created.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.binding.IconTextBinding;
import kotlin.LazyKt;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FolderSubCourseAdapter extends RecyclerView.Adapter<FolderSubCourseAdapter.FolderSubCourseHolder> {
    public final Listener listener;
    public final Lazy callbackLazy;
    public final AsyncListDiffer<CourseModel> differ;

    public FolderSubCourseAdapter(final Listener listener) {
	    Intrinsics.checkNotNullParameter(listener, "listener");
	    this.listener = listener;
	    // The lazy value is read on the next line, so the diff callback is built while the adapter
	    // is constructed.
	    callbackLazy = (Lazy) LazyKt.lazy(CourseDiffCallback::new);
	    differ = new AsyncListDiffer<>(this, (CourseDiffCallback) callbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(FolderSubCourseAdapter.FolderSubCourseHolder holder, int position) {
        // Position indexes the differ's current list, the same list getItemCount measures, so the
        // two stay in step after each submitted list is applied.
        CourseModel item = differ.getCurrentList().get(position);
        IconTextBinding binding = holder.binding;
        if (!CourseUtils.isEmptyString(item.getCourseThumbnail())) {
            Glide.with(binding.getRoot().getContext()).load(item.getCourseThumbnail()).into(binding.image);
        } else {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into(binding.image);
        }

        binding.title.setText(item.getCourseName());

        // A fresh handler is set on each bind and replaces the one left by the item the row showed
        // before.
        binding.getRoot().setOnClickListener(new ClickHandler2(this, item, 1));
    }

    @Override
    public FolderSubCourseAdapter.FolderSubCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FolderSubCourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_sub_course_item_layout, parent, false));
    }

    public interface Listener {
        void onCourseSelected(CourseModel course);
    }

    public final class FolderSubCourseHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public FolderSubCourseHolder(View itemView) {
            super(itemView);
            // Binds the item views; a missing view is reported by its resource name
            int id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
            if (image != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (title != null) {
                    binding = new IconTextBinding((LinearLayout) itemView, image, title, 0);
                    return;
                }
            }
            // id holds the view whose lookup failed: R.id.image when the image is absent,
            // R.id.title when only the title is.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
