/*
 * Lists courses in a horizontal RecyclerView in one of two row styles, chosen once for the whole
 * adapter by isRecorded: a recorded-course card or a live-course card. onCreateViewHolder inflates
 * the matching layout, finds each required child and wraps them in ItemBinding2 or PdfViewBinding,
 * throwing with the missing view's name when a lookup fails. onBindViewHolder fills thumbnail,
 * name, category chip, price and button label from a CourseModel and attaches card and button
 * click listeners that carry this adapter, the course and a mode of 1 for recorded or 0 for live.
 * openCourse sends a course to the purchased screen, a direct purchase or the pricing plans,
 * depending on its fields.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.chip.Chip;

import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.ui.view.CourseActionView;
import app.ui.binding.ItemBinding2;
import app.ui.binding.PdfViewBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final MainActivity activity;
    public final CourseActionView listener;
    /**
     * Fixed at construction and read in both onCreateViewHolder and onBindViewHolder, so every row
     * of one adapter has the same holder type and the casts in onBindViewHolder match.
     */
    public final boolean isRecorded;
    /**
     * Button text used for courses with a price, read once from AppConfig in the constructor.
     */
    public String viewLabel;

    public static final class RecordedViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding2 binding;

        public RecordedViewHolder(ItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class LiveViewHolder extends RecyclerView.ViewHolder {
        public PdfViewBinding binding;

        public LiveViewHolder(PdfViewBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    public CourseAdapter2(List<CourseModel> courses, MainActivity activity, boolean isRecorded, CourseActionView actionView){
        // load is called before getViewLabel so the label is read after the config has been
        // loaded.
        AppConfig.load();
        viewLabel = AppConfig.getViewLabel();
        this.courses = courses;
        this.activity = activity;
        this.isRecorded = isRecorded;
        this.listener = actionView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The row style depends only on isRecorded; viewType is not consulted.
        if(isRecorded){
            View recordedView = layoutInflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);

            // id tracks the view that is looked up, so a missing one can be named in the error
            int id = R.id.category;
            Chip category = (Chip) ViewBindings.findChildViewById(recordedView, id);
            if (category != null) {
                id = R.id.price;

                TextView price = (TextView) ViewBindings.findChildViewById(recordedView, id);
                if (price != null) {
                    // The card root is passed to the binding twice, as its root and as the
                    // layoutCard field, so the recorded layout's top element must be a CardView.
                    CardView layoutCard = (CardView)recordedView;

                    id = R.id.recorded_thumbnail;

                    ImageView recorded_thumbnail = (ImageView) ViewBindings.findChildViewById(recordedView, id);
                    if (recorded_thumbnail != null) {
                        id = R.id.recorded_title;

                        TextView title = (TextView) ViewBindings.findChildViewById(recordedView, id);
                        if (title != null) {
                            id = R.id.recorded_viewButton;

                            Button recorded_viewButton = (Button) ViewBindings.findChildViewById(recordedView, id);
                            if (recorded_viewButton != null) {
                                ItemBinding2 recordedBinding = new ItemBinding2(
                                        (CardView) recordedView,
                                        category,
                                        price,
                                        layoutCard,
                                        recorded_thumbnail,
                                        title,
                                        recorded_viewButton
                                );
                                return new RecordedViewHolder(recordedBinding);
                            }
                        }
                    }
                }
            }
            else{
                id = R.id.category;
            }

            // Reached when any lookup in the recorded branch fails; id names the view whose lookup
            // returned null.
            throw new NullPointerException("Missing required view with ID: "
                    + recordedView.getResources().getResourceName(id));
        }
        else{

            // The live layout is checked in a different order from the recorded one, with price
            // looked up last, and PdfViewBinding takes price as its final argument.
            View liveView = layoutInflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);

            int id = R.id.category;
            Chip category = (Chip) ViewBindings.findChildViewById(liveView, id);
            if (category != null) {
                // As in the recorded branch, the root must be a CardView because it is cast and
                // also passed as the layoutCard field.
                CardView layoutCard = (CardView)liveView;

                id = R.id.live_thumbnail;

                ImageView live_thumbnail = (ImageView) ViewBindings.findChildViewById(liveView, id);
                if (live_thumbnail != null) {
                    id = R.id.live_title;

                    TextView title = (TextView) ViewBindings.findChildViewById(liveView, id);
                    if (title != null) {
                        id = R.id.live_viewButton;

                        Button live_viewButton = (Button) ViewBindings.findChildViewById(liveView, id);
                        if (live_viewButton != null) {
                            id = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(liveView, id);
                            if (price != null) {
                                PdfViewBinding liveBinding = new PdfViewBinding(
                                        (CardView) liveView,
                                        category,
                                        layoutCard,
                                        live_thumbnail,
                                        title,
                                        live_viewButton,
                                        price
                                );

                                return new LiveViewHolder(liveBinding);
                            }
                        }
                    }
                }
            }
            else{
                id = R.id.category;
            }

            // Reached when any lookup in the live branch fails; id holds the view that was not
            // found.
            throw new NullPointerException("Missing required view with ID: "
                    + liveView.getResources().getResourceName(id));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any position below getItemCount is valid; the course list is read directly without a
        // copy.
        CourseModel course = courses.get(position);

        if(isRecorded){
            // Safe to cast because onCreateViewHolder made only RecordedViewHolder rows while
            // isRecorded is true.
            RecordedViewHolder recordedHolder = (RecordedViewHolder)holder;
            CourseUtils.loadImage(recordedHolder.itemView.getContext(), recordedHolder.binding.thumbnail, course.getCourseThumbnail());
            recordedHolder.binding.title.setText(course.getCourseName());
            recordedHolder.binding.title.setSelected(true);

            // The button label is chosen in three cases: getIsPaid() of "1" gives the view_course
            // string; otherwise a price of "0" or "-3" also gives view_course; any other price,
            // for example "499", shows viewLabel and enables the button.
            if ("1".equals(course.getIsPaid())) {
                recordedHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
            } else {
                if ("0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
                    recordedHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
                } else {
                    recordedHolder.binding.getRoot().getContext();
                    recordedHolder.binding.viewButton.setText(viewLabel);
                    recordedHolder.binding.viewButton.setEnabled(true);
                }
            }

            // Mode 1 marks the recorded style for both listeners; the live branch below passes 0
            // instead.
            recordedHolder.binding.courseCard.setOnClickListener(new CardClickListener(this, course, 1));
            recordedHolder.binding.viewButton.setOnClickListener(new CourseButtonClickListener(this, course, 1));

            recordedHolder.binding.categoryChip.setSelected(true);
            // The chip shows the course's sub category after it has passed through cleanWords.
            recordedHolder.binding.categoryChip.setText(CourseUtils.cleanWords(course.getSubCategory()));
            // Paid courses show an empty price view.
            if (!"1".equals(course.getIsPaid()))
                recordedHolder.binding.priceText.setText(CourseUtils.formatRs(CourseUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            else
                recordedHolder.binding.priceText.setText("");
        }
        else{
            // Live rows use the generic PdfViewBinding fields, so each one is cast to the widget
            // type that the live layout puts there.
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            CourseUtils.loadImage(liveViewHolder.itemView.getContext(), (ImageView) liveViewHolder.binding.thumbnailView, course.getCourseThumbnail());
            ((TextView) liveViewHolder.binding.titleView).setText(course.getCourseName());
            ((TextView) liveViewHolder.binding.titleView).setSelected(true);

            if ("1".equals(course.getIsPaid())) {
                ((Button) liveViewHolder.binding.navHost).setText(activity.getResources().getString(R.string.view_course));
            } else {
                // Same label rules as the recorded branch: "0" or "-3" price gives view_course,
                // any other price gives viewLabel with the button enabled.
                if ("0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
                    ((Button) liveViewHolder.binding.navHost).setText(activity.getResources().getString(R.string.view_course));
                } else {
                    liveViewHolder.binding.getCardRoot().getContext();
                    ((Button) liveViewHolder.binding.navHost).setText(viewLabel);
                    ((Button) liveViewHolder.binding.navHost).setEnabled(true);
                }
            }

            ((CardView) liveViewHolder.binding.contentView).setOnClickListener(new CardClickListener(this, course, 0));
            ((Button) liveViewHolder.binding.navHost).setOnClickListener(new CourseButtonClickListener(this, course, 0));

            ((Chip) liveViewHolder.binding.relativeRoot).setText(CourseUtils.cleanWords(course.getSubCategory()));
            // The price text is set only when getIsPaid() is not "1"; this branch has no else.
            if (!"1".equals(course.getIsPaid()))
                ((TextView) liveViewHolder.binding.subtitleView).setText(CourseUtils.formatRs(CourseUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Chooses one of three activity calls: getIsPaid() of "1" opens the purchased course;
     * otherwise an empty pricing plan list starts a purchase with the plan id "-1"; otherwise the
     * pricing plans are shown. For example, isPaid "0" with no plans leads to
     * purchaseCourse(model, "-1").
     */
    public void openCourse(CourseModel model) {
        if ("1".equals(model.getIsPaid())) {
            activity.openPurchasedCourse(model);
            return;
        }
        if (CourseUtils.isListEmpty(model.getPricingPlans())) {
            activity.purchaseCourse(model, "-1");
            return;
        }
        activity.showPricingPlans(model);
    }
}
