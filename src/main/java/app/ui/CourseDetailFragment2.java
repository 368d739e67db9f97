/*
 * Shows one teacher's paid course: onCreateView binds the views, hides the thumbnail frame and the
 * five feature lines, and asks CourseViewModel for the selected course, passing this fragment as
 * the callback view. The view model answers through the TeacherPaidCourseView and DiscountView2
 * methods. showTeacherCourse fills in name, counts, price and features and starts the demo video.
 * showNoData and hideLoader2 show and close a blocking progress dialog, and applyDiscount reports
 * a coupon outcome. The payment bottom sheet is closed on pause, stop and destroy.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import app.adapter.ClickDispatcher2;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui.view.TeacherPaidCourseView;
import timber.log.Timber;
import app.course.util.AppSession;
import app.course.util.LabelConstants;
import app.course.util.ValidationUtils;

public class CourseDetailFragment2 extends BaseFragment implements TeacherPaidCourseView, DiscountView2{

    /**
     * Set only outside teacher mode; hideTeacherCourses builds its dialog on this activity.
     */
    public MainActivity mainActivity;

    /**
     * True when the host is a TeacherDetailsActivity; onCreateView reads it back from the
     * arguments before choosing the host cast.
     */
    public boolean teacherMode;

    public TeacherPaidCourseModel teacherPaidCourse;

    public YouTubePlayerSupportFragmentX youtubeFragment;

    /**
     * Rebuilt on every showTeacherCourse call so that it cues the video id of the latest course.
     */
    public YouTubePlayer.OnInitializedListener youtubeInitListener;
    /**
     * Same object as this; set in onCreateView and handed to the view model as the callback view.
     */
    public CourseDetailFragment2 selfFragment;

    public TextView nameText;

    public TextView videoCountText;

    public TextView pdfCountText;

    public TextView testCountText;

    public TextView priceText;

    public TextView feature1Text;
    public TextView feature2Text;
    public TextView feature3Text;
    public TextView feature4Text;
    public TextView feature5Text;

    public LinearLayout requestDemoLayout;

    public Dialog demoDialog;

    public TextView descriptionText;

    public LinearLayout videoLayout;

    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public ImageButton playVideoButton;
    public ImageView thumbnailView;
    /**
     * Created by hideTeacherCourses; showTeacherCoursesEmpty dismisses it without a null check, so
     * that dialog must have been opened first.
     */
    public Dialog otpDialog;
    public TextView otpSubmitText;
    public TextView otpCancelText;

    public RelativeLayout webViewLayout;
    public FrameLayout imageOutlineLayout;

    public CourseViewModel courseViewModel;

    /**
     * Its discount state is reset on every resume.
     */
    public PaymentViewModel paymentViewModel4;

    public EditText couponEditText;

    /**
     * Shows the coupon outcome: red with an invalid-coupon text for a null discount, the success
     * color with the coupon message otherwise.
     */
    public TextView couponMessageText;

    public TextView couponTitleText;

    public LinearLayout couponResultLayout;

    /**
     * May be null; dismissBottomSheet checks for that before dismissing.
     */
    public BottomSheetDialog bottomSheetDialog;

    public PaymentsDialogBinding paymentsBinding;

    public LinearLayout couponInputLayout;

    public ImageView couponIcon;

    public EditText otpEditText;

    public Button demoSubmitButton;

    public Button demoCancelButton;
    public LinearLayout buyCourseLayout, couponLayout;

    /**
     * Created in onCreateView, shown by showNoData and dismissed by hideLoader2.
     */
    public ProgressDialog progressDialog5;

    /**
     * Takes teacherMode directly and also stores it under the key "teacherMode".
     */
    public CourseDetailFragment2(boolean teacherMode) {
        this.teacherMode = teacherMode;
        // Kept in the arguments as well, for the system's re-creation through the no-argument
        // constructor; onCreateView reads it back.
        Bundle args = new Bundle();
        args.putBoolean("teacherMode", teacherMode);
        setArguments(args);
    }

    /**
     * With this constructor teacherMode stays false, so onCreateView expects the host to be a
     * MainActivity.
     * The system's re-creation of a teacher-mode page takes teacherMode back from the arguments, in
     * onCreateView.
     */
    public CourseDetailFragment2() {
    }

    /**
     * The thumbnail frame and the feature lines start hidden, and showTeacherCourse reveals only
     * those it has data for. The views that the course callback fills are looked up before
     * getSelectedTeacherCourse is called.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment declared in the layout, so it is found through the child
        // fragment manager after inflation.
        youtubeFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        selfFragment = this;

        // Created here so that showNoData and hideLoader2 work before any course arrives.
        this.progressDialog5 = new ProgressDialog(getActivity());

        // A page re-created by the system takes teacherMode back from its arguments.
        if (getArguments() != null) {
            teacherMode = getArguments().getBoolean("teacherMode");
        }
        // Outside teacher mode the host must be a MainActivity; the cast throws otherwise.
        if (!teacherMode){
            this.mainActivity = (MainActivity) getActivity();
        }else {
            // In teacher mode the cast throws unless the host is a TeacherDetailsActivity.
            TeacherDetailsActivity upTeacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }

        // Both view models are scoped to this fragment, not to the host activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel4 = new ViewModelProvider(this).get(PaymentViewModel.class);

        webViewLayout = (RelativeLayout)root.findViewById(R.id.web_viewlayout);

        imageOutlineLayout = (FrameLayout)root.findViewById(R.id.image_outline);
        imageOutlineLayout.setVisibility(View.GONE);

        thumbnailView = (ImageView)root.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);

        nameText = (TextView)root.findViewById(R.id.name);
        videoCountText = (TextView)root.findViewById(R.id.video);

        pdfCountText = (TextView)root.findViewById(R.id.pdf);

        testCountText = (TextView)root.findViewById(R.id.test);

        priceText = (TextView)root.findViewById(R.id.price);

        feature1Text = (TextView)root.findViewById(R.id.feature_1);
        feature2Text = (TextView)root.findViewById(R.id.feature_2);
        feature3Text = (TextView)root.findViewById(R.id.feature_3);
        feature4Text = (TextView)root.findViewById(R.id.feature_4);
        feature5Text = (TextView)root.findViewById(R.id.feature_5);

        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);

        requestDemoLayout = (LinearLayout)root.findViewById(R.id.request_demo);

        LinearLayout demoVideoLayout = (LinearLayout) root.findViewById(R.id.demo_videos);

        // Taps on the request-demo row go to RequestDemoClickListener in its mode 0.
        requestDemoLayout.setOnClickListener(new RequestDemoClickListener(this, 0));

        descriptionText = (TextView)root.findViewById(R.id.description);

        buyCourseLayout = (LinearLayout)root.findViewById(R.id.buy_course);

        videoLayout = (LinearLayout) root.findViewById(R.id.video_layout);
        pdfLayout = (LinearLayout) root.findViewById(R.id.pdf_layout);
        testLayout = (LinearLayout) root.findViewById(R.id.test_layout);

        // The course comes back through showTeacherCourse; loading state comes back through
        // showNoData and hideLoader2.
        courseViewModel.getSelectedTeacherCourse(selfFragment);

        AppSession.check();

        playVideoButton = (ImageButton) root.findViewById(R.id.playVideo);

        // Taps on the buy row go to PaymentClickListener in its mode 0.
        this.buyCourseLayout.setOnClickListener(new PaymentClickListener(this, 0));

        return root;
    }

    /**
     * Does nothing when the sheet is null or already hidden, so each of the three lifecycle hooks
     * can call it.
     */
    public final void dismissBottomSheet() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.dismissBottomSheet();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.dismissBottomSheet();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dismissBottomSheet();
    }

    /**
     * Opens a non-cancelable OTP dialog over mainActivity with the OTP message text; the cancel
     * text closes it again.
     */
    @Override
    public final void hideTeacherCourses() {
        otpDialog = new Dialog(mainActivity);
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own shape show.
        otpDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Back presses and outside taps leave it open; only the cancel text or
        // showTeacherCoursesEmpty closes it.
        otpDialog.setCancelable(false);

        otpSubmitText = (TextView) otpDialog.findViewById(R.id.otp_submit);
        OtpTextView otpTextView = (OtpTextView) otpDialog.findViewById(R.id.otp_view);
        otpCancelText = otpDialog.findViewById(R.id.cancel);
        TextView msg = otpDialog.findViewById(R.id.txt_otp_number);
        msg.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();
        otpSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseViewModel viewModel = courseViewModel;
                throw null;
            }
        });
        otpCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpDialog.dismiss();
            }
        });
    }

    /**
     * Shows the please-wait dialog, which the user cannot cancel; hideLoader2 closes it.
     */
    @Override
    public final void showNoData() {
        this.progressDialog5.show();
        this.progressDialog5.setMessage(getResources().getString(R.string.please_wait));
        this.progressDialog5.setCancelable(false);
    }

    /**
     * The video id is taken after the last "=" and, failing that, after the last "/". For
     * "…watch?v=abc123" the id is "abc123". For ".../youtu.be/abc123" there is no "=", so
     * lastIndexOf gives -1 and substring(0) returns the whole link; the lengths then match and the
     * fallback yields "abc123". A link ending in "=" gives an empty id and also falls back.
     */
    @Override
    public final void showTeacherCourse(TeacherPaidCourseModel teacherPaidCourse) {

        this.teacherPaidCourse = teacherPaidCourse;

        final String capturedId;

        // Extract the video id from a "v=" link, falling back to the last path segment
        if (teacherPaidCourse.getCourseDemoVideo() != null){
            capturedId = teacherPaidCourse.getCourseDemoVideo().substring(teacherPaidCourse.getCourseDemoVideo().lastIndexOf("=") + 1);
        }else{
            capturedId = "";
        }

        String videoId = capturedId;

        if (teacherPaidCourse.getCourseDemoVideo() != null && (videoId.length() == teacherPaidCourse.getCourseDemoVideo().length() || videoId.isEmpty())){
            videoId = teacherPaidCourse.getCourseDemoVideo().substring(teacherPaidCourse.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // With no id the player area is hidden and the course thumbnail is loaded into the image
        // with Glide instead.
        if (videoId == null || videoId.isEmpty()){
            webViewLayout.setVisibility(View.GONE);
            imageOutlineLayout.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherPaidCourse.getCourseThumbnail()).into(thumbnailView);
        }

        final String selectedVideoId = videoId;

        youtubeInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

                YouTubePlayer youtubePlayer = youTubePlayer;

                // cueVideo loads the video without starting it, and play then starts playback.
                youtubePlayer.cueVideo(selectedVideoId);
                youtubePlayer.play();
                // The play button is wired only once the player is ready, through ClickDispatcher2
                // with the player and 28.
                playVideoButton.setOnClickListener(new ClickDispatcher2(youtubePlayer, 28));

                // Playback events go to PlaybackVisibilityListener2, which is given this fragment.
                youtubePlayer.setPlaybackEventListener(new PlaybackVisibilityListener2(CourseDetailFragment2.this));

            }

            @Override
            public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {


            }
        };

        String label = LabelConstants.label;
        String label2 = LabelConstants.label;
        // The player library takes an API key as its first argument; here that is
        // LabelConstants.label.
        youtubeFragment.initialize(label, youtubeInitListener);

        Timber.d("Hi  " + teacherPaidCourse.getCourseDemoVideo());

        nameText.setText(teacherPaidCourse.getCourseName());
        ValidationUtils.showDescription(teacherPaidCourse.getCourseDescription(), descriptionText, 500, null);
        // The counts are inserted as they come from the model, so a count of "12" shows as "12
        // Videos".
        videoCountText.setText(String.format("%s Videos", teacherPaidCourse.getVideoCount()));
        pdfCountText.setText(String.format("%s Course PDF", teacherPaidCourse.getPdfCount()));
        testCountText.setText(String.format("%s Tests", teacherPaidCourse.getTestCount()));
        priceText.setText(teacherPaidCourse.getPrice());


        if (teacherPaidCourse.getCourseFeature1() != null && !teacherPaidCourse.getCourseFeature1().isEmpty()){
            feature1Text.setVisibility(View.VISIBLE);
            feature1Text.setText(teacherPaidCourse.getCourseFeature1());
        }

        if (teacherPaidCourse.getCourseFeature2() != null && !teacherPaidCourse.getCourseFeature2().isEmpty()){
            feature2Text.setVisibility(View.VISIBLE);
            feature2Text.setText(teacherPaidCourse.getCourseFeature2());
        }

        if (teacherPaidCourse.getCourseFeature3() != null && !teacherPaidCourse.getCourseFeature3().isEmpty()){
            feature3Text.setVisibility(View.VISIBLE);
            feature3Text.setText(teacherPaidCourse.getCourseFeature3());
        }

        if (teacherPaidCourse.getCourseFeature4() != null && !teacherPaidCourse.getCourseFeature4().isEmpty()){
            feature4Text.setVisibility(View.VISIBLE);
            feature4Text.setText(teacherPaidCourse.getCourseFeature4());
        }

        if (teacherPaidCourse.getCourseFeature5() != null && !teacherPaidCourse.getCourseFeature5().isEmpty()){
            feature5Text.setVisibility(View.VISIBLE);
            feature5Text.setText(teacherPaidCourse.getCourseFeature5());
        }

        // Integer.parseInt throws on a null, empty or non-numeric count, so each count must be a
        // whole-number string. Zero or a negative number hides its row.
        if (Integer.parseInt(teacherPaidCourse.getPdfCount()) > 0){
            pdfLayout.setVisibility(View.VISIBLE);
        }else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourse.getVideoCount()) > 0){
            videoLayout.setVisibility(View.VISIBLE);
        }else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourse.getTestCount()) > 0){
            testLayout.setVisibility(View.VISIBLE);
        }else {
            testLayout.setVisibility(View.GONE);
        }


        // The request-demo row is hidden whenever a course is shown.
        requestDemoLayout.setVisibility(View.GONE);

        "0".equals(String.valueOf(teacherPaidCourse.getIsPaid()));
    }


    /**
     * Closes the loader first, then swaps the coupon input for the result row in both outcomes.
     */
    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        this.hideLoader2();
        if(discountModel == null) {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            this.couponMessageText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            this.couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.success));
            this.couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
            // The amounts are worked out on the sheet as the Drive course's sheet does.
            showCouponResult(paymentsBinding, discountModel);
        }
    }

    /**
     * Calls resetDiscountModel on every resume, including the first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paymentViewModel4.resetDiscountModel();
    }

    /**
     * Closes the OTP dialog and finishes the host activity, which ends this page.
     */
    @Override
    public final void showTeacherCoursesEmpty() {
        this.otpDialog.dismiss();
        this.getActivity().finish();
    }

    /**
     * Does nothing when the dialog is missing or already hidden.
     */
    @Override
    public final void hideLoader2() {
        if(this.progressDialog5 != null && this.progressDialog5.isShowing()){
            this.progressDialog5.dismiss();
        }
    }
}
