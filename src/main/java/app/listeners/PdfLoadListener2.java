/*
 * Shows the progress of a PDF download in the web-view player's info panel and then displays the
 * file. Progress calls update the progress bar and a percentage label. Completion loads the
 * downloaded file into the PDF view, and failure shows a short error toast.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.ui.binding.PlayerLayoutBinding2;
import app.ui.view.DownloadCallback;

import java.io.File;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public final class PdfLoadListener2 implements DownloadCallback {

    /**
     * All three callbacks work on this activity's binding and context.
     */
    public final WebViewPlayerActivity activity;

    public PdfLoadListener2(WebViewPlayerActivity webViewPlayerActivity) {
        this.activity = webViewPlayerActivity;
    }

    @Override
    public final void onProgress(int progress, int total) {
        PlayerLayoutBinding2 playerLayoutBinding2 = this.activity.binding;
        ((ProgressBar) playerLayoutBinding2.infoPanel.progressBar).setMax(total);
        PlayerLayoutBinding2 playerLayoutBinding22 = this.activity.binding;
        ((ProgressBar) playerLayoutBinding22.infoPanel.progressBar).setProgress(progress);
        // Float division keeps the fraction: 37 of 80 gives 46.25, shown as "46 %"; with progress
        // and total both 0 the result is NaN, which Math.round turns into 0.
        float current = (float) progress;
        float max = (float) total;
        String charSequence = String.valueOf(Math.round((current / max) * 100.0f));
        PlayerLayoutBinding2 playerLayoutBinding23 = this.activity.binding;
        ((TextView) playerLayoutBinding23.infoPanel.progressText).setText(charSequence + " %");
    }

    @Override
    public final void onComplete(String str, File file) {
        WebViewPlayerActivity webViewPlayerActivity = this.activity;
        PlayerLayoutBinding2 playerLayoutBinding2 = webViewPlayerActivity.binding;
        // The configurator returned by fromFile(file) is set up fully before load() is called on it.
        PDFView.Configurator configurator = ((PDFView) playerLayoutBinding2.infoPanel.pdfView).fromFile(file);
        // The load callback is a DispatchingCallback built on the activity.
        configurator.onLoad(new DispatchingCallback(webViewPlayerActivity, 14));
        // Annotations in the PDF are rendered along with the page content.
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only a toast is shown; the progress bar and label keep their last values.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
