/*
 * Collects the ids from the intent and the user id from AppSession, creates the recorded and test
 * view models, then lets the base host a VideoListFragment. hostActivity points back at this
 * activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.ui.VideoListFragment;

import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

/**
 * The classes of a paid course's concept (extras courseid, subjectid, topicid, conceptid,
 * isPurchased) in the course's video list; a class's test opens through testViewModel.
 */
public class PaidCourseRecordActivity extends FragmentHostActivity {

    public AppCompatActivity hostActivity;
    public RecordedViewModel mViewModel;
    public TestViewModel testViewModel;
    public String course_id;
    public String subject_id;
    public String title;
    public String user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All fields are set before super.onCreate, so any work the base does during its setup
        // already finds them filled.
        hostActivity = this;
        course_id = getIntent().getStringExtra("courseid");
        subject_id = getIntent().getStringExtra("subjectid");
        // title is read from its own extra, not from subjectid.
        title = getIntent().getStringExtra("title");
        // The user id comes from the session, not from the intent.
        user_id = AppSession.getInstance().getUserId();
        mViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return new VideoListFragment();
    }
}
