/*
 * Handles clicks for four QuizFragment actions, chosen by the code given at construction. Code 0
 * hides the top layout and gives the content a 15dp top margin. Code 1 submits the responses. Code
 * 2 steps back one question. Any other code shows a Yes/No dialog asking whether to submit the
 * quiz.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.listeners.DismissDialogListener;

import co.april2019.sank.R;

import java.util.Objects;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final int action;
    public final QuizFragment fragment;

    public QuizOptionClickListener(QuizFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                QuizFragment layoutFragment = this.fragment;
                int defaultIndex = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(layoutFragment);
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, layoutFragment.getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                layoutFragment.binding.contentLayout.setLayoutParams(params);
                layoutFragment.binding.contentLayout.requestLayout();
                layoutFragment.binding.topLayout.setVisibility(View.GONE);
                break;
            case 1:
                QuizFragment submitFragment = this.fragment;
                // Passes the fragment's question list and autoAdvance flag with a leading 0 to the
                // view model's submitResponse.
                submitFragment.liveViewModel.submitResponse(0, submitFragment.questions, submitFragment.autoAdvance);
                break;
            case 2:
                QuizFragment previousFragment = this.fragment;
                // Must only fire when currentIndex is at least 1; at 0, questions.get(-1) throws
                // IndexOutOfBoundsException.
                int previousIndex = previousFragment.currentIndex - 1;
                previousFragment.onQuestionChanged(previousFragment.questions.get(previousIndex), previousIndex);
                break;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
                builder.setMessage(
                        this.fragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                // Only "Yes" continues, through DialogConfirmListener with code 0; "No" just
                // dismisses the dialog.
                builder.setPositiveButton("Yes", new DialogConfirmListener(this.fragment, 0));
                builder.setNegativeButton("No", DismissDialogListener.YOUTUBE_DISMISS);
                builder.create().show();
        }

    }
}
