package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CoursePricingPlansModel;
import java.util.Map;

/**
 * Gson type token for the cart's pricing plan of each course, by course id.
 */
public final class PricingPlanMapTypeToken extends TypeToken<Map<String, CoursePricingPlansModel>> {
}
