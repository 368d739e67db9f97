/*
 * Persists the shopping cart in the shared preferences returned by CourseUtils.getPrefs: a
 * Gson-serialized list of DialogPaymentModel under one key and a string-keyed map of
 * CoursePricingPlansModel under another. Both readers decode the stored JSON on every call and
 * fall back to a new empty collection when nothing is stored, so they never return null.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course.util.CourseUtils;
import app.listeners.ListStore;

public final class CartStorage {

    public final Context context;
    public final String cartKey;
    public final String pricingPlanKey;
    public final SharedPreferences preferences;

    public CartStorage(Context context) {
        this.context = context;
        this.cartKey = "CART_ITEMS";
        this.pricingPlanKey = "PRICING_PLAN_MAP_FOR_CART";
        this.preferences = CourseUtils.getPrefs(context);
    }

    public final void clearCart() {
        List<DialogPaymentModel> items = getCartItems();
        // The stored list is loaded only to be emptied, and that empty list is then handed to
        // ListStore.saveList under cartKey.
        items.clear();
        ListStore.saveList(items, preferences.edit(), cartKey);
    }

    public final List<DialogPaymentModel> getCartItems() {
        Type type = new CartItemsTypeToken().getType();
        // With no stored value, getString yields null, and Gson.fromJson returns null for null
        // input, which the next line turns into a fresh empty ArrayList.
        List list = (List) new Gson().fromJson(preferences.getString(cartKey, null), type);
        return list != null ? (List<DialogPaymentModel>) list : new ArrayList<>();
    }

    /**
     * Uses the same decode-or-empty pattern as getCartItems, with a LinkedHashMap as the empty
     * fallback.
     */
    public final Map<String, CoursePricingPlansModel> getCartPricingPlanMap() {
        Type type = new PricingPlanMapTypeToken().getType();
        Map map = (Map) new Gson().fromJson(preferences.getString(pricingPlanKey, null), type);
        return map == null ? new LinkedHashMap<>() : map;
    }
}
