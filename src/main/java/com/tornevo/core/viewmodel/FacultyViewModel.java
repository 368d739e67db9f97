/*
 * Asks the API for a course's teachers by course id and item type, and passes the returned list to
 * the faculty view.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.FacultyView;

import java.util.HashMap;
import java.util.Map;

/**
 * The teachers of a course.
 */
public class FacultyViewModel extends ApiViewModel {
    public FacultyViewModel(Application application) {
        super(application);
    }

    public void getFaculties(String courseId, boolean isFolderCourse, final FacultyView view, boolean refresh) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        // Folder courses send item_type "10", others "1", the same pair as the FAQ request.
        query.put("item_type", isFolderCourse ? "10" : "1");
        enqueue(api().getFacultyData(query), view, body -> view.showFaculties(orEmpty(body.getData())));
    }
}
