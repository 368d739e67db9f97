/*
 * Click handler for the quiz overview popup: kind 0 only dismisses the popup, kind 1 dismisses it
 * and opens the test series screen, and other kinds show solutions for the quiz stored in shared
 * preferences.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import app.navigation.FragmentNavigator;

public final class SolutionsClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizOverviewFragment owner;

    public SolutionsClickListener(QuizOverviewFragment quizOverviewFragment, int kind) {
        this.kind = kind;
        this.owner = quizOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dismissPopupDialog();
                return;
            case 1:
                this.owner.dismissPopupDialog();
                this.owner.startActivity(new Intent(this.owner.hostActivity, TestSeriesActivity.class));
                return;
            default: {
                // The quiz list is read back as JSON saved under CURRENT_QUIZ_DATA; a missing key
                // yields the empty default.
                String string = this.owner.sharedPreferences.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizListTypeToken().getType();
                // The Type from QuizListTypeToken tells Gson which list type to build from the
                // JSON.
                List list = (List) new Gson().fromJson(string, type);
                // A null result, which Gson returns for empty input, and an empty list both end in
                // a toast instead of opening the solutions screen.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(this.owner.hostActivity, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Replaces the owner's container with the solutions fragment, tagged by its
                // class's simple name.
                FragmentNavigator.replaceFragment(this.owner.hostActivity, this.owner.containerId, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
                return;
            }
        }
    }
}
