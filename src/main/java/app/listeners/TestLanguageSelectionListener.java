/*
 * Sets TestActivity.nonEnglishSelected from the language chosen in a spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.TestActivity;

import java.util.List;

public final class TestLanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TestActivity activity;
    public final List languages;

    public TestLanguageSelectionListener(TestActivity testActivity, List list) {
        this.activity = testActivity;
        this.languages = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner position indexes languages directly, so the list must follow the spinner's
        // item order; the match is exact and case-sensitive, so "english" counts as a non-English
        // choice.
        if (!((String) this.languages.get(position)).equals("English")) {
            this.activity.nonEnglishSelected = true;
        } else {
            this.activity.nonEnglishSelected = false;
        }
    }

    /**
     * Clearing the selection leaves nonEnglishSelected at its last value.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
