package com.tornevo.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.ui.view.AllRecordActionView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.VimeoVideoRequestResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The playable links of a Vimeo video (its player config): the HLS request for a live class, the
 * progressive files for a recording. The player's address comes from the setting vimeo.base.url
 * (tests point it at the stand-in server), by default Vimeo's own.
 */
public class VimeoVideoViewModel extends ApiViewModel {
    public static final String BASE_URL_PROPERTY = "vimeo.base.url";

    interface VimeoApi {
        @GET
        Call<VimeoVideoRequestResponse> getConfig(@Url String url);
    }

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    private static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "https://player.vimeo.com/video/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** The Vimeo id: the digits at the end of the record's file link. */
    private static String vimeoId(AllRecordModel record) {
        String link = String.valueOf(record.getFileLink());
        String id = link.replaceAll(".*?(\\d+)\\D*$", "$1");
        return id.isEmpty() ? link : id;
    }

    /** A free class's Vimeo video: its links, as for a recorded video (showProgressive). */
    public void fetchVideoLinks(AllRecordActionView view, com.tornevo.core.model.FreeClassModel freeClass) {
        AllRecordModel record = new AllRecordModel("", "", "", "", freeClass.getTitle(), freeClass.getFile_link(), freeClass.getFile_link(), freeClass.getThumbnail());
        fetchVideoLinks(view, record, false);
    }

    public void fetchVideoLinks(final AllRecordActionView view, final AllRecordModel record, final boolean isLive) {
        Handler main = new Handler(Looper.getMainLooper());
        VimeoApi vimeo = new Retrofit.Builder().baseUrl(baseUrl()).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(VimeoApi.class);
        enqueue(vimeo.getConfig(baseUrl() + vimeoId(record) + "/config"), view, body -> {
            if (body.getRequest() == null) {
                view.showToast("No video links");
            } else if (isLive) {
                view.onRecordRequest(record, body.getRequest());
            } else {
                List<Progressive> files = body.getRequest().getFiles().getProgressive();
                view.showProgressive(record, orEmpty(files));
            }
        });
    }
}
