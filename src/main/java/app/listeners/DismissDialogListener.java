/*
 * Shared dialog-button listeners whose only visible effect is closing the dialog they are attached
 * to. The six preset instances differ only in index, which picks a switch case. Each case reads
 * one static field of a screen class and then calls dismiss, so every index gives the same
 * outcome. The which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ExoActivity;

import app.ui.CoursePurchaseFragment;
import app.ui.PasswordChangeFragment;
import app.ui.ProfileFragment;
import app.ui.QuizFragment;

import java.util.regex.Pattern;

// Dialog button listener that only dismisses the dialog; index tells the screens apart.
public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener CHECK_DISMISS = new DismissDialogListener(0);
   public static final DismissDialogListener EXO_DISMISS = new DismissDialogListener(1);
   public static final DismissDialogListener QUIZ_DISMISS = new DismissDialogListener(2);
   /**
    * Index 5 has no case of its own and lands in the default branch, as would any index outside 0
    * to 4.
    */
   public static final DismissDialogListener SECOND_DISMISS = new DismissDialogListener(5);
   public static final DismissDialogListener SERIES_DISMISS = new DismissDialogListener(3);
   public static final DismissDialogListener YOUTUBE_DISMISS = new DismissDialogListener(4);
   /**
    * Set once in the constructor; only the values 0 to 4 have dedicated cases.
    */
   public final int index;

   public DismissDialogListener(int index) {
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.index) {
      case 0: {
         int marker = CheckActivity.classInitMarker;
         dialog.dismiss();
         break;
      }
      case 1: {
         int marker = ExoActivity.classInitMarker;
         dialog.dismiss();
         break;
      }
      case 2: {
         int state = CoursePurchaseFragment.DEFAULT_STATE;
         dialog.dismiss();
         break;
      }
      case 3: {
         int none = ProfileFragment.NONE;
         dialog.dismiss();
         break;
      }
      case 4: {
         int defaultIndex = QuizFragment.DEFAULT_INDEX;
         dialog.dismiss();
         break;
      }
      default: {
         Pattern pattern = PasswordChangeFragment.PASSWORD_PATTERN;
         dialog.dismiss();
      }
      }

   }
}
