/*
 * Receives the outcome of a PDF download for PdfViewerActivity. On completion it stores the file
 * on the activity, encodes it with the file codec when the activity has an encryption key, and
 * opens it; on failure it shows an error toast. Progress reports are ignored.
 */
package app.listeners;

import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;

import java.io.File;

import app.course.util.CourseUtils;
import app.course.util.FileHeaderCodec;
import app.ui.view.DownloadCallback;
import timber.log.Timber;

public final class PdfDownloadListener implements DownloadCallback {

    public final PdfViewerActivity activity;

    public PdfDownloadListener(PdfViewerActivity pdfViewerActivity) {
        activity = pdfViewerActivity;
    }

    @Override
    public final void onComplete(String str, File file) {
        Timber.d(file.getPath());
        activity.pdfFile = file;
        // With an empty key the codec is never created. Otherwise the result of encodeFile is kept
        // in encodedPdf, and both paths then open pdfFile.
        if (CourseUtils.isEmptyString(activity.encryptionKey)) {
            PdfViewerActivity.openPdf(activity, activity.pdfFile);
        } else {
            activity.fileCodec = FileHeaderCodec.getInstance();
            activity.encodedPdf = activity.fileCodec.encodeFile(activity.pdfFile, activity.encryptionKey);
            PdfViewerActivity.openPdf(activity, activity.pdfFile);
        }
    }

    @Override
    public final void onProgress(int progress, int total) {
    }

    @Override
    public final void onFailure(Exception exc) {
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
