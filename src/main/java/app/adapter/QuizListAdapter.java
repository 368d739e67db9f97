/*
 * Shows a paged list of quizzes in which a null entry in items stands for a loading row.
 * getItemViewType maps null to type 1 and every quiz to 0, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only quiz rows. A quiz row gets solution-video
 * visibility, its image, an open or closed state from its start and end times, click handlers and
 * a displayed attempt count. addItems appends pages and removeLoadingItem drops the last entry.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizTitleModel;
import com.bumptech.glide.Glide;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.binding.QuizItemBinding;
import app.ui.view.DynamicLinkView;
import app.ui.view.QuizTitleView;
import app.ui2.AppConfig;
import app.ui.binding.IncludedViewBinding;
import app.util.InputUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            IncludedViewBinding.bind(view);
        }
    }

    public interface OnQuizClickListener {
        void onQuizClick(QuizTitleModel quizTitleModel);

        // The row (ActionClickListener 24) and attempt button (MultiActionClickListener 22) open
        // the quiz.
        default void openQuiz(QuizTitleModel quizTitleModel) {
            onQuizClick(quizTitleModel);
        }

        default void onQuizClicked(QuizTitleModel quizTitleModel) {
            onQuizClick(quizTitleModel);
        }
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {

        public final QuizItemBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = QuizItemBinding.bind(view);
        }
    }

    public final ArrayList<QuizTitleModel> items;
    public final OnQuizClickListener callback;
    public boolean flagEnabled;
    public final QuizTitleView listener;
    public final DynamicLinkView actions;
    /**
     * Parses quiz start and end strings, which must end in a time-zone part after the seconds to
     * match this pattern.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    public QuizListAdapter(QuizTitleView quizTitleView, OnQuizClickListener callback, DynamicLinkView dynamicLinkView) {
        this.listener = quizTitleView;
        this.callback = callback;
        items = new ArrayList<>();
        // Read once from AppConfig when the adapter is built.
        flagEnabled = AppConfig.isFlagEnabled();
        actions = dynamicLinkView;
    }

    /**
     * Removes the last entry and announces the removal at the new size, which was the old last
     * index; called on an empty list, remove(-1) throws.
     */
    public final void removeLoadingItem() {
        this.items.remove(this.items.size() - 1);
        notifyItemRemoved(this.items.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder viewHolder = (QuizViewHolder) holder;
            QuizTitleModel quizTitleModel = this.items.get(i);
            viewHolder.binding.quizTitle.setText(quizTitleModel.getTitle());
            viewHolder.binding.questionCount.setText(quizTitleModel.getTotalquestion());
            // The solution button shows only when showSolutionsVideo is "1" and the video value is
            // neither empty nor "0" in any case.
            viewHolder.binding.solution.setVisibility((!quizTitleModel.getShowSolutionsVideo().equals("1") || CourseUtils.isEmptyString(quizTitleModel.getQuizSolutionsVideo()) || quizTitleModel.getQuizSolutionsVideo().equalsIgnoreCase("0")) ? View.GONE : View.VISIBLE);
            viewHolder.binding.solution.setOnClickListener(new ClickActionListener(viewHolder, quizTitleModel, 25));
            // The share row is hidden for every quiz, though its click listener is still set
            // below.
            viewHolder.binding.shareLayout.setVisibility(View.GONE);
            if (!CourseUtils.isEmptyString(quizTitleModel.getImage())) {
                Glide.with(viewHolder.binding.getRoot()).load(quizTitleModel.getImage()).into(viewHolder.binding.quizImage);
            }
            viewHolder.binding.shareLayout.setOnClickListener(new ClickHandler2(this, quizTitleModel, 20));

            long quizStartMillis = CourseUtils.parseTimeMillis(quizTitleModel.getDateTimeStart(), dateFormat);
            long quizEndMillis = CourseUtils.parseTimeMillis(quizTitleModel.getDateTimeEnd(), dateFormat);
            long currentTimeMillis = System.currentTimeMillis();

            // A row is open when now lies between start and end inclusive, when start equals end,
            // or when now is past start and end is earlier than start; for example start 10:00,
            // end 09:00 and now 11:00 opens through the third test.
            if ((currentTimeMillis >= quizStartMillis && currentTimeMillis <= quizEndMillis) || quizStartMillis == quizEndMillis || (currentTimeMillis >= quizStartMillis && quizStartMillis > quizEndMillis)) {
                viewHolder.binding.quizStatus.setVisibility(View.GONE);
                viewHolder.itemView.setEnabled(true);
                viewHolder.binding.attemptLayout.setVisibility(View.VISIBLE);
            } else if (CourseUtils.isExpiredWithZone(quizTitleModel.getDateTimeStart())) {
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(String.format("%s %s", CourseUtils.getString2(R.string.quiz_will_go_live_at), quizTitleModel.getDateTimeStart()));
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else if (CourseUtils.isDateExpired(quizTitleModel.getDateTimeEnd()) && quizStartMillis <= quizEndMillis) {
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(CourseUtils.getString2(R.string.test_has_ended));
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnClickListener(new ActionClickListener(this, quizTitleModel, viewHolder, 24));
            viewHolder.binding.quizAttempt.setOnClickListener(new MultiActionClickListener(this, quizTitleModel, viewHolder, 22));

            // The attempt count is the days from a fixed reference day to today times 2245 on even
            // rows or 2276 on odd rows, plus the quiz id parsed as a long. With 30 days, row 0 and
            // id 57 it shows 67407, while 100 days gives 224500, which is at least 100000, so
            // view_cap is shown. A non-numeric id throws NumberFormatException.
            Date today = Calendar.getInstance().getTime();
            try {
                today = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long count = CourseUtils.daysBetween(today, Calendar.getInstance().getTime()) * (i % 2 == 0 ? 2245L : 2276L);
            long space = Long.parseLong(quizTitleModel.getId()) + count;
            if (count >= 100000L) {
                viewHolder.binding.attemptCount.setText(R.string.view_cap);
            } else {
                viewHolder.binding.attemptCount.setText(String.valueOf(space));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates a quiz row and any other type a loading row.
        if (i == 0) {
            View inflatedView = InputUtils.inflate(viewGroup, R.layout.quiz_list_content, viewGroup, false);
            return new QuizViewHolder(inflatedView);
        } else {
            View loadingView = InputUtils.inflate(viewGroup, R.layout.recycler_item_loading, viewGroup, false);
            return new LoadingViewHolder(loadingView);
        }
    }

    /**
     * Appends a page, null loading entries included, and refreshes the whole list.
     */
    public final void addItems(List<QuizTitleModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null entry is a loading row of type 1 and any quiz is type 0.
        return this.items.get(i) == null ? 1 : 0;
    }
}
