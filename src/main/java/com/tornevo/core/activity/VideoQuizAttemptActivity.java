package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizFragment;

import com.tornevo.core.model.QuizTitleModel;

/**
 * Runs the quiz of a video (extra quizTitleModel) in the quiz screen; without a quiz the frame
 * stays empty.
 */
public class VideoQuizAttemptActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        QuizTitleModel quizTitle = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        return quizTitle != null ? new QuizFragment(quizTitle, 0, false) : null;
    }
}
