/*
 * Lists the questions of one attempt, all under a single AttemptType, from a private copy of the
 * given list. Each holder, when created, tints its number badge grey, green or red for that type.
 * It also wires the full-solution button, a touch listener on the web view, and a row click that
 * adds a FullSolutionFragment2 for the question at the holder's current adapter position into the
 * container of the fragment hosting the list. Binding picks a renderer per question: text
 * containing a closing math tag goes to the MathView, and anything else is wrapped by
 * CourseUtils.wrapMathHtml and loaded as HTML into the AdvancedWebView.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import androidx.core.content.ContextCompat;
import app.listeners.ItemClickListener;
import app.navigation.FragmentNavigator;
import app.ui.FullSolutionFragment2;
import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList questions;
    public AttemptType attemptType;
    public int sourceIndex;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> questions, AttemptType attemptType, int sourceIndex) {
        super();
        this.context = context;
        // Copied, so later changes to the caller's list leave the rows unchanged.
        this.questions = new ArrayList(questions);
        this.attemptType = attemptType;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content, parent, false);
        return new QuizAttemptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuizAttemptViewHolder holder = (QuizAttemptViewHolder) viewHolder;
        QuizQuestionsModel question = (QuizQuestionsModel) questions.get(position);
        // Exactly one of the two renderers is visible per row. Both visibilities are set on every
        // bind because holders are recycled between questions.
        if (question.getQuestion().contains("</math>")) {
            holder.solutionView.setVisibility(View.GONE);
            holder.mathView.setVisibility(View.VISIBLE);
            holder.mathView.setText(question.getQuestion());
        } else {
            holder.solutionView.setVisibility(View.VISIBLE);
            holder.mathView.setVisibility(View.GONE);
            holder.solutionView.loadHtml(CourseUtils.wrapMathHtml(question.getQuestion()));
        }
        holder.numberView.setText(question.getId());
    }

    @Override
    public int getItemCount() {
        // questions is public and may be reassigned, so a null list counts as empty.
        return questions != null ? questions.size() : 0;
    }

    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public AdvancedWebView solutionView;
        public MathView mathView;
        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.attempt_question_number);
            solutionView = (AdvancedWebView) itemView.findViewById(R.id.question_solution);
            mathView = itemView.findViewById(R.id.question_solution_maths);
            fullSolutionButton = itemView.findViewById(R.id.full_solution);
            // attemptType is read here, not in onBindViewHolder, so all holders share the tint
            // chosen when they were created; a null type makes this switch throw
            // NullPointerException.
            switch (attemptType) {
                case unattempted:
                    numberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                    break;
                case correct:
                    numberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    numberView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
            }
            fullSolutionButton.setOnClickListener(new ItemClickListener(this, 16));
            solutionView.setOnTouchListener(new RowTouchListener(this, 0));
            // A row opens its question's full solution over the list.
            itemView.setOnClickListener(v -> FragmentNavigator.addFragment(context, FragmentManager.findFragment(v).getId(), new FullSolutionFragment2((QuizQuestionsModel) questions.get(getAdapterPosition())), "FullSolutionFragment2"));
        }
    }
}
