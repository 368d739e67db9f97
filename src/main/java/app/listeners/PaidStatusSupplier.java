/*
 * Supplies the paid flag of the selected test series as the string "0" or "1", read fresh from the
 * view model on each get call.
 */
package app.listeners;

import com.tornevo.core.activity.TestSeriesActivity;

public final class PaidStatusSupplier implements java.util.function.Supplier {
    public final TestSeriesActivity activity;

    public PaidStatusSupplier(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    @Override
    public final Object get() {
        TestSeriesActivity testSeriesActivity = this.activity;
        // "0" only for an unpaid test series with a positive offer price
        if (testSeriesActivity.testSeriesViewModel.getSelectedTestSeries().isPaid().equals("0") && Integer.parseInt(testSeriesActivity.testSeriesViewModel.getSelectedTestSeries().getOfferPrice()) > 0) {
            return "0";
        }
        return "1";
    }
}
