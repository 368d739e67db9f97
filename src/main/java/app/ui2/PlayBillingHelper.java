package app.ui2;

import app.listeners.PurchaseActivity;
import timber.log.Timber;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSeriesModel;

/**
 * Google Play billing for the purchase screens. Play billing can't be reached here, so this
 * stand-in starts no purchase: every item stays unpaid, and the screen's own payment dialog is
 * the way to buy.
 */
public final class PlayBillingHelper {
    public final PurchaseActivity activity;
    public final Fragment screen;

    public PlayBillingHelper(PurchaseActivity activity, Fragment screen) {
        this.activity = activity;
        this.screen = screen;
    }

    /** Answers "unpaid": no billing flow is started and nothing is granted. */
    public void launchBillingFlow(TestSeriesModel testSeries) {
        Timber.d("Play billing unavailable, %s stays unpaid", testSeries.getId());
    }

    /** The payment sheet was closed: no billing flow is open here, so there is nothing to end. */
    public void onDialogClosed() {
        Timber.d("Payment dialog closed");
    }
}
