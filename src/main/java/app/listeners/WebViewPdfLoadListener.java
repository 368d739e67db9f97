/*
 * Drives the PDF panel of WebViewPlayerActivityNew from a download: onProgress updates the
 * progress bar and percentage text, onComplete loads the finished file into the PDFView, and
 * onFailure shows an error toast. The activity's binding must be set before progress or completion
 * arrives, or Kotlin's uninitialized-property exception is thrown.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding.PlayerActivityBinding;
import app.ui.view.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

import co.april2019.sank.R;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public final class WebViewPdfLoadListener implements DownloadCallback {
    public final WebViewPlayerActivityNew activity;

    public WebViewPdfLoadListener(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override // app.ui.view.DownloadCallback
    public final void onComplete(String name, File file) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        PlayerActivityBinding playerActivityBinding = webViewPlayerActivityNew.binding;
        if (playerActivityBinding != null) {
            PDFView.Configurator configurator = ((PDFView) playerActivityBinding.detailPanel.pdfView).fromFile(file);
            // A DispatchingCallback built with the activity and 15 becomes the load listener, and
            // annotations are rendered; nothing is displayed until load() is called.
            configurator.onLoad(new DispatchingCallback(webViewPlayerActivityNew, 15));
            configurator.enableAnnotationRendering(true);
            configurator.load();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.ui.view.DownloadCallback
    public final void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override // app.ui.view.DownloadCallback
    public final void onProgress(int progress, int total) {
        // The bar's maximum is reset to total on every update, so progress is always shown against
        // the latest total.
        PlayerActivityBinding playerActivityBinding = this.activity.binding;
        if (playerActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) playerActivityBinding.detailPanel.progressBar).setMax(total);
        PlayerActivityBinding playerActivityBinding2 = this.activity.binding;
        if (playerActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) playerActivityBinding2.detailPanel.progressBar).setProgress(progress);
        // The float cast keeps the fraction: 512 of 2048 gives 0.25 * 100 = 25, shown as "25 %",
        // while integer division would give 0 for any progress below total.
        int round = Math.round((float) progress / total * 100);
        PlayerActivityBinding playerActivityBinding3 = this.activity.binding;
        if (playerActivityBinding3 != null) {
            ((TextView) playerActivityBinding3.detailPanel.percentText).setText(round + " %");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
