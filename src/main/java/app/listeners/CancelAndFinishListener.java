/*
 * Cancels the given dialog and then finishes the given activity, in that order, so the dialog is
 * closed before the activity that owns it ends.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class CancelAndFinishListener implements View.OnClickListener {
   public final EmiActivity activity;
   public final Dialog dialog;

   public CancelAndFinishListener(EmiActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.cancel();
      this.activity.finish();
   }
}
