/*
 * Shows course cards for one exam category, and optionally one sub-category, from the list passed
 * to the constructor. The constructor filters the list once. Binding then decides each card's
 * price display, buttons and click targets from the course's price and isPaid strings and three
 * AppConfig flags read when the adapter was created. Clicks go to the hosting activity, the
 * CourseActionView listener or the DynamicLinkView presenter. Which one depends on whether the
 * course counts as owned or free (isPaid "1", price "0" or "-3").
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppConfig;

import app.ui.binding.CourseCardBinding2;
import app.ui.binding.LikeButtonBinding;

import app.ui.view.CourseActionView;
import app.ui.view.DynamicLinkView;

import timber.log.Timber;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public final CategorizedCourseActivity activity;
    public final CourseActionView listener;
    public List<CourseModel> courses;
    public final String examCategory;
    /**
     * Defaults to "" so the five-argument constructor applies no sub-category filter.
     * filterCourses calls isEmpty on it, so it must not be null.
     */
    public String subCategory = "";
    public DynamicLinkView presenter;
    public AppConfig appConfig = AppConfig.INSTANCE;
    
    /**
     * These config values are read once, when the adapter instance is created. Config changes made
     * later do not reach an adapter that already exists.
     */
    public boolean showLayout = AppConfig.isLayoutVisible();
    public boolean isTestMode = AppConfig.isTestModeOn();

    public String buttonText = AppConfig.getButtonText();

    public CourseAdapter(CategorizedCourseActivity activity, CourseActionView listener, DynamicLinkView presenter, List<CourseModel> courses, String examCategory, String subCategory) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.subCategory = subCategory;
        this.presenter = presenter;
        // filterCourses replaces courses with a new list. The caller's list is left unmodified,
        // and later edits to it are not seen here.
        filterCourses();
    }

    public CourseAdapter(CategorizedCourseActivity activity, CourseActionView listener, DynamicLinkView presenter, List<CourseModel> courses, String examCategory) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.presenter = presenter;
        // subCategory keeps its "" default here, so only the exam category filters.
        filterCourses();
    }


    @Override
    @NonNull
    public final CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        CourseCardBinding2 content = CourseCardBinding2.bind(inflater.inflate(R.layout.element_course, parent, false));
        return new CourseViewHolder(content);
    }

    @Override
    public final void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel model = courses.get(position);


        ((TextView) holder.binding.shareLayout).setText(model.getCourseName());
        holder.binding.mrpLabel.setText(CourseUtils.pickPrice(model.getPrice(), model.getPriceWithoutGst(), false));
        holder.binding.feature1Text.setText(model.getCourseFeature1());
        holder.binding.feature2Text.setText(model.getCourseFeature2());
        holder.binding.feature3Text.setText(model.getCourseFeature3());
        holder.binding.feature4Text.setText(model.getCourseFeature4());
        holder.binding.feature5Text.setText(model.getCourseFeature5());
        
        CourseUtils.loadImage(activity, holder.binding.examLogo, model.getExamLogo());
        CourseUtils.loadImage(activity, holder.binding.coursePriceView, model.getCourseThumbnail());
        Glide.with(activity)
                .asGif()
                .load(R.drawable.live_gif)
                .into(holder.binding.liveCourseIcon);
        Glide.with(activity)
                .asGif()
                .load(R.drawable.newbatch)
                .into(holder.binding.liveTagIcon);

        // The add-to-cart text is hidden for price "-3" or isPaid "1". Both are compared as
        // strings, so a price of "-3.0" would not match.
        if("-3".equals(model.getPrice()) || "1".equals(model.getIsPaid())){
            holder.binding.shareText.setVisibility(View.GONE);
        }else{
            holder.binding.shareText.setVisibility(View.VISIBLE);
        }


        ((LinearLayout) holder.binding.teacherLayout).setVisibility(showLayout ? View.VISIBLE : View.GONE);

        // The struck-through MRP and the discount label appear only when MRP and price are
        // non-empty, both parse as positive integers, and MRP is greater than price. For example,
        // mrp "1000" and price "800" show both views, while "800" and "800" hide them. The
        // emptiness checks come first so parseInt only sees non-empty strings, but non-numeric
        // text still throws NumberFormatException.
        if (model.getMrp() == null || model.getMrp().isEmpty() ||
                model.getPrice().isEmpty() || Integer.parseInt(model.getMrp()) <= Integer.parseInt(model.getPrice())
                || Integer.parseInt(model.getMrp()) <=0 || Integer.parseInt(model.getPrice()) <=0) {
            ((TextView) holder.binding.priceLayout).setVisibility(View.GONE);
            holder.binding.nameLabel.setVisibility(View.GONE);
        } else {
            if(model.getPrice().equals("-3")){
                holder.binding.enrollButton.setVisibility(View.GONE);
            }else {
                holder.binding.enrollButton.setVisibility(View.VISIBLE);
            }
            ((TextView) holder.binding.priceLayout).setVisibility(View.VISIBLE);
            holder.binding.nameLabel.setVisibility(View.VISIBLE);
            String mrpPrice = model.getMrp();
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            ((TextView) holder.binding.priceLayout).setText(mrpPrice, TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) ((TextView) holder.binding.priceLayout).getText();
            spannable.setSpan(
                    STRIKE_THROUGH_SPAN,
                    0,
                    mrpPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.nameLabel.setText(CourseUtils.calculateDiscount(model.getMrp(), model.getPrice()));
        }
        // This block runs after the price block, and it can override the enroll button visibility
        // set there. In test mode an unpaid course priced "-10" shows the free button in place of
        // the view-course button.
        if(isTestMode){
            if("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())){
                ((Button) holder.binding.freeButton).setVisibility(View.VISIBLE);
                ((Button) holder.binding.viewCourseButton).setVisibility(View.GONE);
            }else{
                ((Button) holder.binding.freeButton).setVisibility(View.GONE);
                ((Button) holder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            }
            // For an owned, free or "-3" course, the view-course button reads "view course" and
            // enroll and details are hidden. Any other course gets "view demo", a visible enabled
            // enroll button labelled with buttonText, and details.
            if("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")){
                holder.binding.enrollButton.setVisibility(View.GONE);
                ((Button) holder.binding.viewCourseButton).setText(activity.getResources().getString(R.string.view_course));
                Timber.d("1");
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.GONE);

            }else{
                ((Button) holder.binding.viewCourseButton).setText(activity.getResources().getString(R.string.view_demo));
                holder.binding.enrollButton.setVisibility(View.VISIBLE);
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
                holder.binding.enrollButton.setEnabled(true);

                ((CardView) holder.binding.rootCard).getContext();
                holder.binding.enrollButton.setText(buttonText);
            }
        }else{
            ((Button) holder.binding.viewCourseButton).setVisibility(View.GONE);
            // Outside test mode the enroll button itself becomes "view course" for owned or free
            // courses. A "-3" course falls to the else branch and has its enroll button hidden
            // there.
            if("1".equals(model.getIsPaid()) || "0".equals(model.getPrice())){
                holder.binding.enrollButton.setVisibility(View.VISIBLE);
                holder.binding.enrollButton.setText(activity.getResources().getString(R.string.view_course));
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.GONE);
            }else{
                if(model.getPrice().equals("-3")){
                    holder.binding.enrollButton.setVisibility(View.GONE);
                }else{
                    holder.binding.enrollButton.setVisibility(View.VISIBLE);
                }
                ((CardView) holder.binding.rootCard).getContext();
                holder.binding.enrollButton.setText(buttonText);
                holder.binding.enrollButton.setEnabled(true);
                ((Button) holder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
            }
        }

        ((Button) holder.binding.freeButton).setOnClickListener(
                v -> activity.showAlert(CourseUtils.INFO,appConfig.getFreePopUpInfo(),false)
        );
        
        ((Button) holder.binding.viewCourseButton).setOnClickListener(
                v -> {
                    // The click repeats the owned/free/"-3" test made at bind time. Those courses
                    // open directly, and the rest open their demos through the presenter.
                    if("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")){
                        activity.viewCourse(model);
                    }else{
                        Timber.d("3");
                        presenter.viewCourseDemos(model);
                    }
                }
        );
        ((Button) holder.binding.viewDetailsButton).setOnClickListener(
                v -> activity.showAlert(CourseUtils.INFO,appConfig.getViewDetailsInfo(),false)
        );
        
        holder.binding.enrollButton.setOnClickListener(
                v -> {
                    // Owned, free and "-3" courses open directly. Every other course goes to the
                    // listener's openCourse.
                    if("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")){
                        activity.viewCourse(model);
                    }else{
                        listener.openCourse(model);
                    }
                }
        );
        
        holder.binding.shareText.setText(R.string.add_to_cart);
        holder.binding.shareText.setOnClickListener(new CourseClickListener11(this, model, 2));

        ((LinearLayout) holder.binding.teacherLayout).setOnClickListener(
                v -> activity.showAlert(CourseUtils.ALERT, Objects.requireNonNull(model.getIndividualSellInfo()), false)
        );
        
        ((CardView) holder.binding.likeCard).setOnClickListener(
                v -> activity.onLike(model)
        );

        // The live icon shows only when the count is non-null and parses above zero. A non-numeric
        // count throws NumberFormatException.
        if(model.getLiveClassCount() != null && Integer.parseInt(model.getLiveClassCount()) > 0){
            holder.binding.liveCourseIcon.setVisibility(View.VISIBLE);
        }else{
            holder.binding.liveCourseIcon.setVisibility(View.GONE);
        }

        // Only "0" hides the new-batch tag and any other non-empty value shows it. Null or empty
        // leaves the current visibility as it is, including what a recycled holder last had.
        if(model.getGifdisplay() != null && !model.getGifdisplay().isEmpty()){
            if("0".equals(model.getGifdisplay())){
                holder.binding.liveTagIcon.setVisibility(View.GONE);
            }else{
                holder.binding.liveTagIcon.setVisibility(View.VISIBLE);
            }
        }

        CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding) holder.binding.priceIcon).likeButton, model);
    }


    @Override
    public final int getItemViewType(int position) {
        // Every row has the same view type, so all rows share one holder pool.
        return 1;
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    /**
     * Reads courses, examCategory and subCategory, and replaces courses with the matches. With
     * subCategory "" every exam-category match is kept. With "X", a match is kept only if its
     * sub-category also passes containsToken for "X". Nothing calls notifyDataSetChanged here, so
     * the filter takes effect for the next layout pass.
     */
    public final void filterCourses() {
        List<CourseModel> filteredList = new ArrayList<>();

        // Keep courses matching the exam category and, when one is set, the sub-category
        for (CourseModel course : courses) {
            if (CourseUtils.containsToken(course.getExamCategory(), examCategory)) {
                // A non-empty sub-category that fails the check drops the course. The else branch
                // re-checks isEmpty, so only the no-filter case adds there.
                if(!subCategory.isEmpty() && CourseUtils.containsToken(course.getSubCategory(), subCategory)){
                    filteredList.add(course);
                }else{
                    if(subCategory.isEmpty()){
                        filteredList.add(course);
                    }
                }
            }
        }

        courses = filteredList;
    }

    /**
     * The binding's rootCard becomes the holder's item view, so inflating element_course must
     * produce that card as its root.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding2 binding;

        public CourseViewHolder(CourseCardBinding2 binding) {
            super((CardView) binding.rootCard);
            this.binding = binding;
        }
    }

}
