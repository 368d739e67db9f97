package model;

/**
 * One push notification as NotificationSender reads it from a FCM message or an intent, shows it
 * and keeps it (as JSON, by Gson) in the NOTIFICATION_LIST history. An id of 0 means none was sent.
 */
public class NotificationData {
    public int id;
    public String notificationTitle;
    public String title;
    public String body;
    public String itemType;
    public String itemId;
    public String url;
    public String topicUrl;
    public String image;
    public String tileType;
    public String courseId;
    public String roomId;
    public String isFolderWise;
    public String phoneNumber;
    public boolean ongoing;
    public boolean showBuy;
    /** Milliseconds after which the notification is withdrawn; 0 keeps it. */
    public long dismissAfter;
    /** When it arrived, in epoch milliseconds, as text. */
    public String timestamp;
}
