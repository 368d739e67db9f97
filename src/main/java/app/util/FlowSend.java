package app.util;

import java.util.Locale;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Helpers of the download and data-flow code: the size label of a download, and handing a value
 * to a flow's channel from a listener thread.
 */
public final class FlowSend {
    private FlowSend() {
    }

    /** A byte count as a short label: "0K", "512K", "1.5M", "2.25G". */
    public static String formatSize(long bytes) {
        long kilobytes = Math.max(0L, bytes) / 1024L;
        if (kilobytes < 1024L) {
            return kilobytes + "K";
        }
        double megabytes = kilobytes / 1024.0;
        if (megabytes < 1024.0) {
            return String.format(Locale.ENGLISH, "%.1fM", megabytes);
        }
        return String.format(Locale.ENGLISH, "%.2fG", megabytes / 1024.0);
    }

    /** The id and generation of a work spec (androidx.work's WorkSpecKt.generationalId). */
    public static androidx.work.impl.model.WorkGenerationalId toGenerationalId(androidx.work.impl.model.WorkSpec spec) {
        return androidx.work.impl.model.WorkSpecKt.generationalId(spec);
    }

    /** Sends the value to the channel, waiting while the channel is full. */
    public static <T> void sendBlocking(SendChannel<? super T> channel, T value) {
        ChannelsKt.trySendBlocking(channel, value);
    }
}
