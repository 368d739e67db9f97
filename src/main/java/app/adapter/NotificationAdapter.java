/*
 * Lists notifications as cards with an HTML title and body, an optional picture and a formatted
 * date. The adapter keeps its own copy of the given list. onCreateViewHolder looks up each card's
 * views once, packs them into an OverviewScoreBinding and wraps that in a NotificationViewHolder.
 * Tapping a card passes this adapter and the row's position to a NotificationClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.NotificationClickListener;
import app.ui.binding.OverviewScoreBinding;
import model.NotificationData;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * This list is raw-typed, so onBindViewHolder casts each element back to NotificationData.
     */
    public final ArrayList notifications;

    public NotificationAdapter(Activity activity, List<NotificationData> list) {
        this.activity = activity;
        // The list is copied here, so later changes to the caller's list do not reach this
        // adapter.
        this.notifications = new ArrayList<>(list);
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationData notificationData = (NotificationData) this.notifications.get(position);
        // The title and body are parsed as HTML, so tags in them appear as styling rather than as
        // literal text.
        OverviewScoreBinding overviewScoreBinding = ((NotificationViewHolder) viewHolder).binding;
        ((TextView) overviewScoreBinding.footerView).setText(Html.fromHtml(notificationData.title));
        ((TextView) overviewScoreBinding.scoreText).setText(Html.fromHtml(notificationData.body));
        // With no image the picture view is hidden, so a recycled card never shows the previous
        // notification's image.
        if (!CourseUtils.isEmptyString(notificationData.image)) {
            ((ImageView) overviewScoreBinding.cardLayout).setVisibility(View.VISIBLE);
            Glide.with(this.activity).load(notificationData.image).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) overviewScoreBinding.cardLayout);
        } else {
            ((ImageView) overviewScoreBinding.cardLayout).setVisibility(View.GONE);
        }
        // timestamp is epoch milliseconds; a non-numeric value throws NumberFormatException. An
        // empty value clears the recycled row's old date text. hh is a 12-hour clock, so the a
        // marker carries AM/PM.
        if (!CourseUtils.isEmptyString(notificationData.timestamp)) {
            TextView textView = (TextView) overviewScoreBinding.titleText;
            // The format uses the device's default time zone and locale; in UTC, a timestamp of
            // "0" comes out as "01-01-1970 12:00 AM".
            textView.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(notificationData.timestamp))));
        } else {
            ((TextView) overviewScoreBinding.titleText).setText("");
        }
        ((CardView) overviewScoreBinding.listView).setOnClickListener(new NotificationClickListener(this, position, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent and attachToRoot false gives the card the parent's layout
        // params.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_notification, viewGroup, false);
        // id follows the lookup in progress, so the exception names the first child missing from
        // the layout.
        int id = R.id.body;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.body);
        if (linearLayout != null) {
            id = R.id.date;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
            if (textView != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (imageView != null) {
                    // The root must be a CardView, and it is passed to the binding twice.
                    CardView cardView = (CardView) inflate;
                    id = R.id.message;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                    if (textView2 != null) {
                        id = R.id.notification_image;
                        CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(inflate, R.id.notification_image);
                        if (circularImageView != null) {
                            id = R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView3 != null) {
                                OverviewScoreBinding overviewScoreBinding = new OverviewScoreBinding(cardView, linearLayout, textView, imageView, cardView, textView2, circularImageView, textView3);
                                return new NotificationViewHolder(overviewScoreBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final OverviewScoreBinding binding;

        public NotificationViewHolder(OverviewScoreBinding overviewScoreBinding) {
            // The holder's item view is the binding's card view.
            super(overviewScoreBinding.getCardView());
            this.binding = overviewScoreBinding;
        }
    }
}
