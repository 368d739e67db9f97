/*
 * Shows a PDF given by the intent's url extra. The file is fetched on a worker thread into the app
 * cache, and the download listener is told on the main thread. openPdf then renders a file into
 * the PDFView. The loaded flag is set only on the main thread after a successful copy, and once
 * set it turns later loadPdf calls into no-ops. Saving is separate: downloadPdf builds a download
 * record from url and title and queues it with NewDownloadViewModel, whose boolean result decides
 * which toast appears.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.course.util.FileHeaderCodec;
import app.listeners.PdfDownloadListener;
import app.listeners.PdfViewerClickListener;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Shows a PDF. Extras: url, title, save_flag ("1" or "0": the PDF may be saved), key (the file's
 * encryption key), validity, goBack. The file is downloaded to the cache, handed to
 * PdfDownloadListener, which encodes it when a key is set, and shown with PDFView.
 */
public class PdfViewerActivity extends PurchaseActivity {

    public static final int $stable = 8;

    /** The views the viewer's listeners reach. */
    public static final class ViewerBinding {
        public View pdfView;
        public View loadingOverlay;
        public View loadingMessage;
        public View progressBar;
        public View actionButton;
        public View secondActionButton;
        public View extendedActionButton;
    }

    /**
     * Public, like the fields below, so classes in other packages, such as the listeners given
     * this activity, can read and change them.
     */
    public ViewerBinding binding;
    public String url;
    public String title;
    public String saveFlag;
    public String encryptionKey;
    public String accessType;
    public boolean actionHidden;
    public boolean loaded;
    public int currentPage = 1;
    public int pageNumber = 1;
    public File pdfFile;
    public boolean encodedPdf;
    public FileHeaderCodec fileCodec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_pdf_viewer);
        binding = new ViewerBinding();
        binding.pdfView = findViewById(R.id.pdf_view);
        binding.loadingOverlay = findViewById(R.id.loading_overlay);
        binding.loadingMessage = findViewById(R.id.loading_message);
        binding.progressBar = findViewById(R.id.progress_bar);
        binding.actionButton = findViewById(R.id.action_button);
        binding.secondActionButton = findViewById(R.id.second_action_button);
        binding.extendedActionButton = findViewById(R.id.extended_action_button);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        // accessType starts as a copy of saveFlag, but the two are separate fields, so a later
        // change to one does not reach the other.
        accessType = saveFlag;
        // When the goBack extra is absent, it counts as false.
        actionHidden = getIntent().getBooleanExtra("goBack", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A missing title extra gives a blank toolbar title.
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        // All three buttons share one listener class, and each is told apart only by the int it is
        // built with: 1, 0 or 2.
        binding.actionButton.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.secondActionButton.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.extendedActionButton.setOnClickListener(new PdfViewerClickListener(this, 2));
        loadPdf(url, title);
    }

    /** Downloads url to the cache off the main thread, then hands the file to PdfDownloadListener. */
    public void loadPdf(String pdfUrl, String pdfTitle) {
        // loaded becomes true only after a completed copy, so after a failure a second call
        // downloads again.
        if (loaded) {
            return;
        }
        // A null or empty url shows a toast and starts no thread, so the loading overlay is never
        // shown.
        if (pdfUrl == null || pdfUrl.isEmpty()) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // loadingMessage is held as a plain View, so its text is set only when it really is a
        // TextView.
        if (binding.loadingMessage instanceof TextView) {
            ((TextView) binding.loadingMessage).setText(pdfTitle);
        }
        PdfDownloadListener listener = new PdfDownloadListener(this);
        Handler main = new Handler(Looper.getMainLooper());
        // The name comes from the url's hashCode in hex, so the same url always maps to the same
        // cache file, which is overwritten. A hashCode of -1 gives pdf_ffffffff.pdf, and 255 gives
        // pdf_ff.pdf.
        File target = new File(getCacheDir(), "pdf_" + Integer.toHexString(pdfUrl.hashCode()) + ".pdf");
        new Thread(() -> {
            try {
                URLConnection connection = new URL(pdfUrl).openConnection(); // a server's PDF, or a downloaded one's file
                // try-with-resources closes both streams even when the copy throws;
                // FileOutputStream truncates any earlier file of that name.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 only at the end of the stream and may fill less than the
                    // buffer, so only n bytes are written each time.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Only HTTP connections have disconnect; a file: url yields another
                    // URLConnection type.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                // Posted to the main looper, so the flag and the listener run on the UI thread and
                // not on the worker.
                main.post(() -> {
                    loaded = true;
                    listener.onComplete(pdfUrl, target);
                });
            } catch (Exception e) {
                // Any exception, from opening or from copying, reaches the listener on the main
                // thread, and loaded stays false.
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    /** Shows file in the activity's PDFView; the load-complete callback sets the buttons. */
    public static void openPdf(PdfViewerActivity activity, File file) {
        // pdfView is stored as a View, so the layout's pdf_view must be a PDFView or this cast
        // throws.
        PDFView.Configurator configurator = ((PDFView) activity.binding.pdfView).fromFile(file);
        configurator.onLoad(new DispatchingCallback(activity, 8));
        configurator.enableAnnotationRendering(true);
        // Nothing is drawn until load() runs after the configurator is set up.
        configurator.load();
    }

    /**
     * Adds the PDF, when the save flag allows it, to the PDF downloads (PDF_DOWNLOAD_LIST) and
     * queues it at once with the app's download manager in their group, so each PDF downloaded
     * is listed there; a PDF already in them is refused.
     */
    public void downloadPdf() {
        // Only "1" or "0" passes; a missing extra (null) or any other value gets the error toast
        // and nothing is queued.
        if (!"1".equals(saveFlag) && !"0".equals(saveFlag)) {
            Toast.makeText(this, R.string.download_file_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty or missing title falls back to the current time in whole seconds, so a clock of
        // 1,234,567 ms gives 1234.pdf.
        String fileName = (title != null && !title.isEmpty() ? title : String.valueOf(System.currentTimeMillis() / 1000)) + ".pdf";
        com.google.gson.JsonObject download = new com.google.gson.JsonObject();
        // Taken from the url's hashCode, so the same url always yields the same id.
        download.addProperty("id", String.valueOf(url.hashCode()));
        download.addProperty("name", title);
        download.addProperty("downloadLink", url);
        // The file goes in the app's own external Downloads directory, under fileName.
        download.addProperty("savedPath", new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).getAbsolutePath());
        download.addProperty("type", "PDF");
        // Gson maps the JsonObject's property names onto NewDownloadModel's fields; a false result
        // from queueDownload means nothing new was queued.
        if (!new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class)
                .queueDownload(new com.google.gson.Gson().fromJson(download, com.tornevo.core.model.NewDownloadModel.class), "PDF_DOWNLOAD_LIST", 1590154417)) { // the PDF downloads' group (PdfDownloadFragment)
            Toast.makeText(this, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
            return;
        }
        // This toast only confirms that the file was queued, not that the download finished.
        Toast.makeText(this, R.string.downloading_file, Toast.LENGTH_SHORT).show();
    }
}
