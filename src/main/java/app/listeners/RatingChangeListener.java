/*
 * Copies a rating bar's value into an int chosen by the constructor's integer. Type 0 writes
 * NewStreamingActivity.teacherRating, type 1 writes StreamingActivity.teacherRating, and any other
 * type writes the element of a Kotlin Ref.IntRef, the holder for a local captured by a lambda. The
 * int cast drops fractions, so 3.5 stars becomes 3, and because fromUser is not checked,
 * programmatic changes are stored too.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;

import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int type;
    public final Object target;

    public RatingChangeListener(Object obj, int _switch) {
        this.type = _switch;
        this.target = obj;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (type) {

            case 0:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                newStreamingActivity.teacherRating = (int) rating;

                return;
            case 1:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                streamingActivity.teacherRating = (int) rating;

                return;
            default:
                Ref.IntRef userRating = (Ref.IntRef) this.target;
                userRating.element = (int) rating;

        }
    }
}
