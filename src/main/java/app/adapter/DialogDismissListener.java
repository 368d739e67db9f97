/*
 * Click listener that dismisses the dialog held by an AllRecordAdapter whenever its view is
 * tapped.
 */
package app.adapter;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;

    public final AllRecordAdapter owner;

    public DialogDismissListener(AllRecordAdapter allRecordAdapter, int i) {
        this.kind = i;
        this.owner = allRecordAdapter;
    }

    @Override
    public void onClick(View view) {
        // Kind 0, kind 1 and every other value take separate branches, yet each one dismisses the
        // same owner.dialog, so kind never changes the result.
        if (this.kind != 0) {
            if (this.kind != 1) {
                AllRecordAdapter allRecordAdapter = this.owner;
                allRecordAdapter.dialog.dismiss();
            } else {
                AllRecordAdapter allRecordAdapter2 = this.owner;
                allRecordAdapter2.dialog.dismiss();
            }
        } else {
            AllRecordAdapter allRecordAdapter3 = this.owner;
            allRecordAdapter3.dialog.dismiss();
        }
    }
}
