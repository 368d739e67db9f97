/*
 * Shows a layout with set and cancel buttons, whose clicks go to AlarmSetClickListener kinds 0 and
 * 1. A picked time arrives in SleepTimeSetListener, which moves selectedTime to the next
 * occurrence of that hour and minute and calls startReminder. startReminder saves the enabled flag
 * and the sleep time in the app's preferences before starting the reminder.
 */
package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.course.util.CourseUtils;
import app.listeners.AlarmSetClickListener;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.service.TimerService;

import java.util.Calendar;

/**
 * The water reminder: the set button asks for the sleeping time and starts the hourly reminder
 * until then (TimerService from API 26, which sets the alarm for ReminderReceiver; before, the
 * alarm alone); the cancel button stops it.
 */
public class AlarmSetActivity extends PurchaseActivity {

    public static final int STATIC_FLAG = 0;

    public SharedPreferences preferences;
    /**
     * Created once in onCreate; each pick sets only the hour and minute, so the date and seconds
     * stay as they were from onCreate or an earlier pick.
     */
    public Calendar selectedTime;

    /** The picked sleeping time starts the reminder. */
    public static final class SleepTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public SleepTimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            activity.selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.selectedTime.set(Calendar.MINUTE, minute);
            if (activity.selectedTime.before(Calendar.getInstance())) { // a time already past today: tonight's, after midnight
                // At 23:00, a pick of 06:30 falls before now, so a day is added and the sleep time
                // becomes 06:30 tomorrow.
                activity.selectedTime.add(Calendar.DATE, 1);
            }
            activity.startReminder();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        preferences = CourseUtils.getPrefs(this);
        selectedTime = Calendar.getInstance();
        findViewById(R.id.set_button).setOnClickListener(new AlarmSetClickListener(this, 0));
        findViewById(R.id.cancel_button).setOnClickListener(new AlarmSetClickListener(this, 1));
    }

    public void startReminder() {
        // The flag and the time in milliseconds are saved together in one edit; apply writes them
        // in the background.
        preferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).putLong("WATER_REMINDER_SLEEP_TIME", selectedTime.getTimeInMillis()).apply();
        // From API 26 the reminder runs as a foreground service started through ContextCompat;
        // earlier releases only schedule the first alarm, one INTERVAL_MILLIS from now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, new Intent(getApplicationContext(), TimerService.class));
        } else {
            TimerService.schedule(getBaseContext(), System.currentTimeMillis() + TimerService.INTERVAL_MILLIS);
        }
        Toast.makeText(this, R.string.reminder_set, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every service the system reports; a match is by the service's
        // full class name.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
