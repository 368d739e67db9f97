package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.course.util.CourseUtils;
import app.runnable.RunnableTask;
import app.ui.binding.FormLayoutBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.VideoDownloadQuality;

/**
 * A recorded YouTube class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Under the player, a download button for each of the class's files (downloadLink2 the high
 * quality, downloadLink the low one), labelled with the file's size once a background request has
 * read it (RunnableTask kind 3, which hands the size to DownloadLabelUpdater on the main thread).
 */
public class PlayerRecordYoutube2Activity extends VideoPlayerActivity {

    /** The download labels' frame: labelView the high-quality button, dividerView the low-quality one. */
    public FormLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) titleText.getParent();
        Button highQuality = new Button(this);
        Button lowQuality = new Button(this);
        highQuality.setText(R.string.download);
        lowQuality.setText(R.string.download);
        root.addView(highQuality);
        root.addView(lowQuality);
        if (recordModel != null) {
            highQuality.setOnClickListener(v -> startDownload(recordModel.getDownloadLink2()));
            lowQuality.setOnClickListener(v -> startDownload(recordModel.getDownloadLink()));
        }
        binding = new FormLayoutBinding(null, null, null, null, null, highQuality, lowQuality, null, null, null,
                null, null, null, null, null, null, titleText, null, null, null, null);
        if (recordModel != null) {
            readSize(recordModel.getDownloadLink2(), VideoDownloadQuality.HIGH_QUALITY);
            readSize(recordModel.getDownloadLink(), VideoDownloadQuality.LOW_QUALITY);
        }
    }

    /** Reads the file's size off the main thread; the label changes when it is known. */
    public void readSize(String link, VideoDownloadQuality quality) {
        if (!CourseUtils.isEmptyString(link)) {
            new Thread(new RunnableTask(link, this, quality)).start();
        }
    }
}
