/*
 * Handles quiz clicks from ContentAdapter. Type 0 shows a purchase toast when the adapter's
 * isItemUnlocked returns true, and otherwise opens the quiz by its title id. Any other type sets
 * the static ApiKeyStore.refreshRequired flag and starts the quiz directly, with no lock check.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.store.ApiKeyStore;

import com.tornevo.core.model.AllRecordModel;

public final class QuizClickListener implements View.OnClickListener {

    public final int type;
    public final ContentAdapter owner;
    public final AllRecordModel model;

    public QuizClickListener(final ContentAdapter owner, final AllRecordModel model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        switch (this.type) {
            case 0: {
                ContentAdapter adapter = this.owner;
                AllRecordModel quizModel = this.model;
                if (adapter.isItemUnlocked(quizModel)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.contentListener.openQuiz(quizModel.getQuizTitleId());
                }

                return;
            }
            default: {
                ContentAdapter adapter = this.owner;
                AllRecordModel recordModel = this.model;
                // Set before startQuiz is called. The field is static, so every reader in the
                // process sees the change.
                ApiKeyStore.refreshRequired = true;
                adapter.contentListener.startQuiz(recordModel.getQuizTitleId(), true);

                return;
            }
        }
    }
}
