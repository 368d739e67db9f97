/*
 * Handles QuizFragment clicks, with kind picking one of three actions: go to the next question,
 * clear the current question's attempt and redraw it, or show the main layout and hide the
 * overlay.
 */
package app.ui;

import android.view.View;

public final class QuizClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment owner;

    public QuizClickListener(QuizFragment quizFragment, int kind) {
        this.kind = kind;
        this.owner = quizFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizFragment quizFragment = this.owner;
                // Moves forward by one and passes both the question and its index, so from index 2
                // it shows the question at index 3.
                quizFragment.onQuestionChanged(quizFragment.questions.get(quizFragment.currentIndex + 1), quizFragment.currentIndex + 1);
                return;
            case 1:
                QuizFragment quizFragment2 = this.owner;
                // The attempt is removed before the navigation and the question are rebound, so
                // both redraw without it.
                quizFragment2.liveViewModel.removeAttempt(quizFragment2.currentQuestion);
                quizFragment2.bindNavigation(quizFragment2.questions);
                quizFragment2.binding.overlayLayout.setVisibility(View.GONE);
                quizFragment2.bindQuestion(quizFragment2.currentQuestion);
                return;
            default:
                QuizFragment quizFragment3 = this.owner;
                quizFragment3.binding.mainLayout.setVisibility(View.VISIBLE);
                quizFragment3.binding.overlayLayout.setVisibility(View.GONE);
                return;
        }
    }
}
