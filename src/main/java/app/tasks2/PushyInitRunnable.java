/*
 * Registers the device with the Pushy push service: mode 0 starts a single-thread executor and
 * submits a copy of this runnable with mode 4, while any other mode calls Pushy.register on the
 * current thread and logs the token or the PushyException through Timber.
 */
package app.tasks2;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

public final class PushyInitRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public PushyInitRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Mode 0 only schedules; the copy it submits uses mode 4, which falls to the default
        // branch, so that copy registers instead of scheduling again.
        switch (this.mode) {
            case 0:
                // Hand the work to a single background thread
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new PushyInitRunnable(context, 4));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    // The token is only logged, not kept; a PushyException is logged and
                    // swallowed, so run never throws it.
                    String register = Pushy.register(context);
                    Timber.d("Pushy device token: " + register);
                    return;
                } catch (PushyException e) {
                    Timber.e(e);
                    return;
                }
        }
    }
}
