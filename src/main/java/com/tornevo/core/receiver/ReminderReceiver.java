package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.course.util.CourseUtils;

import com.tornevo.core.service.TimerService;

/**
 * The water-reminder alarm (TimerService.schedule sets it with request code 5001): posts the
 * reminder while WATER_REMINDER_ENABLED is on, and sets the next one an hour after this one's time.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CourseUtils.getPrefs(context).getBoolean("WATER_REMINDER_ENABLED", true)) {
            TimerService.postReminder(context);
            TimerService.schedule(context, intent.getLongExtra("time", System.currentTimeMillis()) + TimerService.INTERVAL_MILLIS);
        }
    }
}
