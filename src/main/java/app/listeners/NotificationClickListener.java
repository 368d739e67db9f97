package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.WebViewActivity;

import app.adapter.NotificationAdapter;
import app.course.util.CourseUtils;
import model.NotificationData;

/**
 * A tap on a kept notification's card (NotificationAdapter, kind 9): a notification that carries a
 * link opens it in the web view, with the notification's title.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;
    public final int kind;

    public NotificationClickListener(NotificationAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NotificationData notification = (NotificationData) adapter.notifications.get(position);
        if (!CourseUtils.isEmptyString(notification.url)) {
            Intent intent = new Intent(adapter.activity, WebViewActivity.class);
            intent.putExtra("url", notification.url);
            intent.putExtra("title", notification.title);
            adapter.activity.startActivity(intent);
        }
    }
}
