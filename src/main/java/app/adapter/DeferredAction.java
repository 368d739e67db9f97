/*
 * Runs one of three deferred video-open actions, chosen by the type code, against a target and a
 * data object given at construction. Type 0 treats them as a LiveVideoAdapter and a
 * LiveVideoModel, type 1 as an AllRecordAdapter row holder and an AllRecordModel, and any other
 * type as a LiveVideoAdapter2 view holder and a LiveVideoModel. Each branch checks conditions such
 * as screenshot blocking, locks, purchase state or processing status, then either shows a Toast or
 * opens the item. invoke returns null in every case.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;
import timber.log.Timber;
import app.ui.TimeTableVideoFragment;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final Object data;
    public final Object target;
    public final int type;

    /**
     * Target and data are untyped so one class serves all three cases; the casts in invoke throw
     * ClassCastException if the type does not match the objects passed.
     */
    public DeferredAction(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            case 0:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                // Order matters: screenshot blocking is checked first, then showLock; the purchase
                // message appears only when locking is on and the video is locked.
                if (liveVideoAdapter.listener.isScreenshotBlocked()) {
                    Toast.makeText(liveVideoAdapter.activity, CourseUtils.getString2(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else if (!liveVideoAdapter.showLock) {
                    liveVideoAdapter.onVideoAction(liveVideoModel);
                } else if (liveVideoAdapter.isLocked(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoAdapter.onVideoAction(liveVideoModel);
                }
                result = null;
                break;
            case 1:
                AllRecordAdapter.RecordRowHolder recordRowHolder = (AllRecordAdapter.RecordRowHolder) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                AllRecordAdapter allRecordAdapter = recordRowHolder.adapter;
                // The progress callback is optional; when set, it receives the holder's position
                // before any other check.
                ProgressView2 progressView2 = allRecordAdapter.callback;
                if (progressView2 != null) {
                    progressView2.setProgress(recordRowHolder.getPosition());
                }
                Timber.d("onClick: %s", allRecordModel.toString());
                // With locks enabled, a courseId of null or "0" opens the item only if its free
                // flag is not "0", and any other courseId opens it. Outside live mode, a
                // liveStatus of "0" shows the processing message before that check. Example: lock
                // on, not live, liveStatus "1", courseId "0", freeFlag "0" gives the purchase
                // Toast.
                if (allRecordAdapter.lockEnabled) {
                    if (allRecordAdapter.isLiveMode) {
                        String str = allRecordAdapter.courseId;
                        if (str == null || str.equals("0")) {
                            if (allRecordModel.getFreeFlag().equals("0")) {
                                Toast.makeText(allRecordAdapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            } else {
                                AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                            }
                        } else {
                            AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                        }
                    } else if ("0".equals(allRecordModel.getLiveStatus())) {
                        Toast.makeText(allRecordAdapter.activity, allRecordAdapter.activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    } else {
                        String str2 = allRecordAdapter.courseId;
                        if (str2 == null || str2.equals("0")) {
                            if (allRecordModel.getFreeFlag().equals("0")) {
                                Toast.makeText(allRecordAdapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            } else {
                                AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                            }
                        } else {
                            AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                        }
                    }
                } else if (allRecordAdapter.isLiveMode) {
                    AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                } else if ("0".equals(allRecordModel.getLiveStatus())) {
                    Toast.makeText(allRecordAdapter.activity, allRecordAdapter.activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordAdapter.openCourseItem(allRecordAdapter, allRecordModel);
                }
                result = null;
                break;
            default:
                LiveVideoAdapter2.LiveViewHolder liveViewHolder = (LiveVideoAdapter2.LiveViewHolder) this.target;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) this.data;
                // The video is shown and its details requested only when screenshots are not
                // blocked.
                if (liveViewHolder.adapter.liveVideoView.isScreenshotBlocked()) {
                    Toast.makeText(liveViewHolder.adapter.activity, CourseUtils.getString2(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    liveViewHolder.adapter.liveVideoView.showLiveVideo(liveVideoModel2);
                    LiveVideoAdapter2 liveVideoAdapter2 = liveViewHolder.adapter;
                    LiveVideoAdapter2.LiveVideoListener liveVideoListener = liveVideoAdapter2.listener;
                    RecordActionView recordActionView = liveVideoAdapter2.recordActionView;
                    String courseId = liveVideoModel2.getCourseId();
                    String valueOf = String.valueOf(liveVideoModel2.getYtFlag());
                    String id = liveVideoModel2.getId();
                    // The folder-wise value becomes a boolean: any nonzero value is true.
                    boolean z = liveVideoModel2.getFolder_wise_course() != 0;
                    // The listener must be a TimeTableVideoFragment; any other implementation
                    // throws ClassCastException here.
                    TimeTableVideoFragment timeTableVideoFragment = (TimeTableVideoFragment) liveVideoListener;
                    timeTableVideoFragment.videoRecordViewModel.getVideoDetailsById(recordActionView, courseId, valueOf, id, z);
                }
                result = null;
                break;
        }
        return result;
    }
}
