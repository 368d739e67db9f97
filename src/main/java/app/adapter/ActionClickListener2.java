/*
 * Forwards a click on a download row to the adapter's listener, passing the id of the row's model.
 * Type 0 calls onPrimaryAction and every other type calls onSecondaryAction. The adapter and
 * registry event are captured when the listener is created, so the id is read from that event's
 * model only at click time.
 */
package app.adapter;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final DownloadAdapter adapter;
    public final DownloadAdapter.RegistryEvent registryEvent;

    public ActionClickListener2(DownloadAdapter adapter, DownloadAdapter.RegistryEvent registryEvent, int type) {
        this.type = type;
        this.adapter = adapter;
        this.registryEvent = registryEvent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DownloadAdapter downloadAdapter = this.adapter;
                DownloadAdapter.RegistryEvent registryEvent = this.registryEvent;
                downloadAdapter.listener.onPrimaryAction(registryEvent.model.getId());
                return;
            default:
                DownloadAdapter downloadAdapter2 = this.adapter;
                DownloadAdapter.RegistryEvent registryEvent2 = this.registryEvent;
                downloadAdapter2.listener.onSecondaryAction(registryEvent2.model.getId());
                return;
        }
    }
}
