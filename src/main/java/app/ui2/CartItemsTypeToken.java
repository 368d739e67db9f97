package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.DialogPaymentModel;
import java.util.List;

/**
 * Gson type token for the items in the cart.
 */
public final class CartItemsTypeToken extends TypeToken<List<DialogPaymentModel>> {
}
