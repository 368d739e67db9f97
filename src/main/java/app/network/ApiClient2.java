package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for the YouTube Data API. The base URL comes from the system property
 * youtube.base.url (tests point it at the stand-in server), and otherwise is the API's own.
 */
public class ApiClient2 {
    public static final String BASE_URL_PROPERTY = "youtube.base.url";
    public static final String DEFAULT_BASE_URL = "https://www.googleapis.com/youtube/v3/";

    /** Replies reach the screens on the main thread, as the views and LiveData need. */
    static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static ApiClient2 instance;

    private final String baseUrl;
    private final YoutubeApi api;

    private ApiClient2(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(YoutubeApi.class);
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized ApiClient2 getInstance() {
        String url = getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient2(url);
        }
        return instance;
    }

    public YoutubeApi getApi() {
        return api;
    }
}
