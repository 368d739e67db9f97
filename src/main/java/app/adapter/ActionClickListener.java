/*
 * A single click handler shared by several adapters, where the action code fixed at construction
 * decides what a click does. Each branch casts the stored adapter and item to the types that
 * branch expects. The code passed in must therefore match the adapter and item kind, or the click
 * fails with a ClassCastException. Codes 0 to 3 have their own branches, and every other code
 * falls through to the poll-option case.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizFragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;

public final class ActionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;
    public final int action;

    /**
     * Both constructors set the same four fields. They differ only in whether position or item
     * comes second.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, int position, Object item,int action) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.action = action;
    }

    public ActionClickListener(RecyclerView.Adapter adapter, Object item, int position, int action) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                ((CourseCategoryAdapter)adapter).sharedListener.setTitle(((CourseCategoryItem)item).getExamCategory());
                break;
            case 1:
                CartAdapter cartAdapter = (CartAdapter) adapter;
                cartAdapter.items.size();
                // Removes the row at the position captured when this listener was created. It then
                // refreshes the whole list before telling the listener which payment item was
                // removed.
                cartAdapter.items.remove(position);
                cartAdapter.notifyDataSetChanged();
                cartAdapter.listener.onRemoveClicked((DialogPaymentModel) item);
                break;
            case 2:
                ((SelectionAdapter)adapter).listener.onItemSelected(false, (String) item, position);
                break;
            case 3:
                ((QuizFragment)((QuizNavAdapter)adapter).listener).onQuestionChanged(((QuizQuestionsModel)item),position);
                break;
            default:
                ((PollOptionAdapter)adapter).listener.onOptionSelected(String.valueOf(position), ((LivePollOptionModel)item).getOption().toString());
                break;
        }
    }
}
