package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

/**
 * Receives the exam special item the user selected.
 */
public interface ExamSpecialListener {
    void onExamSpecialSelected(final ExamSpecialModel p0);

    /** A row's tap (DispatchClickListener2 9): the item is selected. */
    default void onItemClick(ExamSpecialModel item) {
        onExamSpecialSelected(item);
    }
}
