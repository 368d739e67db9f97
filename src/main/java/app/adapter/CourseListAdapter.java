/*
 * Shows courses in a RecyclerView in one of two row layouts and passes buy actions to the hosting
 * activity. The constructors pick the mode: the two without an exam category set fullList and keep
 * the given list or an empty one, and the third filters the list by exam category and clears
 * fullList. getItemViewType turns fullList and null entries into a view type, onCreateViewHolder
 * inflates a layout for that type, and onBindViewHolder fills the holder's gridBinding or
 * listBinding from the CourseModel at that position. AppConfig values are read once in each
 * constructor, and every bind and buyCourse call uses them.
 */
package app.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.view.CourseActionView;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;
import app.ui.binding.ContentBinding;
import app.ui.binding.LikeButtonBinding;
import app.util.InputUtils;
import app.runnable.LoadingBinding;
import timber.log.Timber;
import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in adapter order; with fullList set, a null entry becomes the loading row. In the first
     * constructor this is the caller's own list, so addCourses grows that list too; the other two
     * constructors use a new ArrayList.
     */
    public List<CourseModel> courses;
    /**
     * Receives the purchase calls from buyCourse and serves as the Glide and resource context in
     * every bind.
     */
    public final ExampurStyleCourseActivity activity;
    public final CourseActionView navigator;
    /**
     * Empty in the two full-list constructors; in the third it is the value that every kept course
     * had to match through CourseUtils.containsToken.
     */
    public final String examCategory;
    /**
     * Fixed for the adapter's lifetime: true gives view types 0 and 2 and the gridBinding path,
     * false gives view type 1 for every row and the listBinding path.
     */
    public final boolean fullList;
    public final DynamicLinkView presenter;
    public final List<String> categories;

    /**
     * Each constructor reads liveEnabled, demoEnabled and actionLabel after AppConfig.initConfig()
     * is called. They are read once per adapter, and later AppConfig changes do not reach an
     * adapter that already exists.
     */
    public AppConfig config;
    /**
     * Shows or hides the live container in every row, whatever the course says.
     */
    public boolean liveEnabled;
    /**
     * Decides whether purchasable rows offer the view-demo button.
     */
    public boolean demoEnabled;
    /**
     * Label put on titleText for purchasable courses in both layouts.
     */
    public String actionLabel;

    /**
     * Copies the AppConfig singleton and three settings into fields, so binds read fields instead
     * of calling AppConfig each time; it has to run after AppConfig.initConfig(), as each
     * constructor does.
     */
    private void readConfig() {
        this.config = AppConfig.instance;
        this.liveEnabled = AppConfig.isLiveEnabled();
        this.demoEnabled = AppConfig.isDemoEnabled();
        this.actionLabel = AppConfig.getActionLabel();
    }

    /**
     * Routes a buy tap through a fixed order of checks: the feature switch, then the price, then
     * Aadhaar, direct checkout and pricing plans, so each call reaches exactly one activity method
     * or one toast. The price string has to parse as an int, because a null or non-numeric price
     * makes Integer.parseInt throw NumberFormatException instead of showing the toast.
     */
    public final void buyCourse(CourseModel courseModel) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(this.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (Integer.parseInt(courseModel.getPrice()) > 0) {
            // Only the exact string "1" makes Aadhaar mandatory, and isEmptyString screens out
            // null or empty values before equals is called. The dialog comes before direct
            // checkout, so an unverified user never reaches openCheckout for such a course from
            // here.
            if (!CourseUtils.isEmptyString(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !AppConfig.isAadharVerified()) {
                this.activity.showAadharDialog(courseModel);
            } else if (AppConfig.isDirectCheckout()) {
                this.activity.openCheckout(courseModel);
            } else if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                this.activity.openInstallmentPlan(courseModel, "-1");
            } else {
                this.activity.openPurchase(courseModel);
            }
        } else {
            // The invalid-price text comes from the activity's resources, the same object that
            // serves as the toast context.
            AppCompatActivity activity2 = this.activity;
            Toast.makeText(activity2, activity2.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        if (!this.fullList) {
            return 1;
        }
        // A null entry stands for the loading row
        return this.courses.get(i) == null ? 2 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseModel courseModel = this.courses.get(i);
        if (getItemViewType(i) != 2) {
            // fullList alone picks the binding, matching the Boolean that onCreateViewHolder
            // handed to CourseViewHolder.
            if (this.fullList) {
                CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
                courseViewHolder.gridBinding.labelText.setText(courseModel.getCourseName());
                // The shown price is what CourseUtils.pickPrice returns for the price and
                // price-without-GST strings with false, passed through prefixRupee; no numeric
                // check is made on this path.
                courseViewHolder.gridBinding.priceText.setText(CourseUtils.prefixRupee(CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
                courseViewHolder.gridBinding.shareText.setText(courseModel.getCourseFeature1());
                ((TextView) courseViewHolder.gridBinding.infoHolder).setText(courseModel.getCourseFeature2());
                courseViewHolder.gridBinding.featureThreeText.setText(courseModel.getCourseFeature3());
                courseViewHolder.gridBinding.featureFourText.setText(courseModel.getCourseFeature4());
                courseViewHolder.gridBinding.featureFiveText.setText(courseModel.getCourseFeature5());
                CourseUtils.loadImage(this.activity, courseViewHolder.gridBinding.thumbnailImage, courseModel.getCourseThumbnail());
                // With a small logo the view is shown and loaded from it; without one, Glide loads
                // the app logo drawable into the same view and its visibility is left as it was.
                if (!CourseUtils.isEmptyString(courseModel.getSmall_course_logo())) {
                    courseViewHolder.gridBinding.imageView.setVisibility(View.VISIBLE);
                    CourseUtils.loadImage(this.activity, courseViewHolder.gridBinding.imageView, courseModel.getSmall_course_logo());
                } else {
                    Glide.with(this.activity).load(Integer.valueOf(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(courseViewHolder.gridBinding.imageView);
                }
                // The live container follows the app-wide
                // switch, not the course.
                courseViewHolder.gridBinding.containerLayout.setVisibility(this.liveEnabled ? View.VISIBLE : View.GONE);
                // Both GIFs load on every bind; only their visibility below depends on the course.
                Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(courseViewHolder.gridBinding.liveImage);
                Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(courseViewHolder.gridBinding.newBatchImage);
                // The null test comes first so parseInt never receives null, but a non-numeric
                // count still throws. Example: "3" shows the live tag, and "0" or "-1" hides it.
                if (courseModel.getLiveClassCount() == null || Integer.parseInt(courseModel.getLiveClassCount()) <= 0) {
                    courseViewHolder.gridBinding.liveImage.setVisibility(View.GONE);
                } else {
                    courseViewHolder.gridBinding.liveImage.setVisibility(View.VISIBLE);
                }
                // A null or empty gifdisplay leaves the new-batch image's visibility unchanged;
                // "0" hides it and any other value shows it.
                if (!CourseUtils.isEmptyString(courseModel.getGifdisplay())) {
                    if ("0".equals(courseModel.getGifdisplay())) {
                        courseViewHolder.gridBinding.newBatchImage.setVisibility(View.GONE);
                    } else {
                        courseViewHolder.gridBinding.newBatchImage.setVisibility(View.VISIBLE);
                    }
                }
                // Only showEmiPay 1 shows the installment text: isPaid "1" gives the fixed "Show
                // Installment" text, and any other isPaid gives the buy-with-installment string.
                if (courseModel.getShowEmiPay() == 1) {
                    courseViewHolder.gridBinding.subtitleText.setVisibility(View.VISIBLE);
                    if ("1".equals(courseModel.getIsPaid())) {
                        courseViewHolder.gridBinding.subtitleText.setText("Show Installment");
                    } else {
                        courseViewHolder.gridBinding.subtitleText.setText(CourseUtils.getStringRes(R.string.buy_with_installment));
                    }
                } else {
                    courseViewHolder.gridBinding.subtitleText.setVisibility(View.GONE);
                }
                // The free label shows only for price "-10" with isPaid "0". The offer text chosen
                // here is set to GONE again after the button branches, so in this layout it ends
                // hidden on every bind.
                if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                    courseViewHolder.gridBinding.freeText.setVisibility(View.VISIBLE);
                    courseViewHolder.gridBinding.offerText.setVisibility(View.GONE);
                } else {
                    courseViewHolder.gridBinding.freeText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.offerText.setVisibility(View.VISIBLE);
                }
                // The button branches are tested in this order, so isPaid "1" wins over any price
                // marker: a bought course priced "-10" still gets view-course. Price "-10" comes
                // next, then "0" or "-3", and any other price is treated as purchasable.
                if ("1".equals(courseModel.getIsPaid())) {
                    courseViewHolder.gridBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_course));
                    courseViewHolder.gridBinding.viewCourseText.setVisibility(View.VISIBLE);
                    courseViewHolder.gridBinding.priceText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.titleText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.freeText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.viewDetailsText.setVisibility(View.GONE);
                } else if ("-10".equals(courseModel.getPrice())) {
                    courseViewHolder.gridBinding.priceText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.viewDetailsText.setVisibility(View.GONE);
                    if ("0".equals(courseModel.getIsPaid())) {
                        courseViewHolder.gridBinding.freeText.setVisibility(View.VISIBLE);
                        courseViewHolder.gridBinding.viewCourseText.setVisibility(View.GONE);
                        courseViewHolder.gridBinding.titleText.setVisibility(View.GONE);
                    } else {
                        courseViewHolder.gridBinding.freeText.setVisibility(View.GONE);
                        courseViewHolder.gridBinding.viewCourseText.setVisibility(View.VISIBLE);
                    }
                } else if ("0".equals(courseModel.getPrice()) || "-3".equals(courseModel.getPrice())) {
                    courseViewHolder.gridBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_course));
                    courseViewHolder.gridBinding.viewCourseText.setVisibility(View.VISIBLE);
                    courseViewHolder.gridBinding.priceText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.titleText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.freeText.setVisibility(View.GONE);
                    courseViewHolder.gridBinding.viewDetailsText.setVisibility(View.GONE);
                } else {
                    // The purchasable case. View-demo appears only when demoEnabled is set;
                    // otherwise viewCourseText is hidden.
                    courseViewHolder.gridBinding.priceText.setVisibility(View.VISIBLE);
                    if (this.demoEnabled) {
                        courseViewHolder.gridBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_demo));
                        courseViewHolder.gridBinding.viewCourseText.setVisibility(View.VISIBLE);
                    } else {
                        courseViewHolder.gridBinding.viewCourseText.setVisibility(View.GONE);
                    }
                    courseViewHolder.gridBinding.titleText.setVisibility(View.VISIBLE);
                    courseViewHolder.gridBinding.viewDetailsText.setVisibility(View.VISIBLE);
                    courseViewHolder.gridBinding.cardView.getContext();
                    // titleText gets the configured action label and is enabled on each
                    // purchasable bind; the other branches only hide it and leave its text and
                    // enabled state alone.
                    courseViewHolder.gridBinding.titleText.setText(this.actionLabel);
                    courseViewHolder.gridBinding.titleText.setEnabled(true);
                }
                // The details text is set on every bind, including rows where the branches above
                // hid the view.
                courseViewHolder.gridBinding.viewDetailsText.setText(this.activity.getResources().getString(R.string.view_details));
                // Each listener gets the adapter, this row's course and an integer. No two views
                // across the grid and list rows share the same class and integer: ButtonRow uses 0
                // to 3 here and 4 to 7 in the list path.
                courseViewHolder.gridBinding.viewCourseText.setOnClickListener(new ButtonRow(this, courseModel, 0));
                courseViewHolder.gridBinding.subtitleText.setOnClickListener(new CourseClickListener(this, courseModel, 0));
                courseViewHolder.gridBinding.freeText.setOnClickListener(new ButtonRow(this, courseModel, 1));
                courseViewHolder.gridBinding.offerText.setVisibility(View.GONE);
                courseViewHolder.gridBinding.offerText.setOnClickListener(new CourseClickListener(this, courseModel, 1));
                courseViewHolder.gridBinding.titleText.setOnClickListener(new ButtonRow(this, courseModel, 2));
                courseViewHolder.gridBinding.viewDetailsText.setOnClickListener(new CourseClickListener(this, courseModel, 2));
                courseViewHolder.gridBinding.containerLayout.setOnClickListener(new ButtonRow(this, courseModel, 3));
                ((CardView) courseViewHolder.gridBinding.extraView).setOnClickListener(new HolderClickListener(courseViewHolder, 0));
                // In the grid binding the like button sits inside actionLayout's
                // LikeButtonBinding, and the course is passed along with it.
                CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding) courseViewHolder.gridBinding.actionLayout).likeButton, courseModel);
                // Returning here means the list-layout code below runs only when fullList is
                // false.
                return;
            }
            // List path: the same course fields, but feature 1 and feature 2 go to infoHolder and
            // extraView, and the logo, discount and share views are handled differently from the
            // grid.
            CourseViewHolder courseViewHolder2 = (CourseViewHolder) viewHolder;
            courseViewHolder2.listBinding.courseNameText.setText(courseModel.getCourseName());
            courseViewHolder2.listBinding.priceText.setText(CourseUtils.prefixRupee(CourseUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            ((TextView) courseViewHolder2.listBinding.infoHolder).setText(courseModel.getCourseFeature1());
            ((TextView) courseViewHolder2.listBinding.extraView).setText(courseModel.getCourseFeature2());
            courseViewHolder2.listBinding.featureThreeText.setText(courseModel.getCourseFeature3());
            courseViewHolder2.listBinding.featureFourText.setText(courseModel.getCourseFeature4());
            courseViewHolder2.listBinding.featureFiveText.setText(courseModel.getCourseFeature5());
            // Taller thumbnail on tablets
            try {
                if (CourseUtils.isTablet(courseViewHolder2.listBinding.getRootLayout().getContext())) {
                    // -1 is MATCH_PARENT for the width; the height is the dp400 dimension on
                    // tablets and dp210 otherwise, converted to pixels by getDimensionPixelSize.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, courseViewHolder2.listBinding.getRootLayout().getContext().getResources().getDimensionPixelSize(R.dimen.dp400));
                    courseViewHolder2.listBinding.thumbnailImage.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, courseViewHolder2.listBinding.getRootLayout().getContext().getResources().getDimensionPixelSize(R.dimen.dp210));
                    courseViewHolder2.listBinding.thumbnailImage.setLayoutParams(layoutParams2);
                }
            } catch (Resources.NotFoundException e) {
                Timber.e(e);
            }
            CourseUtils.loadImage(this.activity, courseViewHolder2.listBinding.thumbnailImage, courseModel.getCourseThumbnail());
            // With no logo, the list layout hides the logo view.
            if (!CourseUtils.isEmptyString(courseModel.getSmall_course_logo())) {
                courseViewHolder2.listBinding.imageView.setVisibility(View.VISIBLE);
                CourseUtils.loadImage(this.activity, courseViewHolder2.listBinding.imageView, courseModel.getSmall_course_logo());
            } else {
                courseViewHolder2.listBinding.imageView.setVisibility(View.GONE);
            }
            ((LinearLayout) courseViewHolder2.listBinding.actionLayout).setVisibility(this.liveEnabled ? View.VISIBLE : View.GONE);
            Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(courseViewHolder2.listBinding.liveImage);
            Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(courseViewHolder2.listBinding.newBatchImage);
            // Same rule as the grid: null, or a count of 0 or less, hides the live tag, and a
            // non-numeric count makes parseInt throw.
            if (courseModel.getLiveClassCount() == null || Integer.parseInt(courseModel.getLiveClassCount()) <= 0) {
                courseViewHolder2.listBinding.liveImage.setVisibility(View.GONE);
            } else {
                courseViewHolder2.listBinding.liveImage.setVisibility(View.VISIBLE);
            }
            if (courseModel.getShowEmiPay() == 1) {
                courseViewHolder2.listBinding.subtitleText.setVisibility(View.VISIBLE);
                if ("1".equals(courseModel.getIsPaid())) {
                    courseViewHolder2.listBinding.subtitleText.setText("Show Installment");
                } else {
                    courseViewHolder2.listBinding.subtitleText.setText(CourseUtils.getStringRes(R.string.buy_with_installment));
                }
            } else {
                courseViewHolder2.listBinding.subtitleText.setVisibility(View.GONE);
            }
            // Struck-through MRP with the discount next to it
            if (CourseUtils.hasValidDiscount(courseModel)) {
                courseViewHolder2.listBinding.labelText.setVisibility(View.VISIBLE);
                courseViewHolder2.listBinding.offerText.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the
                // next line needs.
                courseViewHolder2.listBinding.labelText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) courseViewHolder2.listBinding.labelText.getText()).setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), 33);
                // The offer text is whatever CourseUtils.calculateDiscount returns for the MRP and
                // price strings.
                courseViewHolder2.listBinding.offerText.setText(CourseUtils.calculateDiscount(courseModel.getMrp(), courseModel.getPrice()));
            } else {
                courseViewHolder2.listBinding.labelText.setVisibility(View.GONE);
                courseViewHolder2.listBinding.offerText.setVisibility(View.GONE);
            }
            // Same branch order as the grid, but no list branch changes priceText's visibility, so
            // the price stays as the layout or an earlier bind left it.
            if ("1".equals(courseModel.getIsPaid())) {
                courseViewHolder2.listBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_course));
                courseViewHolder2.listBinding.viewCourseText.setVisibility(View.VISIBLE);
                courseViewHolder2.listBinding.titleText.setVisibility(View.GONE);
                courseViewHolder2.listBinding.freeText.setVisibility(View.GONE);
                courseViewHolder2.listBinding.viewDetailsText.setVisibility(View.GONE);
            } else if ("-10".equals(courseModel.getPrice())) {
                courseViewHolder2.listBinding.viewDetailsText.setVisibility(View.GONE);
                if ("0".equals(courseModel.getIsPaid())) {
                    courseViewHolder2.listBinding.freeText.setVisibility(View.VISIBLE);
                    courseViewHolder2.listBinding.viewCourseText.setVisibility(View.GONE);
                    courseViewHolder2.listBinding.titleText.setVisibility(View.GONE);
                } else {
                    courseViewHolder2.listBinding.freeText.setVisibility(View.GONE);
                    courseViewHolder2.listBinding.viewCourseText.setVisibility(View.VISIBLE);
                }
            } else if ("0".equals(courseModel.getPrice()) || "-3".equals(courseModel.getPrice())) {
                courseViewHolder2.listBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_course));
                courseViewHolder2.listBinding.viewCourseText.setVisibility(View.VISIBLE);
                courseViewHolder2.listBinding.titleText.setVisibility(View.GONE);
                courseViewHolder2.listBinding.freeText.setVisibility(View.GONE);
                courseViewHolder2.listBinding.viewDetailsText.setVisibility(View.GONE);
            } else {
                // Purchasable list rows use the same demo switch and action label as the grid.
                if (this.demoEnabled) {
                    courseViewHolder2.listBinding.viewCourseText.setText(this.activity.getResources().getString(R.string.view_demo));
                    courseViewHolder2.listBinding.viewCourseText.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder2.listBinding.viewCourseText.setVisibility(View.GONE);
                }
                courseViewHolder2.listBinding.titleText.setVisibility(View.VISIBLE);
                courseViewHolder2.listBinding.viewDetailsText.setVisibility(View.VISIBLE);
                courseViewHolder2.listBinding.getRootLayout().getContext();
                courseViewHolder2.listBinding.titleText.setText(this.actionLabel);
                courseViewHolder2.listBinding.titleText.setEnabled(true);
            }
            courseViewHolder2.listBinding.viewDetailsText.setText(this.activity.getResources().getString(R.string.view_details));
            // List listeners use ButtonRow 4 to 7, CourseClickListener 3 to 5 and
            // HolderClickListener 1, so their values differ from the grid's.
            courseViewHolder2.listBinding.viewCourseText.setOnClickListener(new ButtonRow(this, courseModel, 4));
            courseViewHolder2.listBinding.subtitleText.setOnClickListener(new CourseClickListener(this, courseModel, 3));
            courseViewHolder2.listBinding.freeText.setOnClickListener(new ButtonRow(this, courseModel, 5));
            // shareText is hidden on every list bind and still gets a listener.
            courseViewHolder2.listBinding.shareText.setVisibility(View.GONE);
            courseViewHolder2.listBinding.shareText.setOnClickListener(new CourseClickListener(this, courseModel, 4));
            courseViewHolder2.listBinding.titleText.setOnClickListener(new ButtonRow(this, courseModel, 6));
            courseViewHolder2.listBinding.viewDetailsText.setOnClickListener(new CourseClickListener(this, courseModel, 5));
            ((LinearLayout) courseViewHolder2.listBinding.actionLayout).setOnClickListener(new ButtonRow(this, courseModel, 7));
            courseViewHolder2.listBinding.cardView.setOnClickListener(new HolderClickListener(courseViewHolder2, 1));
            // Here the like button comes from likeBinding, while the grid takes it from
            // actionLayout.
            CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding) courseViewHolder2.listBinding.likeBinding).likeButton, courseModel);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        if (i == 0) {
            inflate = InputUtils.inflate(viewGroup, R.layout.element_all_course_exampur, viewGroup, false);
            return new CourseViewHolder(inflate, Boolean.valueOf(this.fullList));
        } else if (i != 2) {
            inflate = InputUtils.inflate(viewGroup, R.layout.element_course_large_grid, viewGroup, false);
            return new CourseViewHolder(inflate, Boolean.valueOf(this.fullList));
        } else {
            // The loading row is inflated through LoadingBinding with the parent's context.
            return new LoadingViewHolder(LoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.courses.size();
    }

    /**
     * Appends the list as given, with no exam-category filter, and rebinds every row through
     * notifyDataSetChanged. After the first constructor, the appended courses also land in the
     * caller's list, because the adapter holds that same list.
     */
    public final void addCourses(List<CourseModel> list) {
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Full-list mode over the caller's list itself; examCategory stays empty and no filtering is
     * done.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionView navigator, DynamicLinkView presenter, List courses, List categories) {
        // The values in liveEnabled, demoEnabled and actionLabel are read after this call.
        AppConfig.initConfig();
        readConfig();
        this.courses = courses;
        this.activity = activity;
        this.navigator = navigator;
        this.examCategory = "";
        this.fullList = true;
        this.presenter = presenter;
        this.categories = categories;
    }

    /**
     * Full-list mode starting from an empty ArrayList, so rows arrive only through addCourses.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionView navigator, DynamicLinkView presenter, List categories) {
        AppConfig.initConfig();
        readConfig();
        this.courses = new ArrayList();
        this.activity = activity;
        this.navigator = navigator;
        this.examCategory = "";
        this.fullList = true;
        this.presenter = presenter;
        this.categories = categories;
    }

    /**
     * Filtered mode: fullList is false, so every row uses view type 1 and listBinding. The
     * caller's list is only read, and the adapter keeps a new list of the matches.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseActionView navigator, List<CourseModel> courses, String examCategory, DynamicLinkView presenter, List<String> categories) {
        AppConfig.initConfig();
        readConfig();
        this.courses = courses;
        this.activity = activity;
        this.navigator = navigator;
        this.examCategory = examCategory;
        this.fullList = false;
        this.presenter = presenter;
        this.categories = categories;
        // Keep only the courses of the given exam category
        ArrayList arrayList = new ArrayList();
        // Iterates this.courses, which is still the caller's list at this point; getExamCategory
        // is called on each entry, so the list must hold no null here, and the kept courses stay
        // in their original order.
        for (CourseModel courseModel : this.courses) {
            if (CourseUtils.containsToken(courseModel.getExamCategory(), this.examCategory)) {
                arrayList.add(courseModel);
            }
        }
        // Replacing the field drops the reference to the caller's list, so later addCourses calls
        // leave that list unchanged.
        this.courses = arrayList;
    }

    /**
     * Holds one ContentBinding per holder: gridBinding when built with true, listBinding when
     * built with false, and the other stays null.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public ContentBinding gridBinding;
        public ContentBinding listBinding;

        // Binds the views of the grid or list layout and reports the first missing one
        public CourseViewHolder(View view, Boolean bool) {
            super(view);
            // i names the id that is reported if a lookup fails. It starts at feature_3, so a
            // missing feature_3 in the grid path, where no id is assigned for it, is still
            // reported correctly.
            int i = R.id.feature_3;
            // Grid path: the root itself must be a CardView and every child below must exist. The
            // first null lookup skips the rest of the chain, and the throw after it names that
            // view.
            if (bool.booleanValue()) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.course_button);
                if (textView != null) {
                    CardView cardView = (CardView) view;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.course_price);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.emi_button);
                            if (textView4 != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.exam_logo);
                                if (imageView != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                                    if (textView5 != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                                        if (textView6 != null) {
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                                            if (textView7 != null) {
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                                                if (textView8 != null) {
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                                                    if (textView9 != null) {
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.free);
                                                        if (textView10 != null) {
                                                            // Some lookups set i before the call instead of in
                                                            // an else branch; the outcome is the same, because i
                                                            // then already names the view that was missing.
                                                            i = R.id.image;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                                                            if (imageView2 != null) {
                                                                // like_layout is wrapped in a nested
                                                                // LikeButtonBinding instead of being stored as a
                                                                // plain view.
                                                                View findViewById = ViewBindings.findChildViewById(view, R.id.like_layout);
                                                                if (findViewById != null) {
                                                                    LikeButtonBinding bind = LikeButtonBinding.bind(findViewById);
                                                                    i = R.id.linearlivetag;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearlivetag);
                                                                    if (linearLayout != null) {
                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.live_course);
                                                                        if (imageView3 != null) {
                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.livetag);
                                                                            if (imageView4 != null) {
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                                                if (textView11 != null) {
                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                                                    if (imageView5 != null) {
                                                                                        i = R.id.share_button;
                                                                                        // share_button is only checked for presence and is
                                                                                        // not passed to the binding.
                                                                                        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.share_button) != null) {
                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                                                            if (linearLayout2 != null) {
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                                                                if (textView12 != null) {
                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                    if (imageView6 != null) {
                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                        if (textView13 != null) {
                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.view_details);
                                                                                                            if (textView14 != null) {
                                                                                                                // ContentBinding takes its views by position, so
                                                                                                                // this order has to match its constructor; the root
                                                                                                                // card fills two slots.
                                                                                                                this.gridBinding = new ContentBinding(cardView, textView, cardView, textView2, textView3, textView4, imageView, textView5, textView6, textView7, textView8, textView9, textView10, imageView2, bind, linearLayout, imageView3, imageView4, textView11, imageView5, linearLayout2, textView12, imageView6, textView13, textView14);
                                                                                                                return;
                                                                                                            }
                                                                                                            i = R.id.view_details;
                                                                                                        } else {
                                                                                                            i = R.id.view_course;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.thumbnail;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.share_tv;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.share_layout;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.share;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.name;
                                                                                }
                                                                            } else {
                                                                                i = R.id.livetag;
                                                                            }
                                                                        } else {
                                                                            i = R.id.live_course;
                                                                        }
                                                                    }
                                                                } else {
                                                                    i = R.id.like_layout;
                                                                }
                                                            }
                                                        } else {
                                                            i = R.id.free;
                                                        }
                                                    } else {
                                                        i = R.id.feature_5;
                                                    }
                                                } else {
                                                    i = R.id.feature_4;
                                                }
                                            }
                                        } else {
                                            i = R.id.feature_2;
                                        }
                                    } else {
                                        i = R.id.feature_1;
                                    }
                                } else {
                                    i = R.id.exam_logo;
                                }
                            } else {
                                i = R.id.emi_button;
                            }
                        } else {
                            i = R.id.course_price;
                        }
                    } else {
                        i = R.id.course_installment;
                    }
                } else {
                    i = R.id.course_button;
                }
                // getResourceName turns the failing id into its resource name for the message, so
                // a missing thumbnail is reported by the name of R.id.thumbnail.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // List path: the root must be a LinearLayout, cast when the binding is built. It also
            // needs course_cardview, discount_percentage, frame and mrp, which the grid path never
            // looks up, and it does not need image, linearlivetag or share_button.
            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.course_button);
            if (textView15 != null) {
                // candidateId and i take turns naming the id about to be looked up. Failing
                // branches whose id is in candidateId copy it into i, and the others already hold
                // it in i, so the throw names the first missing view in every case.
                int candidateId = R.id.course_cardview;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.course_cardview);
                if (cardView2 != null) {
                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (textView16 != null) {
                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.course_price);
                        if (textView17 != null) {
                            candidateId = R.id.discount_percentage;
                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
                            if (textView18 != null) {
                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.emi_button);
                                if (textView19 != null) {
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.exam_logo);
                                    if (imageView7 != null) {
                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                                        if (textView20 != null) {
                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                                            if (textView21 != null) {
                                                TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                                                if (textView22 != null) {
                                                    TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                                                    if (textView23 != null) {
                                                        TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                                                        if (textView24 != null) {
                                                            candidateId = R.id.frame;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frame);
                                                            if (linearLayout3 != null) {
                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.free);
                                                                if (textView25 != null) {
                                                                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.like_layout);
                                                                    if (findViewById2 != null) {
                                                                        LikeButtonBinding bind2 = LikeButtonBinding.bind(findViewById2);
                                                                        candidateId = R.id.live_course;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.live_course);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.livetag;
                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.livetag);
                                                                            if (imageView9 != null) {
                                                                                candidateId = R.id.mrp;
                                                                                TextView textView26 = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                                                                if (textView26 != null) {
                                                                                    i = R.id.name;
                                                                                    TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                                                    if (textView27 != null) {
                                                                                        candidateId = R.id.share;
                                                                                        // Here share is an ImageButton that is only checked
                                                                                        // for presence and is not passed to the binding.
                                                                                        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.share) != null) {
                                                                                            i = R.id.share_layout;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                                                            if (linearLayout4 != null) {
                                                                                                candidateId = R.id.share_tv;
                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                                                                if (textView28 != null) {
                                                                                                    i = R.id.thumbnail;
                                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                    if (imageView10 != null) {
                                                                                                        candidateId = R.id.view_course;
                                                                                                        TextView textView29 = (TextView) ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                        if (textView29 != null) {
                                                                                                            i = R.id.view_details;
                                                                                                            TextView textView30 = (TextView) ViewBindings.findChildViewById(view, R.id.view_details);
                                                                                                            if (textView30 != null) {
                                                                                                                // Positional again: the LinearLayout root comes
                                                                                                                // first, then the children in the order
                                                                                                                // ContentBinding expects.
                                                                                                                this.listBinding = new ContentBinding((LinearLayout) view, textView15, cardView2, textView16, textView17, textView18, textView19, imageView7, textView20, textView21, textView22, textView23, textView24, linearLayout3, textView25, bind2, imageView8, imageView9, textView26, textView27, linearLayout4, textView28, imageView10, textView29, textView30);
                                                                                                                return;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = candidateId;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    i = candidateId;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            i = candidateId;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    i = candidateId;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            i = candidateId;
                                                                        }
                                                                    } else {
                                                                        i = R.id.like_layout;
                                                                    }
                                                                } else {
                                                                    i = R.id.free;
                                                                }
                                                            } else {
                                                                i = candidateId;
                                                            }
                                                        } else {
                                                            i = R.id.feature_5;
                                                        }
                                                    } else {
                                                        i = R.id.feature_4;
                                                    }
                                                }
                                            } else {
                                                i = R.id.feature_2;
                                            }
                                        } else {
                                            i = R.id.feature_1;
                                        }
                                    } else {
                                        i = R.id.exam_logo;
                                    }
                                } else {
                                    i = R.id.emi_button;
                                }
                            } else {
                                i = candidateId;
                            }
                        } else {
                            i = R.id.course_price;
                        }
                    } else {
                        i = R.id.course_installment;
                    }
                } else {
                    i = candidateId;
                }
            } else {
                i = R.id.course_button;
            }
            // Same message format as the grid path, built from whichever id i holds.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Wraps the root of a LoadingBinding and keeps no fields; onBindViewHolder does nothing for
     * type 2 rows, so this holder only shows its inflated layout.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(LoadingBinding loadingBinding) {
            super(loadingBinding.getRoot());
        }
    }
}
