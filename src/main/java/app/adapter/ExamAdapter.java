/*
 * Shows a list of exams as cards in a RecyclerView, each card showing the exam's logo, name and
 * cleaned category. Each holder resolves its child views once when it is created and fails fast if
 * the layout lacks one. Binding then fills those views from the model at that position and
 * attaches click listeners built from the binding and, for the card, the model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.ui.binding.ItemBinding2;

import co.april2019.sank.R;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.android.material.chip.Chip;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ExamAdapter extends RecyclerView.Adapter {


    /**
     * Kept as the same list object that was passed in; this adapter never changes it, so the item
     * count follows whatever the caller holds.
     */
    public final List<YoutubeClassExamListModel> exams;


    @Override
    public final int getItemCount() {
        return exams.size();
    }

    public final class ExamViewHolder
            extends RecyclerView.ViewHolder {
        public ExamViewHolder(View view) {
            super(view);


            // category holds the ID being looked up at each step, so the exception below names the
            // first absent view; for example, a layout without a price view fails with R.id.price.
            int category = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.category);
            if (chip != null) {
                CardView cardView = (CardView) view;
                category = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                if (price != null) {
                    category = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail != null) {
                        category = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            category = R.id.viewButton;
                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                            if (viewButton != null) {

                                // The root view, a CardView, fills two binding slots.
                                binding = new ItemBinding2(cardView
                                        , chip
                                        , cardView
                                        , price
                                        , thumbnail
                                        , title
                                        , viewButton
                                );
                                return;
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup above returned null; the chain stops at the first missing
            // view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(category)));
        }

        public final ItemBinding2 binding;

    }

    /**
     * The unchecked cast lets a list of any model subtype be stored under the list type the field
     * declares.
     */
    public ExamAdapter(List<? extends YoutubeClassExamListModel> exams) {
        this.exams = (List<YoutubeClassExamListModel>) exams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with parent for layout parameters but not attached, since RecyclerView adds the
        // view itself.
        return new ExamViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_free_courses_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder exams = (ExamViewHolder) holder;
        YoutubeClassExamListModel course = this.exams.get(position);
        ItemBinding2 exam = exams.binding;

        CourseUtils.loadImage(exam.getRoot().getContext(), exam.thumbnail, course.getExam_logo());
        exam.title.setText(course.getExam_name());
        // New listeners are made on every bind, so a recycled holder acts on the model now shown
        // rather than the one it held before.
        exam.card.setOnClickListener(new ClickActionListener(exam, course, 8));
        exam.viewButton.setOnClickListener(new DispatchClickListener2(exam, 18));
        exam.category.setText(CourseUtils.cleanWords(course.getExam_category()));
    }
}
