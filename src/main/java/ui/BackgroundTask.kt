/*
 * Dispatches a Runnable to one of several deferred UI or network actions chosen by kind, casting
 * target to the type that action needs. Kinds 0, 1 and 3 finish a paged list load: each drops the
 * adapter's trailing item, clears the fragment's loading flag and appends the next slice of the
 * fragment's full backing list. Kind 2 fetches network time and stores it on an adapter. Kinds 4
 * to 7 stop or hide part of a view, and any other kind runs target as a lambda. Each kind must be
 * paired with a target of the matching type, or the cast throws ClassCastException.
 */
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
import app.util.NetworkUtils
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import app.ui2.LivePollManager
import app.ui.OmrAttemptFragment
import app.ui.QuizSubjectiveFragment
import app.ui.QuizTestTitleFragment
import app.ui.TestTitleFragment
import timber.log.Timber
import org.apache.commons.net.ntp.NTPUDPClient
import org.apache.commons.net.ntp.TimeInfo

// Runs one of several deferred actions on target, selected by kind.
class BackgroundTask(
    val target: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {

            // Kind 0 pages test titles 15 at a time. For example, with 31 items shown, removal
            // leaves 30 and size is 45. If recyclerList holds 100 entries, entries 30 until 45 are
            // copied and appended; if it holds 40, entries 30 until 40 are appended.
            0 -> {
                val fragment = target as TestTitleFragment
                val titles = fragment.recyclerAdapter.testTitles
                // The last item is removed first, so getItemCount() then gives both the removed
                // position and the start index of the next slice. With an empty adapter the index
                // is -1 and removeAt throws.
                titles.removeAt(fragment.recyclerAdapter.getItemCount() - 1)
                fragment.recyclerAdapter.notifyItemRemoved(
                    fragment.recyclerAdapter.getItemCount()
                )
                fragment.isLoaded = false
                val size = fragment.recyclerAdapter.getItemCount() + 15
                // When recyclerList.size equals size, the else branch is taken and ends at the
                // same index.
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

            // Kind 1 follows the same steps as kind 0 for subjective quiz items, but appends the
            // sublist as is without copying.
            1 -> {
                val fragment = target as QuizSubjectiveFragment
                val list = fragment.recyclerAdapter.list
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
                val ntpClient = NTPUDPClient()
                // Kind 2 asks the NTP pool with a 5000 ms timeout. Any failure, including lookup
                // errors or a timeout, yields 0L, so a createdAt of 0 means no time was obtained.
                // Android rejects network calls on the main thread, which would also end in 0L
                // here.
                val startTime = try {
                    ntpClient.defaultTimeout = 5000
                    val inetAddress: InetAddress = InetAddress.getByName("pool.ntp.org")
                    val timeInfo: TimeInfo = ntpClient.getTime(inetAddress)
                    timeInfo.computeDetails() // compute offset/delay-related values.
                    // The server's receive time is read as Java epoch milliseconds. The offset and
                    // delay that computeDetails works out are not applied to it.
                    timeInfo.message.receiveTimeStamp.time
                } catch (e: Exception) {
                    0L
                } finally {
                    // Closing in finally releases the UDP socket on both success and failure.
                    ntpClient.close()
                }
                adapter.createdAt = startTime
            }

            3 -> {

                // Kind 3 pages OMR attempts 10 at a time. Any exception, such as an index error
                // from an empty adapter, is logged rather than thrown.
                val fragment = target as OmrAttemptFragment
                try {
                    fragment.adapter.items.removeAt(fragment.adapter.getItemCount() - 1)
                    fragment.adapter.notifyItemRemoved(fragment.adapter.getItemCount())
                    fragment.isLoading = false
                    // For example, 21 shown items become 20 after removal, so size is 30. With 25
                    // attempts the last branch appends attempts 20 until 25.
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
                    Timber.e(e)
                }
            }

            4 -> {
                // Kind 4 ends scrubbing on the time bar.
                val view = target as CustomDefaultTimeBar
                view.stopScrubbing(false)
            }

            5 -> {
                val manager = target as LivePollManager
                var ivFullScreen: View? = null
                // Kind 5 acts only when landscapeBinding is set; with a null binding both view
                // updates are skipped.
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
                // Kind 6 clears the seek bar's time label. The !! throws NullPointerException if
                // timeText is null.
                bar.timeText!!.text = ""
            }

            7 -> {
                val view = target as YTubePlayerView
                // Kind 7 hides the player's loader. The !! throws if loader is null.
                view.loader!!.visibility = View.GONE
            }

            else -> {
                // Any other kind runs target as a no-argument function and drops its result. The
                // cast only checks that target is a Function0, so a non-function target throws
                // here.
                val block = target as () -> Any?
                block.invoke()
            }
        }
    }
}
