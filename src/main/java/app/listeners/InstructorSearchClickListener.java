/*
 * Handles two controls of the instructor search screen: kind 0 closes the activity, and any other
 * kind resets the search by clearing the input, showing the placeholder and hiding the results
 * list.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;


import com.tornevo.core.activity.InstructorSearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InstructorSearchClickListener implements View.OnClickListener {

    public final int kind;
    public final InstructorSearchActivity activity;

    public InstructorSearchClickListener(final InstructorSearchActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the input and visibility are reset; the results list keeps its data, hidden
                // behind the placeholder.
                activity.binding.searchInput.setText("");
                ((LinearLayout) activity.binding.placeholderLayout).setVisibility(View.VISIBLE);
                activity.binding.resultsRecycler.setVisibility(View.GONE);
                break;
            }
        }
    }
}
