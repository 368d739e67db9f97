/*
 * Click handler for the expanded doubt screen: kind 0 forwards the owner's current doubt as a
 * record, and any other kind opens a dialog offering camera, gallery and audio sources. Each
 * dialog button gets a listener that holds the dialog and the owner, so the chosen action can
 * reach both.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;

import app.adapter.ClickDispatcher;
import app.listeners.FullscreenDialogDismissListener;
import timber.log.Timber;

public final class DoubtOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomDoubtExpandedFragment owner;

    public DoubtOptionsClickListener(CustomDoubtExpandedFragment doubtFragment, int kind) {
        this.kind = kind;
        this.owner = doubtFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Only the id, text and audio of the doubt are copied into the new AllRecordModel
                // passed to onDoubtClicked.
                String id = this.owner.doubt.getId();
                String doubt = this.owner.doubt.getDoubt();
                String audio = this.owner.doubt.getAudio();
                this.owner.onDoubtClicked(new AllRecordModel(id, doubt, audio));
                return;
            }
            default: {
                Timber.d("showImageDialog");
                Context context = this.owner.requireContext();
                Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // The window background is made transparent before the layout is set, so only the
                // layout's own drawing shows around the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new DialogOptionListener(dialog, this.owner, 0));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ClickDispatcher(dialog, this.owner, 18));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new DialogOptionListener(dialog, this.owner, 1));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new FullscreenDialogDismissListener(dialog, 8));
                // Shown only after all four listeners are attached; because it is cancelable, the
                // back key can also close it.
                dialog.show();
                return;
            }
        }
    }
}
