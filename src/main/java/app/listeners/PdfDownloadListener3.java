/*
 * Download handler for WebViews on the invoice screen and the web-view screen. Mode 0 casts the
 * host to ViewInvoiceActivity and any other mode casts it to WebViewActivity; both branches then
 * run the same steps. The file is fetched from the activity's own url field, not from the url
 * argument, after any &save_flag part is removed. The request is queued with the system
 * DownloadManager into the public Downloads folder. The activity's onDownloadStarted runs only
 * after enqueue returns without an exception.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;

import java.io.File;
import java.util.Objects;

import timber.log.Timber;
import app.util.AppUtils;
import app.util.StringUtils;

public final class PdfDownloadListener3 implements DownloadListener {
    public final int mode;
    public final PurchaseActivity host;

    public PdfDownloadListener3(PurchaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (mode) {
            case 0:
                ViewInvoiceActivity viewInvoiceActivity = (ViewInvoiceActivity) this.host;
                int i = ViewInvoiceActivity.STATIC_FLAG;
                Objects.requireNonNull(viewInvoiceActivity);
                // equals is case-sensitive and needs an exact match, so "APPLICATION/PDF" or a
                // type with a charset suffix falls through silently, with no toast and no
                // download.
                if (mimetype.equals("application/pdf")) {
                    Toast.makeText(viewInvoiceActivity.getApplication(), viewInvoiceActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                    // The check reads the activity's url, not the url parameter; when "&save_flag"
                    // is absent, that url is used unchanged.
                    String downloadUrl = viewInvoiceActivity.url.contains("&save_flag") ? AppUtils.removeSaveFlag(viewInvoiceActivity.url) : viewInvoiceActivity.url;
                    Uri uri = Uri.parse(downloadUrl);
                    // The name is the Unix time in whole seconds plus .pdf. For example,
                    // 1700000000123 ms gives "1700000000.pdf", so two downloads started in the
                    // same second get the same name string.
                    String fileName = StringUtils.concat(Long.toString(System.currentTimeMillis() / 1000), ".pdf");
                    Timber.d("Url : %s", downloadUrl);
                    Timber.d("File Name : %s", fileName);
                    DownloadManager downloadManager = (DownloadManager) viewInvoiceActivity.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Either network may be used.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                    request.setTitle(fileName);
                    request.setDescription(fileName);
                    request.allowScanningByMediaScanner();
                    // The notification stays after the
                    // download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The saved file goes into the shared Downloads directory under fileName,
                    // which also serves as the notification title and description.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    request.setMimeType("*/*");
                    try {
                        // getExternalFilesDir returns null when external storage is unavailable.
                        // The isDirectory call then throws, and the catch below shows
                        // error_downloading.
                        File externalFilesDir = viewInvoiceActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (!externalFilesDir.isDirectory()) {
                            externalFilesDir.mkdir();
                        }
                        // enqueue only queues the download. Any exception from it or from the
                        // directory steps skips onDownloadStarted and shows error_downloading
                        // instead.
                        downloadManager.enqueue(request);
                        viewInvoiceActivity.onDownloadStarted();
                    } catch (Exception e2) {
                        Toast.makeText(viewInvoiceActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // Same steps as mode 0, using WebViewActivity's url field and its
                // onDownloadStarted callback.
                WebViewActivity webViewActivity = (WebViewActivity) this.host;
                int i2 = WebViewActivity.STATIC_FLAG;
                Objects.requireNonNull(webViewActivity);
                // Any other MIME type is ignored here too, with no message.
                if (mimetype.equals("application/pdf")) {
                    Toast.makeText(webViewActivity.getApplication(), webViewActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                    String downloadUrl = webViewActivity.url.contains("&save_flag") ? AppUtils.removeSaveFlag(webViewActivity.url) : webViewActivity.url;
                    Uri uri2 = Uri.parse(downloadUrl);
                    String fileName2 = StringUtils.concat(Long.toString(System.currentTimeMillis() / 1000), ".pdf");
                    Timber.d("Url : %s", downloadUrl);
                    Timber.d("File Name : %s", fileName2);
                    DownloadManager downloadManager2 = (DownloadManager) webViewActivity.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request2 = new DownloadManager.Request(uri2);
                    request2.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                    request2.setTitle(fileName2);
                    request2.setDescription(fileName2);
                    request2.allowScanningByMediaScanner();
                    request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);
                    request2.setMimeType("*/*");
                    try {
                        File externalFilesDir2 = webViewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (!externalFilesDir2.isDirectory()) {
                            externalFilesDir2.mkdir();
                        }
                        downloadManager2.enqueue(request2);
                        webViewActivity.onDownloadStarted();
                    } catch (Exception e3) {
                        Toast.makeText(webViewActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
