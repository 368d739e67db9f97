package app.listeners;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.journeyapps.barcodescanner.b_2;

import kotlin.jvm.internal.Intrinsics;

import u7.PendingTask;

import w9.DownloadManager2;
import w9.StatusUpdateRunnable;

/**
 * The library cases of TaskDispatcher (caseIds 21, 22, 25, 26 and the default branch:
 * DashMediaSource's refresh, TwaLauncher's LauncherActivity flag, the barcode scanner component,
 * PendingTask's trigger, DownloadManager2's status update), moved aside: they read private members
 * of those libraries and stay out of the build (README). Nothing in the app runs them.
 */
final class TaskDispatcherLibrary {
    final int caseId;
    final Object target;

    TaskDispatcherLibrary(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public void run() {
        switch (caseId) {
            case 21:
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int i11 = DashMediaSource.e0;
                dashMediaSource.n0();
                return;
            case 22:
                ((LauncherActivity) target).b = true;
                return;
            case 25:
                b_2 scannerComponent = (b_2) target;
                int i13 = b_2.o;
                scannerComponent.c();
                return;
            case 26:
                PendingTask pendingTask = ((PendingTask.Trigger) target).outer;
                // isPending is cleared before execute runs, so anything execute checks or
                // schedules sees the task as no longer pending.
                pendingTask.isPending = false;
                pendingTask.execute();
                return;
            // Every caseId outside 0 to 28 ends up here, so such a target must be a
            // DownloadManager2.
            default:
                DownloadManager2 downloadManager2 = (DownloadManager2) target;
                Intrinsics.checkNotNullParameter(downloadManager2, "this$0");
                // Entering and leaving the lock makes this thread wait for any current holder, and
                // makes the writes it made under the lock visible before the statuses are read.
                synchronized (downloadManager2.lock) {
                }
                // Both statuses are read on the running thread, true first, then false. Only the
                // result is handed to the handler.
                boolean firstStatus = downloadManager2.statusProvider.getStatus(true);
                boolean secondStatus = downloadManager2.statusProvider.getStatus(false);
                // StatusUpdateRunnable runs later on the handler's thread, with the two values
                // captured here.
                downloadManager2.handler.post(new StatusUpdateRunnable(downloadManager2, firstStatus, secondStatus));
                return;
        }
    }
}
