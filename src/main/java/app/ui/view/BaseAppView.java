/*
 * Base set of screen callbacks that many view interfaces here extend: a toast message, network and
 * empty states, session expiry, dialog dismissal, and opening a custom order, course or link.
 */
package app.ui.view;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public interface BaseAppView {
    void showToast(String message);

    void showNetworkError();

    void showEmptyState();

    void onSessionExpired();

    void dismissDialog();
    void openCustomOrder(Activity activity, CustomOrderModel order);

    void openCourse(CourseModel course, String category, String contentType);

    void openLink(String url, String title, int type, String contentType);
}
