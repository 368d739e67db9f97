/*
 * Click handler for two unrelated targets, where the constructor used decides the action. Action 0
 * reports a test question change to TestQuestionAdapter's listener. Action 1 forwards a chat
 * message click to a listener stored in a SparseArray. The fields are typed Object so both cases
 * can share them, and onClick casts them back according to action.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

public final class QuestionClickListener implements View.OnClickListener {
    public final Object target, combined, question;
    public final int position;
    public final int action;

    /**
     * combined holds the secondary-language version of the question and question holds the primary
     * one. The fragment's language flag decides which of the two is reported.
     */
    public QuestionClickListener(TestQuestionAdapter target, NewTestQuestionCombinedModel combined, NewTestQuestionCombinedModel question, int position){
        this.target = target;
        this.combined = combined;
        this.question = question;
        this.position = position;
        this.action = 0;
    }

    /**
     * The argument order differs from the other constructor: combined receives the clicked View
     * and question receives the chat message.
     */
    public QuestionClickListener(SparseArray target, int position, View combined, Object question){
        this.target = target;
        this.combined = combined;
        this.question = question;
        this.position = position;
        this.action = 1;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:

                TestQuestionAdapter testQuestionAdapter = (TestQuestionAdapter)target;

                // In solution-language mode the secondary model is reported along with the
                // secondaryQuestions list. If combined is null the click does nothing. Otherwise
                // the primary question and the primary list are reported, with the same position
                // either way.
                if (testQuestionAdapter.fragment.isChangeSolutionLanguage()) {
                    if (combined != null) {
                        testQuestionAdapter.listener.onQuestionChanged(((NewTestQuestionCombinedModel)combined).getQuestionModel(), testQuestionAdapter.extractQuestionModels(testQuestionAdapter.secondaryQuestions), this.position);
                    }
                } else {
                    testQuestionAdapter.listener.onQuestionChanged(((NewTestQuestionCombinedModel)question).getQuestionModel(), testQuestionAdapter.extractQuestionModels(testQuestionAdapter.questions), this.position);
                }
                break;
            default:

                SparseArray _this = (SparseArray) target;
                // position is used as the SparseArray key, not as an index. A key with no entry
                // yields null, and the call below then throws.
                MessagesListAdapter.OnMessageViewClickListener holder = (MessagesListAdapter.OnMessageViewClickListener)_this.get(position);
                holder.onMessageViewClick((View) combined, (com.stfalcon.chatkit.commons.models.IMessage) question);
                break;
        }
    }
}
