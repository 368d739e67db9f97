/*
 * Handles two buttons on the alarm screen, chosen by mode: mode 0 opens a time picker for the
 * sleep time, and any other mode turns the water reminder off. The picker hands the chosen time to
 * the activity's SleepTimeSetListener. Before the picker opens, activity.selectedTime is seeded
 * with a copy of the current time, so it is set even before a choice is made. The cancel path
 * first clears the WATER_REMINDER_ENABLED preference. It then stops an AlarmManager broadcast
 * below Android O, or the TimerService from O on.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;

import java.util.Calendar;
import java.util.Objects;

public final class AlarmSetClickListener implements View.OnClickListener {
    public final AlarmSetActivity activity;
    /**
     * 0 selects the sleep-time picker; every other value selects reminder cancellation.
     */
    public final int mode;

    public AlarmSetClickListener(AlarmSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AlarmSetActivity activity = this.activity;
                int i = AlarmSetActivity.STATIC_FLAG;
                Objects.requireNonNull(activity);
                Calendar instance = Calendar.getInstance();
                // A clone is stored, so later changes to instance and to selectedTime do not
                // affect each other.
                activity.selectedTime = (Calendar) instance.clone();
                // The picker opens
                // at the current time, in 12-hour mode (false).
                int hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
                int minute = instance.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new AlarmSetActivity.SleepTimeSetListener(activity), hourOfDay, minute, false);
                timePickerDialog.setTitle("Select Sleeping Time");
                timePickerDialog.show();
                break;
            default:
                AlarmSetActivity activity2 = this.activity;
                // The flag is cleared on every cancel path, even when no reminder turns out to be
                // active.
                activity2.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent intent = new Intent(activity2.getBaseContext(), ReminderReceiver.class);
                    // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                    // one. So request code 5001 and the ReminderReceiver intent must equal the
                    // ones used when the reminder was scheduled.
                    PendingIntent broadcast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            PendingIntent.getBroadcast(activity2.getBaseContext(), 5001, intent, PendingIntent.FLAG_IMMUTABLE) :
                            PendingIntent.getBroadcast(activity2.getBaseContext(), 5001, intent, PendingIntent.FLAG_CANCEL_CURRENT);

                    ((AlarmManager) activity2.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);

                    activity2.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                    Toast.makeText(activity2, activity2.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show();
                } else if (activity2.isServiceRunning(TimerService.class)) {
                    activity2.stopService(new Intent(activity2.getApplicationContext(), TimerService.class));
                    Toast.makeText(activity2, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity2, R.string.no_reminder, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
