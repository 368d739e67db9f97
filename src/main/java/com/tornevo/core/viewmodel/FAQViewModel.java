/*
 * Asks the API for a course's FAQs by course id and item type, and passes the returned list to the
 * FAQ view.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.FaqView;

import java.util.HashMap;
import java.util.Map;

/**
 * A course's frequently asked questions.
 */
public class FAQViewModel extends ApiViewModel {
    public FAQViewModel(Application application) {
        super(application);
    }

    public void getFAQs(String courseId, boolean isFolderCourse, final FaqView view, boolean refresh) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        // Folder courses send item_type "10", all others "1".
        query.put("item_type", isFolderCourse ? "10" : "1");
        enqueue(api().getFAQs(query), view, body -> view.showFaqs(orEmpty(body.getData())));
    }
}
