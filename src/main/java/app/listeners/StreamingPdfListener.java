/*
 * Receives download callbacks for a PDF in a streaming activity: progress drives the bar and the
 * percentage text, completion loads the file into the PDF view, and failure shows a toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.april2019.sank.R;

import app.ui.binding.PdfViewBinding;
import app.ui.view.DownloadCallback;
import com.tornevo.core.activity.StreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public final class StreamingPdfListener implements DownloadCallback {

    public final StreamingActivity activity;

    public StreamingPdfListener(final StreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * The percentage is downloaded divided by total times 100, rounded; 512 of 2048 shows "25 %".
     * A total of 0 makes the float division non-finite, and Math.round then yields 0 or
     * Integer.MAX_VALUE.
     */
    @Override
    public final void onProgress(final int downloaded, final int total) {
        ((ProgressBar) ((PdfViewBinding) activity.binding.pdfLayout).progressBar).setMax(total);
        ((ProgressBar) ((PdfViewBinding) activity.binding.pdfLayout).progressBar).setProgress(downloaded);
        ((TextView) ((PdfViewBinding) activity.binding.pdfLayout).progressText).setText(Math.round((float) downloaded / (float) total * 100.0F) + " %");
    }

    @Override
    public final void onComplete(String key, File downloadedFile) {
        final PDFView.Configurator config = ((PDFView) ((PdfViewBinding) activity.binding.pdfLayout).pdfView).fromFile(downloadedFile);

        // SocialHelpDiffCallback, built with the activity, is notified when the document finishes
        // loading.
        config.onLoad(new SocialHelpDiffCallback(activity));
        config.enableAnnotationRendering(true);
        config.load();
    }

    @Override
    public final void onFailure(final Exception e) {
        // Only a toast is shown; the progress views keep their last values.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
