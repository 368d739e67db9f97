/*
 * Binds each Google-Drive course title into a stock one-line row and decides at click time, from
 * the host activity, what a click does. The listener is cast to Fragment inside the click, so it
 * must be a Fragment as well as a GoogleDriveView. The list is replaced wholesale through
 * setItemList, and the caller must then notify the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseHostActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import app.ui.view.GoogleDriveView;

import java.util.List;

/**
 * Google-Drive courses, a title a row. A bought course opens its contents; any other is reported
 * to the screen as the selected one and its detail page opens in the host.
 */
public final class GDCourseAdapter extends RecyclerView.Adapter<GDCourseAdapter.CourseViewHolder> {
    /**
     * It must not be null, because getItemCount and onBindViewHolder use it directly.
     */
    public List<GoogleDriveCourseModel> itemList;
    public final GoogleDriveView listener;

    public GDCourseAdapter(List<GoogleDriveCourseModel> itemList, GoogleDriveView listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    public void setItemList(List<GoogleDriveCourseModel> itemList) {
        this.itemList = itemList;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        GoogleDriveCourseModel course = itemList.get(position);
        holder.title.setText(course.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Object host = ((Fragment) listener).getActivity();
            // isPaid goes through String.valueOf, so an Integer 1 and the string "1" both match,
            // while null becomes "null" and does not. A paid course opens directly only when the
            // host is GoogleDriveCourseActivity. In any other host it falls through to the detail
            // path.
            if ("1".equals(String.valueOf(course.getIsPaid())) && host instanceof GoogleDriveCourseActivity) {
                ((GoogleDriveCourseActivity) host).openCourse(course.getId(), "0");
                return;
            }
            // The selection is reported before the detail fragment is loaded, and the fragment is
            // loaded only when the host is a CourseHostActivity.
            listener.showDriveCourse(course);
            if (host instanceof CourseHostActivity) {
                ((CourseHostActivity) host).loadFragment(new GoogleDriveCourseDetailFragment());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CourseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
