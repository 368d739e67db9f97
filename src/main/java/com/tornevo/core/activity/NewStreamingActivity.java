package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.course.util.CourseUtils;
import app.ui.binding.NewStreamingBinding;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A recorded class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: the chosen quality (CURRENT_QUALITY), the other qualities and the floating
 * watermark that blinks at random places over the video; the streaming listeners work these
 * members.
 */
public class NewStreamingActivity extends VideoPlayerActivity {

    /** The type of the kept quality (CURRENT_QUALITY). */
    public static final class QualityTypeToken extends TypeToken<QualityModel> {
    }

    public NewStreamingBinding binding;
    public SharedPreferences sharedPreferences;
    public QualityModel qualityModel;
    public List<CustomQualityModel> customQualities = new ArrayList<>();
    public ArrayList<Object> videoQualities = new ArrayList<>();
    /** The watermark's places, as offsets in the player. */
    public ArrayList<Integer> positionProperties = new ArrayList<>();
    public Random random = new Random();
    public String url2;
    public int teacherRating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
        url2 = getIntent().getStringExtra("url2");
        TextView watermark = new TextView(this);
        watermark.setText(loginManager.getPhone());
        LinearLayout root = (LinearLayout) titleText.getParent();
        root.addView(watermark);
        binding = new NewStreamingBinding(root, null, new NewStreamingBinding.FloatingViews(watermark, watermark));
        binding.editButton = new android.widget.Button(this);
        binding.cancelButton = new android.widget.Button(this);
        root.addView(binding.editButton);
        root.addView(binding.cancelButton);
        for (int offset = 0; offset <= 80; offset += 20) {
            positionProperties.add(offset);
        }
    }
}
