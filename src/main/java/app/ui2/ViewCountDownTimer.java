/*
 * Counts a live poll down on one-second ticks. Each tick stores the milliseconds left in the
 * owner's elapsedTime and shows the timer text in the main layout, and in the landscape layout
 * when that binding exists. When the count ends, the owner's three time fields are zeroed and both
 * timer texts are hidden.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.course.util.CourseUtils;
import app.ui.binding.QuizQuestionBinding;

public final class ViewCountDownTimer extends CountDownTimer {

	public final LivePollManager owner;

	@Override
	public final void onFinish() {
		LivePollManager livePollManager = this.owner;
		// Zeroing all three time fields leaves no leftover poll time in the owner after the count
		// ends.
		livePollManager.elapsedTime = 0L;
		livePollManager.mainPollDuration = 0L;
		livePollManager.remainingTime = 0L;
		// INVISIBLE, not GONE: the hidden timer keeps its layout space.
		livePollManager.binding.timerText.setVisibility(View.INVISIBLE);
		LivePollManager livePollManager2 = this.owner;
		View view = null;
		// The landscape binding can be null, so it is checked before use here and in onTick.
		if (livePollManager2.landscapeBinding != null) {
			view = livePollManager2.landscapeBinding.timerText;
		}
		if (view != null) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division drops the fraction: 5999 ms shows as 5 seconds.
		long seconds = millisUntilFinished / 1000;
		LivePollManager livePollManager = this.owner;
		// elapsedTime receives the milliseconds still remaining, not the time that has passed.
		livePollManager.elapsedTime = millisUntilFinished;
		livePollManager.binding.timerText.setVisibility(View.VISIBLE);
		LivePollManager livePollManager2 = this.owner;
		View view = null;
		if (livePollManager2.landscapeBinding != null) {
			view = livePollManager2.landscapeBinding.timerText;
		}
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
		// toIntExact throws ArithmeticException if the seconds exceed the int range.
		this.owner.binding.timerText.setText(CourseUtils.formatMinutesSeconds(Math.toIntExact(seconds)));
		LivePollManager livePollManager3 = this.owner;
		QuizQuestionBinding quizQuestionBinding = livePollManager3.landscapeBinding;
		TextView textView = quizQuestionBinding != null ? quizQuestionBinding.timerText : null;
		if (textView != null) {
			textView.setText(CourseUtils.formatMinutesSeconds(Math.toIntExact(seconds)));
		}
	}

	public ViewCountDownTimer(LivePollManager owner, long millisInFuture) {
		// Ticks every 1000 ms, matching the whole-second display in onTick.
		super(millisInFuture, 1000L);
		this.owner = owner;
	}
}
