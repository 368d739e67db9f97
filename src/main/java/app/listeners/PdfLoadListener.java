/*
 * Receives the outcome of a PDF download for NewPDFViewerActivity and updates that screen. On
 * completion it shows the saved file in the vertical pager, hides the placeholder image and
 * progress bar, and sets the visibility of three floating buttons from the activity's saveFlag and
 * isSaved state. On failure it shows a short error toast, and progress reports are ignored. Each
 * read of binding or saveFlag is checked and throws if the activity has not initialised it, so
 * completion must come after the activity has set both.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;
import java.util.Objects;

import app.ui.binding.PdfViewBinding;
import app.ui.view.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public final class PdfLoadListener implements DownloadCallback {

    public final NewPDFViewerActivity activity;

    public PdfLoadListener(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String url, File saveFile) {
        Timber.d(saveFile.getPath());

        NewPDFViewerActivity pdfActivity = activity;
        int stable = NewPDFViewerActivity.$stable;
        Objects.requireNonNull(pdfActivity);

        // The adapter is given the local file path rather than the remote url, so the pager shows
        // the downloaded copy.
        PDFPagerAdapter pdfViewAdapter = new PDFPagerAdapter(pdfActivity, saveFile.getPath());
        PdfViewBinding pdfViewBinding = pdfActivity.binding;
        if (pdfViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VerticalPdfViewPager) pdfViewBinding.contentView).setAdapter(pdfViewAdapter);
        PdfViewBinding pdfViewBinding2 = pdfActivity.binding;
        if (pdfViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) pdfViewBinding2.imageView).setVisibility(View.GONE);
        PdfViewBinding pdfViewBinding3 = pdfActivity.binding;
        if (pdfViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) pdfViewBinding3.navHost).setVisibility(View.GONE);
        String str = pdfActivity.saveFlag;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // Saving is allowed for flag "1" or "0"
        boolean saveAllowed = Intrinsics.areEqual("1", str);
        if (!saveAllowed) {
            String str2 = pdfActivity.saveFlag;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                throw null;
            }
            saveAllowed = Intrinsics.areEqual("0", str2);
        }
        // linearRoot is shown only when saving is allowed and the file is not already saved; for
        // example, saveFlag "0" with isSaved false shows it, while saveFlag "2" or isSaved true
        // hides it.
        if (saveAllowed && !pdfActivity.isSaved) {
            PdfViewBinding pdfViewBinding4 = pdfActivity.binding;
            if (pdfViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfViewBinding4.linearRoot).setVisibility(View.VISIBLE);
        } else {
            PdfViewBinding pdfViewBinding5 = pdfActivity.binding;
            if (pdfViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfViewBinding5.linearRoot).setVisibility(View.GONE);
        }
        // subtitleView is made visible on every successful load, whatever saveFlag holds.
        PdfViewBinding pdfViewBinding6 = pdfActivity.binding;
        if (pdfViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) pdfViewBinding6.subtitleView).setVisibility(View.VISIBLE);
        String str3 = pdfActivity.saveFlag;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // titleView needs the stricter flag "1": with "0" the linearRoot button can appear while
        // this one stays hidden.
        if (Intrinsics.areEqual("1", str3)) {
            PdfViewBinding pdfViewBinding7 = pdfActivity.binding;
            if (pdfViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfViewBinding7.titleView).setVisibility(View.VISIBLE);
        } else {
            PdfViewBinding pdfViewBinding8 = pdfActivity.binding;
            if (pdfViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfViewBinding8.titleView).setVisibility(View.GONE);
        }
    }

    /**
     * Only a toast is shown on failure; the progress bar and placeholder image are left as they
     * were.
     */
    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress values are not displayed; this listener hides the progress bar only in onComplete.
     */
    @Override
    public void onProgress(int progress, int total) {
    }
}
