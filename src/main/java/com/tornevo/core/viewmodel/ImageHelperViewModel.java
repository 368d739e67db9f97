package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.network.ApiClient;
import app.ui.view.ErrorView;

import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picked file (image, PDF, audio) to the API server's upload address
 * (post/upload_file), and hands the uploaded file's address to the screen.
 */
public class ImageHelperViewModel extends ApiViewModel {
    public ImageHelperViewModel(Application application) {
        super(application);
    }

    /** Where an upload ends. */
    public interface UploadListener {
        void onUploaded(String url);

        void onFailed(String message);
    }

    /**
     * Uploads the file at uri with the extension given, then gives the screen its address through
     * showError(path), which the screens take as the uploaded file's path.
     */
    public void uploadByApi(final Object view, String extension, Uri uri, String folder) {
        upload(getApplication(), extension, uri, new UploadListener() {
            @Override
            public void onUploaded(String url) {
                if (view instanceof ErrorView) {
                    ((ErrorView) view).showError(url);
                }
            }

            @Override
            public void onFailed(String message) {
                showError(view, message);
            }
        });
    }

    static void upload(final Context context, final String extension, final Uri uri, final UploadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                byte[] bytes = in.readAllBytes();
                String name = UUID.randomUUID() + extension;
                Request request = new Request.Builder()
                        .url(ApiClient.getBaseUrl() + "post/upload_file?name=" + name)
                        .post(RequestBody.create(bytes, MediaType.parse("application/octet-stream")))
                        .build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("Error " + response.code());
                    }
                    String url = ApiClient.getBaseUrl() + "uploads/" + name;
                    main.post(() -> listener.onUploaded(url));
                }
            } catch (Exception e) {
                main.post(() -> listener.onFailed(e.getMessage()));
            }
        }).start();
    }
}
