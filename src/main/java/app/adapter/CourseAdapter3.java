/*
 * Lists courses as cards showing price, MRP and discount, a content summary, exam-name chips, a
 * new-batch GIF, and buy, share and like controls. Null list entries are shown as loading rows.
 * getItemViewType maps each entry to a type, onCreateViewHolder inflates the matching row, and
 * onBindViewHolder fills a CourseViewHolder from its CourseModel. It also wires click listeners
 * that lead to the CourseListener passed to the constructor. setCourses replaces the list and
 * addCourses grows it, each followed by a full redraw.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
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
import android.view.LayoutInflater;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import timber.log.Timber;
import kotlin.text.StringsKt;

public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * May hold null entries; those become loading rows and are never bound as courses.
     */
    public List<CourseModel> courses;
    public final AppConfig displayFlag;
    public final DynamicLinkView dynamicLinkListener;
    public final CourseListener listener;
    /**
     * Read once in the constructor from AppConfig.isShareEnabled and used only to show or hide the
     * share layout, so a later change to that setting reaches only adapters built afterwards.
     */
    public final boolean showEmiPay;
    /**
     * Stored for onCreateViewHolder when it inflates a course row.
     */
    public final boolean useNewLayout;

    /**
     * Callbacks reached from the row's click listeners. Both buy paths end in onCourseClick by
     * default, so an implementation that overrides only onCourseClick treats a plain buy and an
     * EMI buy alike; it must override buyWithEmi to tell them apart.
     */
    public interface CourseListener extends BaseAppView {
        void onCourseClick(CourseModel courseModel);

        void onCourseClick2(CourseModel courseModel);

        // The buy button: onCourseClick runs the screen's purchase flow (Aadhaar check, then the
        // course's payment options, EMI included where the course offers it).
        default void buyCourse(CourseModel courseModel) {
            onCourseClick(courseModel);
        }

        default void buyWithEmi(CourseModel courseModel) {
            onCourseClick(courseModel);
        }

        // The names the share and buy clicks use (CourseClickListener4).
        default void onBuy(CourseModel courseModel) {
            buyCourse(courseModel);
        }

        default void onBuyWithEmi(CourseModel courseModel) {
            buyWithEmi(courseModel);
        }

        // After the purchase notification is saved, the course opens by its id and type.
        default void onPurchaseNotified(CourseModel courseModel, String id, String type) {
            // openCourse is not declared in this interface; it comes in through BaseAppView.
            openCourse(courseModel, id, type);
        }
    }

    /**
     * Row for a null entry; it has no course data, so onBindViewHolder leaves it as inflated.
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
     * Binds the course layout by hand: the root must be a LinearLayout holding all fifteen ids
     * looked up below, and the like_layout child is wrapped in its own LikeButtonBinding.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int i = R.id.contents;
            TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.contents);
            if (view1 != null) {
                i = R.id.discount_percentage;
                TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
                if (view2 != null) {
                    i = R.id.discount_price;
                    TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                    if (view3 != null) {
                        i = R.id.free;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.free);
                        if (button != null) {
                            i = R.id.image;
                            ImageView view4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                            if (view4 != null) {
                                i = R.id.like_layout;
                                View view5 = ViewBindings.findChildViewById(view, R.id.like_layout);
                                if (view5 != null) {
                                    LikeButtonBinding likeBinding = LikeButtonBinding.bind(view5);
                                    i = R.id.new_batch_tag;
                                    ImageView view6 = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                    if (view6 != null) {
                                        i = R.id.price;
                                        TextView view7 = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                        if (view7 != null) {
                                            i = R.id.price_layout;
                                            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.price_layout);
                                            if (layout != null) {
                                                i = R.id.share;
                                                ImageView view8 = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                if (view8 != null) {
                                                    i = R.id.share_layout;
                                                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.share_layout);
                                                    if (layout1 != null) {
                                                        i = R.id.share_tv;
                                                        TextView view9 = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.share_tv);
                                                        if (view9 != null) {
                                                            i = R.id.tags;
                                                            RecyclerView view10 = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    R.id.tags);
                                                            if (view10 != null) {
                                                                i = R.id.title;
                                                                TextView view11 = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.title);
                                                                if (view11 != null) {
                                                                    i = R.id.view;
                                                                    Button button1 = (Button) ViewBindings.findChildViewById(view,
                                                                            R.id.view);
                                                                    if (button1 != null) {
                                                                        // Reached only when every lookup succeeded; the root
                                                                        // cast requires the inflated layout's root to be a
                                                                        // LinearLayout.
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
            // getResourceName returns the full package:type/name form, so the message names the
            // exact missing id, for example one ending in id/price when only the price view is
            // absent.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Null entries are shown as loading rows.
    @Override
    public final int getItemViewType(int i) {
        // Type 0 is a course row and type 1 a loading row; onCreateViewHolder branches on these
        // values.
        return (this.courses.get(i)) == null ? 1 : 0;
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
        // Starts empty so getItemCount is 0 until setCourses or addCourses supplies data.
        this.courses = new ArrayList();
        this.displayFlag = AppConfig.INSTANCE;
        this.showEmiPay = AppConfig.isShareEnabled();
    }

    /**
     * Replaces the whole list and redraws every row; it is held as a mutable list so addCourses
     * can append to it later.
     */
    public final void setCourses(List<? extends CourseModel> list) {
        this.courses = TypeIntrinsics.asMutableList(list);
        notifyDataSetChanged();
    }

    public final void addCourses(List<? extends CourseModel> list) {
        // Appends after the current entries, then redraws all rows rather than only the new range.
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A course row's entry is non-null, because getItemViewType gave it type 0; checkNotNull
        // would throw otherwise.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            Object obj = this.courses.get(i);
            Intrinsics.checkNotNull(obj);
            CourseModel courseModel = (CourseModel) obj;
            // Logs the course name through Timber on each bind.
            StringBuilder nameBuilder = new StringBuilder("bindCourse : ");
            nameBuilder.append(courseModel.getCourseName());
            Timber.d(nameBuilder.toString());
            QuizItemBinding binding = courseViewHolder.binding;
            binding.shareText.setText(courseModel.getCourseName());
            CourseUtils.loadImage(binding.getRoot().getContext(), binding.attemptIcon, courseModel.getCourseThumbnail());
            TextView textView = binding.questionCount;
            // The shown price is "₹ " followed by what CourseUtils.pickPrice returns for the price
            // and the price without GST, called with false.
            StringBuilder priceBuilder = new StringBuilder("₹ ");
            priceBuilder.append(CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
            textView.setText(priceBuilder.toString());
            // Each count that is non-empty and not "0" adds a piece, in the fixed order videos,
            // files, tests, images, quizzes. With videos "12", files "0", tests "3" and no other
            // counts, the text is "12 video(s), 3 test(s), " with its trailing separator, since
            // only the quiz piece has none.
            String contentSummary = "";
            if (!CourseUtils.isEmptyString(courseModel.getVideosCount()) && !Intrinsics.areEqual(courseModel.getVideosCount(), "0")) {
                StringBuilder countBuilder = new StringBuilder(contentSummary);
                countBuilder.append(courseModel.getVideosCount());
                countBuilder.append(" video(s), ");
                contentSummary = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getFilesCount()) && !Intrinsics.areEqual(courseModel.getFilesCount(), "0")) {
                StringBuilder countBuilder = new StringBuilder(contentSummary);
                countBuilder.append(courseModel.getFilesCount());
                countBuilder.append(" file(s), ");
                contentSummary = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getTestsCount()) && !Intrinsics.areEqual(courseModel.getTestsCount(), "0")) {
                StringBuilder countBuilder = new StringBuilder(contentSummary);
                countBuilder.append(courseModel.getTestsCount());
                countBuilder.append(" test(s), ");
                contentSummary = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getImagesCount()) && !Intrinsics.areEqual(courseModel.getImagesCount(), "0")) {
                StringBuilder countBuilder = new StringBuilder(contentSummary);
                countBuilder.append(courseModel.getImagesCount());
                countBuilder.append(" image(s), ");
                contentSummary = countBuilder.toString();
            }
            if (!CourseUtils.isEmptyString(courseModel.getQuizCount()) && !Intrinsics.areEqual(courseModel.getQuizCount(), "0")) {
                StringBuilder countBuilder = new StringBuilder(contentSummary);
                countBuilder.append(courseModel.getQuizCount());
                countBuilder.append(" quiz(s)");
                contentSummary = countBuilder.toString();
            }
            // An empty summary, when every count is missing or "0", hides the row instead of
            // showing blank text.
            if (CourseUtils.isEmptyString(contentSummary)) {
                binding.attemptCount.setVisibility(View.GONE);
            } else {
                binding.attemptCount.setVisibility(View.VISIBLE);
                binding.attemptCount.setText(contentSummary);
            }
            // The struck MRP and the discount are hidden when the MRP is empty, "0", "-10", or the
            // same string as the price. The comparison is on raw strings, so "500" and "500.00"
            // count as different. With MRP "1000" and price "800" the MRP shows as "₹ 1000", and
            // the discount text comes from CourseUtils.calculateDiscount on the MRP and the picked
            // price.
            if (CourseUtils.isEmptyString(courseModel.getMrp()) || Intrinsics.areEqual(courseModel.getMrp(), "0") || Intrinsics.areEqual(courseModel.getMrp(), "-10") || Intrinsics.areEqual(courseModel.getMrp(), courseModel.getPrice())) {
                binding.quizStatus.setVisibility(View.GONE);
                binding.quizAttempt.setVisibility(View.GONE);
            } else {
                binding.quizStatus.setVisibility(View.VISIBLE);
                binding.quizAttempt.setVisibility(View.VISIBLE);
                TextView textView2 = binding.quizStatus;
                StringBuilder mrpBuilder = new StringBuilder("₹ ");
                mrpBuilder.append(courseModel.getMrp());
                textView2.setText(mrpBuilder.toString());
                TextView textView3 = binding.quizStatus;
                // OR-ing the flag in keeps the other paint flags
                // while striking the MRP through.
                textView3.setPaintFlags(textView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.quizAttempt.setText(CourseUtils.calculateDiscount(courseModel.getMrp(), CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            }
            if (!CourseUtils.isEmptyString(courseModel.getExamName())) {
                // A new chip adapter is made on every bind, so a recycled row never keeps the
                // previous course's chips.
                CourseFolderAdapter courseFolderAdapter = new CourseFolderAdapter();
                ((RecyclerView) binding.viewCountLayout).setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView) binding.viewCountLayout;
                // false keeps the normal, non-reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                ((RecyclerView) binding.viewCountLayout).setAdapter(courseFolderAdapter);
                AsyncListDiffer<String> differ = courseFolderAdapter.differ;
                String examName = courseModel.getExamName();
                Intrinsics.checkNotNull(examName);
                // Exam names are split on commas with no limit and no trimming: "SSC,Bank" gives
                // two chips, while "SSC, Bank" gives "SSC" and " Bank" with its leading space.
                differ.submitList(StringsKt.split(examName, new String[]{","}, false, 0));
            } else {
                ((RecyclerView) binding.viewCountLayout).setVisibility(View.GONE);
            }
            // Only the exact value "1" shows the newbatch drawable, loaded through Glide as an
            // animated GIF; empty or any other value hides the icon.
            if (CourseUtils.isEmptyString(courseModel.getGifdisplay())) {
                binding.quizAttemptIcon.setVisibility(View.GONE);
            } else if (courseModel.getGifdisplay().equals("1")) {
                Glide.with(binding.getRoot().getContext()).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(binding.quizAttemptIcon);
                binding.quizAttemptIcon.setVisibility(View.VISIBLE);
            } else {
                binding.quizAttemptIcon.setVisibility(View.GONE);
            }
            // An isPaid of "0" shows attemptLayout and hides the solution button. On such a course
            // a price of "-10" also hides attemptLayout and shows the share button instead. Any
            // other isPaid value, null included, hides both and shows the solution button.
            if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                binding.attemptLayout.setVisibility(View.VISIBLE);
                ((Button) binding.solution).setVisibility(View.GONE);
                if (Intrinsics.areEqual("-10", courseModel.getPrice())) {
                    binding.attemptLayout.setVisibility(View.GONE);
                    ((Button) binding.shareButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.shareButton).setVisibility(View.GONE);
                }
            } else {
                binding.attemptLayout.setVisibility(View.GONE);
                ((Button) binding.shareButton).setVisibility(View.GONE);
                ((Button) binding.solution).setVisibility(View.VISIBLE);
                // A showEmiPay of 1 on the model relabels the solution button; otherwise it shows
                // the text it was inflated with.
                Button solutionButton = (Button) binding.solution;
                // The button's inflated text is saved once under the R.id.view tag. A recycled row
                // relabelled "View Installments" for one course can then return to its first label
                // for the next.
                if (solutionButton.getTag(R.id.view) == null) {
                    solutionButton.setTag(R.id.view, solutionButton.getText());
                }
                if (courseModel.getShowEmiPay() == 1) {
                    solutionButton.setText("View Installments");
                } else {
                    solutionButton.setText((CharSequence) solutionButton.getTag(R.id.view));
                }
            }
            ((Button) binding.shareButton).setOnClickListener(new CourseClickListener4(this, courseModel));
            ((Button) binding.solution).setOnClickListener(new CourseClickListener5(courseModel, this));
            // Like the two buttons above, the root gets a listener built with this bind's model,
            // so taps on a recycled row reach the course it now shows.
            binding.getRoot().setOnClickListener(new CourseClickListener4(courseModel, this));
            // This is the adapter-wide flag from AppConfig, not the model's getShowEmiPay read
            // above.
            if (this.showEmiPay) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            // The share layout's listener is attached even when the layout is hidden.
            binding.shareLayout.setOnClickListener(new CourseClickListener5(this, courseModel));
            // The course's like count is applied to the likeButton of the nested LikeButtonBinding
            // through CourseUtils.setLikesCountIfEnabled.
            CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding) binding.viewAndCountLayout).likeButton, courseModel);
            return;
        }
        if (holder instanceof EmptyViewHolder) {
            Object obj2 = this.courses.get(i);
            Intrinsics.checkNotNull(obj2);
            CourseModel courseModel2 = (CourseModel) obj2;
            ((EmptyViewHolder) holder).getClass();
            throw null;
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).getClass();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type other than 0 inflates item_loading into a LoadingViewHolder. Type 0 gets a
        // CourseViewHolder over folder_new_course_item_layout.
        if (i != 0) {
            return i != 1 ? new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false)) : new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
        }
        return this.useNewLayout ? new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_new_course_item_layout, viewGroup, false)) : new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_new_course_item_layout, viewGroup, false));
    }
}
