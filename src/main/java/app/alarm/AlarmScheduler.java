/*
 * Schedules, reschedules and cancels exact alarms that start SystemAlarmService with a delay-met
 * action for one work item, identified by work spec id and generation. scheduleAlarm is the entry
 * point. It looks the item up in the WorkDatabase's system id table, reuses a stored alarm id or
 * draws and stores a new one, then calls setAlarm. cancelAlarm and setAlarm build the same intent,
 * so the alarm id used as the request code is what ties a cancel to an earlier set.
 */
package app.alarm;

import androidx.work.impl.utils.IdGenerator;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.Objects;


import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmScheduler {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.tagWithPrefix("Alarms");
    }

    /**
     * Does nothing when getService returns no matching pending intent or the alarm service is
     * missing; only when both exist is AlarmManager.cancel reached.
     */
    public static void cancelAlarm(Context context, WorkGenerationalId id, int metadataKey) {
        AlarmManager manager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", id.getWorkSpecId()).putExtra("KEY_WORKSPEC_GENERATION", id.getGeneration());
        PendingIntent pending = PendingIntent.getService(context, metadataKey, intent, 603979776);
        if (pending != null && manager != null) {
            Logger logger = Logger.get();
            id.toString();
            Objects.requireNonNull(logger);
            manager.cancel(pending);
        }
    }

    /**
     * With a stored row holding system id 7, the alarm with request code 7 is cancelled and set
     * again for alarmTime, so one work item keeps one alarm id across reschedules.
     */
    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, WorkGenerationalId id, long alarmTime) {
        SystemIdInfoDao dao = workDatabase.systemIdInfoDao();
        SystemIdInfo existingInfo = dao.getSystemIdInfo(id);
        if (existingInfo != null) {
            int alarmId = existingInfo.systemId;
            cancelAlarm(context, id, alarmId);
            setAlarm(context, id, alarmId, alarmTime);
        } else {
            IdGenerator idManager = new IdGenerator(workDatabase);
            Object result = idManager.nextAlarmManagerId();
            Intrinsics.checkNotNullExpressionValue(result, "workDatabase.runInTransa…ANAGER_ID_KEY)\n        })");
            int alarmId2 = ((Number) result).intValue();
            // The row is written before setAlarm, so a later call for the same id takes the reuse
            // branch above.
            dao.insertSystemIdInfo(new SystemIdInfo(id.getWorkSpecId(), id.getGeneration(), alarmId2));
            setAlarm(context, id, alarmId2, alarmTime);
        }
    }

    public static void setAlarm(Context context, WorkGenerationalId id, int metadataKey, long alarmTime) {
        AlarmManager manager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", id.getWorkSpecId()).putExtra("KEY_WORKSPEC_GENERATION", id.getGeneration());
        PendingIntent pending = PendingIntent.getService(context, metadataKey, intent, 201326592);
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
