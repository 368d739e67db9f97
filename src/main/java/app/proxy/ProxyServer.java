package app.proxy;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app-wide store of cached short videos (files under the cache folder "video-cache", named
 * after the video's address). A cached video is played from its file; any other is streamed.
 */
public final class ProxyServer {
    private final File folder;

    public ProxyServer(Context context) {
        folder = new File(context.getCacheDir(), "video-cache");
    }

    /** The file a video's copy is kept in. */
    public File fileFor(String url) {
        return new File(folder, Integer.toHexString(url.hashCode()) + ".mp4");
    }

    public boolean isCached(String url) {
        return url != null && fileFor(url).isFile();
    }

    /** The address to play: the cached copy when there is one, otherwise the video's own. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(fileFor(url)).toString() : url;
    }
}
