/*
 * Shows one result row per section from the list passed in, which the adapter stores as given
 * rather than copying. Each row gets the section name, four durations (total, correct, wrong and
 * unattempted time) formatted by formatDuration, the correct, incorrect and unattempted counts,
 * the score and an optional cut-off block. onCreateViewHolder builds every holder as a
 * SectionResultViewHolder. Its constructor looks up eleven child views by id and stops with a
 * NullPointerException naming the first one it cannot find.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import com.tornevo.core.model.SectionOverviewEntity;
import app.course.util.CourseUtils;
import app.ui.binding.PdfProductBinding;
import app.util.InputUtils;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class SectionOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SectionOverviewEntity> list;

    public SectionOverviewAdapter(ArrayList<SectionOverviewEntity> sectionOverviewEntityList) {
        list = sectionOverviewEntityList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionOverviewEntity item = list.get(position);

        if (!(holder instanceof SectionResultViewHolder)) {
            // This adapter only creates section result holders
            PlaceholderViewHolder placeholder = (PlaceholderViewHolder) holder;
            throw null;
        }

        // Fields go by the names of the shared PdfProductBinding type: coverView gets the section
        // name, thumbnailView the total time, and the remaining fields take the values assigned
        // below.
        SectionResultViewHolder itemHolder = (SectionResultViewHolder) holder;

        ((TextView) itemHolder.binding.coverView).setText(item.getSectionName());
        ((TextView) itemHolder.binding.thumbnailView).setText(formatDuration(item.getTotalTimeConsumed()));
        itemHolder.binding.mrpText.setText(formatDuration(item.getCorrectAnswerTimeConsumed()));
        itemHolder.binding.priceText.setText(formatDuration(item.getWrongAnswerTimeConsumed()));
        ((TextView) itemHolder.binding.buyButton).setText(formatDuration(item.getUnAttemptedAnswerTimeConsumed()));
        // Joining with an empty string turns each count into plain text, so 7 correct answers
        // shows as "7".
        itemHolder.binding.expiresOnText.setText("" + item.getCorrect());
        ((TextView) itemHolder.binding.viewButton).setText("" + item.getIncorrect());
        ((TextView) itemHolder.binding.shareLayout).setText("" + item.getUnattempted());
        ((TextView) itemHolder.binding.cardView).setText(item.getScore());

        // The cut-off block is set visible or gone on every bind, so a recycled row never keeps an
        // earlier row's state. It is hidden when the cut-off is empty or exactly "-1.00".
        // Otherwise it shows the value as given: "35.00" appears unchanged, and "-1" is still
        // shown because only that exact text is compared.
        if (!CourseUtils.isEmptyString(item.getCutOffScore())) {
            if (item.getCutOffScore().equals("-1.00")) {
                ((LinearLayout) itemHolder.binding.demoButton).setVisibility(View.GONE);
            } else {
                ((LinearLayout) itemHolder.binding.demoButton).setVisibility(View.VISIBLE);
                itemHolder.binding.shareText.setText(item.getCutOffScore());
            }
        } else {
            ((LinearLayout) itemHolder.binding.demoButton).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionResultViewHolder(InputUtils.inflate(parent, R.layout.element_section_result, parent, false));
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds and drops only the leading zero
     * units. 3725 gives "1 hr 2 min 5 sec", 3600 gives "1 hr 0 min 0 sec" and 65 gives "1 min 5
     * sec". Values under 60 use the seconds-only form built by InputUtils.concat. Despite the
     * parameter name, all four duration fields of a row go through here.
     */
    public final String formatDuration(long unAttemptedAnswerTimeConsumed) {
        long hours = unAttemptedAnswerTimeConsumed / 3600;
        long minutes = (unAttemptedAnswerTimeConsumed % 3600) / 60;
        long seconds = unAttemptedAnswerTimeConsumed % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        }
        if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        }
        return InputUtils.concat(seconds, " sec");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class SectionResultViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        /**
         * Each lookup first stores its id in id. When a lookup returns null, the chain falls
         * through to the throw, whose message carries that id's resource name; a layout without
         * section_cutoff fails with that name. The root must be a LinearLayout for the cast.
         */
        public SectionResultViewHolder(View view) {
            super(view);
            int id = R.id.correct_question;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.correct_question);
            if (textView != null) {
                id = R.id.correct_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.correct_time);
                if (textView2 != null) {
                    id = R.id.incorrect_time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.incorrect_time);
                    if (textView3 != null) {
                        id = R.id.section_cutoff;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.section_cutoff);
                        if (textView4 != null) {
                            id = R.id.section_cutoff_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.section_cutoff_layout);
                            if (linearLayout != null) {
                                id = R.id.section_score;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.section_score);
                                if (textView5 != null) {
                                    id = R.id.section_total_time;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.section_total_time);
                                    if (textView6 != null) {
                                        id = R.id.title;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (textView7 != null) {
                                            id = R.id.unattempt_question;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.unattempt_question);
                                            if (textView8 != null) {
                                                id = R.id.unattempt_time;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.unattempt_time);
                                                if (textView9 != null) {
                                                    id = R.id.wrong_question;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.wrong_question);
                                                    if (textView10 != null) {
                                                        // Passes the root and the eleven found views to
                                                        // PdfProductBinding in lookup order.
                                                        this.binding = new PdfProductBinding((LinearLayout) view, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7, textView8, textView9, textView10);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;

        protected PlaceholderViewHolder() {
            super((View) null);
        }

        static {
            VIEW_TYPE = 0;
        }
    }
}
