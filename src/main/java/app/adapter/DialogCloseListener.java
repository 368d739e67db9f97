/*
 * Click listener that closes the dialog held by a RecentVideosAdapter.
 */
package app.adapter;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final RecentVideosAdapter owner;
    public final int kind;

    public DialogCloseListener(final RecentVideosAdapter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Both cases dismiss the same dialog, so the kind value has no effect on the outcome.
        switch (kind) {
            case 0:
                owner.dialog.dismiss();
                break;
            default:
                owner.dialog.dismiss();
                break;
        }
    }
}
