/*
 * Lists the questions of a finished test with their outcome, in a RecyclerView that shows a
 * loading row for each null entry. questions holds the primary-language items, and
 * secondaryQuestions, when filled, holds the same questions in another language at matching
 * positions; addQuestions appends to both together. onBindViewHolder fills a question row with its
 * number, text, section and an outcome colour. It picks the secondary text when the fragment
 * reports a language switch, and it wires taps to QuestionClickListener and the full-solution
 * button.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.runnable.LoadingBinding;
import app.course.util.CourseUtils;
import app.ui.binding.StockItemBinding;
import app.listeners.DispatchClickListener2;
import app.listeners.MathLongClickHandlers;
import app.listeners.TextLongClickHandlers;
import app.ui.NewTestResultFragment;
import app.ui.view.TestQuestionNavigator;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class TestQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestQuestionNavigator listener;
    public List<NewTestQuestionCombinedModel> questions;
    public final NewTestResultFragment fragment;
    /**
     * Indexed by the same position as questions whenever it is non-empty, so it has to hold at
     * least as many entries as questions.
     */
    public ArrayList secondaryQuestions = null;
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final StockItemBinding binding;

        public QuestionViewHolder(View view) {
            super(view);
            // id follows the view being looked up, so the exception names the first required view
            // that is missing. For example, a layout without the section text reports
            // R.id.section.
            int id = R.id.full_solution;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.full_solution);
            if (button != null) {
                id = R.id.number;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                if (textView != null) {
                    id = R.id.question_solution;
                    AdvancedWebView advancedWebView = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_solution);
                    if (advancedWebView != null) {
                        id = R.id.question_solution_maths;
                        MathView mathView = (MathView) ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                        if (mathView != null) {
                            id = R.id.section;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.section);
                            if (textView2 != null) {
                                id = R.id.section_card;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.section_card);
                                if (cardView != null) {
                                    id = R.id.type;
                                    View typeView = ViewBindings.findChildViewById(view, R.id.type);
                                    if (typeView != null) {
                                        // The root must itself be a CardView for this cast.
                                        this.binding = new StockItemBinding((CardView) view, button, textView, advancedWebView, mathView, textView2, cardView, typeView, 10);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
    public TestQuestionAdapter(TestQuestionNavigator testQuestionNavigator, NewTestResultFragment newTestResultFragment) {
        super();
        this.listener = testQuestionNavigator;
        this.fragment = newTestResultFragment;
        this.questions = new ArrayList();
        this.secondaryQuestions = new ArrayList();
    }

    /**
     * Returns the question models in list order and drops null entries and entries without a
     * question model, so the result can be shorter than the input.
     */
    public final List<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> list) {
        List<TestQuestionModel> arrayList = new ArrayList<TestQuestionModel>();
        for (NewTestQuestionCombinedModel newTestQuestionCombinedModel : list) {
            if (newTestQuestionCombinedModel != null) {
                TestQuestionModel questionModel = newTestQuestionCombinedModel.getQuestionModel();
                if (questionModel != null) {
                    arrayList.add(questionModel);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading holders get no binding, and only question rows are filled.
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            Object obj = this.questions.get(position);
            NewTestQuestionCombinedModel firstBindableModel = (NewTestQuestionCombinedModel) obj;
            NewTestQuestionCombinedModel secondBindableModel2 = null;
            // An empty secondary list leaves secondBindableModel2 null. That turns off the
            // language switch below and is passed to the click listener as null.
            if (!CourseUtils.isListEmpty(this.secondaryQuestions)) {
                ArrayList arrayList = this.secondaryQuestions;
                secondBindableModel2 = (NewTestQuestionCombinedModel) arrayList.get(position);
            }
            StockItemBinding binding = questionViewHolder.binding;
            // Without a question model, the number and text keep whatever the recycled holder
            // showed before. Only the listeners, section and colour are updated.
            if (firstBindableModel.getQuestionModel() != null) {
                ((TextView) binding.number).setText(String.valueOf(firstBindableModel.getQuestionModel().getQuestionNumber()));
                TestQuestionModel questionModel = firstBindableModel.getQuestionModel();
                String question = questionModel.getQuestion();
                // Show the question in the secondary language when the fragment has switched it
                if (secondBindableModel2 != null && this.fragment.isChangeSolutionLanguage()) {
                    TestQuestionModel questionModel2 = secondBindableModel2.getQuestionModel();
                    if (questionModel2 != null) {
                        question = questionModel2.getQuestion();
                    }
                }
                // An empty text also leaves the previous contents of both views in place.
                if (!CourseUtils.isEmptyString(question)) {
                    String element = question;
                    // Both visibilities are set in each branch because holders are recycled, and
                    // one row may switch between the MathView and the web view. Text containing
                    // </math> goes to the MathView with dollar signs passed through escapeDollar.
                    // The web view path loads the HTML built by wrapMathHtml.
                    if (StringsKt.contains(element, "</math>", false) || (StringsKt.contains(element, "$", false) && !CourseUtils.isEmptyString(""))) {
                        ((AdvancedWebView) binding.questionSolution).setVisibility(View.GONE);
                        ((MathView) binding.questionSolutionMaths).setVisibility(View.VISIBLE);
                        ((MathView) binding.questionSolutionMaths).setText(CourseUtils.escapeDollar(question));
                    } else {
                        ((AdvancedWebView) binding.questionSolution).setVisibility(View.VISIBLE);
                        ((MathView) binding.questionSolutionMaths).setVisibility(View.GONE);
                        ((AdvancedWebView) binding.questionSolution).loadHtml(CourseUtils.wrapMathHtml(question));
                    }
                }
            }
            ((AdvancedWebView) binding.questionSolution).setOnLongClickListener(MathLongClickHandlers.WEB_VIEW_LISTENER);
            ((MathView) binding.questionSolutionMaths).setOnLongClickListener(TextLongClickHandlers.MATH_VIEW_LISTENER);
            // The card is hidden again for an empty section, so a reused holder does not show the
            // previous row's section.
            if (!CourseUtils.isEmptyString(firstBindableModel.getSection())) {
                ((CardView) binding.sectionCard).setVisibility(View.VISIBLE);
                ((TextView) binding.section).setText(firstBindableModel.getSection());
            } else {
                ((CardView) binding.sectionCard).setVisibility(View.GONE);
            }
            // correct is tinted green, wrong red and combined blue. unattempted and any other type
            // are tinted grey.
            AttemptType type = firstBindableModel.getType();
            switch (type) {
                case correct:
                    ((View) binding.type).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.green_500));
                    break;
                case wrong:
                    ((View) binding.type).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.red_500));
                    break;
                case unattempted:
                    ((View) binding.type).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
                    break;
                case combined:
                    ((View) binding.type).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.blue_400));
                    break;
                default:
                    ((View) binding.type).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
                    break;
            }
            // The listener gets both language versions and the position of this row.
            binding.getCardRoot().setOnClickListener(new QuestionClickListener(this, secondBindableModel2, firstBindableModel, position));
            ((Button) binding.fullSolution).setOnClickListener(new DispatchClickListener2(binding, 25));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0, which getItemViewType gives to a non-null question, gets the question layout.
        // Any other type gets the loading layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_test_attempt_item_layout, viewGroup, false);
            return new QuestionViewHolder(view);
        }
        View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
        return new LoadingViewHolder(view2);
    }

    /**
     * Both lists grow together, so to keep positions aligned list2 has to be as long as list.
     * notifyDataSetChanged redraws every row rather than only the appended range.
     */
    public final void addQuestions(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> list2) {
        this.questions.addAll(list);
        ArrayList arrayList = this.secondaryQuestions;
        if (arrayList != null) {
            arrayList.addAll(list2);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Counts questions only, so secondaryQuestions never changes the row count.
        return this.questions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: questions [q1, q2, null] gives types 0, 0 and 1, so the last row shows as
        // loading.
        return this.questions.get(position) == null ? 1 : 0;
    }
}
