package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.JsonObject;
import com.tornevo.core.model.NewDownloadModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.UUID;

import app.listeners.JsonResponseCallback;
import app.listeners.VideoJsWebViewClient;
import app.network.ApiClient;
import co.april2019.sank.R;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import timber.log.Timber;

/**
 * A downloaded zip (HLS) video (downloadModel, the downloads row's "model" extra) in the web player: the playlist unpacked in
 * <videos>/<id>/ is read, its key session asked for (JsonResponseCallback; BackgroundTask writes <id>.m3u8 beside it, in
 * downloadDirectory, with the session's key address, and loads the player page), and that folder served to the page on
 * localhost with a one-time token (schemeHandler; VideoJsWebViewClient gives the page both).
 */
public class VideoJsPlayer extends VideoPlayerActivity {

    /** The web player's frame. */
    public static final class PlayerViews {
        public Object webView;
    }

    /** Serves a folder's files at http://localhost:8080/<file's path> to requests that carry the token. */
    public static final class SchemeHandler implements Runnable {
        private final String token = UUID.randomUUID().toString();
        private ServerSocket server;
        private File folder;

        public String getToken() {
            return token;
        }

        public void start(File folder) {
            this.folder = folder;
            try {
                server = new ServerSocket(8080, 0, InetAddress.getLoopbackAddress());
                new Thread(this).start();
            } catch (Exception e) {
                Timber.e(e, "player server");
            }
        }

        public void stop() {
            try {
                if (server != null) {
                    server.close();
                }
            } catch (Exception e) {
                Timber.d(e, "player server");
            }
        }

        @Override
        public void run() {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    String request = in.readLine();
                    boolean allowed = request.contains(token); // the token in the address or in a header
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        allowed |= line.contains(token);
                    }
                    File file = new File(URLDecoder.decode(request.split(" ")[1].replaceAll("\\?.*", ""), "UTF-8"));
                    byte[] body = allowed && file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator) ? FilesKt.readBytes(file) : new byte[0];
                    OutputStream out = socket.getOutputStream();
                    out.write(((body.length > 0 || request.startsWith("OPTIONS") ? "HTTP/1.1 200 OK" : allowed ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 403 Forbidden") // OPTIONS: the page's preflight
                            + "\r\nAccess-Control-Allow-Origin: *\r\nAccess-Control-Allow-Headers: *\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(Charsets.UTF_8));
                    out.write(body);
                } catch (Exception e) {
                    Timber.d(e, "player request");
                }
            }
        }
    }

    public PlayerViews binding;
    public NewDownloadModel downloadModel;
    public File downloadDirectory;
    public SchemeHandler schemeHandler = new SchemeHandler();
    public int pageLoadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        downloadModel = (NewDownloadModel) getIntent().getSerializableExtra("model");
        super.onCreate(savedInstanceState);
    }

    /** The downloaded zip (link, its saved file) plays from its unpacked playlist in the web player, not in ExoPlayer. */
    @Override
    public void play(String link) {
        binding = new PlayerViews();
        binding.webView = youtubeView;
        File playlist = playlistIn(new File(new File(link).getParent(), downloadModel.getId()));
        if (playlist == null) { // not unpacked
            Toast.makeText(this, R.string.download_file_error, Toast.LENGTH_SHORT).show();
            return;
        }
        downloadDirectory = playlist.getParentFile();
        youtubeView.setWebViewClient(new VideoJsWebViewClient(this));
        schemeHandler.start(downloadDirectory);
        JsonObject session = new JsonObject();
        session.addProperty("video_id", downloadModel.getId());
        ApiClient.getInstance().getApi().postGenerateKeySession(session)
                .enqueue(new JsonResponseCallback(this, downloadDirectory.getPath(), FilesKt.readText(playlist, Charsets.UTF_8)));
    }

    /** The first playlist under folder (the unpacked zip's), other than the one the player writes. */
    private File playlistIn(File folder) {
        File[] files = folder.listFiles();
        for (File file : files != null ? files : new File[0]) {
            File found = file.isDirectory() ? playlistIn(file) : file.getName().endsWith(".m3u8") && !file.getName().equals(downloadModel.getId() + ".m3u8") ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        schemeHandler.stop();
        super.onDestroy();
    }

    public PlayerViews getBinding() {
        return binding;
    }

    /** The app's version code, which picks the player page. */
    public int getVersionCode() {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The player page is loading: the web view is shown instead of the native player. */
    public static void onPlayerUrlLoaded(VideoJsPlayer player) {
        player.playerView.setVisibility(android.view.View.GONE);
        ((WebView) player.binding.webView).setVisibility(android.view.View.VISIBLE);
        ((WebView) player.binding.webView).getSettings().setJavaScriptEnabled(true);
    }
}
