/*
 * Lists recorded sessions from a ZoomRecordModel list held as given. Each row inflates
 * element_zoom_record and resolves six child views into a PdfViewBinding. Each bind writes the
 * title and time text, loads the thumbnail through CourseUtils.loadImage, and attaches a
 * QuestionPdfClickListener built from this adapter and the record. The constructor casts the
 * activity to ZoomRecordView, so the hosting activity must implement that interface.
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

import app.ui.binding.PdfViewBinding;
import app.course.util.CourseUtils;
import app.ui.view.ZoomRecordView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ZoomRecordView callback;
    /**
     * Not copied; the caller's later changes show after a notify.
     */
    public List<ZoomRecordModel> records;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // ZoomRecordView.
        this.callback = (ZoomRecordView) activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.element_zoom_record, parent, false);
        // i follows the ID being looked up, so the exception below names the first missing child
        // view.
        int i = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.data_layout);
        if (dataLayout != null) {
            i = R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(v, R.id.icon);
            if (iconView != null) {
                i = R.id.layout;
                LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.layout);
                if (innerLayout != null) {
                    i = R.id.time;
                    TextView timeView = (TextView) ViewBindings.findChildViewById(v, R.id.time);
                    if (timeView != null) {
                        i = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(v, R.id.title);
                        if (titleView != null) {
                            i = R.id.watch;
                            LinearLayout watchLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.watch);
                            if (watchLayout != null) {
                                // The root is cast to LinearLayout, so the layout's top element
                                // must be one.
                                PdfViewBinding binding = new PdfViewBinding((LinearLayout) v, dataLayout, iconView, innerLayout, timeView, titleView, watchLayout);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ZoomRecordViewHolder viewHolder = (ZoomRecordViewHolder) holder;
        // The title is written to subtitleView and the date-time to titleView.
        ZoomRecordModel data = records.get(position);
        ((TextView) viewHolder.binding.subtitleView).setText(data.getTitle());
        ((TextView) viewHolder.binding.titleView).setText(data.getDatetime());
        CourseUtils.loadImage(activity, (ImageView) viewHolder.binding.imageView, data.getThumbnail());
        ((LinearLayout) viewHolder.binding.contentView).setOnClickListener(new QuestionPdfClickListener(this, data, 9));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public PdfViewBinding binding;

        /**
         * The holder's itemView is the binding's LinearLayout root.
         */
        public ZoomRecordViewHolder(PdfViewBinding view) {
            super(view.getLinearRoot());
            binding = view;
        }
    }
}
