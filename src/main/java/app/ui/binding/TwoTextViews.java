/*
 * Holds a title and a subtitle TextView, both set once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextViews {
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextViews(LinearLayout root, TextView titleText, TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
