/*
 * Routes a tap from many list rows and buttons to one of twenty-nine handlers, chosen in onClick
 * by the integer actionId fixed at construction. Each handler casts target and payload to the
 * types it expects, so whoever creates the listener must pair the id with the right two objects; a
 * mismatch only shows up as a ClassCastException when the view is tapped. Most handlers build an
 * Intent with extras and start an activity from a context reached through the adapter, holder,
 * binding or fragment. Others call back into a host listener, write shared preferences, add a
 * fragment or build a payment bottom sheet. The three final fields are the only state the listener
 * itself holds between clicks.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.ClickDispatcher;
import app.listeners.CouponClickListener;
import app.listeners.ItemClickListener;
import app.listeners.PaymentClickListener;
import app.runnable.LoadingBinding;
import app.ui.HomeFragment5;
import app.ui.InstructorFragment;
import app.ui.StoreFragment;
import app.ui.CourseSubjectFragment;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ItemBinding2;
import timber.log.Timber;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Click listener shared by several adapters and screens.
 * actionId selects the handler; target and payload hold the values the handler works on.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Ids 0 to 28 have their own case. Any other value, negative
     * ones included, falls to the default branch, which treats the pair as a study upload row.
     */
    public final int actionId;
    /**
     * First object a handler casts. It is usually the adapter, holder or fragment that gives
     * access to a context, but cases 1, 2, 11 and 27 put the data model here and case 26 puts a
     * raw string here.
     */
    public final Object target;
    /**
     * Second object a handler casts. It is usually the row's data model, but in cases 1, 2, 11, 26
     * and 27 it is the adapter, binding or holder instead.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged and checks nothing, so a wrong pairing of id and objects
     * is only caught when onClick casts them.
     */
    public ClickActionListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs on each tap. Only actionId decides which pair of casts and which branch run; no case
     * reads the tapped view itself.
     */
    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next one.
        switch (actionId) {
            case 0: {
                CourseChatRoomAdapter courseChatRoomAdapter = (CourseChatRoomAdapter) this.target;
                FolderCourseChatRoomModel model = (FolderCourseChatRoomModel) this.payload;
                // Throws NullPointerException before the chat room callback when the row has no
                // model, so openChatRoom is never handed null.
                Objects.requireNonNull(model);
                courseChatRoomAdapter.listener.openChatRoom(model);
                return;
            }
            case 1: {
                CourseModel course = (CourseModel) this.target;
                CourseListAdapter3 adapter = (CourseListAdapter3) this.payload;
                // Only the exact string "0" counts as free. A null flag, "1" or any other text
                // takes the paid path, because Objects.equals(null, "0") is false.
                if (Objects.equals(course.getIsPaid(), "0")) {
                    adapter.listener.openFreeCourse(course);
                    return;
                } else {
                    adapter.listener.openPaidCourse(course);
                    return;
                }
            }
            case 2: {
                CourseModel course = (CourseModel) this.target;
                CourseCardBinding binding = (CourseCardBinding) this.payload;
                // Uses the same free test as case 1 and simulates a click on one of the card's two
                // buttons, so those buttons' own listeners do the actual work.
                if (Objects.equals(course.getIsPaid(), "0")) {
                    binding.buyButton.callOnClick();
                    return;
                } else {
                    ((Button) binding.viewDetailButton).callOnClick();
                    return;
                }
            }
            case 3: {
                YoutubeClassAdapter adapter = (YoutubeClassAdapter) this.target;
                AllRecordYoutubeClassModel recordModel = (AllRecordYoutubeClassModel) this.payload;
                // The video id extra carries the row's file link, and the player is started from
                // the adapter's activity.
                Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", recordModel.getFile_link());
                intent.putExtra("title", recordModel.getTitle());
                // is_notification is false here, as in every other launch in this listener that
                // sets it.
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", recordModel.getChatStatus());
                adapter.activity.startActivity(intent);
                // The dialog is dismissed only after startActivity returns, so if starting the
                // player throws, the dialog stays open.
                adapter.dialog.dismiss();
                return;
            }
            case 4: {
                YoutubeClassAdapter.PdfRowHolder holder = (YoutubeClassAdapter.PdfRowHolder) this.target;
                AllRecordYoutubeClassModel recordModel = (AllRecordYoutubeClassModel) this.payload;
                // Opens the row's file in the PDF viewer with its title and save flag; unlike case
                // 3, no dialog is dismissed.
                Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", recordModel.getFile_link());
                intent.putExtra("title", recordModel.getTitle());
                intent.putExtra("save_flag", recordModel.getSave_flag());
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 5: {
                GoogleDriveCourseFragment fragment = (GoogleDriveCourseFragment) this.target;
                GoogleDriveCourseModel model = (GoogleDriveCourseModel) this.payload;
                // String.valueOf lets the check work whether getIsPaid returns text or a number,
                // and a null flag becomes the text "null". Only "1" opens the course directly, and
                // only while the fragment is not busy, with "0" as the second argument. Any other
                // flag builds a payment sheet: on the drive course screen when not busy, on the
                // teacher details screen when busy.
                if ("1".equals(String.valueOf(model.getIsPaid()))) {
                    if (!fragment.busy) {
                        fragment.activity.openCourse(model.getId(), "0");
                    }
                } else if (!fragment.busy) {
                    // Payment sheet shown on the drive course screen
                    GoogleDriveCourseActivity activity5 = fragment.activity;
                    // Integer.parseInt throws NumberFormatException for an id such as "" or "12a",
                    // so no sheet is built for a non-numeric id.
                    int courseId = Integer.parseInt(model.getId());
                    String title = model.getTitle();
                    // The drive activity is passed to the payment listener together with the
                    // course id, title and model, plus a final argument of 0.
                    GoogleDriveCourseActivity driveActivity = fragment.activity;
                    // The reset runs before isDiscountEnabled is read below, so the visibility
                    // decision sees the model after the reset.
                    activity5.discountViewModel.resetDiscountModel();
                    // A new sheet is created on every click and replaces the one stored on the
                    // activity. A freshly created dialog is not showing, so the show call at the
                    // end runs on each click.
                    activity5.paymentsDialog = new BottomSheetDialog(activity5);
                    activity5.paymentsDialog.setContentView(R.layout.dialog_payments);
                    activity5.paymentsDialog.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    // itemType is set to 6 on the activity before any listener is attached; the
                    // same 6 is passed to the coupon listener below.
                    activity5.itemType = 6;
                    ((LinearLayout) activity5.paymentsDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new DrivePaymentClickListener(activity5, courseId, title, model, driveActivity, 0));
                    // The coupon views are looked up in the sheet's layout and stored in activity
                    // fields rather than locals, so they stay reachable after this handler
                    // returns.
                    activity5.applyCoupon = (TextView) activity5.paymentsDialog.findViewById(R.id.apply_coupon);
                    activity5.couponLayout = (LinearLayout) activity5.paymentsDialog.findViewById(R.id.coupon_layout);
                    activity5.couponText = (EditText) activity5.paymentsDialog.findViewById(R.id.coupon_text);
                    activity5.submitCoupon = (LinearLayout) activity5.paymentsDialog.findViewById(R.id.submit_coupon);
                    activity5.couponMessageLayout = (LinearLayout) activity5.paymentsDialog.findViewById(R.id.coupon_message_layout);
                    activity5.couponIcon = (ImageView) activity5.paymentsDialog.findViewById(R.id.coupon_icon);
                    activity5.couponMessage = (TextView) activity5.paymentsDialog.findViewById(R.id.coupon_message);
                    if (activity5.discountViewModel.isDiscountEnabled()) {
                        // The coupon entry only shows when
                        // discounts are enabled.
                        activity5.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        activity5.applyCoupon.setVisibility(View.GONE);
                    }
                    // The apply-coupon text goes through ClickDispatcher with id 16. The submit
                    // button goes through CouponClickListener with the item type 6, the course id
                    // and 1; both listeners receive the activity.
                    activity5.applyCoupon.setOnClickListener(new ClickDispatcher(activity5, 16));
                    activity5.submitCoupon.setOnClickListener(new CouponClickListener(activity5, 6, courseId, 1));
                    if (!activity5.paymentsDialog.isShowing()) {
                        activity5.paymentsDialog.show();
                    }
                } else {
                    // Payment sheet shown on the teacher details screen
                    TeacherDetailsActivity teacherActivity = fragment.teacherActivity;
                    // This branch mirrors the drive branch step for step, but it builds the sheet
                    // on the teacher details activity and stores the views there.
                    int courseId = Integer.parseInt(model.getId());
                    String title = model.getTitle();
                    // The drive activity is still passed to the payment listener, here with a
                    // final argument of 1 instead of 0.
                    GoogleDriveCourseActivity driveActivity = fragment.activity;
                    teacherActivity.discountViewModel.resetDiscountModel();
                    // The dialog is built on teacherActivity.context rather than on the activity
                    // object itself.
                    teacherActivity.paymentsDialog = new BottomSheetDialog(teacherActivity.context);
                    teacherActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new DrivePaymentClickListener(teacherActivity, courseId, title, model, driveActivity, 1));
                    teacherActivity.applyCoupon = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_layout);
                    teacherActivity.couponText = (EditText) teacherActivity.paymentsDialog.findViewById(R.id.coupon_text);
                    teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessage = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message);
                    if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    // The coupon wiring differs from the drive branch: ItemClickListener with id
                    // 10 handles the apply text, and CouponClickListener receives 3 instead of 1
                    // as its last argument.
                    teacherActivity.applyCoupon.setOnClickListener(new ItemClickListener(teacherActivity, 10));
                    teacherActivity.submitCoupon.setOnClickListener(new CouponClickListener(teacherActivity, 6, courseId, 3));
                    if (!teacherActivity.paymentsDialog.isShowing()) {
                        teacherActivity.paymentsDialog.show();
                    }
                }
                return;
            }
            case 6: {
                CourseCategoryAdapter2 adapter = (CourseCategoryAdapter2) this.target;
                CourseCategoryItem model = (CourseCategoryItem) this.payload;
                // Only the item's exam category is passed, under the extra category; no id is
                // sent.
                Intent intent = new Intent(adapter.activity, CategorizedCourseActivity.class);
                intent.putExtra("category", model.getExamCategory());
                adapter.activity.startActivity(intent);
                return;
            }
            case 7: {
                ((LiveClassAdapter2) this.target).openVideo((NavigationLiveClassDataModel) this.payload);
                return;
            }
            case 8: {
                ItemBinding2 binding = (ItemBinding2) this.target;
                YoutubeClassExamListModel model = (YoutubeClassExamListModel) this.payload;
                // The context comes from the binding's root view, so this case needs no adapter
                // reference to start the free course screen with the exam id and name.
                Intent intent = new Intent(binding.getRoot().getContext(), FreeCourseActivity.class);
                intent.putExtra("examid", model.getId());
                intent.putExtra("examName", model.getExam_name());
                binding.getRoot().getContext().startActivity(intent);
                return;
            }
            case 9: {
                ((CategoryAdapter2) this.target).openCategory((PDFNotesDynamicDataModel) this.payload);
                return;
            }
            case 10: {
                TestSeriesListFragment fragment = (TestSeriesListFragment) this.target;
                TestSeriesModel item = (TestSeriesModel) this.payload;
                ((HomeFragment5) fragment.listener).openTestSeries(item);
                return;
            }
            case 11: {
                IndexesModel model = (IndexesModel) this.target;
                IndexesAdapter adapter = (IndexesAdapter) this.payload;
                // The index model's id picks the callback: "2", "3" and "4" open the second, third
                // and fourth index. Any other id, "1" included, does nothing, and a null id throws
                // NullPointerException in the string switch.
                String type = model.getId();
                switch (type) {
                    case "2": {
                        adapter.listener.openSecondIndex();
                        return;
                    }
                    case "3": {
                        adapter.listener.openThirdIndex();
                        return;
                    }
                    case "4": {
                        adapter.listener.openFourthIndex();
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 12: {
                InstructorAdapter2 adapter = (InstructorAdapter2) this.target;
                InstructorDataItem item = (InstructorDataItem) this.payload;
                // A stored selection is kept as JSON under SELECTED_INSTRUCTOR. The empty default
                // stands for no selection, in which case the duplicate check is skipped.
                SharedPreferences prefs = CourseUtils.getPrefs(adapter.context);
                String selectedInstructor = prefs.getString("SELECTED_INSTRUCTOR", "");
                if (!selectedInstructor.equals("")) {
                    // If the stored instructor has the same id as the tapped one, the click is
                    // ignored. For example, a stored id "7" and a tapped id "7" return here
                    // without opening anything.
                    InstructorDataItem selected = new Gson().fromJson(selectedInstructor, new InstructorTypeToken().getType());
                    Timber.d("Selected: %s , current %s", item.getId(), selectedInstructor);
                    if (selected.getId().equals(item.getId())) {
                        return;
                    }
                }
                // Open the instructor details in whichever screen hosts the list
                Context context5 = adapter.context;
                // Each host below writes CURRENT_INSTRUCTOR and sets the view model's selection
                // before showing the details. A context of any other type does nothing further.
                if (context5 instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) context5;
                    mainActivity.prefs.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(item.getId())).apply();
                    mainActivity.courseViewModel.setSelectedInstructor(item);
                    MainActivity mainActivity2 = (MainActivity) adapter.context;
                    String instructorId = item.getId();
                    InstructorFragment instructorFragment = new InstructorFragment();
                    Bundle bundle = new Bundle();
                    // The fragment receives the instructor id as its Teacher_ID argument.
                    bundle.putString("Teacher_ID", instructorId);
                    instructorFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = mainActivity2.getSupportFragmentManager();
                    // The transaction is kept in the activity's field. The fragment is added on
                    // top of R.id.content rather than replacing what is there, and the back stack
                    // entry lets Back remove it again.
                    mainActivity2.fragmentTransaction = supportFragmentManager.beginTransaction();
                    mainActivity2.fragmentTransaction.add(R.id.content, instructorFragment, "INSTRUCTOR_DETAIL");
                    mainActivity2.fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
                    // Plain commit throws IllegalStateException if the activity has already saved
                    // its state; the two other fragment branches use commitAllowingStateLoss
                    // instead.
                    mainActivity2.fragmentTransaction.commit();
                    return;
                } else if (context5 instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) context5;
                    SharedPreferences prefs2 = CourseUtils.getPrefs(courseActivity);
                    prefs2.edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
                    courseActivity.courseViewModel.setSelectedInstructor(item);
                    CourseActivity homeActivity = (CourseActivity) adapter.context;
                    String instructorId2 = item.getId();
                    InstructorFragment instructorFragment2 = new InstructorFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Teacher_ID", instructorId2);
                    instructorFragment2.setArguments(bundle2);
                    FragmentManager supportFragmentManager2 = homeActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction2 = supportFragmentManager2.beginTransaction();
                    // Adds the fragment into R.id.layout on top of the current content, using the
                    // same tag and back stack name as the main screen.
                    fragmentTransaction2.add(R.id.layout, instructorFragment2, "INSTRUCTOR_DETAIL");
                    fragmentTransaction2.addToBackStack("INSTRUCTOR_DETAIL");
                    fragmentTransaction2.commitAllowingStateLoss();
                    return;
                } else if (context5 instanceof FitAppSliderCourseActivity) {
                    FitAppSliderCourseActivity sliderCourseActivity = (FitAppSliderCourseActivity) context5;
                    SharedPreferences prefs3 = CourseUtils.getPrefs(sliderCourseActivity);
                    prefs3.edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
                    sliderCourseActivity.courseViewModel.setSelectedInstructor(item);
                    FitAppSliderCourseActivity sliderCourseActivity2 = (FitAppSliderCourseActivity) adapter.context;
                    String instructorId3 = item.getId();
                    // The slider screen hides its slider, stops the animation and shows the
                    // fragment container first. It then uses replace, so whatever fragment was in
                    // R.id.layout is removed.
                    sliderCourseActivity2.sliderLayout.setVisibility(View.GONE);
                    sliderCourseActivity2.sliderAnimation.stop();
                    sliderCourseActivity2.fragmentLayout.setVisibility(View.VISIBLE);
                    InstructorFragment instructorFragment3 = new InstructorFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("Teacher_ID", instructorId3);
                    instructorFragment3.setArguments(bundle3);
                    FragmentManager supportFragmentManager3 = sliderCourseActivity2.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction3 = supportFragmentManager3.beginTransaction();
                    fragmentTransaction3.replace(R.id.layout, instructorFragment3, "INSTRUCTOR_DETAIL");
                    fragmentTransaction3.addToBackStack("INSTRUCTOR_DETAIL");
                    fragmentTransaction3.commitAllowingStateLoss();
                    return;
                } else if (context5 instanceof InstructorSearchActivity) {
                    InstructorSearchActivity searchActivity = (InstructorSearchActivity) context5;
                    // This host opens a separate activity instead of a fragment, and the intent
                    // carries no extras; the instructor is recorded only in preferences and the
                    // view model.
                    searchActivity.prefs.edit().putString("CURRENT_INSTRUCTOR", item.getId().toString()).apply();
                    CourseViewModel courseViewModel = searchActivity.courseViewModel;
                    if (courseViewModel == null) {
                        throw null;
                    }
                    courseViewModel.setSelectedInstructor(item);
                    Intent intent2 = new Intent(searchActivity, InstructorDetailActivity.class);
                    searchActivity.startActivity(intent2);
                    return;
                } else {
                    return;
                }
            }
            case 13: {
                MyPurchasesAdapter.CoursePurchaseViewHolder holder = (MyPurchasesAdapter.CoursePurchaseViewHolder) this.target;
                MyPurchaseModel model = (MyPurchaseModel) this.payload;
                // The download link goes to a generic VIEW intent with no target class, so the
                // system picks whichever app handles that URI.
                holder.binding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getDownloadLink())));
                return;
            }
            case 14: {
                MyPurchasesAdapter adapter = (MyPurchasesAdapter) this.target;
                PurchasedCourseModel model = (PurchasedCourseModel) this.payload;
                // The purchased course is serialized with Gson into COURSE_INSTALLMENT_MODEL
                // before the activity starts, and the intent carries no extras. apply updates the
                // in-memory preferences at once and writes to disk later.
                CourseUtils.getPrefs(adapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(model)).apply();
                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                return;
            }
            case 15: {
                LiveClassAdapter adapter = (LiveClassAdapter) this.target;
                NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) this.payload;
                Timber.d(item.toString());
                // The adapter's single shared intent is reused, so each click overwrites videoId
                // and title on the same object before starting it.
                adapter.youtubeIntent.putExtra("videoId", item.getVideoId());
                adapter.youtubeIntent.putExtra("title", item.getTitle());
                adapter.context.startActivity(adapter.youtubeIntent);
                return;
            }
            case 16: {
                NewBlogAdapter.BlogViewHolder holder = (NewBlogAdapter.BlogViewHolder) this.target;
                NewBlogsDataModel blog = (NewBlogsDataModel) this.payload;
                Context context3 = holder.binding.root.getContext();
                // A blank content URL becomes an empty string and any other URL is trimmed, so no
                // stray whitespace surrounds the link in the shared text.
                String string = CourseUtils.isEmptyString(blog.getContentUrl()) ? "" : blog.getContentUrl().trim();
                // The shared text is the formatted blog_from string, a newline, the title, then
                // the URL with blank lines around it. It is sent together with the blog thumbnail.
                CourseUtils.shareThumbnail(context3.getString(R.string.blog_from, "Example Academy") + "\n" + blog.getTitle() + " \n\n" + string + "\n\n", context3, blog.getThumbnail());
                return;
            }
            case 17: {
                SliderAdapter adapter = (SliderAdapter) this.target;
                SliderModel slider = (SliderModel) this.payload;
                Timber.d("onClick: slider clicked \n" + slider.getTypeflag());
                // An empty type flag does nothing, and a non-numeric one throws
                // NumberFormatException from parseInt. Flags that have no branch below, such as 9,
                // 12 or 30, also do nothing.
                if (!CourseUtils.isEmptyString(slider.getTypeflag())) {
                    if (Integer.parseInt(slider.getTypeflag()) == 1) {
                        // Flag 1 opens a slider course with the type, item id, URL and the
                        // adapter's study pass flag.
                        Intent intent3 = new Intent(adapter.context, SliderCourseActivity.class);
                        intent3.putExtra("type", slider.getTypeflag());
                        intent3.putExtra("id", slider.getItemid());
                        intent3.putExtra("url", slider.getUrl());
                        intent3.putExtra("is_notification", false);
                        intent3.putExtra("isStudyPass", adapter.isStudyPass);
                        adapter.context.startActivity(intent3);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 2) {
                        // Flag 2 opens a test series by item id. Flag 3 plays the slider URL and
                        // sets is_slider so the player knows where it came from.
                        Intent intent4 = new Intent(adapter.context, SliderTestSeriesActivity.class);
                        intent4.putExtra("type", slider.getTypeflag());
                        intent4.putExtra("id", slider.getItemid());
                        intent4.putExtra("is_notification", false);
                        adapter.context.startActivity(intent4);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 3) {
                        Intent intent5 = new Intent(adapter.context, YoutubePlayer2Activity.class);
                        intent5.putExtra("title", slider.getTitle());
                        intent5.putExtra("url", slider.getUrl());
                        intent5.putExtra("is_notification", false);
                        intent5.putExtra("is_slider", true);
                        adapter.context.startActivity(intent5);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 4) {
                        // Flag 4 opens the course screen with no extras.
                        Intent intent6 = new Intent(adapter.context, CourseActivity.class);
                        adapter.context.startActivity(intent6);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 5) {
                        // Flag 5 needs a non-empty URL, otherwise a short Empty Url toast appears.
                        // A URL containing the listed host goes to an external VIEW intent; any
                        // other URL opens in the in-app web view.
                        if (!CourseUtils.isEmptyString(slider.getUrl())) {
                            if (slider.getUrl().contains("amazon.in")) {
                                Intent intent7 = new Intent("android.intent.action.VIEW");
                                intent7.setData(Uri.parse(slider.getUrl()));
                                adapter.context.startActivity(intent7);
                                return;
                            }
                            Intent intent8 = new Intent(adapter.context, WebViewActivity.class);
                            intent8.putExtra("url", slider.getUrl());
                            intent8.putExtra("is_notification", false);
                            adapter.context.startActivity(intent8);
                            return;
                        }
                        Toast.makeText(adapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 6) {
                        // Flag 6 copies the slider's special class fields into the live player's
                        // extras, with specialClass true and quality selection off.
                        // getSpecialClass is read for every extra, so if it returns null, the
                        // first extra already throws NullPointerException.
                        Intent intent9 = new Intent(adapter.context, ExoLiveActivity.class);
                        intent9.putExtra("url", slider.getSpecialClass().getFileLink());
                        intent9.putExtra("isPremiere", slider.getSpecialClass().getIsPremiere());
                        intent9.putExtra("chatID", slider.getSpecialClass().getRecordingSchedule());
                        intent9.putExtra("title", slider.getSpecialClass().getTitle());
                        intent9.putExtra("image", slider.getSpecialClass().getThumbnail());
                        intent9.putExtra("courseID", slider.getSpecialClass().getCourseId());
                        intent9.putExtra("liveCourseID", slider.getSpecialClass().getVideoId());
                        intent9.putExtra("isVideoSeekable", slider.getSpecialClass().getLiveRewindEnable());
                        intent9.putExtra("ytFlag", slider.getSpecialClass().getYtFlag());
                        intent9.putExtra("specialClass", true);
                        intent9.putExtra("qualitySelectionEnabled", false);
                        intent9.putExtra("live_quiz_id", slider.getSpecialClass().getLiveQuizId());
                        intent9.putExtra("specialCourseModel", slider.getSpecialClass().getSpecialCourse());
                        intent9.putExtra("mainModel", slider.getSpecialClass());
                        adapter.context.startActivity(intent9);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 7) {
                        Intent intent10;
                        // Flag 7 uses the adapter's folderMode to choose between the folder
                        // explorer and the folder course detail screen, and both receive the item
                        // id. With folderMode true, item "12" opens the explorer with id "12".
                        if (adapter.folderMode) {
                            intent10 = new Intent(adapter.context, FolderCourseExploreActivity.class);
                        } else {
                            intent10 = new Intent(adapter.context, FolderNewCourseDetailActivity.class);
                        }
                        intent10.putExtra("id", slider.getItemid());
                        adapter.context.startActivity(intent10);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 8) {
                        // Flag 8 turns TEST_PASS_FLOW_ON on before TileType resolves the target
                        // activity from the slider's tile type.
                        adapter.prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                        Intent tileIntent = TileType.INSTANCE.getTileActivity(adapter.context, slider.getTileType());
                        adapter.context.startActivity(tileIntent);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 10) {
                        // Flags 10 and 11 open the study material and dynamic PDF notes screens
                        // without any item data.
                        Intent studyMaterialIntent = new Intent(adapter.context, StudyMaterialActivity.class);
                        adapter.context.startActivity(studyMaterialIntent);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 11) {
                        Intent intent11 = new Intent(adapter.context, PDFNotesDynamicActivity.class);
                        intent11.putExtra("is_notification", false);
                        adapter.context.startActivity(intent11);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 20) {
                        Intent intent12;
                        // Flag 20 with item id "0" opens study material in books-only mode. Any
                        // other id, null included, opens the store for that id.
                        if ("0".equals(slider.getItemid())) {
                            intent12 = new Intent(adapter.context, StudyMaterialActivity.class);
                            intent12.putExtra("isBook", false);
                            intent12.putExtra("categorizedBook", false);
                            intent12.putExtra("onlyBook", true);
                        } else {
                            intent12 = new Intent(adapter.context, StoreActivity.class);
                            intent12.putExtra("id", slider.getItemid());
                            intent12.putExtra("is_notification", false);
                        }
                        adapter.context.startActivity(intent12);
                        return;
                    } else if (Integer.parseInt(slider.getTypeflag()) == 25) {
                        // Flag 25 also turns TEST_PASS_FLOW_ON on. Subscribers go straight to the
                        // test series list; everyone else goes to the test pass screen, titled
                        // TestPass.
                        adapter.prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                        if (CourseUtils.isTestPassSubscribed()) {
                            Intent intent13 = new Intent(adapter.context, TestSeriesActivity.class);
                            adapter.context.startActivity(intent13);
                            return;
                        }
                        Intent intent14 = new Intent(adapter.context, TestPassActivity.class);
                        intent14.putExtra("title", "TestPass");
                        adapter.context.startActivity(intent14);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 18: {
                OfflineCenterAdapter adapter = (OfflineCenterAdapter) this.target;
                OfflineCenterModel centerModel = (OfflineCenterModel) this.payload;
                // Only the center's name is passed on, as centerName.
                Intent intent15 = new Intent(adapter.activity, OfflineCenterCoursesActivity.class);
                intent15.putExtra("centerName", centerModel.getOfflineCenter());
                adapter.activity.startActivity(intent15);
                return;
            }
            case 19: {
                AllRecordAdapter.PdfRowHolder holder = (AllRecordAdapter.PdfRowHolder) this.target;
                AllRecordModel recordModel = (AllRecordModel) this.payload;
                // A locked row shows a purchase toast and never reaches openPdf.
                if (holder.adapter.isLocked(recordModel)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    AllRecordAdapter.openPdf(holder.adapter, recordModel);
                    return;
                }
            }
            case 20: {
                AllRecordAdapter.QuizRowHolder holder = (AllRecordAdapter.QuizRowHolder) this.target;
                AllRecordModel recordModel = (AllRecordModel) this.payload;
                // A locked quiz row shows a toast. An unlocked one passes only the quiz title id
                // to the adapter's action listener.
                if (holder.adapter.isLocked(recordModel)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    holder.adapter.actionListener.onQuizOpened(recordModel.getQuizTitleId());
                    return;
                }
            }
            case 21: {
                AllRecordAdapter.TestRowHolder holder = (AllRecordAdapter.TestRowHolder) this.target;
                AllRecordModel recordModel = (AllRecordModel) this.payload;
                // Opens the test by quiz title id with the second argument true; this case does
                // not consult isLocked.
                holder.adapter.actionListener.openTest(recordModel.getQuizTitleId(), true);
                return;
            }
            case 22: {
                MyCourseStudyAdapter adapter = (MyCourseStudyAdapter) this.target;
                MyCourseStudyModel model = (MyCourseStudyModel) this.payload;
                String subjectId = model.getSubjectid();
                // The adapter's listener is cast to CourseSubjectFragment, so only that host
                // works. The chosen subject id is stored on the fragment before topics are
                // requested with its course id, and the fragment itself is passed as the third
                // argument.
                CourseSubjectFragment topicFragment = (CourseSubjectFragment) adapter.listener;
                topicFragment.selectedSubjectId = subjectId;
                topicFragment.viewModel.getAllTopics(topicFragment.courseId, subjectId, topicFragment);
                return;
            }
            case 23: {
                TopicAdapter adapter = (TopicAdapter) this.target;
                AllTopicModel topic = (AllTopicModel) this.payload;
                String topicId = topic.getTopicid();
                // Works like case 22 one level down: the listener must be PaidCourseTopicActivity,
                // the topic id is stored on it first, and concepts are then requested with its
                // course and subject ids.
                PaidCourseTopicActivity topicActivity = (PaidCourseTopicActivity) adapter.listener;
                topicActivity.topicId = topicId;
                topicActivity.viewModel.getAllConcepts(topicActivity.courseId, topicActivity.subjectId, topicId, topicActivity);
                return;
            }
            case 24: {
                QuickLinkAdapter adapter = (QuickLinkAdapter) this.target;
                QuickLinkDataModel link = (QuickLinkDataModel) this.payload;
                ((QuickLinksActivity) adapter.listener).openQuickLink(link);
                return;
            }
            case 25: {
                QuizListAdapter.QuizViewHolder holder = (QuizListAdapter.QuizViewHolder) this.target;
                QuizTitleModel quiz = (QuizTitleModel) this.payload;
                Intent videoIntent = new Intent(holder.binding.getRoot().getContext(), CustomExoPlayerActivity.class);
                // The quiz's solution video URL and title are wrapped in a CustomExoPlayerBundle
                // under the extra model.
                videoIntent.putExtra("model", new CustomExoPlayerBundle(quiz.getQuizSolutionsVideo(), quiz.getTitle()));
                holder.binding.getRoot().getContext().startActivity(videoIntent);
                return;
            }
            case 26: {
                String digitUrl = (String) this.target;
                QuizSolutionAdapter.QuizSolutionViewHolder holder = (QuizSolutionAdapter.QuizSolutionViewHolder) this.payload;
                // extractHref is applied to the text. A null result means the tap does nothing;
                // otherwise the result is computed a second time and opened with a VIEW intent.
                if (CourseUtils.extractHref(digitUrl) != null) {
                    Intent urlIntent = new Intent("android.intent.action.VIEW", Uri.parse(CourseUtils.extractHref(digitUrl)));
                    holder.binding.getRoot().getContext().startActivity(urlIntent);
                    return;
                }
                return;
            }
            case 27: {
                SocialLinksModel model = (SocialLinksModel) this.target;
                LoadingBinding binding = (LoadingBinding) this.payload;
                // Types are compared with Objects.equals, so a null type matches none of the named
                // types and ends in the generic VIEW branch.
                if (Objects.equals(model.getType(), SocialLinksType.EMAIL.getType())) {
                    // Only the email branch catches a failed start, and it turns any exception
                    // into a No App Found toast.
                    try {
                        Intent emailIntent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + model.getUrl()));
                        ((RelativeLayout) binding.root).getContext().startActivity(emailIntent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(((RelativeLayout) binding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Objects.equals(model.getType(), SocialLinksType.PHONE.getType())) {
                    // A phone link opens the dialer with the number filled in through a tel: URI;
                    // ACTION_DIAL needs no call permission.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                    phoneIntent.setData(Uri.parse("tel:" + model.getUrl()));
                    ((RelativeLayout) binding.root).getContext().startActivity(phoneIntent);
                    return;
                } else if (Objects.equals(model.getType(), SocialLinksType.WHATSAPP.getType())) {
                    // The next two types are handed to CourseUtils helpers, which take the context
                    // and the URL in a different argument order from each other.
                    CourseUtils.openWhatsAppLink(((RelativeLayout) binding.root).getContext(), model.getUrl());
                    return;
                } else if (Objects.equals(model.getType(), SocialLinksType.TELEGRAM.getType())) {
                    CourseUtils.openTelegram(model.getUrl(), ((RelativeLayout) binding.root).getContext());
                    return;
                } else {
                    ((RelativeLayout) binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getUrl())));
                    return;
                }
            }
            case 28: {
                ProductStoreFragment fragment = (ProductStoreFragment) this.target;
                ProductDataItem product = (ProductDataItem) this.payload;
                // The demo lead is posted only when the fragment has a host, and that host is cast
                // to StoreFragment. The demo PDF opens either way.
                if (fragment.host != null) {
                    ((StoreFragment) fragment.host).dashboardViewModel.postDemoLeads(product.getId(), String.valueOf(PurchaseType.Store.getKey()), "1");
                }
                Intent pdfIntent = new Intent(fragment.context, PdfViewerActivity.class);
                pdfIntent.putExtra("title", product.getTitle());
                pdfIntent.putExtra("url", product.getDemoPdf());
                fragment.context.startActivity(pdfIntent);
                return;
            }
            default: {
                // Reached for every actionId outside 0 to 28. It opens the study upload's PDF with
                // its title and save flag.
                StudyUploadAdapter adapter = (StudyUploadAdapter) this.target;
                StudyModel model1 = (StudyModel) this.payload;
                Intent intent16 = new Intent(adapter.context, PdfViewerActivity.class);
                intent16.putExtra("title", model1.getTitle());
                intent16.putExtra("url", model1.getPdfLink());
                intent16.putExtra("save_flag", model1.getSaveFlag());
                adapter.context.startActivity(intent16);
                return;
            }
        }
    }
}
