/*
 * Handles taps on a downloaded item. It refuses to go on while the device's automatic date setting
 * is off. Then, if offline use is allowed or a network is present, it either opens the item's
 * course screen or plays the file. The adapter supplies the offlineAllowed flag and the
 * isDownloadable check; the view holder supplies the row binding used for launching and hiding;
 * the model supplies the course ID, type and download link. The case 0 and default branches run
 * the same steps, so every mode behaves alike.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;

import app.course.util.CourseUtils;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final Context context;
    public final DownloadsAdapter adapter;
    public final NewDownloadModel model;
    public final DownloadsAdapter.DownloadViewHolder holder;
    public final int mode;

    /**
     * All collaborators are fixed at construction. context is used for the settings check, the
     * toasts and the player launch, while course screens are launched from the context of the
     * holder's root view.
     */
    public DownloadClickListener(DownloadsAdapter classOwner, Context context, DownloadsAdapter.DownloadViewHolder downloadViewHolder,
                                 NewDownloadModel newDownloadModel, int mode) {

        this.mode = mode;
        this.adapter = classOwner;
        this.context = context;
        this.holder = downloadViewHolder;
        this.model = newDownloadModel;

    }

    @Override

    public final void onClick(View view) {
        switch (mode){
            default:
                Objects.requireNonNull(adapter);
                Context context = this.context;
                // The auto_time system setting is "1" when the clock follows network time. A value
                // of "0" shows a toast, opens the system date settings and ends the tap there. A
                // missing value is treated as automatic.
                String autoTime = Settings.System.getString(context.getContentResolver(), "auto_time");
                if (autoTime != null && autoTime.equals("0")) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else if (adapter.offlineAllowed || CourseUtils.isNetworkAvailable(holder.binding.getRoot().getContext())) {
                    // Items the adapter reports as downloadable open their course when a course ID
                    // is present. Without one, the row's container is hidden instead of launching
                    // anything.
                    if (adapter.isDownloadable(model)) {
                        if (!CourseUtils.isEmptyString(model.getCourseId())) {
                            Intent checkSeparateCourse;
                            // Any type string containing "1" opens the folder course screen, so
                            // "1" and "10" both go there. An empty type or "2" opens the slider
                            // course screen. Both screens receive the course ID under "id".
                            if (!CourseUtils.isEmptyString(model.getType()) && model.getType().contains("1")) {
                                checkSeparateCourse = new Intent(holder.binding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                                checkSeparateCourse.putExtra("id", model.getCourseId());
                            } else {
                                checkSeparateCourse = new Intent(holder.binding.getRoot().getContext(), SliderCourseActivity.class);
                                checkSeparateCourse.putExtra("id", model.getCourseId());
                            }
                            holder.binding.getRoot().getContext().startActivity(checkSeparateCourse);
                        } else {
                            ((LinearLayout) holder.binding.container).setVisibility(View.GONE);
                        }
                    } else {
                        if (!adapter.isDownloadable(model)) {
                            Intent intent;
                            // The download link must be non-null here. A link containing ".zip"
                            // anywhere, such as "lesson.zip", opens the web player; any other link
                            // opens ExoActivity. Each receives the whole model under "model".
                            if (model.getDownloadLink().contains(".zip")) {
                                intent = new Intent(context, VideoJsPlayer.class);
                            } else {
                                intent = new Intent(context, ExoActivity.class);
                            }
                            intent.putExtra("model", model);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Shown when offline use is not allowed and no network is available.
                    Toast.makeText(context, CourseUtils.getString(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
                }
                break;
            // Repeats the default branch step for step, using context_1 in place of context.
            case 0:
                Objects.requireNonNull(adapter);
                Context context_1 = this.context;
                String autoTime_1 = Settings.System.getString(context_1.getContentResolver(), "auto_time");
                if (autoTime_1 != null && autoTime_1.equals("0")) {
                    Toast.makeText(context_1, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context_1.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else if (adapter.offlineAllowed || CourseUtils.isNetworkAvailable(holder.binding.getRoot().getContext())) {
                    if (adapter.isDownloadable(model)) {
                        if (!CourseUtils.isEmptyString(model.getCourseId())) {
                            Intent checkSeparateCourse;
                            if (!CourseUtils.isEmptyString(model.getType()) && model.getType().contains("1")) {
                                checkSeparateCourse = new Intent(holder.binding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                                checkSeparateCourse.putExtra("id", model.getCourseId());
                            } else {
                                checkSeparateCourse = new Intent(holder.binding.getRoot().getContext(), SliderCourseActivity.class);
                                checkSeparateCourse.putExtra("id", model.getCourseId());
                            }
                            holder.binding.getRoot().getContext().startActivity(checkSeparateCourse);
                        } else {
                            ((LinearLayout) holder.binding.container).setVisibility(View.GONE);
                        }
                    } else {
                        if (!adapter.isDownloadable(model)) {
                            Intent intent;
                            if (model.getDownloadLink().contains(".zip")) {
                                intent = new Intent(context_1, VideoJsPlayer.class);
                            } else {
                                intent = new Intent(context_1, ExoActivity.class);
                            }
                            intent.putExtra("model", model);
                            context_1.startActivity(intent);
                        } else {
                            Toast.makeText(context_1, context_1.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context_1, CourseUtils.getString(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
