/*
 * Runs one of two actions on a c_2 object, chosen by mode. A mode of 0 passes the object to c_2.c,
 * and any other value runs a step that proceeds only while the object's g field is 0. That step
 * either registers a delayed task with a timer or calls the object's d method.
 */
package app.alarm;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.c_2;

import b3.k_2;

import c3.x_2;

import java.util.Objects;

import s2.g_2;

public final class TimeoutRunnable implements Runnable {
    public final int mode;
    public final c_2 dispatcher;

    @Override
    public final void run() {
        g_2 logger;
        switch (this.mode) {
            case 0:
                c_2.c(dispatcher);
                return;
            default:
                c_2 dispatcher2 = dispatcher;
                // Setting g to 1 before the work means a second run of this branch only reaches
                // the logging below.
                if (dispatcher2.g == 0) {
                    dispatcher2.g = 1;
                    logger = g_2.a();
                    Objects.toString(dispatcher2.c);
                    logger.getClass();
                    if (dispatcher2.d.d.h(dispatcher2.A, null)) {
                        x_2 timer = dispatcher2.d.c;
                        k_2 id2 = dispatcher2.c;
                        synchronized (timer.d) {
                            logger = g_2.a();
                            Objects.toString(id2);
                            logger.getClass();
                            timer.a(id2);
                            x_2.b_2 task = new x_2.b_2(timer, id2);
                            // The task and the object are stored under the same key id2; the delay
                            // of 600000 ms is ten minutes.
                            timer.b.put(id2, task);
                            timer.c.put(id2, dispatcher2);
                            ((Handler) timer.a.b).postDelayed(task, 600000L);
                        }
                        return;
                    }
                    dispatcher2.d();
                    return;
                }
                logger = g_2.a();
                Objects.toString(dispatcher2.c);
                logger.getClass();
                return;
        }
    }

    public TimeoutRunnable(c_2 b, int i) {
        this.mode = i;
        this.dispatcher = b;
    }
}
