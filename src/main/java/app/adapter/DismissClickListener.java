package app.adapter;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

/**
 * Taps in ContentAdapter that close or refuse: kind 0 an upcoming row (not live yet), 1 the close
 * icon of the quality dialog, 2 the close icon of the player choice dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int kind;

    public DismissClickListener(ContentAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            default:
                adapter.dialog.dismiss();
                break;
        }
    }
}
