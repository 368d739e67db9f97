package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.tonyodev.fetch2.NetworkType;

/**
 * The target's type depends on kind. kind 0 is a PdfDownloadFragment, 1 is a
 * DownloadListFragment and any other value is a Chip. A mismatch throws ClassCastException.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final Object target;

    public ToggleCheckedListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean bl) {
        switch (this.kind) {
            case 0: {
                PdfDownloadFragment fragment = (PdfDownloadFragment) this.target;
                // Checked selects WIFI_ONLY and unchecked selects ALL.
                if (bl) {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            }
            case 1: {
                DownloadListFragment fragment = (DownloadListFragment) this.target;
                if (bl) {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                // The chip takes the new state, which tells its own listeners.
                chip.setChecked(bl);
                return;
            }
        }
    }
}
