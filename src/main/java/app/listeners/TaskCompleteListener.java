/*
 * Reacts to a finished Play services Task in one of three ways chosen by mode, with owner and
 * helper cast to the types that mode expects. Mode 0 turns a review-info request into the in-app
 * review flow. Mode 1 notifies two views after a successful action. Any other mode hands the
 * owner, helper and task to DashboardViewModel.handleTaskResult.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ui.view.BaseActionView;
import app.ui.view.RefreshableView2;
import app.ui.view.BaseAppView;

import java.util.Objects;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int mode;
    public final Object owner;
    public final Object helper;

    public TaskCompleteListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.owner = obj;
        this.helper = obj2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                // On success, the task result is the ReviewInfo that launchReviewFlow needs.
                // Completion and failure of that flow go to two further listeners built on the
                // same activity.
                ReviewManager reviewManager = (ReviewManager) this.helper;
                Objects.requireNonNull(mainActivity);
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(mainActivity, (ReviewInfo) task.getResult()).addOnCompleteListener(new MainReviewListener(mainActivity, 1)).addOnFailureListener(new EditorialFragment(mainActivity, 1));
                } else {
                    mainActivity.onReviewRequestFailed();
                }
                break;
            case 1:
                BaseActionView baseActionView = (BaseActionView) this.owner;
                RefreshableView2 refreshableView2 = (RefreshableView2) this.helper;
                // A failed task is ignored. Either view may be null and is then skipped, and the
                // action view is notified before the refresh starts.
                if (task.isSuccessful()) {
                    if (baseActionView != null) {
                        baseActionView.onActionDone();
                    }
                    if (refreshableView2 != null) {
                        refreshableView2.refreshData();
                    }
                }
                break;
            default:
                DashboardViewModel.handleTaskResult((DashboardViewModel) this.owner, (BaseAppView) this.helper, task);
                break;
        }
    }
}
