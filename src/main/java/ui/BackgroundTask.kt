package ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.tornevo.core.helper.CustomDefaultTimeBar
import com.tornevo.core.view.YouTubePlayerSeekBar
import com.tornevo.core.youtube.YTubePlayerView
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
import app.util.NetworkUtils
import events.ListenerRegistry
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import app.ui2.LivePollManager
import app.logging.Logger2
import org.apache.commons.net.ntp.NTPUDPClient
import org.apache.commons.net.ntp.TimeInfo

// Runs one of several deferred actions on target, selected by kind.
class BackgroundTask(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Each kind casts target to one fixed type, so pairing a kind with the wrong target throws
     * ClassCastException when run.
     */
    override fun run() {
        when (kind) {

            0 -> {
                val fragment = target as TestTitleFragment
                val titles = fragment.recyclerAdapter.testTitles
                // Drops the adapter's trailing row. After removal the new item count equals the
                // removed row's index, which is why notifyItemRemoved receives getItemCount().
                titles.removeAt(fragment.recyclerAdapter.getItemCount() - 1)
                fragment.recyclerAdapter.notifyItemRemoved(
                    fragment.recyclerAdapter.getItemCount()
                )
                fragment.isLoaded = false
                // Pages up to 15 more titles. For example, 31 rows become 30, so size is 45: a
                // 50-item list appends indices 30 to 44, and a 40-item list appends 30 to 39.
                val size = fragment.recyclerAdapter.getItemCount() + 15
                // When the list holds exactly size items, the else branch appends the same range.
                if (fragment.recyclerList.size > size) {
                    fragment.recyclerAdapter.appendTests(
                        fragment.copyTestTitles(
                            fragment.recyclerList.subList(
                                fragment.recyclerAdapter.getItemCount(), size
                            )
                        )
                    )
                } else {
                    fragment.recyclerAdapter.appendTests(
                        fragment.copyTestTitles(
                            fragment.recyclerList.subList(
                                fragment.recyclerAdapter.getItemCount(),
                                fragment.recyclerList.size
                            )
                        )
                    )
                }
            }

            1 -> {
                val fragment = target as QuizSubjectiveFragment
                val list = fragment.recyclerAdapter.list
                // Same paging as kind 0, with 15 rows per page. subList throws if the adapter
                // already holds more rows than recyclerList.
                list.removeAt(fragment.recyclerAdapter.getItemCount() - 1)
                fragment.recyclerAdapter.notifyItemRemoved(fragment.recyclerAdapter.getItemCount())
                fragment.isLoaded = false
                val size: Int = 15 + fragment.recyclerAdapter.getItemCount()
                if (fragment.recyclerList.size > size) {
                    fragment.recyclerAdapter
                        .addItems(
                            fragment.recyclerList.subList(
                                fragment.recyclerAdapter.getItemCount(), size
                            )
                        )
                } else {
                    fragment.recyclerAdapter.addItems(
                        fragment.recyclerList.subList(
                            fragment.recyclerAdapter.getItemCount(),
                            fragment.recyclerList.size
                        )
                    )
                }
            }

            2 -> {

                val fragment = target as QuizTestTitleFragment
                val adapter = fragment.recyclerAdapter
                // A blocking UDP request with a 5000 ms timeout, so this kind must not run on the
                // Android main thread.
                val startTime = try {
                    val ntpClient = NTPUDPClient()
                    ntpClient.defaultTimeout = 5000
                    val inetAddress: InetAddress = InetAddress.getByName("pool.ntp.org")
                    val timeInfo: TimeInfo = ntpClient.getTime(inetAddress)
                    timeInfo.computeDetails() // compute offset/delay-related values.
                    // Server receive time in Java epoch milliseconds.
                    val time = timeInfo.message.receiveTimeStamp.time
                    ntpClient.close()
                    time
                } catch (e: Exception) {
                    // On any failure, including DNS lookup or timeout, createdAt becomes 0.
                    0L
                }
                adapter.createdAt = startTime
            }

            3 -> {

                val fragment = target as OmrAttemptFragment
                // Exceptions, such as removeAt on an empty adapter or an out-of-range subList, are
                // logged instead of propagated.
                try {
                    fragment.adapter.items.removeAt(fragment.adapter.getItemCount() - 1)
                    fragment.adapter.notifyItemRemoved(fragment.adapter.getItemCount())
                    fragment.isLoading = false
                    // Pages 10 attempts at a time instead of 15.
                    val size: Int = fragment.adapter.getItemCount() + 10
                    if (fragment.attempts.size > size) {
                        fragment.adapter.appendAttempts(
                            fragment.attempts.subList(
                                fragment.adapter.getItemCount(),
                                size
                            )
                        )
                    } else if (fragment.attempts.size > size) {
                        fragment.adapter.appendAttempts(
                            fragment.attempts.subList(
                                fragment.adapter.getItemCount(),
                                size
                            )
                        )
                    } else {
                        fragment.adapter.appendAttempts(
                            fragment.attempts.subList(
                                fragment.adapter.getItemCount(),
                                fragment.attempts.size
                            )
                        )
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }

            4 -> {
                val view = target as CustomDefaultTimeBar
                view.stopScrubbing(false)
            }

            5 -> {
                val manager = target as LivePollManager
                var ivFullScreen: View? = null
                // Views are touched only while landscapeBinding is set; otherwise this kind does
                // nothing.
                if (manager.landscapeBinding != null) {
                    ivFullScreen = manager.landscapeBinding!!.viewIcon
                }
                if (ivFullScreen != null) {
                    ivFullScreen.rotation = 360f
                }
                var lvMenu: View? = null
                if (manager.landscapeBinding != null) {
                    lvMenu = manager.landscapeBinding!!.optionsList
                }
                if (lvMenu != null) {
                    lvMenu.visibility = View.GONE
                }
            }

            6 -> {
                val bar = target as YouTubePlayerSeekBar
                // Throws if timeText is null.
                bar.timeText!!.text = ""
            }

            7 -> {
                val view = target as YTubePlayerView
                view.loader!!.visibility = View.GONE
            }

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
                intent.putExtra("TIMEOUT", true)
                handler.a.setResult(Activity.RESULT_CANCELED, intent)
                handler.a()
            }

            14 -> {
                val registry = target as ListenerRegistry
                registry.listeners.forEach { it.onChange() }
            }

            15 -> {
                // A null target is accepted, and then no error is reported.
                val callback = target as DownloadCallback?
                callback?.onError(DownloadError.ENQUEUE_NOT_SUCCESSFUL)
            }

            16 -> {
                val worker = target as DownloadQueueWorker

                // Returning here also skips schedule(), so the worker stops rescheduling itself.
                if (!worker.shouldContinue()) return

                if (worker.downloader.isActive() && worker.shouldContinue()) {
                    // The fetch runs under worker.lock. A failed fetch yields an empty queue,
                    // which lengthens the backoff.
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
                            while (worker.downloader.isActive() && worker.shouldContinue()) {
                                val item = queue[index]
                                val isLocalSource = DownloadUrls.isLocalSource(item.url)
                                // A non-local item with no connection ends the whole pass, so
                                // later items are not visited in this run.
                                if (!isLocalSource && !worker.networkChecker.isConnected() || !worker.shouldContinue()) break
                                // A worker-wide network type overrides the item's own type unless
                                // it is GLOBAL_OFF. An item set to GLOBAL_OFF is treated as ALL.
                                val itemNetworkType =
                                    if (worker.networkType != DownloadNetworkType.GLOBAL_OFF) worker.networkType else {
                                        if (item.networkType == DownloadNetworkType.GLOBAL_OFF) DownloadNetworkType.ALL else item.networkType
                                    }
                                val networkChecker = worker.networkChecker
                                // Whether the current connection satisfies the item's network type.
                                val isAllowed = run {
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
                                // A local-source item that fails the network check is still
                                // enqueued as pending, and is also started below.
                                if (!isAllowed) worker.tracker.pending.enqueue(
                                    item
                                )
                                if (isLocalSource || isAllowed) {
                                    // Items already downloading are not started again but still
                                    // count as handled.
                                    if (!worker.downloader.isDownloading(item.id) && worker.shouldContinue()) worker.downloader.startDownload(
                                        item
                                    )
                                    nothingHandled = false
                                }
                                // The pass covers each item at most once. It also ends early when
                                // the downloader goes inactive.
                                if (index == lastIndex) break
                                index++
                            }
                        }
                    }

                    if (nothingHandled) {
                        // Backoff grows only after a pass that handled nothing: 500 jumps to
                        // 60000, then doubles to 120000 and 240000 ms, logged as 1, 2 and 4
                        // minutes.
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

                // Reschedules after every pass, including when the downloader was inactive and the
                // queue went unread.
                if (worker.shouldContinue()) worker.schedule()
            }

            else -> {
                // Every other kind, including 11, treats target as a function. A non-function
                // target fails here with ClassCastException.
                val block = target as () -> Any?
                block.invoke()
            }
        }
    }
}
