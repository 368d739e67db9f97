/*
 * Declares the single YouTube Data API call that ApiClient2 turns into a Retrofit service; each
 * parameter becomes a query parameter of the same name.
 */
package app.network;

import com.tornevo.core.model.YoutubeDataApiModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The YouTube Data API calls that ApiClient2 serves.
 */
public interface YoutubeApi {
    @GET("search")
    Call<YoutubeDataApiModel> searchVideos(@Query("part") String part, @Query("key") String key,
                                           @Query("channelId") String channelId, @Query("order") String order,
                                           @Query("maxResults") int maxResults);
}
