/*
 * Lists a user's help requests, each card showing name, posting time, issue, query, response and
 * an optional photo. onCreateViewHolder inflates my_help_item, resolves its six child views into a
 * binding and wraps it in a HelpViewHolder; onBindViewHolder fills those views for a position.
 * getDateFromTimeStamp turns the stored timestamp into display text in India time.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.UserHelpDataModel;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.InputUtils;
import app.course.util.CourseUtils;
import app.ui.binding.PdfViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten each time a holder is created, so it refers only to the most recently inflated
     * row; binding uses each holder's own binding, not this field.
     */
    public PdfViewBinding binding;
    public List<UserHelpDataModel> items;

    public HelpAdapter(List<UserHelpDataModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        UserHelpDataModel item = this.items.get(position);

        ((TextView) viewHolder.binding.subtitleView).setText("Name : " + item.getUserName());
        ((TextView) viewHolder.binding.relativeRoot).setText(getDateFromTimeStamp(item.getDateTime()));
        ((TextView) viewHolder.binding.titleView).setText("Issue : " + item.getIssue());
        ((TextView) viewHolder.binding.contentView).setText("Query : " + item.getReasonSelect());
        ((TextView) viewHolder.binding.navHost).setText("Response : " + (CourseUtils.isEmptyString(item.getResponse()) ? "" : item.getResponse()));

        // Both branches set visibility because a recycled holder keeps whatever state the previous
        // row left on the image.
        if (CourseUtils.isEmptyString(item.getPhoto())) {
            ((ImageView) viewHolder.binding.imageView).setVisibility(View.GONE);
        } else {
            ((ImageView) viewHolder.binding.imageView).setVisibility(View.VISIBLE);
            CourseUtils.loadImage(viewHolder.binding.getCardRoot().getContext(), (ImageView) viewHolder.binding.imageView, item.getPhoto());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = InputUtils.inflate(parent, R.layout.my_help_item, parent, false);
        // i holds the ID last tried, so the exception names the first missing view; the root must
        // be a CardView since it is cast for the binding.
        int i = R.id.user_help_issue;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.user_help_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.user_help_photo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.user_help_posted_on;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.user_help_reason;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.user_help_response;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                // The same binding is kept in the adapter field and in the new
                                // holder.
                                this.binding = new PdfViewBinding((CardView) view, textView, textView2, imageView, textView3, textView4, textView5);
                                return new HelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Converts a UTC timestamp to India time for display; returns "" when parsing fails
    public static String getDateFromTimeStamp(String timestamp) {
        // Input must match yyyy-MM-dd HH:mm:ss and is read as UTC; output shows day, short month,
        // 12-hour time and AM/PM in Asia/Kolkata, which is 5 h 30 min ahead, so 18:45:00 UTC
        // becomes 12:15 AM on the next day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No locale is given, so the month name and AM/PM marker follow the device's default
        // locale.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM hh:mm aa");
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String date = "";
        try {
            Date parse = simpleDateFormat.parse(timestamp);
            date = simpleDateFormat2.format(parse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class HelpViewHolder extends RecyclerView.ViewHolder {
        public PdfViewBinding binding;

        public HelpViewHolder(PdfViewBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
