package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.course.util.CourseUtils;

import com.tornevo.core.service.TimerService;

/**
 * The water-reminder alarm below API 26 (AlarmSetActivity schedules it with request code 5001):
 * posts the reminder while WATER_REMINDER_ENABLED is on.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CourseUtils.getPrefs(context).getBoolean("WATER_REMINDER_ENABLED", true)) {
            TimerService.postReminder(context);
        }
    }
}
