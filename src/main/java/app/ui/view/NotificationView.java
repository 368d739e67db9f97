/*
 * Takes a has-data flag together with the notification text to show.
 */
package app.ui.view;

public interface NotificationView extends BaseAppView {
    void showNotification(boolean hasData, String notificationData);
}
