/*
 * Handles the Retry button of the no-space dialog shown by Extractor2.extract, holding every
 * argument of the original call so it can be repeated. onClick rechecks free space and runs
 * extract again once there is enough. Otherwise it shows a toast and queues nothing. extract
 * checks space again itself, so if space drops between the two checks the dialog appears again.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import com.tonyodev.fetch2.Download;

public final class NoSpaceRetryListener implements DialogInterface.OnClickListener{

    public final Extractor2 extractor;
    public final File zipFile;
    public final File destDir;
    public final ExtractCallback callback;
    public final Download completion;
    public final Context context;

    public NoSpaceRetryListener(Extractor2 extractor,
                                File zipFile,
                                File destDir,
                                ExtractCallback callback,
                                Download completion,
                                Context context) {
        this.extractor = extractor;
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.callback = callback;
        this.completion = completion;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (extractor.hasEnoughSpace(zipFile, destDir)) {
            extractor.extract(zipFile, destDir, callback, completion,context);
        } else {
            Toast.makeText(
                    context,
                    "Still not enough space. Please free up more space.",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
