/*
 * Binds course cards from element_course for a host Activity, choosing each card's price,
 * discount, live and button visibility from its CourseModel and a few AppConfig flags captured
 * when the adapter is built. Every bind attaches CourseClickListener9 and CourseClickListener10
 * instances that hold this adapter and the bound course. handleBuyClick and openCourseDetail
 * branch on the concrete activity type (CourseActivity, MainActivity or UpTeacherDetailsActivity)
 * and cast the activity to reach its purchase or detail screens. Five constructors differ in which
 * flags they set; only one filters the list, by exam category.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.DiscountClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.PaymentClickHandler;
import app.listeners.PurchaseActivity;
import timber.log.Timber;
import app.ui.CourseDetailFragment;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.LikeButtonBinding;
import app.ui.view.CourseActionView;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;
import app.util.InputUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseAdapter5 extends RecyclerView.Adapter {
    public final Activity activity;
    public final CourseActionView callback;
    /**
     * Indexed by adapter position in onBindViewHolder and sized by getItemCount; the exam-category
     * constructor replaces it with a filtered copy.
     */
    public List<CourseModel> courses;
    /**
     * Read only by the filtering constructor; the other constructors set it to an empty string or
     * leave it null.
     */
    public String examCategory;
    /**
     * In onBindViewHolder this controls enrollButton in the unpurchased, priced branch: true hides
     * the button (GONE), false shows it.
     */
    public boolean hideDemoButton = false;
    public final AppConfig helper = AppConfig.INSTANCE;
    /**
     * These three AppConfig values are read once, when the field initializers run before any
     * constructor body, so later config changes don't reach an existing adapter.
     */
    public final boolean showEnrollLayout = AppConfig.isEnrollLayoutEnabled();
    public final boolean showDemoButton = AppConfig.isDemoButtonEnabled();
    public final String enrollLabel = AppConfig.getEnrollLabel();
    /**
     * Its only effect here is the view type: 0 when true, 1 when false.
     */
    public final boolean isHeaderType;
    public DynamicLinkView selectionListener;
    /**
     * Read in CourseViewHolder's constructor to decide whether a card's width is set from the
     * screen width.
     */
    public boolean useWideCards;

    /**
     * Filtering constructor: keeps, in their original order, only courses whose exam category
     * passes CourseUtils.containsToken against examCategory. The result is a new ArrayList, so the
     * caller's list is left unchanged; an empty input or no matches gives an adapter with zero
     * items.
     */
    public CourseAdapter5(final Activity activity, final CourseActionView callback, final List<CourseModel> list, final String examCategory, final DynamicLinkView selectionListener, final boolean hideDemoButton) {
        this.courses = list;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = examCategory;
        this.isHeaderType = false;
        this.selectionListener = selectionListener;
        this.useWideCards = false;
        this.hideDemoButton = hideDemoButton;
        final ArrayList<CourseModel> list2 = new ArrayList<CourseModel>();
        for (final CourseModel e : this.courses) {
            if (CourseUtils.containsToken(e.getExamCategory(), this.examCategory)) {
                list2.add(e);
            }
        }
        this.courses = list2;
    }

    /**
     * Uses the list as given without filtering; examCategory stays null and hideDemoButton stays
     * false.
     */
    public CourseAdapter5(final Activity activity, final CourseActionView callback, final List<CourseModel> courses, final DynamicLinkView selectionListener, final boolean useWideCards) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.isHeaderType = false;
        this.selectionListener = selectionListener;
        this.useWideCards = useWideCards;
    }

    /**
     * Takes a raw List and sets isHeaderType from the argument; selectionListener stays null and
     * hideDemoButton false.
     */
    public CourseAdapter5(final Activity activity, final CourseActionView callback, final List courses, final boolean isHeaderType) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.useWideCards = false;
        this.examCategory = "";
        this.isHeaderType = isHeaderType;
    }

    /**
     * unusedFlag is not read; otherwise this matches the previous constructor apart from setting
     * hideDemoButton.
     */
    public CourseAdapter5(final Activity activity, final CourseActionView callback, final List<CourseModel> courses, final DynamicLinkView selectionListener, final boolean hideDemoButton, final boolean unusedFlag) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.isHeaderType = false;
        this.selectionListener = selectionListener;
        this.useWideCards = false;
        this.hideDemoButton = hideDemoButton;
    }

    /**
     * unusedFlag is not read; this is the only constructor that always sets isHeaderType to true,
     * and useWideCards keeps its default of false.
     */
    public CourseAdapter5(final Activity activity, final CourseActionView callback, final List<CourseModel> courses, final boolean unusedFlag, final DynamicLinkView selectionListener, final boolean hideDemoButton) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.selectionListener = selectionListener;
        this.examCategory = "";
        this.hideDemoButton = hideDemoButton;
        this.isHeaderType = true;
    }

    /**
     * Passes the course id under the extra key "id" to SliderCourseActivity.
     */
    public final void openSliderCourse(final CourseModel courseModel) {
        final Intent intent = new Intent((Context) this.activity, (Class) SliderCourseActivity.class);
        intent.putExtra("id", courseModel.getId());
        this.activity.startActivity(intent);
    }

    /**
     * Runs its checks in a fixed order and stops at the first that applies: payment disabled,
     * option unavailable, invalid price, Aadhaar still required, broker flow, and finally a
     * purchase path picked by activity type. For any activity type not listed below, nothing
     * happens after the checks.
     */
    public final void handleBuyClick(final CourseModel courseModel) {
        if (CourseUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this.activity, (CharSequence) "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppConfig.isOptionUnavailable()) {
            Toast.makeText(this.activity, (CharSequence) "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Integer.parseInt throws NumberFormatException for a null or non-integer price. Example:
        // price "-3" with isPaid "0" shows the price_invalid toast, while the same price with
        // isPaid "1" moves on to the next check.
        if (Integer.parseInt(courseModel.getPrice()) < 0 && "0".equals(courseModel.getIsPaid())) {
            Toast.makeText((Context) this.activity, (CharSequence) this.activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires isAadharMandatory to be exactly "1"; the activity must implement
        // PurchaseActivity, or this cast throws ClassCastException.
        if (!CourseUtils.isEmptyString(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !AppConfig.isAadharDone()) {
            ((PurchaseActivity)this.activity).checkAadhaarThenPurchase(courseModel);
            return;
        }
        if (AppConfig.isBrokerFlow()) {
            ((PurchaseActivity)this.activity).showBrokerDialog(courseModel);
            return;
        }
        final Activity activity = this.activity;
        if (activity instanceof CourseActivity) {
            // With no pricing plans the course is bought directly under plan id "-1"; otherwise
            // the activity's purchase flow is opened so a plan can be chosen.
            if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                ((CourseActivity)this.activity).purchaseWithPlan(courseModel, "-1");
            } else {
                ((CourseActivity)this.activity).openPurchaseFlow(courseModel);
            }
        } else if (activity instanceof MainActivity) {
            if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                ((MainActivity)this.activity).purchaseWithPlan(courseModel, "-1");
            } else {
                ((MainActivity)this.activity).openPurchaseFlow(courseModel);
            }
        } else if (activity instanceof UpTeacherDetailsActivity) {
            // For the teacher screen the payment bottom sheet is built here, and its views and
            // state are stored on the activity's fields rather than in locals.
            final UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity;
            // The id must parse as an integer; a non-numeric id throws NumberFormatException
            // before any dialog is created.
            final int courseId = Integer.parseInt(courseModel.getId());
            final int itemType = PurchaseType.Course.getKey();
            final String courseName = courseModel.getCourseName();
            final String price = courseModel.getPrice();
            final Activity context = this.activity;
            // Clears the activity's discount state before the new dialog and its coupon listeners
            // are built.
            teacherActivity.discountViewModel.resetDiscountModel();
            (teacherActivity.paymentsDialog = new BottomSheetDialog(teacherActivity)).setContentView(R.layout.dialog_payments);
            teacherActivity.paymentsDialog.setCanceledOnTouchOutside(true);
            Timber.d("ItemType: %s", itemType);
            // paymentMode is set before the payment listener is created.
            teacherActivity.paymentMode = 1;
            ((LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new PaymentClickHandler(teacherActivity, courseId, itemType, courseName, price, context, 0, 1));
            // Each lookup returns null if the ID isn't in dialog_payments, and the casts and
            // setVisibility calls below would then fail.
            teacherActivity.applyCouponText = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_layout);
            // The apply-coupon tap (DispatchClickListener2 kind 1) shows this layout under its other name.
            teacherActivity.detailsLayout = teacherActivity.couponLayout;
            teacherActivity.couponEditText = (EditText) teacherActivity.paymentsDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessageText = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message);
            // The apply-coupon text is shown only when the discount view model reports discounts
            // enabled.
            if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCouponText.setVisibility(View.GONE);
            }
            // Coupon entry and submission are wired after all coupon views are stored on the
            // activity.
            teacherActivity.applyCouponText.setOnClickListener(new DispatchClickListener2(teacherActivity, 1));
            teacherActivity.submitCouponLayout.setOnClickListener(new DiscountClickListener(teacherActivity, itemType, courseId, 1));
            if (!teacherActivity.paymentsDialog.isShowing()) {
                teacherActivity.paymentsDialog.show();
            }
        }
    }

    /**
     * Hands the selected course to the callback before any navigation, then opens the detail
     * screen according to the activity type.
     */
    public final void openCourseDetail(final CourseModel selectedCourse) {
        this.callback.onCourseSelected(selectedCourse);
        final Activity activity = this.activity;
        if (activity instanceof CourseActivity) {
            ((CourseActivity)activity).openCourseDetails();
        } else if (activity instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity)activity;
            Objects.requireNonNull(mainActivity);
            final CourseDetailFragment frag = new CourseDetailFragment();
            mainActivity.fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            // When explore is enabled, CourseExploreActivity is launched and the transaction
            // commits with nothing added; otherwise a CourseDetailFragment is added into
            // R.id.content under tag "COURSE_DETAIL" and put on the back stack, so Back removes
            // it.
            if (mainActivity.exploreEnabled) {
                mainActivity.startActivity(new Intent((Context)mainActivity, (Class)CourseExploreActivity.class));
            } else {
                mainActivity.fragmentTransaction.add(R.id.content, frag, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            // Commit runs in both branches, including the explore branch, where the transaction
            // has no operations.
            mainActivity.fragmentTransaction.commit();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity)activity).openCourseDetails();
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    /**
     * The position is ignored: every row gets the same type, 0 for header-type adapters and 1
     * otherwise.
     */
    @Override
    public final int getItemViewType(final int n) {
        int n2;
        if (this.isHeaderType) {
            n2 = 0;
        } else {
            n2 = 1;
        }
        return n2;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int n) {
        final CourseViewHolder courseViewHolder = (CourseViewHolder)holder;
        final CourseModel selectedCourse = this.courses.get(n);
        ((TextView)courseViewHolder.binding.shareLayout).setText((CharSequence)selectedCourse.getCourseName());
        ((TextView)courseViewHolder.binding.shareLayout).setSelected(true);
        // The displayed price is picked by CourseUtils.pickPrice from the price and the price
        // without GST.
        courseViewHolder.binding.mrpLabel.setText((CharSequence)CourseUtils.pickPrice(selectedCourse.getPrice(), selectedCourse.getPriceWithoutGst(), false));
        courseViewHolder.binding.feature1Text.setText((CharSequence)selectedCourse.getCourseFeature1());
        courseViewHolder.binding.feature2Text.setText((CharSequence)selectedCourse.getCourseFeature2());
        courseViewHolder.binding.feature3Text.setText((CharSequence)selectedCourse.getCourseFeature3());
        courseViewHolder.binding.feature4Text.setText((CharSequence)selectedCourse.getCourseFeature4());
        courseViewHolder.binding.feature5Text.setText((CharSequence)selectedCourse.getCourseFeature5());
        LinearLayout linearLayout = (LinearLayout)courseViewHolder.binding.teacherLayout;
        // n is reused as a visibility value: 0 is View.VISIBLE and 8 is View.GONE.
        if (this.showEnrollLayout) {
            n = 0;
        } else {
            n = 8;
        }
        linearLayout.setVisibility(n);
        // Thumbnail height depends on device class: dp400 on tablets, dp210 otherwise, with width
        // -1 (MATCH_PARENT) in both cases.
        if (CourseUtils.isTablet(((CardView)courseViewHolder.binding.rootCard).getContext())) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ((CardView)courseViewHolder.binding.rootCard).getContext().getResources().getDimensionPixelSize(R.dimen.dp400));
            courseViewHolder.binding.coursePriceView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        } else {
            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, ((CardView)courseViewHolder.binding.rootCard).getContext().getResources().getDimensionPixelSize(R.dimen.dp210));
            courseViewHolder.binding.coursePriceView.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        }
        CourseUtils.loadImage(this.activity, courseViewHolder.binding.coursePriceView, selectedCourse.getCourseThumbnail());
        CourseUtils.loadImage(this.activity, courseViewHolder.binding.examLogo, selectedCourse.getExamLogo());
        // Both GIFs are loaded on every bind; whether each is visible is decided afterwards.
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(courseViewHolder.binding.liveCourseIcon);
        Glide.with(this.activity).asGif().load(R.drawable.newbatch).into(courseViewHolder.binding.liveTagIcon);
        // A null count hides the live icon; otherwise the count must parse as an integer. Example:
        // "3" shows the icon, "0" hides it.
        if (selectedCourse.getLiveClassCount() != null && Integer.parseInt(selectedCourse.getLiveClassCount()) > 0) {
            courseViewHolder.binding.liveCourseIcon.setVisibility(View.VISIBLE);
        } else {
            courseViewHolder.binding.liveCourseIcon.setVisibility(View.GONE);
        }
        // When gifdisplay is non-empty, "0" hides the new-batch tag and any other value shows it;
        // an empty value leaves its visibility untouched.
        if (!CourseUtils.isEmptyString(selectedCourse.getGifdisplay())) {
            if ("0".equals(selectedCourse.getGifdisplay())) {
                courseViewHolder.binding.liveTagIcon.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.liveTagIcon.setVisibility(View.VISIBLE);
            }
        }
        ((LinearLayout)courseViewHolder.binding.viewCourseLayout).setVisibility(View.GONE);
        // shareCard is the installment button here: shown only when showEmiPay is 1, labelled
        // "Show Installment" for a purchased course (isPaid "1") and buy_with_installment
        // otherwise.
        if (selectedCourse.getShowEmiPay() == 1) {
            ((Button)courseViewHolder.binding.shareCard).setVisibility(View.VISIBLE);
            if ("1".equals(selectedCourse.getIsPaid())) {
                ((Button)courseViewHolder.binding.shareCard).setText((CharSequence)"Show Installment");
            } else {
                ((Button)courseViewHolder.binding.shareCard).setText((CharSequence)CourseUtils.getString2(R.string.buy_with_installment));
            }
        } else {
            ((Button)courseViewHolder.binding.shareCard).setVisibility(View.GONE);
        }
        // With a valid discount the MRP is struck through over its whole length, 0 to
        // mrp.length(), and nameLabel shows the value from CourseUtils.calculateDiscount for MRP
        // and price.
        if (CourseUtils.hasValidDiscount(selectedCourse)) {
            ((TextView)courseViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
            courseViewHolder.binding.nameLabel.setVisibility(View.VISIBLE);
            final StrikethroughSpan what = new StrikethroughSpan();
            ((TextView)courseViewHolder.binding.priceLayout).setText((CharSequence)selectedCourse.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable)((TextView)courseViewHolder.binding.priceLayout).getText()).setSpan((Object)what, 0, selectedCourse.getMrp().length(), 33);
            courseViewHolder.binding.nameLabel.setText((CharSequence)CourseUtils.calculateDiscount(selectedCourse.getMrp(), selectedCourse.getPrice()));
        } else {
            ((TextView)courseViewHolder.binding.priceLayout).setVisibility(View.GONE);
            courseViewHolder.binding.nameLabel.setVisibility(View.GONE);
        }
        // Button cases are checked in priority order: a purchased course (isPaid "1") shows only
        // View Course; price "-10" shows the free button when isPaid is "0", else View Course;
        // price "0" or "-3" shows View Course; any other price shows the share text, an optional
        // demo button, the enroll button and View Details.
        if ("1".equals(selectedCourse.getIsPaid())) {
            ((Button)courseViewHolder.binding.viewCourseButton).setText((CharSequence)this.activity.getResources().getString(R.string.view_course));
            ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            courseViewHolder.binding.shareText.setVisibility(View.GONE);
            courseViewHolder.binding.enrollButton.setVisibility(View.GONE);
            ((Button)courseViewHolder.binding.freeButton).setVisibility(View.GONE);
            ((Button)courseViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
        } else if ("-10".equals(selectedCourse.getPrice())) {
            // isPaid cannot be "1" in this branch, since the first case already took it.
            courseViewHolder.binding.shareText.setVisibility(View.GONE);
            ((Button)courseViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
            if ("0".equals(selectedCourse.getIsPaid())) {
                ((Button)courseViewHolder.binding.freeButton).setVisibility(View.VISIBLE);
                ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.GONE);
                courseViewHolder.binding.enrollButton.setVisibility(View.GONE);
            } else {
                ((Button)courseViewHolder.binding.freeButton).setVisibility(View.GONE);
                ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            }
        } else if ("0".equals(selectedCourse.getPrice()) || "-3".equals(selectedCourse.getPrice())) {
            ((Button)courseViewHolder.binding.viewCourseButton).setText((CharSequence)this.activity.getResources().getString(R.string.view_course));
            ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            courseViewHolder.binding.shareText.setVisibility(View.GONE);
            courseViewHolder.binding.enrollButton.setVisibility(View.GONE);
            ((Button)courseViewHolder.binding.freeButton).setVisibility(View.GONE);
            ((Button)courseViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
        } else {
            // Unpurchased priced course: viewCourseButton becomes the demo button, labelled
            // view_demo, only when the demo flag from AppConfig is on.
            courseViewHolder.binding.shareText.setVisibility(View.VISIBLE);
            if (this.showDemoButton) {
                ((Button)courseViewHolder.binding.viewCourseButton).setText((CharSequence)this.activity.getResources().getString(R.string.view_demo));
                ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            } else {
                ((Button)courseViewHolder.binding.viewCourseButton).setVisibility(View.GONE);
            }
            ((Button)courseViewHolder.binding.freeButton).setVisibility(View.GONE);
            // n is reused again as a visibility value: 0 shows the enroll button, 8 hides it.
            Button button = courseViewHolder.binding.enrollButton;
            if (!this.hideDemoButton) {
                n = 0;
            } else {
                n = 8;
            }
            button.setVisibility(n);
            ((Button)courseViewHolder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
            ((CardView)courseViewHolder.binding.rootCard).getContext();
            // The enroll label comes from AppConfig, captured at construction, and the button is
            // re-enabled on every bind in this branch.
            courseViewHolder.binding.enrollButton.setText((CharSequence)this.enrollLabel);
            courseViewHolder.binding.enrollButton.setEnabled(true);
        }
        // Listeners are replaced on every bind, so a recycled card never keeps the course from its
        // previous position; the last argument selects the listener's action.
        courseViewHolder.binding.enrollButton.setOnClickListener(new CourseClickListener10(this, selectedCourse, 0));
        ((Button)courseViewHolder.binding.shareCard).setOnClickListener(new CourseClickListener9(this, selectedCourse, 0));
        ((Button)courseViewHolder.binding.freeButton).setOnClickListener(new CourseClickListener10(this, selectedCourse, 1));
        ((Button)courseViewHolder.binding.viewCourseButton).setOnClickListener(new CourseClickListener9(this, selectedCourse, 1));
        ((Button)courseViewHolder.binding.viewDetailsButton).setOnClickListener(new CourseClickListener10(this, selectedCourse, 2));
        ((LinearLayout)courseViewHolder.binding.teacherLayout).setOnClickListener(new CourseClickListener9(this, selectedCourse, 2));
        ((CardView)courseViewHolder.binding.likeCard).setOnClickListener(new CourseClickListener10(this, selectedCourse, 3));
        // Like count display is left to CourseUtils, given the like button inside the priceIcon
        // binding.
        CourseUtils.setLikesCountIfEnabled(((LikeButtonBinding)courseViewHolder.binding.priceIcon).likeButton, selectedCourse);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type is ignored, so header and normal adapters inflate the same element_course
        // layout.
        return new CourseViewHolder(InputUtils.inflate(viewGroup, R.layout.element_course, viewGroup, false));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding2 binding;

        /**
         * Views are bound once per holder; the width change below applies only if useWideCards is
         * already set when the holder is created.
         */
        public CourseViewHolder(final View view) {
            super(view);
            this.binding = CourseCardBinding2.bind(view);
            if (CourseAdapter5.this.useWideCards) {
                // Wide cards span a fixed fraction of the screen width
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                CourseAdapter5.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Example: a 1080-pixel-wide display gives 1080 / 1.45 ≈ 744.83, which the int
                // cast below truncates to 744 pixels.
                final double n = displayMetrics.widthPixels / 1.45;
                // The card keeps its other layout params, including margins; only the width is
                // replaced.
                final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)((CardView)this.binding.likeCard).getLayoutParams();
                layoutParams.width = (int)n;
                ((CardView)this.binding.likeCard).setLayoutParams(layoutParams);
            }
        }
    }
}
