/*
 * Drives the player screen's controls through one listener class whose mode picks the action. Mode
 * 0 toggles full screen from the activity's isFullScreen flag, mode 1 opens the settings dialog,
 * and any higher mode replaces that dialog with a speed picker. Mode 1 installs a mode-2 listener
 * on the speed row, so the two dialogs chain from settings to speed selection.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SelectionAdapter;
import app.course.util.CourseUtils;

public final class ExoActivityClickListener implements View.OnClickListener {
    public final int mode;

    public final ExoActivity activity;

    public ExoActivityClickListener(ExoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                if (activity.isFullScreen)
                    activity.exitFullScreen();
                else activity.enterFullScreen();
                break;
            case 1:
                // The quality row is hidden, and the speed row shows the current playbackSpeed
                // text, before the settings dialog appears.
                activity.settingsBinding.qualityOption.setVisibility(View.GONE);
                activity.settingsBinding.speedValue.setText(activity.playbackSpeed);
                activity.settingsBinding.speedOption.setOnClickListener(new ExoActivityClickListener(activity, 2));
                activity.settingsDialog.show();
                break;
            default:
                activity.settingsDialog.dismiss();

                List<String> speedOptions = CourseUtils.getVideoSpeeds();
                List<String> videoSpeeds = CourseUtils.getVideoSpeeds();

                // indexOf returns -1 when playbackSpeed is not among the listed speeds, and the
                // adapter receives that value as the selected index; the cast assumes
                // getVideoSpeeds returns an ArrayList.
                int index = ((ArrayList) videoSpeeds).indexOf(activity.playbackSpeed);

                SelectionAdapter s = new SelectionAdapter(speedOptions, index, true, activity);

                ((RecyclerView) activity.speedBinding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.speedBinding.recyclerView).setAdapter(s);

                activity.speedDialog.show();
        }
    }
}
