/*
 * Sorts MarketingNotification items by expiryOn, earliest first with nulls first; any other item
 * type makes the cast throw.
 */
package app.ui

import com.tornevo.core.model.MarketingNotification

class ExpiryComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as MarketingNotification).expiryOn,
            (o2 as MarketingNotification).expiryOn
        )
    }
}
