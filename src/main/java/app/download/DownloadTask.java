/*
 * Downloads a file from a URL on a background thread while a non-cancellable horizontal progress
 * dialog is shown, then reports success or failure to an optional listener. onPreExecute builds
 * and shows the dialog. doInBackground first drives the bar through a timed loop, then copies the
 * HTTP response into app-specific external storage as fileName plus ".apk". onPostExecute notifies
 * the listener and dismisses the dialog. The dialog field is shared across these callbacks, so the
 * task has to be started through start or execute for the dialog to exist.
 */
package app.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask<String, Integer, Boolean> {
    public Context context;
    public ProgressDialog progressDialog;
    public DownloadListener2 listener;
    public String fileName;

    public interface DownloadListener2 {
        void onDownloadFinished(boolean success);
    }

    public DownloadTask(Context context, DownloadListener2 listener, String fileName) {
        this.context = context;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public final Boolean doInBackground(String... parties) {
        // Only the first argument is read; start passes exactly one URL.
        String cricketUrl = parties[0];
        // Runs 100 steps of 100 ms each, about ten seconds, publishing 0 through 99. The bar
        // follows this timer, not bytes received, and the network request begins only after the
        // loop ends.
        for (int i = 0; i < 100; i++) {
            publishProgress(i);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt is printed and the loop moves on to the next step.
                e.printStackTrace();
            }
        }
        try {
            URL url = new URL(cricketUrl);
            // The connection is wrapped by Firebase Performance instrumentation before the cast,
            // so the request is recorded by that library.
            HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // Any status other than 200 skips the write and falls through to return false.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The file goes in the app-specific external files directory with ".apk" appended,
                // replacing any file of that name.
                File file = new File(context.getExternalFilesDir(null).getAbsolutePath(),
                        fileName + ".apk");
                try (InputStream inputStream = connection.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // Only bytesRead bytes are written, because the last read may fill the buffer
                    // partly; a return of -1 marks the end of the stream.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } finally {
                    // The connection is disconnected whether or not the copy threw; an IOException
                    // from the copy then reaches the outer catch and the result is false.
                    connection.disconnect();
                }
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        // Runs on the main thread; the listener is optional and hears the result before the dialog
        // closes.
        if (listener != null) {
            listener.onDownloadFinished(result);
        }
        // progressDialog exists only once onPreExecute has run.
        progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancellable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Only the first value is used; doInBackground publishes one value per call.
        progressDialog.setProgress(values[0]);
    }

    public final void start(String cricketUrl) {
        // An AsyncTask instance can execute only once, so each download needs a new DownloadTask.
        execute(cricketUrl);
    }
}
