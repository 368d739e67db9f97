package app.network;

import android.os.Handler;
import android.os.Looper;

import app.course.util.AppSession;
import app.course.util.CourseUtils;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for the app's API server. The base URL comes from the system property
 * api.base.url (so tests and the start command point it at the stand-in server on 127.0.0.1),
 * and otherwise from CourseUtils.getApiBaseUrl(). Each request carries the signed-in user's token
 * and id, except those marked with the header "authorize: false".
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static String BASE_URL = getBaseUrl();
    public static String CLIENT_BASE_URL = BASE_URL;

    /** Replies reach the screens on the main thread, as the views and LiveData need. */
    static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static ApiClient instance;

    private final String baseUrl;
    private final Api api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new SessionInterceptor())
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * The base URL setting, ending with a slash as Retrofit needs.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = CourseUtils.getApiBaseUrl();
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The client for the current base URL setting; it is made again when the setting changes.
     */
    public static synchronized ApiClient getInstance() {
        String url = getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
            BASE_URL = url;
            CLIENT_BASE_URL = url;
        }
        return instance;
    }

    public static ApiClient getClient() {
        return getInstance();
    }

    public Api getApi() {
        return api;
    }

    public Api getService() {
        return api;
    }

    public Api getApiService() {
        return api;
    }

    /**
     * Adds the session's token and user id to each request, unless the request carries
     * "authorize: false"; that marker header is not sent on.
     */
    static final class SessionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            boolean authorize = !"false".equalsIgnoreCase(request.header("authorize"));
            Request.Builder builder = request.newBuilder().removeHeader("authorize");
            if (authorize) {
                AppSession session = AppSession.getInstance();
                String token = session.getToken();
                String userId = session.getUserId();
                if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
                    builder.header("Authorization", token);
                }
                if (userId != null && !userId.isEmpty()) {
                    builder.header("User-ID", userId);
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
