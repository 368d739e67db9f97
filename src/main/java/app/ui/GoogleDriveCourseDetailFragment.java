/*
 * Fragment that shows a Google Drive course's title and price, with demo-request and buy controls
 * and coupon feedback. onCreateView binds the views, creates fragment-scoped course and payment
 * view models, and asks courseViewModel for the selected course, passing this fragment.
 * showDriveCourse then stores the course and fills in the name and price. showNoData and
 * hideLoader2 raise and drop a non-cancelable progress dialog, and applyDiscount turns a coupon
 * result into a success or invalid message. The pause, stop and destroy callbacks each dismiss any
 * open coupon sheet.
 */
package app.ui;

import android.content.Context;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import app.adapter.DiscountHelper;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.CourseDetailCallbacks;
import app.ui.view.DiscountView2;

public class GoogleDriveCourseDetailFragment extends CoursePurchaseFragment implements CourseDetailCallbacks, DiscountView2 {

    /**
     * Set only by the one-argument constructor and false otherwise; when true, the host is cast to
     * TeacherDetailsActivity instead of GoogleDriveCourseActivity.
     */
    public boolean isTeacherDetails;
    /**
     * Stays null in teacher-details mode, so any code reading it must check isTeacherDetails
     * first.
     */
    public GoogleDriveCourseActivity activity;

    // UI elements
    public TextView nameView;
    public TextView priceView;
    public TextView descriptionView;
    public TextView feature1View, feature2View, feature3View, feature4View, feature5View; // Individual features
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public ImageButton playVideoButton;
    public ImageView thumbnailView;
    public TextView couponLabel;
    public EditText couponInput;
    public LinearLayout couponContainer;
    public RelativeLayout ytViewLayout;
    public CircleImageView teacherImage;
    public TextView teacherNameView;
    public LinearLayout buyCourseLayout;

    /**
     * Null until showDriveCourse runs, which happens in response to the course-detail request made
     * in onCreateView.
     */
    public GoogleDriveCourseModel courseModel;
    public static final int defaultPosition = 0;
    public CourseViewModel courseViewModel;
    /**
     * Created in onCreateView and used by onResume, which relies on the fragment lifecycle running
     * onCreateView before onResume.
     */
    public PaymentViewModel paymentViewModel2;

    public TextView otpMessageView;
    public OtpTextView otpView;
    public Dialog otpDialog;
    public TextView otpTimerView;

    /**
     * Checked for both null and showing state before dismissal, so dismissCouponDialog does
     * nothing when no sheet is open.
     */
    public BottomSheetDialog bottomSheet;
    public PaymentsDialogBinding paymentBinding;

    /**
     * Shown by showNoData and dismissed by hideLoader2; it is created in onCreateView, so
     * hideLoader2 checks it for null in case onDestroy runs on an instance whose view was never
     * made.
     */
    public ProgressDialog progressDialog3;
    /**
     * Rebuilt on every demo-request click, so this field holds only the latest dialog; onDestroy
     * dismisses it if it is still showing.
     */
    public Dialog demoDialog;

    public EditText demoNumberInput;
    public Button submitDemoButton, cancelDemoButton;
    public DiscountHelper discountHelper;

    public TextView couponStatusView;
    public LinearLayout couponResultLayout;
    public LinearLayout couponInputLayout;
    public ImageView couponIcon;
    /**
     * The same instance as this, assigned in onCreateView and passed to the course-detail request.
     */
    public GoogleDriveCourseDetailFragment self;

    /**
     * The no-argument form leaves isTeacherDetails false, which is the Drive-course mode.
     */
    public GoogleDriveCourseDetailFragment() {
    }

    public GoogleDriveCourseDetailFragment(boolean isTeacherDetails) {
        this.isTeacherDetails = isTeacherDetails;
    }


    @Override
    public void onPause() {
        super.onPause();
        dismissCouponDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissCouponDialog();
    }

    /**
     * Besides the coupon sheet, the demo dialog and the progress dialog are closed here so that no
     * window stays attached after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissCouponDialog();
        if (demoDialog != null && demoDialog.isShowing()) {
            demoDialog.dismiss();
        }
        hideLoader2();
    }

    /**
     * Asks the payment view model to reset its discount on every return to the foreground, not
     * only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel2.resetDiscountModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
            // Looked up in the child fragment manager, so the player must be declared inside this
            // fragment's layout; findFragmentById gives null when no fragment has that id.
            youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        self = this;
        progressDialog3 = new ProgressDialog(getActivity());

        // activity is only assigned outside teacher-details mode. The demo dialog builds on the
        // host activity.
        if (!isTeacherDetails) {
            // The cast throws ClassCastException if the host is some other activity, so the
            // constructor flag must match the host that embeds this fragment.
            activity = (GoogleDriveCourseActivity) getActivity();
        }else {
            TeacherDetailsActivity activity2 = (TeacherDetailsActivity) getActivity();
        }

        // Initialize ViewModel
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // live as long as the fragment, not as long as the activity.
        paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);

        // Bind views
        ytViewLayout = rootView.findViewById(R.id.yt_view);
        thumbnailView = rootView.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);
        nameView = rootView.findViewById(R.id.name);
        TextView videoView = rootView.findViewById(R.id.video);
        TextView pdfView = rootView.findViewById(R.id.pdf);
        TextView testView = rootView.findViewById(R.id.test);

        priceView = rootView.findViewById(R.id.price);
        teacherImage = rootView.findViewById(R.id.teacher_image);
        teacherNameView = rootView.findViewById(R.id.teacher_name);

        // Initialize individual feature TextViews
        feature1View = rootView.findViewById(R.id.feature_1); // First feature
        feature2View = rootView.findViewById(R.id.feature_2); // Second feature
        feature3View = rootView.findViewById(R.id.feature_3); // Third feature
        feature4View = rootView.findViewById(R.id.feature_4); // Fourth feature
        feature5View = rootView.findViewById(R.id.feature_5); // Fifth feature

        // Hide features initially
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE); // Initially hide this one

        LinearLayout requestDemo = rootView.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(view -> {
            // A new Dialog is built on each click, replacing the previous one in demoDialog and
            // rebinding the number field and both buttons to the new dialog's views.
            demoDialog = new Dialog(getActivity());
            demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            demoDialog.setContentView(R.layout.dialog_request_demo);

            demoNumberInput = demoDialog.findViewById(R.id.number);
            submitDemoButton = demoDialog.findViewById(R.id.submit_request);
            cancelDemoButton = demoDialog.findViewById(R.id.cancel_request);

            // Showing before attaching the listeners works because clicks are delivered on the
            // main thread only after this handler returns.
            demoDialog.show();

            // Cancel uses code 0 of ActionClickListener, submit uses code 1 of
            // PaymentDialogClickListener. The buy button below uses code 0 of the latter.
            cancelDemoButton.setOnClickListener(new ActionClickListener(this, 0));

            submitDemoButton.setOnClickListener(new PaymentDialogClickListener(this, 1));
        });
        // Bind description and buy course views
        descriptionView = rootView.findViewById(R.id.description);
        buyCourseLayout = rootView.findViewById(R.id.buy_course);

        // Bind layouts for topics
        LinearLayout videoLayout = rootView.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = rootView.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = rootView.findViewById(R.id.test_layout);

        // Fetch course details from ViewModel
        courseViewModel.getSelectedGDCourse(self);

        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        playVideoButton = rootView.findViewById(R.id.playVideo);
        buyCourseLayout.setOnClickListener(new PaymentDialogClickListener(this, 0));
        return rootView;
    }

    @Override
    public void showNoData() {
        // The dialog is shown first, then given its message and made non-cancelable, so the user
        // cannot close it; hideLoader2 or onDestroy has to.
        progressDialog3.show();
        progressDialog3.setMessage(getResources().getString(R.string.please_wait));
        progressDialog3.setCancelable(false);
    }

    @Override
    public void showDriveCourse(GoogleDriveCourseModel course) {
        // Stored for later use; the name and price are set straight from the model's getters with
        // no formatting.
        courseModel = course;
        nameView.setText(course.getTitle());
        priceView.setText(course.getPrice());
    }

    /**
     * Does nothing when no sheet exists or the sheet is already closed, which is why onPause,
     * onStop and onDestroy can all call it in turn.
     */
    public void dismissCouponDialog() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // The loader is dropped first, so the result stays visible whichever branch runs.
        hideLoader2();

        // A null model means the coupon was rejected: the input row is swapped for the result row
        // with a red cross and the invalid-coupon text.
        if (discountModel == null)  {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {

            // For an accepted coupon the input row is swapped the same way, with a green check and
            // text built by the two-%s format as "<applied text> - <coupon message>".
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponStatusView.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponStatusView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

        }
        // Called for both outcomes, null included, so the payment-sheet binding also receives a
        // rejection.
        showCouponResult(paymentBinding, discountModel);

    }

    @Override
    public void hideLoader2() {
        // Checks both null and showing state, since onDestroy calls this even when no loader was
        // raised.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            progressDialog3.dismiss();
        }
    }

}
