package app.ui.view;

import com.tornevo.core.model.JobNotification;

import java.util.List;

/** The job alerts screen: receives one page of job notifications. */
public interface JobNotificationListener extends BaseAppView {
    void showJobs(List<? extends JobNotification> jobs);
}
