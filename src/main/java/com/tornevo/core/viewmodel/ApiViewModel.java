package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import app.course.util.CourseUtils;
import app.network.Api;
import app.network.ApiClient;
import app.ui.view.BaseAppView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the view models share: the API, the app's preferences (where the lists that screens read
 * back are kept as JSON), and the hand-over of a reply or an error to the screen.
 */
public abstract class ApiViewModel extends AndroidViewModel {
    protected final Gson gson = new Gson();

    public ApiViewModel(Application application) {
        super(application);
    }

    protected Api api() {
        return ApiClient.getInstance().getApi();
    }

    protected SharedPreferences prefs() {
        return CourseUtils.getPrefs(getApplication());
    }

    protected void save(String key, Object value) {
        prefs().edit().putString(key, gson.toJson(value)).apply();
    }

    protected <T> T load(String key, Type type) {
        String json = prefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    protected static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** What is done with a successful reply's body. */
    public interface OnResult<T> {
        void onResult(T body);
    }

    /**
     * Sends the call; a successful reply with a body goes to onResult, a 401 ends the session on
     * the screen, anything else is shown as an error.
     */
    protected <T> void enqueue(Call<T> call, final Object view, final OnResult<T> onResult) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onResult.onResult(response.body());
                } else if (response.code() == 401 && view instanceof BaseAppView) {
                    ((BaseAppView) view).onSessionExpired();
                } else {
                    showError(view, "Error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                showError(view, t.getMessage());
            }
        });
    }

    /**
     * A failed call is shown as a network error. (ErrorView.showError is not used for this: the
     * screens take its argument as an uploaded file's address.)
     */
    protected static void showError(Object view, String message) {
        if (view instanceof BaseAppView) {
            ((BaseAppView) view).showNetworkError();
        }
    }
}
