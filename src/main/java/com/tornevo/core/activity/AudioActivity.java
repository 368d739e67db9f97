package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.ui.StudyMaterialFragment3;

import com.tornevo.core.viewmodel.StudyMaterialViewModel;

/**
 * Hosts the audio (type-5) study materials; the intent's extras are the screen's arguments. A
 * pull to refresh reloads the audio list of courseId (extra "courseid").
 */
public class AudioActivity extends FragmentHostActivity {

    public StudyMaterialViewModel viewModel;
    public String courseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return new StudyMaterialFragment3();
    }
}
