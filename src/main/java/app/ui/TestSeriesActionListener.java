/*
 * Click handler that forwards a tap to QuizFragment.selectOption with the position fixed at
 * construction. Kind 0 and every other kind make the same call, so kind does not change the
 * outcome.
 */
package app.ui;

import android.view.View;

public final class TestSeriesActionListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment owner;
    public final int position;

    public TestSeriesActionListener(QuizFragment owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.selectOption(position);
                return;
            default:
                owner.selectOption(position);
                return;
        }
    }
}
