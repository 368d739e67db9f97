/*
 * Sorts MarketingNotification items by ascending expiry using compareValues, so a null expiry
 * sorts first; a null notification throws.
 */
package app.ui

import com.tornevo.core.model.MarketingNotification
import java.util.Comparator

class NotificationExpiryComparator : Comparator<MarketingNotification> {

    override fun compare(o1: MarketingNotification?, o2: MarketingNotification?)
            : Int = compareValues(o1!!.getExpiryOn(), o2!!.getExpiryOn())

}
