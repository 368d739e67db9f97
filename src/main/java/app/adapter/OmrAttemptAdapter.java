/*
 * Shows the per-question results of an OMR test attempt. A row can also be a loading placeholder.
 * A null entry in the list stands for the loading row (view type 1), and every other entry is an
 * attempt row (view type 0). Each attempt row shows the question number and then the solution. The
 * solution goes into a MathView when it contains a closing math tag, into a web view when it does
 * not, and both views are hidden when it is empty. A status strip is tinted by whether the answer
 * was correct, wrong or unattempted. appendAttempts grows the list and redraws every row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrSolutionModel;

import app.course.util.CourseUtils;
import app.listeners.MathLongClickHandlers;
import app.listeners.TextLongClickHandlers;
import app.runnable.LoadingBinding;
import app.ui.testnav.TestNavBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OmrAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null entries are allowed and mean loading rows. getItemViewType, onCreateViewHolder and
     * onBindViewHolder all depend on that.
     */
    public List<TestOmrResultAttemptModel> attempts;

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public final TestNavBinding binding;

        public AttemptViewHolder(View view) {
            super(view);
            // Look up each required child view; report the first one that is missing
            int id = R.id.number;
            TextView number = (TextView) ViewBindings.findChildViewById(view, R.id.number);
            if (number != null) {
                // id is moved forward before each lookup. If any lookup returns null, the
                // exception below then names the view that was missing rather than the first one.
                id = R.id.question_solution;
                AdvancedWebView questionSolution = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_solution);
                if (questionSolution != null) {
                    id = R.id.question_solution_maths;
                    MathView questionSolutionMaths = (MathView) ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                    if (questionSolutionMaths != null) {
                        id = R.id.type;
                        View type = ViewBindings.findChildViewById(view, R.id.type);
                        if (type != null) {
                            this.binding = new TestNavBinding((CardView) view, number, questionSolution, questionSolutionMaths, type, 15);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null. For example, if R.id.type
            // is absent, id still equals R.id.type here.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The loading row has no data to show. It is only bound and never filled in
            // onBindViewHolder.
            LoadingBinding.bind(view);
        }
    }

    public OmrAttemptAdapter() {
        this.attempts = new ArrayList();
    }

    /**
     * Adds the new entries to the end of the current ones and does not replace them.
     * notifyDataSetChanged then rebinds every visible row, not only the new ones.
     */
    public final void appendAttempts(List<TestOmrResultAttemptModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.attempts.addAll(list);
        notifyDataSetChanged();
    }

    /** The rows shown (attempts), under the name the paging runnable uses. */
    public final List<TestOmrResultAttemptModel> getItems() {
        // Returns the adapter's own list. Changes made through it are not reported to the
        // RecyclerView until something calls notify.
        return this.attempts;
    }

    @Override
    public int getItemCount() {
        return this.attempts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of [attempt, attempt, null] gives types 0, 0, 1. The last row then
        // inflates the loading layout.
        return this.attempts.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders fail this check, so nothing is bound for them.
        if (holder instanceof AttemptViewHolder) {
            AttemptViewHolder attemptViewHolder = (AttemptViewHolder) holder;
            TestOmrResultAttemptModel testOmrResultAttemptModel = this.attempts.get(position);
            TestNavBinding binding = attemptViewHolder.binding;
            // This check always passes here, because an AttemptViewHolder is only created for view
            // type 0, which means a non-null entry.
            Intrinsics.checkNotNull(testOmrResultAttemptModel);
            TestOmrSolutionModel questionSolution = testOmrResultAttemptModel.getSolution();
            // If an attempt has no solution model, this throws and the row is not bound.
            Intrinsics.checkNotNull(questionSolution);
            ((TextView) binding.navA).setText(questionSolution.getQuestion_no());
            TestOmrSolutionModel answerSolution = testOmrResultAttemptModel.getSolution();
            Intrinsics.checkNotNull(answerSolution);
            String solution = answerSolution.getSolution();
            if (!CourseUtils.isEmptyString(solution)) {
                // The match is case-sensitive. For example, "<math>x</math>" goes to the MathView,
                // while "<p>x</p>" is loaded as HTML into the web view. One of the two views is
                // always hidden, so a recycled row never shows the last question's solution in the
                // other view.
                if (StringsKt.contains(solution, "</math>", false)) {
                    ((AdvancedWebView) binding.navB).setVisibility(View.GONE);
                    ((MathView) binding.navC).setVisibility(View.VISIBLE);
                    ((MathView) binding.navC).setText(solution);
                } else {
                    ((AdvancedWebView) binding.navB).setVisibility(View.VISIBLE);
                    ((MathView) binding.navC).setVisibility(View.GONE);
                    ((AdvancedWebView) binding.navB).loadHtml(solution);
                }
            } else {
                ((AdvancedWebView) binding.navB).setVisibility(View.GONE);
                ((MathView) binding.navC).setVisibility(View.GONE);
            }
            ((AdvancedWebView) binding.navB).setOnLongClickListener(TextLongClickHandlers.longClickListener);
            ((MathView) binding.navC).setOnLongClickListener(MathLongClickHandlers.longClickListener);
            // Unattempted and any other type value both use the same grey tint. Each branch sets
            // the tint, so a recycled row never keeps the last row's color.
            switch (testOmrResultAttemptModel.getType()) {
                case correct:
                    ((View) binding.sessionId).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardView().getContext(), R.color.green_500));
                    break;
                case wrong:
                    ((View) binding.sessionId).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardView().getContext(), R.color.red_500));
                    break;
                case unattempted:
                    ((View) binding.sessionId).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardView().getContext(), R.color.grey_40));
                    break;
                default:
                    ((View) binding.sessionId).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardView().getContext(), R.color.grey_40));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 falls through to the loading layout.
        if (viewType == 0) {
            View viewG = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_omr_attempt_item_layout, parent, false);
            return new AttemptViewHolder(viewG);
        }
        View g02 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
        return new LoadingViewHolder(g02);
    }
}
