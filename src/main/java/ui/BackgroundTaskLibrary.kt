/*
 * Runs one step chosen by kind on a target it casts to the type that step needs, as a Runnable.
 * Kinds 8 to 14 each make one call into a library or registry object. Kind 15 reports an enqueue
 * error to an optional callback. Kind 16 makes one pass over a download queue: it reads the queue
 * under the worker's lock, starts the items the current network allows, parks the others as
 * pending, and lengthens the backoff when nothing could be handled. Unless the worker has stopped,
 * it then schedules the next pass.
 */
package ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.journeyapps.barcodescanner.a_2
import com.journeyapps.barcodescanner.b_2
import download.DownloadError
import download.DownloadNetworkType
import downloadqueue.DownloadQueueWorker
import downloadutil.DownloadCallback
import downloadutil.DownloadUrls
import events.ListenerRegistry
import app.util.NetworkUtils
import java.util.concurrent.TimeUnit

/**
 * The library cases of BackgroundTask, moved aside: datatransport WorkInitializer's private
 * executor and guard (8), DashMediaSource's and SsMediaSource's private manifest steps (9, 10),
 * zxing-embedded internals known only by shrunk names (12, 13: CaptureManager's private activity
 * and its timeout result), a network observer's "unavailable" notice (14: by its shape
 * android-youtube-player's NetworkObserver, a Kotlin-internal class that Kotlin code cannot reach),
 * and Fetch2's FetchImpl and PriorityListProcessorImpl internals (15, 16), which the registry
 * doesn't serve and the Fetch2 stand-in doesn't hold. They stay out of the build (README). Nothing
 * in the app creates them.
 */
class BackgroundTaskLibrary(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * A kind with no branch, such as 11 or 17, falls through the when and does nothing.
     */
    override fun run() {
        when (kind) {

            8 -> {
                val listener = target as WorkInitializer
                listener.d.b(RefreshListener(listener, 18))
            }

            9 -> {
                val source = target as DashMediaSource
                source.k0(false)
            }

            10 -> {
                val source = target as SsMediaSource
                source.h0()
            }

            12 -> {
                val timeout = target as a_2.c
                a_2.a(timeout.`this$0`)
            }

            13 -> {
                val handler = target as b_2
                val intent =
                    Intent("com.google.zxing.client.android.SCAN")
                // The cancelled result carries TIMEOUT set to true, so whoever reads it can tell a
                // timeout apart from any other cancel.
                intent.putExtra("TIMEOUT", true)
                handler.a.setResult(Activity.RESULT_CANCELED, intent)
                handler.a()
            }

            14 -> {
                val registry = target as ListenerRegistry
                // Every registered listener is told, in the order the registry holds them.
                registry.listeners.forEach { it.onChange() }
            }

            15 -> {
                // The cast is nullable, so a null target skips the error report instead of
                // throwing.
                val callback = target as DownloadCallback?
                callback?.onError(DownloadError.ENQUEUE_NOT_SUCCESSFUL)
            }

            16 -> {
                val worker = target as DownloadQueueWorker

                // Returning here also skips the schedule() call at the end, so a stopped worker
                // plans no further pass.
                if (!worker.shouldContinue()) return

                if (worker.downloader.isActive() && worker.shouldContinue()) {
                    // The repository is read under worker.lock. A failed read is logged and
                    // treated as an empty queue, which then counts as nothing handled and grows
                    // the backoff.
                    val queue = synchronized(worker.lock) {
                        try {
                            worker.repository.fetch(worker.queueId)
                        } catch (e: Exception) {
                            worker.logger.error(e)
                            emptyList()
                        }
                    }
                    // Stays true while no queued item could be handed to the downloader.
                    var nothingHandled = true
                    if (queue.isNotEmpty() && worker.networkChecker.isConnected()) {
                        val lastIndex = queue.lastIndex
                        if (lastIndex >= 0) {
                            var index = 0
                            // Walks the items from index 0 and stops after lastIndex, or earlier
                            // once the downloader goes inactive or the worker stops.
                            while (worker.downloader.isActive() && worker.shouldContinue()) {
                                val item = queue[index]
                                val isLocalSource = DownloadUrls.isLocalSource(item.url)
                                // This reads as (remote and offline) or stopped. A remote item
                                // with no connection ends the whole pass, and the items after it
                                // wait for the next one.
                                if (!isLocalSource && !worker.networkChecker.isConnected() || !worker.shouldContinue()) break
                                // A worker type other than GLOBAL_OFF overrides each item's own
                                // type; otherwise an item of GLOBAL_OFF counts as ALL. For
                                // example, a worker on GLOBAL_OFF with a WIFI_ONLY item gives
                                // WIFI_ONLY, while a worker on UNMETERED gives UNMETERED for every
                                // item.
                                val itemNetworkType =
                                    if (worker.networkType != DownloadNetworkType.GLOBAL_OFF) worker.networkType else {
                                        if (item.networkType == DownloadNetworkType.GLOBAL_OFF) DownloadNetworkType.ALL else item.networkType
                                    }
                                val networkChecker = worker.networkChecker
                                // Whether the current connection satisfies the item's network type.
                                val isAllowed = run {
                                    // When WIFI_ONLY fails here, it also fails the ALL test below,
                                    // so a WIFI_ONLY item on mobile data is not allowed.
                                    if (itemNetworkType == DownloadNetworkType.WIFI_ONLY) {
                                        val connectivityManager =
                                            networkChecker.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                                            activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                                        ) return@run true
                                    }
                                    if (itemNetworkType == DownloadNetworkType.UNMETERED) {
                                        val connectivityManager =
                                            networkChecker.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        if (!connectivityManager.isActiveNetworkMetered) return@run true
                                    }
                                    itemNetworkType == DownloadNetworkType.ALL &&
                                        NetworkUtils.isNetworkAvailable(networkChecker.context)
                                }
                                // A local item that the network doesn't allow is queued as pending
                                // and, in the step below, started as well.
                                if (!isAllowed) worker.tracker.pending.enqueue(
                                    item
                                )
                                if (isLocalSource || isAllowed) {
                                    // The isDownloading check keeps an id that a previous pass
                                    // started from being started again. Such an item still counts
                                    // as handled.
                                    if (!worker.downloader.isDownloading(item.id) && worker.shouldContinue()) worker.downloader.startDownload(
                                        item
                                    )
                                    nothingHandled = false
                                }
                                if (index == lastIndex) break
                                index++
                            }
                        }
                    }

                    // The first growth jumps from 500 to 60000 ms, and each later one doubles:
                    // 60000, then 120000, then 240000, logged as 1, 2 and 4 minutes.
                    if (nothingHandled) {
                        worker.backoffTime =
                            if (worker.backoffTime == 500L) {
                                60000L
                            } else {
                                worker.backoffTime * 2
                            }
                        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(worker.backoffTime)
                        worker.logger.info("PriorityIterator backoffTime increased to $minutes minute(s)")
                    }
                }

                // The next pass is scheduled even when nothing was handled, and it runs with the
                // longer backoff.
                if (worker.shouldContinue()) worker.schedule()
            }
        }
    }
}
