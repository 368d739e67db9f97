/*
 * Standalone callback, not a BaseAppView, that receives a timestamp given as a long.
 */
package app.ui.view;

public interface TimestampView {
    void onTimestamp(long timeStamp);
}
