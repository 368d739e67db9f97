/*
 * Runs deferred start-up work for the main activity, with the action number choosing one task.
 * Action 0 asks the dashboard view model for user details when refer-and-earn is switched on or
 * the activity flags that details are needed. Action 1 may schedule one random free-course
 * notification, and action 2 only checks that the activity is non-null. Any other value shows the
 * activity's dialog. All tasks read fields of the activity passed in, so it must be set up before
 * the runnable runs.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import app.ui2.NotificationScheduler;
import app.course.util.CourseUtils;

public final class MainStartupRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity activity = this.activity;
                ConfigurationModel configurationModel = activity.dashboardViewModel.getConfigurationModel();
                // Returns early only when refer-and-earn is off and no fetch is requested. For
                // example, a missing configuration or an enable value of "0" still fetches if
                // shouldFetchUserDetails is true.
                if ((configurationModel == null || CourseUtils.isEmptyString(configurationModel.getEnableReferEarn()) || !configurationModel.getEnableReferEarn().equals("1")) && !activity.shouldFetchUserDetails) {
                    return;
                }
                activity.dashboardViewModel.getUserDetails(null);
                return;
            case 1:
                MainActivity activity2 = this.activity;
                NotificationScheduler notificationScheduler = new NotificationScheduler(activity2);
                // Schedules nothing unless random notifications are enabled, no notification is
                // stored yet and nothing is saved under the RANDOM_NOTIFICATION preferences key.
                // Gson returns null for a null string, which covers the missing-key case.
                if (activity2.randomNotificationEnabled && CourseUtils.isListEmpty(notificationScheduler.getStoredNotifications())
                        && new Gson().fromJson(notificationScheduler.sharedPreferences.getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class) == null) {
                    // Takes courses from the folder view model's cache when the configuration has
                    // folder courses, and from the course view model otherwise. An empty list ends
                    // the task.
                    if (CourseUtils.hasFolderCourses(activity2.appConfig)) {
                        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(activity2).get(FolderCourseViewModel.class);
                        if (!CourseUtils.isListEmpty(folderCourseViewModel.getCachedFolderCourses())) {
                            RandomNotificationModel pickRandomFreeCourse = notificationScheduler.pickRandomFreeCourse(folderCourseViewModel.getCachedFolderCourses());
                            long parseNotificationTime = notificationScheduler.parseNotificationTime(activity2.randomNotificationTime);
                            // Schedules only for a future time: if the parsed time is earlier than
                            // the current clock reading, the picked course is dropped.
                            if (pickRandomFreeCourse != null && System.currentTimeMillis() < parseNotificationTime) {
                                pickRandomFreeCourse.setNotifyWhen(parseNotificationTime);
                                notificationScheduler.scheduleRandomNotification(pickRandomFreeCourse);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (!CourseUtils.isListEmpty(activity2.courseViewModel.getAllCourse())) {
                        RandomNotificationModel pickRandomFreeCourse2 = notificationScheduler.pickRandomFreeCourse(activity2.courseViewModel.getAllCourse());
                        long parseNotificationTime2 = notificationScheduler.parseNotificationTime(activity2.randomNotificationTime);
                        if (pickRandomFreeCourse2 != null && System.currentTimeMillis() < parseNotificationTime2) {
                            pickRandomFreeCourse2.setNotifyWhen(parseNotificationTime2);
                            notificationScheduler.scheduleRandomNotification(pickRandomFreeCourse2);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                MainActivity mainActivity = this.activity;
                mainActivity.getClass();
                return;
            default:
                this.activity.dialog.show();
                return;
        }
    }

    public MainStartupRunnable(MainActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }
}
