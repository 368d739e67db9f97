/*
 * Attached to rows in three adapters, it turns a completed touch into a click on a specific child
 * view. mode says which adapter's holder type the stored holder is and which child gets the click.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

// Turns a finished tap on the row into a click on its clickable child
public final class RowTouchListener implements View.OnTouchListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Mode 0 expects a QuizAttemptViewHolder, mode 1 an OptionViewHolder and any other mode a
        // LessonViewHolder; a holder of another type fails with ClassCastException on the first
        // touch.
        switch (mode) {
            case 0:
                QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) this.holder;
                // Moves are ignored and only ACTION_UP triggers the click, so a press that ends in
                // a drag still clicks once when it lifts.
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        quizAttemptViewHolder.fullSolutionButton.performClick();
                    }
                }
                // Returning false leaves the event unconsumed, so the view still gets it in its
                // own touch handling.
                return false;
            case 1:
                QuestionOptionsAdapter.OptionViewHolder optionViewHolder = (QuestionOptionsAdapter.OptionViewHolder) this.holder;
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) optionViewHolder.binding.optionLayout).performClick();
                    }
                }
                return false;
            default:
                TestOptionAdapter.LessonViewHolder lessonViewHolder = (TestOptionAdapter.LessonViewHolder) this.holder;
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) lessonViewHolder.binding.optionLayout).performClick();
                    }
                }
                return false;
        }
    }

    public RowTouchListener(RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
