package com.tornevo.core.activity;

import android.os.Bundle;

import app.adapter.DeveloperOptionAdapter;
import app.course.util.CourseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps on the device, for the developer: the number of saved settings, of cached
 * files and of downloaded files.
 */
public class DeveloperAccessActivity extends ContentListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefresh.setEnabled(false);
        List<String> labels = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        labels.add("Settings");
        numbers.add(CourseUtils.getPrefs(this).getAll().size());
        labels.add("Cache");
        numbers.add(count(getCacheDir()));
        labels.add("Downloads");
        numbers.add(count(getExternalFilesDir(null)));
        recyclerView.setAdapter(new DeveloperOptionAdapter(numbers, labels));
        showLoaded(false);
    }

    private static int count(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        return files != null ? files.length : 0;
    }
}
