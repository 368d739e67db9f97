/*
 * Receives a subjective test, the index of the current question, and a call made once it is
 * submitted.
 */
package app.ui.view;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveTestView extends BaseAppView {
    void showSubjectiveTest(TestSubjectiveModel test);
    void setCurrentQuestion(int pos);
    void showSubmitted();
}
