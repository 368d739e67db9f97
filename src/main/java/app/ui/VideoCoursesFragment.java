package app.ui;

import android.os.Bundle;

/** A teacher's video courses for one exam: the courses filtered by the exam ("filter"). */
public class VideoCoursesFragment extends AllCoursesFragment {
    public VideoCoursesFragment() {
    }

    public VideoCoursesFragment(String examId) {
        Bundle bundle = new Bundle();
        bundle.putString("filter", examId);
        setArguments(bundle);
    }
}
