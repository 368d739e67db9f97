/*
 * Retrofit callback for the pop-up fetch of a CurrentAffairsActivity. A success marks
 * POPUP_API_VERSION as synced in the ApiVersionStore and stores the returned list. It then fills
 * five maps on the activity with each pop-up's title, image link, type flag, URL and item id,
 * keyed by a shared running index. A delayed task is posted five seconds later. A network failure
 * or a non-401 error shows the server-error toast, and a 401 goes to onUnauthorized.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;


import app.ui2.ApiVersionStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public final class PopUpFetchCallback implements Callback<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionStore helper;

    public PopUpFetchCallback(CurrentAffairsActivity currentAffairsActivity, ApiVersionStore versionStore) {
        this.activity = currentAffairsActivity;
        this.helper = versionStore;
    }

    @Override // Callback
    public final void onFailure(Call<PopUpResponseModel> call, Throwable th) {
        CurrentAffairsActivity activity = this.activity;
        Timber.d(ErrorMessages.withMessage(th, new StringBuilder("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override // Callback
    public final void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
        CurrentAffairsActivity activity = this.activity;
        // A non-success 401 goes to the unauthorized handler; any other non-success response
        // only shows the server error toast and stops.
        if (!response.isSuccessful()) {
            if (401 == response.code()) {
                activity.onUnauthorized();
                return;
            }
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The version is marked synced before the body is read, so a null body, which throws on
        // the next use, still leaves it marked.
        this.helper.markSynced("POPUP_API_VERSION");
        PopUpResponseModel body = response.body();
        activity.popUpList = body.getPopUpModelArrayList();
        // Keys come from popUpIndex, which continues from its current value instead of restarting
        // at 0. Example: with popUpIndex at 3 and two pop-ups, keys 3 and 4 are written and the
        // index ends at 5.
        for (PopUpModel next : activity.popUpList) {
            activity.titleMap.put(activity.popUpIndex, next.getTitle());
            activity.imageLinkMap.put(activity.popUpIndex, next.getImageLink());
            activity.typeFlagMap.put(activity.popUpIndex, next.getTypeFlag());
            activity.urlMap.put(activity.popUpIndex, next.getUrl());
            activity.itemIdMap.put(activity.popUpIndex, next.getItemId());
            activity.popUpIndex++;
        }
        // Handler() binds to the calling thread's Looper, and the posted object is built from this
        // callback. It runs 5000 ms after the maps are filled.
        new Handler().postDelayed(new androidx.activity.g_2(this, 13), 5000L);
        if (401 == response.code()) {
            activity.onUnauthorized();
        }
    }
}
