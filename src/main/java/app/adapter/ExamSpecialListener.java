package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

/**
 * Receives the exam special item the user selected.
 */
public interface ExamSpecialListener {
    void onExamSpecialSelected(final ExamSpecialModel p0);
}
