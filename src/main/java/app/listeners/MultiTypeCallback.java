/*
 * Packs several unrelated callbacks into one object: a spinner selection listener, an onRefresh
 * shared by three refresh interfaces, and an ExoPlayer listener-set event. Each instance holds two
 * untyped slots, first and second, plus an action id, and every callback casts those slots to the
 * types its branch expects. The constructor call must therefore pair the id with matching objects,
 * or a ClassCastException surfaces only when the callback fires. onRefresh ignores the id and
 * always treats first as an AllCoursesFragment and second as a String.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemAdapter;
import app.course.util.CourseUtils;
import app.fragment.AppFragment;
import app.ui.AllCoursesFragment;

import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomQualityModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class MultiTypeCallback implements MaterialSpinner.OnItemSelectedListener, AppFragment.OnRefreshListener, ItemAdapter.OnRefreshListener, SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event {
    public final int actionId;
    /**
     * Holds the list of spinner labels for selection callbacks, the EventTime for listener-set
     * events, or the fragment for refresh; its type depends on how the instance was built.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the owner in second and the list in first, the reverse of the argument order, to
     * match how onItemSelected reads the slots.
     */
    public MultiTypeCallback(ListOwner listOwner, List list, int i) {
        this.actionId = i;
        this.second = listOwner;
        this.first = list;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        // Only ids 0, 1, 3 and 5 have their own branch; every other id, including 2 and 4, falls
        // to the YouTube rate branch at the end.
        int i2 = this.actionId;
        if (i2 == 0) {
            List list = (List) this.first;
            Exo2Activity exo2Activity = (Exo2Activity) this.second;
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
            PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
            // Labels are read by position from first, so the list must have the same order and
            // length as the spinner's items.
            Object speedLabel = list.get(position);
            Intrinsics.checkNotNullExpressionValue(speedLabel, "get(...)");
            // Takes the text before the first "x" as the speed: "1.5x" splits into "1.5" and "",
            // giving PlaybackParameters with speed 1.5. A label that does not start with a float
            // makes parseFloat throw NumberFormatException.
            PlaybackParameters playbackParameters2 = new PlaybackParameters(Float.parseFloat(StringsKt.split((CharSequence) speedLabel, new String[]{"x"}, false, 0).toArray(new String[0])[0]));
            Player player = exo2Activity.player;
            // checkNotNull throws if the activity's player has not been created yet, so a
            // selection made before player setup fails here.
            Intrinsics.checkNotNull(player);
            player.setPlaybackParameters(playbackParameters2);
        } else if (i2 == 1) {
            ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.second;
            List list2 = (List) this.first;
            String str2 = (String) obj;
            Objects.requireNonNull(exoLiveActivity);
            // Only the exact label "Self Chat" maps to chat type "2"; every other label maps to
            // "1", and loadChat then runs with that type.
            if (((String) list2.get(position)).equals("Self Chat")) {
                exoLiveActivity.chatType = "2";
            } else {
                exoLiveActivity.chatType = "1";
            }
            exoLiveActivity.loadChat();
        } else if (i2 == 3) {
            List list3 = (List) this.first;
            NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.second;
            Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
            // The chosen label is saved before switching, and the URL is taken from
            // customQualities at the same position. The label list and customQualities must
            // therefore be index-aligned; a shorter customQualities throws
            // IndexOutOfBoundsException.
            CourseUtils.saveUserQuality((String) list3.get(position));
            List<CustomQualityModel> list4 = newStreamingActivity.customQualities;
            if (list4 != null) {
                newStreamingActivity.changeQuality(list4.get(position).getUrl(), true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customQualities");
                throw null;
            }
        } else if (i2 == 5) {
            StreamingActivity streamingActivity = (StreamingActivity) this.second;
            List list5 = (List) this.first;
            String str3 = (String) obj;
            Objects.requireNonNull(streamingActivity);
            PlaybackParameters playbackParameters3 = PlaybackParameters.DEFAULT;
            // String.split treats "x" as a regex and drops trailing empty strings, so "2.0x"
            // yields "2.0" and speed 2.0; the raw label is also kept in playbackSpeed.
            PlaybackParameters playbackParameters4 = new PlaybackParameters(Float.parseFloat(((String) list5.get(position)).split("x")[0]));
            streamingActivity.player.setPlaybackParameters(playbackParameters4);
            streamingActivity.playbackSpeed = (String) list5.get(position);
        } else {
            List list6 = (List) this.first;
            YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.second;
            String str4 = (String) obj;
            PlayerConstants.PlaybackRate defaultRate = PlayerConstants.PlaybackRate.RATE_1;
            Intrinsics.checkNotNullParameter(youtubePlayer2Activity, "this$0");
            Object rateLabel = list6.get(position);
            Intrinsics.checkNotNullExpressionValue(rateLabel, "get(...)");
            // Splits with no limit and keeps trailing empty parts, which the loop below then
            // removes: "1.5x" gives ["1.5", ""] and then ["1.5"].
            List parts = new kotlin.text.Regex("x").split((CharSequence) rateLabel, 0);
            // Drop trailing empty parts of the split result
            Collection trimmed = CollectionsKt.emptyList();
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        // After previous(), nextIndex() is the index of the last non-empty part,
                        // so adding one keeps every element up to and including it.
                        trimmed = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // If every part is empty, as for the label "x", trimmed stays the empty list and
            // indexing [0] throws ArrayIndexOutOfBoundsException.
            String rate = ((String[]) trimmed.toArray(new String[0]))[0];
            // Only the exact strings "0.5", "1.0", "1.5" and "2.0" pick a rate; "2x" or "1.25x"
            // fall through to the default and play at RATE_1.
            switch (rate) {
                case "0.5": {
                    YouTubePlayer youtubePlayer = youtubePlayer2Activity.youtubePlayer;
                    if (youtubePlayer != null) {
                        youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                }
                case "1.0": {
                    YouTubePlayer youtubePlayer2 = youtubePlayer2Activity.youtubePlayer;
                    if (youtubePlayer2 != null) {
                        youtubePlayer2.setPlaybackRate(defaultRate);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                }
                case "1.5": {
                    YouTubePlayer youtubePlayer3 = youtubePlayer2Activity.youtubePlayer;
                    if (youtubePlayer3 != null) {
                        youtubePlayer3.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                }
                case "2.0": {
                    YouTubePlayer youtubePlayer4 = youtubePlayer2Activity.youtubePlayer;
                    if (youtubePlayer4 != null) {
                        youtubePlayer4.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                }
                default:
                    break;
            }
            // Reached only for labels not matched above. Each branch throws
            // UninitializedPropertyAccessException if the activity's youtubePlayer is still null.
            YouTubePlayer youtubePlayer5 = youtubePlayer2Activity.youtubePlayer;
            if (youtubePlayer5 != null) {
                youtubePlayer5.setPlaybackRate(defaultRate);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                throw null;
            }
        }
    }

    /**
     * ListenerSet calls this once per registered listener, passing that AnalyticsListener as obj.
     */
    @Override
    public final void invoke(Object obj) {
        // Case 13 and the default branch read first as EventTime and second as Tracks or
        // PlaybackParameters. Every id other than 13 lands on the playback-parameters call.
        switch (this.actionId) {
            case 13:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                return;
            default:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second);
                return;
        }
    }

    public MultiTypeCallback(Object first, Object second, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onRefresh() {
        AllCoursesFragment allCoursesFragment = (AllCoursesFragment) this.first;
        String str = (String) this.second;
        // Refetches stacked courses for the fragment's parent course, handing results to the
        // fragment's stackedCoursesListener and passing second as the string argument.
        allCoursesFragment.courseViewModel.fetchStackedCourses(allCoursesFragment.stackedCoursesListener, str, allCoursesFragment.parentCourse.getId());
    }
}
