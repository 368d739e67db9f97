/*
 * Serves a StreamingActivity in two roles. When a PDF finishes loading, it hides pdfLayout's root
 * container and shows its image and subtitle views. When a quality is picked from the spinner, it
 * switches the player to the low- or high-quality source.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornevo.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.ui.binding.PdfViewBinding;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * A single object serves both the quality spinner and the PDF load-complete callback.
 */
public final class StreamingSpinnerListener implements MaterialSpinner.OnItemSelectedListener, OnLoadCompleteListener {
    public final StreamingActivity activity;

    public StreamingSpinnerListener(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override // OnLoadCompleteListener
    public final void loadComplete(int nbPages) {
        StreamingActivity streamingActivity = this.activity;
        ((LinearLayout) ((PdfViewBinding) streamingActivity.binding.pdfLayout).linearRoot).setVisibility(View.GONE);
        ((ImageView) ((PdfViewBinding) streamingActivity.binding.pdfLayout).imageView).setVisibility(View.VISIBLE);
        ((ImageView) ((PdfViewBinding) streamingActivity.binding.pdfLayout).subtitleView).setVisibility(View.VISIBLE);
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object obj) {
        StreamingActivity streamingActivity = this.activity;
        String str = (String) obj;
        // The choice is read from qualityOptions by position, not from the item passed in. Only
        // the exact string "Low Quality" selects lowQualitySource; any other entry selects
        // highQualitySource.
        if (streamingActivity.qualityOptions.get(position).equals("Low Quality")) {
            streamingActivity.changeQuality(streamingActivity.lowQualitySource, true);
        } else {
            streamingActivity.changeQuality(streamingActivity.highQualitySource, true);
        }
    }
}
