/*
 * Runnable for the live web-view player screen. The action picks one of three tasks: bring up the
 * keyboard on the message input, set the activity's delayElapsed flag, or submit the current quiz
 * answer through the quiz view model.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

// Runnable posted by the live player; action selects the task.
public final class WebViewPlayerTask implements Runnable {
   public final int action;
   public final WebViewPlayerActivityLiveNew activity;

   public WebViewPlayerTask(WebViewPlayerActivityLiveNew activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0: {
         WebViewPlayerActivityLiveNew playerActivity = this.activity;
         EditText messageInput = (EditText)playerActivity.binding.messageInput;
         InputMethodManager inputMethodManager = (InputMethodManager)playerActivity.getSystemService("input_method");
         // The keyboard is toggled for the input's window and then shown for the input itself;
         // focus is requested last so typing goes to the message field.
         inputMethodManager.toggleSoftInputFromWindow(messageInput.getApplicationWindowToken(), 2, 0);
         inputMethodManager.showSoftInput(messageInput, 1);
         messageInput.requestFocus();
         break;
      }
      case 1:
         this.activity.delayElapsed = true;
         break;
      // Every action other than 0 and 1 submits answer, quizId and the current question's id as
      // they are when the task runs, not when it was created.
      default: {
         WebViewPlayerActivityLiveNew playerActivity = this.activity;
         playerActivity.quizViewModel.submitAnswer(playerActivity.answer, playerActivity.quizId, playerActivity.currentQuestion.getId());
      }
      }

   }
}
