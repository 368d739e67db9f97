/*
 * Decides from the stored tiles configuration whether the navigation drawer should be shown.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.TilesModel;
import com.google.gson.Gson;

import app.course.util.CourseUtils;

public final class TilesConfigChecker {

    public final Context context;

    public TilesConfigChecker(Context context) {
        this.context = context;
    }

    public final boolean shouldShowNavDrawer(SharedPreferences tilesSharedPreferences) {
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        // Returns true only when TILES_CONFIG decodes and lists at least two drawer entries. A
        // missing value, an empty list or a single entry gives false.
        return (tilesModel == null || CourseUtils.isListEmpty(tilesModel.getNavDrawer()) || tilesModel.getNavDrawer().size() <= 1) ? false : true;
    }
}
