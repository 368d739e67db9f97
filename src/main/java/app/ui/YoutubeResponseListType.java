/*
 * Gson type token capturing List<YoutubeApiResponseItem> so the generic element type survives
 * deserialization.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeResponseListType extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseListType() {}
}
