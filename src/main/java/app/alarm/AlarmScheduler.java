package app.alarm;

import app.course.util.j_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import b3.h_2;
import b3.i_2;
import b3.k_2;

import c3.f;

import java.util.Objects;

import o5.d_2;

import s2.g_2;

/**
 * Sets and cancels exact alarms per work id. The PendingIntent request code is the alarm id stored
 * for that work id.
 */
public final class AlarmScheduler {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        g_2.b("Alarms");
    }

    /**
     * This only matches a PendingIntent built from the same id intent and request code. Nothing is
     * cancelled if none comes back or there is no AlarmManager.
     */
    public static void cancelAlarm(Context context, k_2 id, int metadataKey) {
        AlarmManager manager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = a_2.b(context, id);
        PendingIntent pending = PendingIntent.getService(context, metadataKey, intent, 603979776);
        if (pending != null && manager != null) {
            g_2 logger = g_2.a();
            id.toString();
            Objects.requireNonNull(logger);
            manager.cancel(pending);
        }
    }

    /**
     * A work id that already has a stored record keeps its alarm id, so its old alarm is cancelled
     * and then replaced. Otherwise a fresh id is drawn inside a transaction and stored before the
     * alarm is set.
     */
    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, k_2 id, long alarmTime) {
        i_2 dao = workDatabase.v();
        h_2 existingInfo = dao.c(id);
        if (existingInfo != null) {
            int alarmId = existingInfo.c;
            cancelAlarm(context, id, alarmId);
            setAlarm(context, id, alarmId, alarmTime);
        } else {
            j_2 idManager = new j_2(workDatabase);
            Object result = ((WorkDatabase) idManager.a).q(new f(idManager, 0));
            d_2.l(result, "workDatabase.runInTransa…ANAGER_ID_KEY)\n        })");
            // The transaction result comes back as an Object and must be a Number here.
            int alarmId2 = ((Number) result).intValue();
            dao.d(new h_2(id.a, id.b, alarmId2));
            setAlarm(context, id, alarmId2, alarmTime);
        }
    }

    public static void setAlarm(Context context, k_2 id, int metadataKey, long alarmTime) {
        AlarmManager manager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = a_2.b(context, id);
        PendingIntent pending = PendingIntent.getService(context, metadataKey, intent, 201326592);
        // If there is no AlarmManager, the alarm is silently not set.
        if (manager != null) {
            ExactAlarmSetter.setExact(manager, 0, alarmTime, pending);
        }
    }

    public static final class ExactAlarmSetter {
        public static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
            alarmManager.setExact(type, triggerAtMillis, operation);
        }
    }
}
