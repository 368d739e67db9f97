/*
 * Routes a row-button tap to its adapter's screen by kind, or updates the course payment sheet's
 * shown total when the referral credits box is toggled. The first constructor serves row buttons,
 * with credits at zero and no binding. The second serves the check box and sets kind to -1, so a
 * click through that instance matches no case and does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.adapter.CoursesAdapter;
import app.adapter.LiveStreamAdapter2;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.CoursePurchaseFragment;
import app.ui.binding.PaymentsDialogBinding;

/**
 * Click listener for a row's button at a position (kind picks the adapter), and the referral
 * credits check box of the course payment sheet.
 */
public final class ItemClickListener3 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int position;
    public final int kind;
    public final double credits;
    public final PaymentsDialogBinding binding;

    public ItemClickListener3(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
        this.credits = 0;
        this.binding = null;
    }

    /**
     * Both the fragment's preferences and binding.titleText are read on every toggle, so neither
     * may be null.
     */
    public ItemClickListener3(CoursePurchaseFragment fragment, double credits, PaymentsDialogBinding binding) {
        this.target = fragment;
        this.position = -1;
        this.kind = -1;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                LiveStreamAdapter2 adapter = (LiveStreamAdapter2) target;
                adapter.listener.onLiveStreamSelected(adapter.liveStreams.get(position), adapter.recordModel);
                break;
            }
            case 15: {
                CoursesAdapter adapter = (CoursesAdapter) target;
                // The shared text is built from the name of the course at this row's position.
                CourseUtils.shareLogo(adapter.context, CourseUtils.buildCourseShareText(adapter.courses.get(position).getCourseName()));
                break;
            }
        }
    }

    /**
     * Checking takes the credits off the shown total and stores them; unchecking adds them back
     * and drops the stored credits.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        CoursePurchaseFragment fragment = (CoursePurchaseFragment) target;
        // The total comes from the shown text with "₹" removed and trimmed. For example, "₹ 500"
        // gives 500, and with credits of 50, checking shows 450 while unchecking 450 shows 500
        // again. Text that is not a number after this throws NumberFormatException.
        double total = Double.parseDouble(binding.titleText.getText().toString().replace("₹", "").trim());
        if (checked) {
            // The credits are stored as a string under CURRENT_REFERRAL_CREDITS, and apply writes
            // them in the background.
            fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.titleText.setText(CourseUtils.formatRupees(total - credits));
        } else {
            MiscUtils.removePreference(fragment.preferences, "CURRENT_REFERRAL_CREDITS");
            binding.titleText.setText(CourseUtils.formatRupees(total + credits));
        }
    }
}
