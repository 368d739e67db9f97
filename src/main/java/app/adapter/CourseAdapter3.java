package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;

import app.course.util.CourseUtils;
import app.runnable.LoadingBinding;
import app.ui.binding.LikeButtonBinding;
import app.ui.binding.QuizItemBinding;
import app.ui.view.BaseAppView;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Course list adapter. A course entry gets the course layout and a null entry in courses gets a
 * loading row, so a null can be appended as a progress row.
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<CourseModel> courses;
    public final AppConfig displayFlag;
    public final DynamicLinkView dynamicLinkListener;
    public final CourseListener listener;
    public final boolean showEmiPay;
    public final boolean useNewLayout;

    public interface CourseListener extends BaseAppView {
        void onCourseClick(CourseModel courseModel);

        void onCourseClick2(CourseModel courseModel);
    }

    /**
     * Row for null entries. It holds no per-item data, so binding does nothing for it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        protected EmptyViewHolder() {
            super(null);
        }
    }

    /**
     * Holds the item views of one course row. A layout that drops any of these ids fails here when
     * the row is inflated, not later when it is bound.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int i = R.id.contents;
            TextView view1 = (TextView) com.paytm.pgsdk.e_2.m(view, R.id.contents);
            if (view1 != null) {
                i = R.id.discount_percentage;
                TextView view2 = (TextView) com.paytm.pgsdk.e_2.m(view, R.id.discount_percentage);
                if (view2 != null) {
                    i = R.id.discount_price;
                    TextView view3 = (TextView) com.paytm.pgsdk.e_2.m(view, R.id.discount_price);
                    if (view3 != null) {
                        i = R.id.free;
                        Button button = (Button) com.paytm.pgsdk.e_2.m(view, R.id.free);
                        if (button != null) {
                            i = com.razorpay.R.id.image;
                            ImageView view4 = (ImageView) com.paytm.pgsdk.e_2.m(view, com.razorpay.R.id.image);
                            if (view4 != null) {
                                i = R.id.like_layout;
                                View view5 = com.paytm.pgsdk.e_2.m(view, R.id.like_layout);
                                if (view5 != null) {
                                    // The like area gets its own nested binding as soon as it is
                                    // found, before the remaining lookups run.
                                    LikeButtonBinding likeBinding = LikeButtonBinding.bind(view5);
                                    i = R.id.new_batch_tag;
                                    ImageView view6 = (ImageView) com.paytm.pgsdk.e_2.m(view, R.id.new_batch_tag);
                                    if (view6 != null) {
                                        i = R.id.price;
                                        TextView view7 = (TextView) com.paytm.pgsdk.e_2.m(view, R.id.price);
                                        if (view7 != null) {
                                            i = R.id.price_layout;
                                            LinearLayout layout = (LinearLayout) com.paytm.pgsdk.e_2.m(view,
                                                    R.id.price_layout);
                                            if (layout != null) {
                                                i = R.id.share;
                                                ImageView view8 = (ImageView) com.paytm.pgsdk.e_2.m(view, R.id.share);
                                                if (view8 != null) {
                                                    i = R.id.share_layout;
                                                    LinearLayout layout1 = (LinearLayout) com.paytm.pgsdk.e_2.m(view,
                                                            R.id.share_layout);
                                                    if (layout1 != null) {
                                                        i = R.id.share_tv;
                                                        TextView view9 = (TextView) com.paytm.pgsdk.e_2.m(view,
                                                                R.id.share_tv);
                                                        if (view9 != null) {
                                                            i = R.id.tags;
                                                            RecyclerView view10 = (RecyclerView) com.paytm.pgsdk.e_2.m(view,
                                                                    R.id.tags);
                                                            if (view10 != null) {
                                                                i = com.razorpay.R.id.title;
                                                                TextView view11 = (TextView) com.paytm.pgsdk.e_2.m(view,
                                                                        com.razorpay.R.id.title);
                                                                if (view11 != null) {
                                                                    i = R.id.view;
                                                                    Button button1 = (Button) com.paytm.pgsdk.e_2.m(view,
                                                                            R.id.view);
                                                                    if (button1 != null) {
                                                                        // The root itself must be a LinearLayout; the cast
                                                                        // fails for any other root type.
                                                                        this.binding = new QuizItemBinding((LinearLayout) view,
                                                                                view1, view2, view3, button, view4,
                                                                                likeBinding, view6, view7, layout, view8,
                                                                                layout1, view9, view10, view11, button1);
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
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Null entries are shown as loading rows.
    @Override
    public final int getItemViewType(int i) {
        // View type 1 is a null entry (loading row) and 0 is a course. onCreateViewHolder builds a
        // course holder only for 0.
        return ((CourseModel) this.courses.get(i)) == null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    public CourseAdapter3(Activity activity, CourseListener courseListener, boolean useNewLayout, DynamicLinkView dynamicLinkView) {
        this.activity = activity;
        this.listener = courseListener;
        this.useNewLayout = useNewLayout;
        this.dynamicLinkListener = dynamicLinkView;
        // Starts empty, so getItemCount is 0 until courses are set.
        this.courses = new ArrayList();
        this.displayFlag = AppConfig.INSTANCE;
        // showEmiPay holds the share-enabled setting, read once here. It decides shareLayout
        // visibility for every row, so a later change to the setting needs a new adapter.
        this.showEmiPay = AppConfig.isShareEnabled();
    }

    /**
     * Replaces the whole list and rebinds every row; no per-item change events are sent.
     */
    public final void setCourses(List<? extends CourseModel> list) {
        this.courses = cc.w_2.a(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place and rebinds all rows. Null entries in the added list
     * become loading rows.
     */
    public final void addCourses(List<? extends CourseModel> list) {
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each view's visibility is set in every branch below, so a recycled row never keeps the
        // previous course's visibility. 8 is View.GONE and 0 is View.VISIBLE.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            Object obj = this.courses.get(i);
            o5.d_2.j(obj);
            CourseModel courseModel = (CourseModel) obj;
            StringBuilder nameBuilder = android.support.v4.media.a_2.v("bindCourse : ");
            nameBuilder.append(courseModel.getCourseName());
            be.a_2.b(nameBuilder.toString());
            QuizItemBinding binding = courseViewHolder.binding;
            binding.shareText.setText(courseModel.getCourseName());
            CourseUtils.loadImage(binding.getRoot().getContext(), binding.attemptIcon, courseModel.getCourseThumbnail());
            TextView textView = binding.questionCount;
            // The shown price is pickPrice of price and priceWithoutGst with false as the third
            // argument. The discount below uses the same pick, so both agree.
            StringBuilder priceBuilder = android.support.v4.media.a_2.v("₹ ");
            priceBuilder.append(CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
            textView.setText(priceBuilder.toString());
            String str = "";
            // Content summary: videos, files, tests, images and quizzes are appended in this
            // order, each unless empty or "0". Only the quiz part has no trailing separator, so 12
            // videos and 3 files give "12 video(s), 3 file(s), ".
            if (!CourseUtils.isEmptyString(courseModel.getVideosCount()) && !o5.d_2.c(courseModel.getVideosCount(), "0")) {
                StringBuilder countBuilder = android.support.v4.media.a_2.v(str);
                countBuilder.append(courseModel.getVideosCount());
                countBuilder.append(" video(s), ");
                str = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getFilesCount()) && !o5.d_2.c(courseModel.getFilesCount(), "0")) {
                StringBuilder countBuilder = android.support.v4.media.a_2.v(str);
                countBuilder.append(courseModel.getFilesCount());
                countBuilder.append(" file(s), ");
                str = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getTestsCount()) && !o5.d_2.c(courseModel.getTestsCount(), "0")) {
                StringBuilder countBuilder = android.support.v4.media.a_2.v(str);
                countBuilder.append(courseModel.getTestsCount());
                countBuilder.append(" test(s), ");
                str = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getImagesCount()) && !o5.d_2.c(courseModel.getImagesCount(), "0")) {
                StringBuilder countBuilder = android.support.v4.media.a_2.v(str);
                countBuilder.append(courseModel.getImagesCount());
                countBuilder.append(" image(s), ");
                str = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getQuizCount()) && !o5.d_2.c(courseModel.getQuizCount(), "0")) {
                StringBuilder countBuilder = android.support.v4.media.a_2.v(str);
                countBuilder.append(courseModel.getQuizCount());
                countBuilder.append(" quiz(s)");
                str = countBuilder.toString();
            }
            // With nothing appended, the summary line is hidden.
            if (CourseUtils.isEmptyString(str)) {
                binding.attemptCount.setVisibility(8);
            } else {
                binding.attemptCount.setVisibility(0);
                binding.attemptCount.setText(str);
            }
            // MRP and discount are hidden when MRP is empty, "0", "-10" or the same as the price.
            if (CourseUtils.isEmptyString(courseModel.getMrp()) || o5.d_2.c(courseModel.getMrp(), "0") || o5.d_2.c(courseModel.getMrp(), "-10") || o5.d_2.c(courseModel.getMrp(), courseModel.getPrice())) {
                binding.quizStatus.setVisibility(8);
                binding.quizAttempt.setVisibility(8);
            } else {
                binding.quizStatus.setVisibility(0);
                binding.quizAttempt.setVisibility(0);
                TextView textView2 = binding.quizStatus;
                StringBuilder mrpBuilder = android.support.v4.media.a_2.v("₹ ");
                mrpBuilder.append(courseModel.getMrp());
                textView2.setText(mrpBuilder.toString());
                TextView textView3 = binding.quizStatus;
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it in keeps the other paint flags
                // while striking the MRP through.
                textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                // The discount is computed from MRP against the same picked price that is shown
                // above.
                binding.quizAttempt.setText(CourseUtils.calculateDiscount(courseModel.getMrp(), CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            }
            // The exam name feeds a horizontal tag list. A new CourseFolderAdapter and layout
            // manager are attached on every bind.
            if (!CourseUtils.isEmptyString(courseModel.getExamName())) {
                CourseFolderAdapter courseFolderAdapter = new CourseFolderAdapter();
                ((RecyclerView) binding.viewCountLayout).setVisibility(0);
                RecyclerView recyclerView = (RecyclerView) binding.viewCountLayout;
                // 0 is LinearLayoutManager.HORIZONTAL; false keeps the normal, non-reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
                ((RecyclerView) binding.viewCountLayout).setAdapter(courseFolderAdapter);
                androidx.recyclerview.widget.e_2<String> differ = courseFolderAdapter.differ;
                String examName = courseModel.getExamName();
                o5.d_2.j(examName);
                // Tags are submitted through the folder adapter's differ, built from the exam name
                // and the "," separator.
                differ.b(kc.s_2.m0(examName, new String[]{","}));
            } else {
                ((RecyclerView) binding.viewCountLayout).setVisibility(8);
            }
            // Only a gifdisplay of exactly "1" shows the animated newbatch badge; empty or any
            // other value hides it.
            if (CourseUtils.isEmptyString(courseModel.getGifdisplay())) {
                binding.quizAttemptIcon.setVisibility(8);
            } else if (courseModel.getGifdisplay().equals("1")) {
                com.bumptech.glide.c_2.k(binding.getRoot().getContext()).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(binding.quizAttemptIcon);
                binding.quizAttemptIcon.setVisibility(0);
            } else {
                binding.quizAttemptIcon.setVisibility(8);
            }
            // isPaid "0" shows the price row and hides the solution button. Otherwise the solution
            // button replaces both the price row and shareButton.
            if (o5.d_2.c(courseModel.getIsPaid(), "0")) {
                binding.attemptLayout.setVisibility(0);
                ((Button) binding.solution).setVisibility(8);
                // A price of "-10" swaps the price row for shareButton.
                if (o5.d_2.c("-10", courseModel.getPrice())) {
                    binding.attemptLayout.setVisibility(8);
                    ((Button) binding.shareButton).setVisibility(0);
                } else {
                    ((Button) binding.shareButton).setVisibility(8);
                }
            } else {
                binding.attemptLayout.setVisibility(8);
                ((Button) binding.shareButton).setVisibility(8);
                ((Button) binding.solution).setVisibility(0);
                // A showEmiPay of 1 on the model relabels the solution button.
                if (courseModel.getShowEmiPay() == 1) {
                    ((Button) binding.solution).setText("View Installments");
                }
            }
            ((Button) binding.shareButton).setOnClickListener(new CourseClickListener4(this, courseModel));
            ((Button) binding.solution).setOnClickListener(new CourseClickListener5(courseModel, this));
            binding.getRoot().setOnClickListener(new CourseClickListener4(courseModel, this));
            // Driven by the adapter-wide flag, not by the course.
            if (this.showEmiPay) {
                binding.shareLayout.setVisibility(0);
            } else {
                binding.shareLayout.setVisibility(8);
            }
            binding.shareLayout.setOnClickListener(new CourseClickListener5(this, courseModel));
            CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding) binding.viewAndCountLayout).likeButton, courseModel);
            return;
        }
        if (holder instanceof EmptyViewHolder) {
            Object obj2 = this.courses.get(i);
            o5.d_2.j(obj2);
            CourseModel courseModel2 = (CourseModel) obj2;
            ((EmptyViewHolder) holder).getClass();
            throw null;
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).getClass();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 0 gets a loading row.
        if (i != 0) {
            return i != 1 ? new LoadingViewHolder(android.support.v4.media.a_2.g(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) : new LoadingViewHolder(android.support.v4.media.a_2.g(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        return this.useNewLayout ? new CourseViewHolder(android.support.v4.media.a_2.g(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)")) : new CourseViewHolder(android.support.v4.media.a_2.g(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)"));
    }
}
