// Stand-in for Download (com.tonyodev.fetch2), which the registry doesn't serve: a download's request,
// state and progress as the download manager reports them.
package com.tonyodev.fetch2;

import android.net.Uri;

public interface Download {
    int getId();

    String getUrl();

    String getFile();

    int getGroup();

    Status getStatus();

    /** Percent done, or -1 while the total size is unknown. */
    int getProgress();

    long getDownloaded();

    /** Total size in bytes, or -1 while unknown. */
    long getTotal();

    Uri getFileUri();

    long getCreated();
}
