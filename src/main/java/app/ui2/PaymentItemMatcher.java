/*
 * Kotlin predicate that matches a DialogPaymentModel against a given one by item type and item id.
 */
package app.ui2;

import com.tornevo.core.model.DialogPaymentModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentItemMatcher extends Lambda implements Function1 {

    public final DialogPaymentModel paymentModel;

    public PaymentItemMatcher(DialogPaymentModel paymentModel) {
        super(1);
        this.paymentModel = paymentModel;
    }

    @Override
    public final Object invoke(Object item) {
        DialogPaymentModel it = (DialogPaymentModel) item;
        // Both fields must agree. Ids go through Objects.equals, so two null ids count as a match.
        return it.getItemType() == this.paymentModel.getItemType() && Objects.equals(it.getItemId(), this.paymentModel.getItemId());
    }
}
