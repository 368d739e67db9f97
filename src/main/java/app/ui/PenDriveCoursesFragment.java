package app.ui;

import android.os.Bundle;

/** Pen-drive courses for one exam: the store's products of that exam's category. */
public class PenDriveCoursesFragment extends StoreFragment {
    public PenDriveCoursesFragment() {
    }

    public PenDriveCoursesFragment(String examId) {
        Bundle bundle = new Bundle();
        bundle.putString("category", examId);
        setArguments(bundle);
    }
}
