/*
 * Shows Zoom records in a RecyclerView from element_zoom_upcoming, one row per ZoomRecordModel.
 * onCreateViewHolder looks up the icon, title and upcoming text views and wraps them in a
 * TestNavBinding, or throws naming the missing view. onBindViewHolder sets the title, a line of
 * the live_at string followed by the date and time, and loads the thumbnail into the icon. The
 * activity passed in must implement ZoomRecordView because the constructor casts it.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.ZoomRecordModel;

import app.course.util.CourseUtils;
import app.ui.testnav.TestNavBinding;
import app.ui.view.ZoomRecordView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by position on each bind and for the count; changes need adapter notification to
     * appear.
     */
    public List<ZoomRecordModel> records;
    public ZoomRecordView listener;
    public Activity activity;

    public static final class ZoomViewHolder extends RecyclerView.ViewHolder{
        public TestNavBinding binding;

        public ZoomViewHolder(TestNavBinding binding){
            super(binding.getLinearLayout());
            this.binding = binding;
        }
    }

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // Fails with ClassCastException unless the activity implements ZoomRecordView.
        this.listener=(ZoomRecordView) activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View element = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);

        // id tracks the view that is looked up, so a missing one can be named in the error
        int id = R.id.icon;
        ImageView  icon = (ImageView) ViewBindings.findChildViewById(element, id);
        if (icon != null) {
            // The root is cast to LinearLayout and passed to the binding twice, so the layout's
            // top element must be a LinearLayout.
            LinearLayout linearLayout = (LinearLayout)element;

            id = R.id.title;

            TextView title = (TextView) ViewBindings.findChildViewById(element, id);
            if (title != null) {
                id = R.id.upcoming_text;

                TextView upcoming_text = (TextView) ViewBindings.findChildViewById(element, id);
                if (upcoming_text != null) {
                    TestNavBinding binding=new TestNavBinding(
                            linearLayout,
                            icon,
                            linearLayout,
                            title,
                            upcoming_text,
                            5
                    );

                    return new ZoomViewHolder(binding);
                }
            }
        }

        // Only reached after a failed lookup; id holds the view that was searched for last.
        throw new NullPointerException("Missing required view with ID: "
                + element.getResources().getResourceName(id));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        ZoomViewHolder holder = (ZoomViewHolder)genericHolder;
        ZoomRecordModel model = records.get(position);
        ((TextView) holder.binding.navC).setText(model.getTitle());
        ((TextView) holder.binding.sessionId).setText(activity.getResources().getString(R.string.live_at) + " " + model.getDatetime());
        // The image is loaded with the activity as context, not the row view's context.
        CourseUtils.loadImage(activity, (ImageView) holder.binding.navA, model.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
