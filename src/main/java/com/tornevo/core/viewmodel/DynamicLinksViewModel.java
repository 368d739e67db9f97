package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import app.course.util.CourseUtils;
import app.ui.view.DynamicLinkView;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Share links for an item (a course, a PDF, a quiz, a book): a link on the app's site,
 * /<type>/<id>, as DeepLinkSuccessListener reads it, handed to the screen to share.
 */
public class DynamicLinksViewModel extends ApiViewModel {
    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public void generateDynamicLink(Object host, DynamicLinkModel model) {
        String link = Uri.parse(CourseUtils.getApiBaseUrl()).buildUpon()
                .appendPath(String.valueOf(model.getType()))
                .appendPath(String.valueOf(model.getId()))
                .appendQueryParameter("title", model.getTitle())
                .build().toString();
        if (host instanceof DynamicLinkView) {
            ((DynamicLinkView) host).showLink(link);
        }
    }
}
