/*
 * Keeps the full List<SliderModel> type so Gson can decode the stored slider list.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListTypeToken extends TypeToken<List<SliderModel>> {
}
