package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One list with its empty state, for two layouts: fragment_job_notification (the jobs list in ebookList)
 * and fragment_course_quiz (the quiz list in quizListRecycler).
 */
public final class JobNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView ebookList;
    public final RecyclerView quizListRecycler;
    public final NoDataBinding noDataLayout;
    /** The list of either layout. */
    public final RecyclerView recyclerView;

    /** fragment_job_notification. */
    public JobNotificationBinding(LinearLayout rootView, RecyclerView ebookList, NoDataBinding noDataLayout, int variant) {
        this.rootView = rootView;
        this.ebookList = ebookList;
        this.quizListRecycler = null;
        this.recyclerView = ebookList;
        this.noDataLayout = noDataLayout;
    }

    /** fragment_course_quiz. */
    public JobNotificationBinding(LinearLayout rootView, NoDataBinding noDataLayout, RecyclerView quizListRecycler) {
        this.rootView = rootView;
        this.ebookList = null;
        this.quizListRecycler = quizListRecycler;
        this.recyclerView = quizListRecycler;
        this.noDataLayout = noDataLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
