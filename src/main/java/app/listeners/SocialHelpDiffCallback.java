package app.listeners;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.tornevo.core.activity.StreamingActivity;

import app.ui.binding.PdfViewBinding;

/**
 * Called when the streaming screen's PDF (loaded by StreamingPdfListener) has opened: the loading
 * layout of the PDF panel (PdfViewBinding kind 10 keeps it in linearRoot) is hidden.
 */
public final class SocialHelpDiffCallback implements OnLoadCompleteListener {
    public final StreamingActivity activity;

    public SocialHelpDiffCallback(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadComplete(int nbPages) {
        ((PdfViewBinding) activity.binding.pdfLayout).linearRoot.setVisibility(View.GONE);
    }
}
