package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/** App events (course and test views, buy clicks) sent to Facebook's app events. */
public final class AnalyticsLogger {
    public final AppEventsLogger logger;

    public AnalyticsLogger(Context context) {
        this.logger = AppEventsLogger.newLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }
}
