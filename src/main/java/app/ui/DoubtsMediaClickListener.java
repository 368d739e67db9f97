package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * The camera (kind 0) and audio (any other kind) buttons of the doubts screen's image dialog: the
 * dialog closes, then the screen takes the photo or asks for the audio file.
 */
public final class DoubtsMediaClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CustomDoubtsFragment fragment;
    public final int kind;

    public DoubtsMediaClickListener(Dialog dialog, CustomDoubtsFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 0) {
            fragment.takePhoto();
        } else {
            fragment.pickAudio();
        }
    }
}
