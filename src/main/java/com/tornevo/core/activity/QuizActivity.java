package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;
import app.ui.QuizFragment;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizTitleModel;

/**
 * Hosts the quiz being taken: the quiz list that opens it saves the quiz picked under
 * CURRENT_QUIZ_MODEL (no extras), and the quiz screen puts its result in this frame.
 */
public class QuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        QuizTitleModel quizTitle = new Gson().fromJson(CourseUtils.getPrefs(this).getString("CURRENT_QUIZ_MODEL", null), QuizTitleModel.class);
        return quizTitle != null ? new QuizFragment(quizTitle, frameId(), false) : null;
    }
}
