/*
 * Shows one course's detail screen and drives its purchase flow. onCreateView builds the
 * WebPlayerBinding, and onViewCreated wires listeners and asks the view model for the selected
 * course. showCourseDetail then fills the screen and starts a demo video, through a YouTube child
 * fragment for bare 11-character ids or through ExoPlayer for anything else. Buying runs from
 * onBuyClicked through an Aadhaar check, an optional broker flow and a pricing-plan sheet into
 * showPricePlans. That method offers upsells, study material or a book before opening the payment
 * dialog or the book-order fragment, passing choices along in fields and SharedPreferences keys.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.util.InputUtils;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.course.util.ValidationUtils;

import app.adapter.ClickDispatcher;
import app.adapter.CouponAdapter;
import app.adapter.CourseCartAdapter;
import app.adapter.CoursePricingAdapter;
import app.adapter.FacultyAdapter;
import app.adapter.QuestionPdfClickListener;

import app.listeners.MultiActionClickListener;
import app.listeners.PurchaseActivity;
import app.listeners.YouTubePlayListener;

import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PdfViewBinding;
import app.ui.binding.WebPlayerBinding;

import app.ui.testnav.TestNavBinding;

import app.ui.view.CourseDetailView;
import app.ui.view.CustomPurchaseListener;
import app.ui.view.DiscountView;
import app.ui.view.DiscountView2;
import app.ui.view.FacultyView;
import app.ui.view.StringResultView;

import app.ui2.AppConfig;
import app.ui2.CoursePriceUtils;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import timber.log.Timber;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.NoNetworkBinding;
import app.ui.card.CardBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several view and listener callbacks so presenters, view models and adapters can all
 * report back to this one fragment. Apart from the config flags read in the constructor, its state
 * lives in public fields that are filled across lifecycle callbacks and user actions, so most
 * methods depend on earlier steps having set those fields.
 */
public class CourseDetailFragment extends BaseFragment implements CourseDetailView, DiscountView2, CoursePricingAdapter.OnPricingPlanClickListener, FacultyView, CourseCartAdapter.CartItemListener, CustomPurchaseListener, DiscountView, StringResultView {
    /**
     * Becomes 1 when a compulsory book skips the choice sheet in showPricePlans. It is passed as
     * isBookSelected to the book-order fragment and as a field of the payment model built in
     * openPayment.
     */
    public int bookSelected;
    public String buyButtonText;

    /**
     * Read once from AppConfig; onViewCreated uses it to show or hide the start and end date row
     * (extraLayout).
     */
    public boolean startEndEnabled;
    /**
     * Read from AppConfig.isPhysicalBookEnabled; onViewCreated uses it to show or hide
     * actionLayout.
     */
    public boolean likeEnabled;
    /**
     * Set by showCourseDetail. Several handlers, such as onBuyClicked, showPricePlans and
     * openPayment, dereference it without a null check, so they assume a course has already been
     * delivered.
     */
    public CourseModel course;
    public CourseViewModel courseViewModel;


    /**
     * Created in onViewCreated and closed by dismissLoading, which runs from onPause, onStop and
     * onDestroy.
     */
    public BottomSheetDialog loadingSheet;

    /**
     * Built and shown by hideCourseDetail; showCourseEmpty dismisses it, so that callback assumes
     * the dialog was created first.
     */
    public Dialog otpDialog;
    public PdfViewBinding otpBinding;
    /**
     * Found in the child fragment manager in onViewCreated. It is initialized in showCourseDetail
     * and again in onResume, because onStop destroys it for YouTube demos.
     */
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Built in showCourseDetail for a YouTube demo and reused by onResume to start the same video
     * again after onStop.
     */
    public YouTubePlayer.OnInitializedListener youtubeInitListener;
    /**
     * Created in onViewCreated around the host activity and handed to PaymentDialogHelper each
     * time openPayment runs.
     */
    public PlayBillingHelper paymentHelper;

    /**
     * Shown with a please-wait message by showNoData and closed by hideLoader2, which
     * applyDiscount calls before it shows the coupon result.
     */
    public ProgressDialog progressDialog4;

    /**
     * Its discount model is reset in every onResume.
     */
    public PaymentViewModel paymentViewModel3;

    /**
     * Kept in a field so onPlanSelected can dismiss the sheet once a plan is picked.
     */
    public BottomSheetDialog pricingSheet;

    /**
     * Sheet that lists the course's upsell items; showPricePlans rebuilds it each time it runs
     * with a non-empty upsell list.
     */
    public BottomSheetDialog upSellSheet;
    public TestNavBinding upSellBinding;

    /**
     * Maps upsell id to that item's discount price string. showPricePlans replaces it with an
     * empty map each time the upsell sheet opens, onUpsellChecked edits it, and openPayment passes
     * it into the payment model.
     */
    public ArrayMap<String, String> upSellSelection;

    /**
     * Replaced on every openPayment. showNoData and applyDiscount update the open payment dialog
     * through it, so they need openPayment to have run first.
     */
    public PaymentsDialogBinding paymentBinding;

    /**
     * Set from getActivity in onViewCreated. Dialogs use it as their context, and openBookOrder
     * checks its concrete type to decide how to show the next fragment.
     */
    public FragmentActivity hostActivity;

    /**
     * Becomes 1 when compulsory study material skips the choice sheet in showPricePlans; it
     * travels to payment inside the DialogPaymentModel.
     */
    public int studyMaterialSelected;

    /**
     * Loaded in onViewCreated. It carries choices between purchase steps under keys such as
     * COURSE_SELECTED_PRICE_PLAN_ID, COURSE_SELECTED_PRICE_PLAN_MODEL and SELECTED_DISCOUNT_MODEL.
     */
    public SharedPreferences preferences;

    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;

    /**
     * When true, showCourseDetail loads the app logo instead of the course thumbnail for a course
     * with no demo video.
     */
    public boolean thumbnailDisabled;
    public CourseDetailFragment self;

    /**
     * Third condition for showing the demo PDF row in showCourseDetail, next to an unpaid course
     * and a non-empty PDF value.
     */
    public boolean demoPdfEnabled;

    /**
     * Built in onCreateView from views that must all exist; every later view access in this
     * fragment goes through it.
     */
    public WebPlayerBinding binding;

    /**
     * Non-null only between initializePlayer and the release in onPause or onDestroy. Each release
     * sets it back to null so a later initializePlayer starts from a fresh instance.
     */
    public ExoPlayer exoPlayer;

    /**
     * Looked up inside the player view in onViewCreated and given a click listener there.
     */
    public ImageView fullscreenIcon;
    public boolean fullscreen;
    public boolean facultyFeatureOn;

    /**
     * Releases the ExoPlayer whenever the fragment leaves the foreground; onResume builds a new
     * one for a non-YouTube demo, so playback restarts rather than resuming.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        dismissLoading();
    }

    /**
     * Plays the given URL string through a new ExoPlayer attached to the binding's player view. It
     * can be called from both showCourseDetail and onResume, so it first releases any player still
     * held in the field; otherwise the old instance would stay alive with nothing pointing at it.
     */
    public final void initializePlayer(String history) {

        Timber.d(MiscUtils.concat("initializePlayer : ", history));
        if (exoPlayer != null) {
            exoPlayer.release();
        }

        // A new player is built on every call; the field is simply overwritten after the release
        // above.
        exoPlayer = new ExoPlayer.Builder(getContext()).build();
        binding.exoPlayer.setPlayer(exoPlayer);
        Uri uri = Uri.parse(history);
        String userAgent = "example_academy";
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent);
        // A progressive source reads the URL as a single media file rather than as an adaptive
        // streaming manifest, with requests made through the data source factory and its fixed
        // user-agent string.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        boolean playWhenReady = true;
        // Playback starts as soon as the player has buffered enough after prepare, with no user
        // tap needed.
        exoPlayer.setPlayWhenReady(playWhenReady);
        binding.exoPlayer.setUseController(true);
        // The false argument keeps the current position instead of resetting it, and on a newly
        // built player that position is the start of the media.
        exoPlayer.setMediaSource(mediaSource, false);
        // prepare must come after setMediaSource; the player only starts loading once it is
        // prepared.
        exoPlayer.prepare();
        binding.exoPlayer.setResizeMode(0);
    }

    /**
     * True only when the config is loaded and ENABLE_FACULTY_IN_COURSE_DETAIL is the string "1".
     * It sets the initial faculty section visibility and, together with facultyFeatureOn, decides
     * whether faculties are fetched.
     */
    public boolean facultyEnabled2;

    public NoNetworkBinding requestDemoBinding;
    public Dialog requestDemoDialog;
    /**
     * Reads every config flag once, when the fragment is created, so a config loaded later does
     * not change this instance. Each course flag counts as on only when its value is exactly "1";
     * for example, DISABLE_THUMBNAIL_IN_DETAILS of "1" gives thumbnailDisabled true, while "0", a
     * blank value or an unloaded config gives false.
     */
    public CourseDetailFragment() {
        AppConfig config = AppConfig.INSTANCE;
        facultyEnabled2 = (config.isConfigLoaded()) ? "1".equals(config.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()) : false;
        buyButtonText = AppConfig.getBuyButtonText();
        startEndEnabled = AppConfig.isStartEndDateEnabled();
        likeEnabled = AppConfig.isPhysicalBookEnabled();
        thumbnailDisabled = config.isConfigLoaded() ? "1".equals(config.getConfig().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS()) : false;
        demoPdfEnabled = config.isConfigLoaded() ? "1".equals(config.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false;
        facultyFeatureOn = AppConfig.isFacultyEnabled();
    }

    /**
     * Entry point of a purchase. When purchases are disabled it only shows a toast. Otherwise the
     * Aadhaar step is skipped when the course flag is blank, is anything other than "1", or the
     * user is already verified; for example, a flag of "1" with no verification goes to
     * checkAadhaarAndBuy instead.
     */
    public final void onBuyClicked() {
        if(AppConfig.isPurchaseDisabled()){
            Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT).show();
        }else{
            if (CourseUtils.isBlank(this.course.getIsAadharMandatory()) || !this.course.getIsAadharMandatory().equals("1") || AppConfig.isAadhaarVerified()){
                // With broker flow on, the pricing steps below are skipped entirely.
                if (AppConfig.isBrokerFlowEnabled()) {
                    startBrokerFlow(course);
                }else{
                    // With no pricing plans, "-1" is stored as the chosen plan id and the upsell,
                    // material and book steps start at once. Otherwise the plan sheet opens and
                    // the chosen plan returns through onPlanSelected.
                    if (CourseUtils.isEmptyList(course.getPricingPlans())) {
                        showPricePlans("-1");
                    } else {
                        showPricingSheet();
                    }
                }
            }else {
                checkAadhaarAndBuy(course);
            }
        }
    }

    /**
     * Builds the request-demo dialog by hand from dialog_request_demo. Before each lookup it sets
     * id, so if a required view is missing the exception at the end names the resource that was
     * not found. The dialog has no title and a transparent window background, so only the layout's
     * own shape shows.
     */
    public final void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        int id = R.id.cancel_request;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.number;
            EditText numberInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (numberInput != null) {
                id = R.id.submit_request;
                Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                if (submitButton != null) {
                    // The cancel button, number field and submit button are stored in
                    // NoNetworkBinding, whose primaryView and secondaryView receive the listeners
                    // below.
                    requestDemoBinding = new NoNetworkBinding((LinearLayout) view, cancelButton, numberInput, submitButton, 12);
                    requestDemoDialog = new Dialog(hostActivity);
                    requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    requestDemoDialog.setContentView(requestDemoBinding.getRoot());
                    requestDemoDialog.show();
                    ((Button) requestDemoBinding.primaryView).setOnClickListener(new CourseClickListener3(this, 4));
                    ((Button) requestDemoBinding.secondaryView).setOnClickListener(new DetailClickListener(this, 5));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Picks the next purchase step in a fixed order: the upsell sheet if the course has upsells,
     * then study material, then book, and otherwise straight to payment. The selected plan id is
     * saved first so that openPayment, reached from any branch now or later, reads it from
     * preferences.
     */
    public final void showPricePlans(String selectedId) {
        InputUtils.putString(preferences, "COURSE_SELECTED_PRICE_PLAN_ID", selectedId);
        if (!CourseUtils.isEmptyList(course.getUpSellModelList())) {
            CourseModel course = this.course;
            upSellBinding = TestNavBinding.inflate(getLayoutInflater());
            // The adapter gets this fragment as its CartItemListener, so ticking an item calls
            // onUpsellChecked.
            CourseCartAdapter courseCartAdapter = new CourseCartAdapter(this, course, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRelativeLayout());
            upSellSheet.setCanceledOnTouchOutside(true);
            // A new empty map on each opening, so items ticked in an earlier sheet are not added
            // to the new total.
            upSellSelection = new ArrayMap<>();
            ((RecyclerView) upSellBinding.sessionId).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.sessionId).setAdapter(courseCartAdapter);
            // The total starts at the bare course price; onUpsellChecked rewrites it as items are
            // ticked.
            courseCartAdapter.differ.submitList(course.getUpSellModelList());
            ((TextView) upSellBinding.navA).setText("Total Price : ₹ " + course.getPrice());
            ((Button) upSellBinding.navC).setOnClickListener(new CourseClickListener3(this, 5));
            if (!upSellSheet.isShowing()) upSellSheet.show();
        } else if (CourseUtils.hasStudyMaterial(course)) {
            // A compulsory value of "1" skips the choice and goes straight to payment with the
            // material included; a null value is treated as optional.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                openPayment();
            } else {
                CourseModel course = this.course;
                // Optional study material gets a sheet showing its title, its original price
                // struck through and its discount price, with two buttons whose listeners take the
                // dialog so they can close it.
                MultiLayoutBinding ui = MultiLayoutBinding.inflateCourseBook(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputUtils.attachToDialog(ui, dialog, true);
                ((TextView) ui.scaleFloats).setText(course.getStudyMaterial().getTitle());
                ((TextView) ui.tempFloats).setText(course.getStudyMaterial().getPrice());
                TextView strikedPrice = (TextView) ui.tempFloats;
                // OR-ing the flag keeps the paint flags the view already has and only adds
                // strike-through.
                strikedPrice.setPaintFlags(strikedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) ui.transformSet).setText(course.getStudyMaterial().getDiscountPrice());
                Glide.with(this).load(course.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) ui.boundsScale);
                ((Button) ui.inverseMatrix).setOnClickListener(new BottomSheetClickListener(this, dialog, 0));
                ((Button) ui.pointFloats).setOnClickListener(new QuestionPdfClickListener(this, dialog, 10));
                if (!dialog.isShowing()) dialog.show();
            }
        } else if (CourseUtils.hasBook(course)) {
            // A compulsory book goes to the book-order fragment instead of the payment dialog.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                openBookOrder();
            } else {
                CourseModel course = this.course;
                MultiLayoutBinding ui = MultiLayoutBinding.inflateCourseBook(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputUtils.attachToDialog(ui, dialog, true);
                ((TextView) ui.scaleFloats).setText(course.getBookModel().getTitle());
                ((TextView) ui.tempFloats).setText(course.getBookModel().getPrice());
                ((TextView) ui.transformSet).setVisibility(View.GONE);
                ((ImageView) ui.tempMatrix).setVisibility(View.GONE);
                Glide.with(this).load(course.getBookModel().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) ui.boundsScale);
                ((Button) ui.inverseMatrix).setOnClickListener(new BottomSheetClickListener(this, dialog, 1));
                ((Button) ui.pointFloats).setOnClickListener(new MultiActionClickListener(this, dialog, course, 27));
                if (!dialog.isShowing()) dialog.show();
            }
        } else openPayment();

    }

    /**
     * Opens BookOrderDetailFragment with the course id, itemType 1, the book flag, the name, the
     * summed price and the whole course model. The "activity" key records the host class; for
     * example, inside CourseDetailActivity it is "CourseDetailActivity". Integer.parseInt throws
     * NumberFormatException if the course id is not numeric. If the host is none of the four
     * classes checked, the fragment is created but never shown.
     */
    public final void openBookOrder() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", CourseUtils.sumPrices(course));
        bundle.putSerializable("courseModel", course);
        FragmentActivity fragment = hostActivity;
        if (fragment instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (fragment instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (fragment instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (fragment instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }
        //Fragment to open
        BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
        bookOrderDetailFragment.setArguments(bundle);

        // Adding in stack
        FragmentActivity currentFragment = hostActivity;
        if (currentFragment instanceof CourseActivity) {
            ((CourseActivity) currentFragment).openFragment(bookOrderDetailFragment);
        } else if (currentFragment instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) currentFragment).openFragment(bookOrderDetailFragment);
        } else if (currentFragment instanceof CourseDetailActivity) {
            // CourseDetailActivity is handled with an explicit transaction. add, not replace,
            // keeps this fragment underneath, and the back-stack entry lets Back remove the
            // book-order fragment and return here.
            CourseDetailActivity myActivity = (CourseDetailActivity) currentFragment;
            myActivity.showEmptyState();
            FragmentManager fragmentManager = myActivity.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
            transaction.addToBackStack("BOOK_ORDER_DETAIL");
            transaction.commit();
        } else if (currentFragment instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) currentFragment).openFragment(bookOrderDetailFragment);
        }
    }

    /**
     * Builds the payment model and shows the payment dialog, unless the free-course branch below
     * handles the course first.
     */
    public final void openPayment() {
        // A free course is enrolled by the host's free branch (post/add_free_purchase), with no sheet.
        if ("0".equals(course.getPrice()) && hostActivity instanceof PurchaseActivity) {
            ((PurchaseActivity) hostActivity).onCoursePurchaseAllowed(course);
            return;
        }
        // The price has any "EMI - " prefix removed, so "EMI - 1200" becomes "1200". The plan id
        // is read back from preferences, with an empty string when none was saved, and the study
        // material flag, book flag and upsell map carry the earlier choices.
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), course.getPrice().replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterialSelected, bookSelected, course.getTest_series_id(), upSellSelection, "", null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), course.getUhsPrice(), 0, course.getTestPassCompulsory(), course.getDisableDiscountCode(), CoursePriceUtils.getPrice2(course), CoursePriceUtils.getPriceKicker2(course));
        // A fresh binding for each dialog, kept in a field so showNoData and applyDiscount can
        // later change the open dialog.
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(context, paymentHelper);
        // This fragment is passed twice, once for each listener role the helper needs.
        paymentDialogHelper.showPaymentDialog(paymentBinding, model, customPaymentViewModel, this, this, null);
    }

    /**
     * Lists the course's pricing plans in a sheet; the adapter reports the tapped plan back
     * through onPlanSelected.
     */
    public final void showPricingSheet() {
        CoursePricingAdapter adapter = new CoursePricingAdapter(course, this);
        pricingSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        CardBinding ui = CardBinding.inflate(getLayoutInflater());
        pricingSheet.setContentView(ui.getRoot());
        ((RecyclerView) ui.list).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) ui.list).setAdapter(adapter);
        if (!pricingSheet.isShowing()) pricingSheet.show();
    }

    /**
     * Rebuilds demo playback that onPause or onStop tore down: the YouTube fragment is initialized
     * again with the listener from showCourseDetail, and other URLs get a new ExoPlayer. The null
     * and empty checks skip this when no course or no demo video has arrived yet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeId(course.getCourseDemoVideo())) {
                this.youtubePlayerFragment.initialize(app.course.util.LabelConstants.label, this.youtubeInitListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        paymentViewModel3.resetDiscountModel();
    }

    // Demo videos given as a bare 11-character id are played through YouTube
    public final boolean isYoutubeId(String videoId) {
        // Only the length is checked. For example, "abcdefghijk" has 11 characters and goes to
        // YouTube, while a full media URL is longer and goes to ExoPlayer.
        if (videoId.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * Fills the whole screen from the delivered course. It stores the course first because buy,
     * pricing and like handlers all read the field later.
     */
    @Override
    public void showCourseDetail(CourseModel course) {
        this.course = course;
        // An unpaid course is reported through postDemoLeads as soon as its detail is shown.
        if (course.getIsPaid().equals("0"))
            courseSelection.postDemoLeads(course.getId(), "1", "1");
        // Faculties are fetched only when both faculty flags are on; passing this means the
        // results come back through the FacultyView callbacks.
        if (facultyEnabled2 && facultyFeatureOn)
            facultyViewModel.getFaculties(course.getId(), false, this, false);

        // No demo video: the overlay and top bar are hidden, and the player frame shows a still
        // image, either the app logo or the course thumbnail depending on thumbnailDisabled.
        if (CourseUtils.isBlank(course.getCourseDemoVideo())) {
            binding.overlayLayout.setVisibility(View.GONE);
            binding.topBar.setVisibility(View.GONE);
            binding.playerFrame.setVisibility(View.VISIBLE);
            if (thumbnailDisabled)
                Glide.with(binding.rootLayout.getContext()).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.badgeIcon);
            else
                Glide.with(binding.rootLayout.getContext()).load(course.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.badgeIcon);
        } else if (isYoutubeId(course.getCourseDemoVideo())) {
            binding.topBar.setVisibility(View.GONE);
            binding.overlayLayout.setVisibility(View.VISIBLE);
            // Takes the text after the last "=" as the id; if that is the whole string (no "=") or
            // empty, it falls back to the text after the last "/". For example, "v=abcdefghi"
            // keeps "abcdefghi", while "abcdefghijk" has neither character and stays whole.
            String videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
            if (!(videoId.length() == course.getCourseDemoVideo().length() || videoId.isEmpty())) {
            } else videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
            // A final copy is needed because the anonymous listener below captures it.
            String finalVideoId = videoId;

            // On success the video is cued and played, the back button gets a listener that wraps
            // this player, and a playback listener tied to this fragment is attached. The listener
            // is kept in the field so onResume can reuse it.
            youtubeInitListener = new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    YouTubePlayer youTubePlayer = player;
                    youTubePlayer.cueVideo(finalVideoId);
                    youTubePlayer.play();
                    binding.backButton.setOnClickListener(new YouTubePlayListener(youTubePlayer, 2));
                    youTubePlayer.setPlaybackEventListener(new YouTubePlaybackListener(CourseDetailFragment.this));
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

                }
            };

            this.youtubePlayerFragment.initialize(app.course.util.LabelConstants.label, this.youtubeInitListener);
        } else {
            binding.overlayLayout.setVisibility(View.GONE);
            binding.topBar.setVisibility(View.VISIBLE);
            initializePlayer(course.getCourseDemoVideo());
        }

        // The demo PDF row needs an unpaid course, a non-empty PDF value and the config flag
        // together.
        if ("0".equals(course.getIsPaid()) && !course.getCourseDemoPdf().isEmpty() && demoPdfEnabled)
            binding.noteLayout.setVisibility(View.VISIBLE);
        else binding.noteLayout.setVisibility(View.GONE);

        // The EMI row shows only when getShowEmiPay returns exactly 1.
        if (course.getShowEmiPay() == 1) binding.detailLayout.setVisibility(View.VISIBLE);
        else binding.detailLayout.setVisibility(View.GONE);

        binding.detailLayout.setOnClickListener(new DetailPriceClickListener(this, course, 0));

        // A purchased course hides the buy, price and demo PDF areas and shows the paid footer,
        // whose click listener gets the course.
        if ("1".equals(course.getIsPaid())) {
            binding.mainLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.noteLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setOnClickListener(new ClickDispatcher(this, course, 16));
        } else {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        }
        binding.viewsText.setText(course.getCourseName());
        ValidationUtils.showDescription(course.getCourseDescription(), binding.detailText, 500, binding.webView);
        binding.durationText.setText(String.format("%s", CourseUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), true)));

        // plainPrice is the price without any "EMI - " prefix, so it can be compared with the MRP
        // as a number.
        String plainPrice = course.getPrice().replace("EMI - ", "");
        // The struck-through MRP and discount text are hidden unless MRP and price are both
        // present, both positive and the MRP is strictly greater. For example, MRP "1000" with
        // price "EMI - 800" shows 1000 struck through and a discount label, while MRP "800" with
        // price "800" hides them. Integer.parseInt throws NumberFormatException on a non-numeric
        // MRP or price.
        if (course.getMrp() == null || course.getMrp().isEmpty() || plainPrice.isEmpty() || Integer.parseInt(course.getMrp()) <= Integer.parseInt(plainPrice) || Integer.parseInt(course.getMrp()) <= 0 || Integer.parseInt(plainPrice) <= 0 || course.getMrp().equals(plainPrice)) {
            binding.timeText.setVisibility(View.GONE);
            binding.sideTitle.setVisibility(View.GONE);
            binding.descText.setVisibility(View.GONE);
        } else {
            if (course.getPrice().equals("-3")) binding.contentLayout.setVisibility(View.GONE);
            else binding.contentLayout.setVisibility(View.VISIBLE);

            binding.timeText.setVisibility(View.VISIBLE);
            binding.sideTitle.setVisibility(View.VISIBLE);
            binding.descText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            binding.timeText.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.timeText.getText();
            // The span covers the whole MRP text, from index 0 to its length.
            spannable.setSpan(strikethroughSpan, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.descText.setText(CourseUtils.getDiscountText(course.getMrp(), plainPrice));
        }
        // A price of "-10" on an unpaid course shows tagLayout in place of the buy area. This
        // block comes after the earlier contentLayout settings in this method, so its choice is
        // the one that stays.
        if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
            binding.tagLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.tagLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        binding.tagLayout.setOnClickListener(new DetailPriceClickListener(this, course, 1));
        // The five feature strings fill five text views; each is then set selected.
        binding.commentCount.setText(course.getCourseFeature1());
        binding.replyText.setText(course.getCourseFeature2());
        binding.likeText.setText(course.getCourseFeature3());
        binding.shareText.setText(course.getCourseFeature4());
        binding.dislikeText.setText(course.getCourseFeature5());
        binding.commentCount.setSelected(true);
        binding.replyText.setSelected(true);
        binding.likeText.setSelected(true);
        binding.shareText.setSelected(true);
        binding.dislikeText.setSelected(true);
        // Both start hidden; relatedList appears only if showDiscounts receives a non-empty coupon
        // list.
        binding.bottomLayout.setVisibility(View.GONE);
        binding.relatedList.setVisibility(View.GONE);

        // Asks for this course's featured discounts, passing this fragment as the callback.
        courseSelection.getFeaturedDiscountsByCourseId(this, course.getId(), false);

    }

    /**
     * Closes the plan sheet, saves the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * and continues with the plan's id, which showPricePlans stores as the selected plan id.
     */
    @Override
    public void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel plan) {
        if (pricingSheet != null && pricingSheet.isShowing()) pricingSheet.dismiss();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();

        showPricePlans(plan.getId());
    }

    /**
     * Adds or removes the item by id, then rebuilds the total from the course price plus every
     * selected discount price. For example, price "1000" with items at "200" and "300" ticked
     * shows 1500, and unticking the 200 item shows 1300. Keying by id means ticking the same item
     * twice does not count it twice.
     */
    @Override
    public void onUpsellChecked(CourseUpSellModel upsell, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelection.put(upsell.getId(), upsell.getDiscountPrice());
            int startPrice = Integer.parseInt(course.getPrice());
            for (String value : upSellSelection.values()) {
                startPrice += Integer.parseInt(value);
            }
            MiscUtils.setPrefixedText("Total Price : ₹ ", startPrice, (TextView) upSellBinding.navA);
        } else {
            upSellSelection.remove(upsell.getId());
            int startPrice = Integer.parseInt(course.getPrice());
            for (String value : upSellSelection.values()) {
                startPrice += Integer.parseInt(value);
            }
            MiscUtils.setPrefixedText("Total Price : ₹ ", startPrice, (TextView) upSellBinding.navA);
        }
    }

    /**
     * Inflates fragment_course_detail and looks up every required child in order, building the
     * WebPlayerBinding only if all are found. id is set before each lookup, so a missing view
     * makes the final exception name that resource. Some ids, such as bottom_layout, demo_videos,
     * pdf, rupee, test and video, are only checked for presence and are not kept.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // view. The root must be a LinearLayout, because it is cast to one before the binding is
        // built.
        View root = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        int id = R.id.bottom_layout;
        if (((ScrollView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (buyCourse != null) {
                id = R.id.buy_text;
                TextView buyText = (TextView) ViewBindings.findChildViewById(root, id);
                if (buyText != null) {
                    id = R.id.course_installment;
                    LinearLayout courseInstallment = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (courseInstallment != null) {
                        id = R.id.demo_videos;
                        if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.description;
                            TextView description = (TextView) ViewBindings.findChildViewById(root, id);
                            if (description != null) {
                                id = R.id.description_web_view;
                                WebView descriptionWebView = (WebView) ViewBindings.findChildViewById(root, id);
                                if (descriptionWebView != null) {
                                    id = R.id.discount_range;
                                    TextView discountRange = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (discountRange != null) {
                                        id = R.id.end_time;
                                        TextView endTime = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (endTime != null) {
                                            id = R.id.faculty_layout;
                                            LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (facultyLayout != null) {
                                                id = R.id.faculty_recycler;
                                                RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                if (facultyRecycler != null) {
                                                    id = R.id.feature_1;
                                                    TextView feature1 = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (feature1 != null) {
                                                        id = R.id.feature_2;
                                                        TextView feature2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (feature2 != null) {
                                                            id = R.id.feature_3;
                                                            TextView feature3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (feature3 != null) {
                                                                id = R.id.feature_4;
                                                                TextView feature4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (feature4 != null) {
                                                                    id = R.id.feature_5;
                                                                    TextView feature5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (feature5 != null) {
                                                                        id = R.id.free;
                                                                        LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (free != null) {
                                                                            id = R.id.image_outline;
                                                                            FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (imageOutline != null) {
                                                                                id = R.id.like_parent;
                                                                                View like_parent = ViewBindings.findChildViewById(root, id);
                                                                                if (like_parent != null) {
                                                                                    // The like section is wrapped in its own
                                                                                    // NoNetworkBinding; the rest of the fragment reaches
                                                                                    // it as binding.emptyState.
                                                                                    NoNetworkBinding li_1 = NoNetworkBinding.bind(like_parent);
                                                                                    id = R.id.mrp;
                                                                                    TextView mrp = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (mrp != null) {
                                                                                        id = R.id.name;
                                                                                        TextView name = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (name != null) {
                                                                                            id = R.id.offers;
                                                                                            RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                            if (offers != null) {
                                                                                                id = R.id.pdf;
                                                                                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                    id = R.id.pdf_layout;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                        id = R.id.physical_book;
                                                                                                        LinearLayout physicalBook = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                        if (physicalBook != null) {
                                                                                                            id = R.id.playVideo;
                                                                                                            ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(root, id);
                                                                                                            if (playVideo != null) {
                                                                                                                id = R.id.player_layout;
                                                                                                                RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                if (playerLayout != null) {
                                                                                                                    id = R.id.player_view;
                                                                                                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (playerView != null) {
                                                                                                                        id = R.id.price;
                                                                                                                        TextView price = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (price != null) {
                                                                                                                            id = R.id.price_ic;
                                                                                                                            ImageView priceIc = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (priceIc != null) {
                                                                                                                                id = R.id.price_layout;
                                                                                                                                ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (priceLayout != null) {
                                                                                                                                    id = R.id.request_demo;
                                                                                                                                    LinearLayout requestDemo = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (requestDemo != null) {
                                                                                                                                        id = R.id.request_emi;
                                                                                                                                        LinearLayout requestEmi = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (requestEmi != null) {
                                                                                                                                            id = R.id.rupee;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                id = R.id.rupee_mrp;
                                                                                                                                                TextView rupeeMrp = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (rupeeMrp != null) {
                                                                                                                                                    id = R.id.showDemoPdf;
                                                                                                                                                    LinearLayout showDemoPdf = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (showDemoPdf != null) {
                                                                                                                                                        id = R.id.start_end_layout;
                                                                                                                                                        LinearLayout startEndLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (startEndLayout != null) {
                                                                                                                                                            id = R.id.start_time;
                                                                                                                                                            TextView startTime = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (startTime != null) {
                                                                                                                                                                id = R.id.test;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                    id = R.id.test_layout;
                                                                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                        id = R.id.thumbnail;
                                                                                                                                                                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (thumbnail != null) {
                                                                                                                                                                            id = R.id.video;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                                id = R.id.video_layout;
                                                                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                                    id = R.id.view_course;
                                                                                                                                                                                    LinearLayout viewCourse = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (viewCourse != null) {
                                                                                                                                                                                        id = R.id.web_viewlayout;
                                                                                                                                                                                        RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                        if (webViewLayout != null) {
                                                                                                                                                                                            LinearLayout rootView = (LinearLayout) root;
                                                                                                                                                                                            // Each view goes to the slot the screen uses it as: view_course the paid footer, start_end_layout the dates, request_emi EMI, show_demo_pdf the demo PDF, request_demo the demo request.
                                                                                                                                                                                            binding = new WebPlayerBinding(rootView, buyCourse, buyText, courseInstallment, description, descriptionWebView, discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2, feature3, feature4, feature5, free, imageOutline, li_1, mrp, name, offers, physicalBook, playVideo, playerLayout, playerView, price, priceIc, priceLayout, viewCourse, startEndLayout, rupeeMrp, requestEmi, showDemoPdf, startTime, thumbnail, requestDemo, webViewLayout);
                                                                                                                                                                                            return rootView;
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
        // Reached only when a lookup returned null; id still holds the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Sets up everything the callbacks need, and the order matters: hostActivity must be set
     * before the PurchaseActivity cast, and the view models, adapter and preferences before the
     * course request and the like-state code that read them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        self = this;
        progressDialog4 = new ProgressDialog(getActivity());
        loadingSheet = new BottomSheetDialog(getActivity());
        hostActivity = getActivity();
        ((PurchaseActivity) hostActivity).showEmptyState();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // All three view models are scoped to this fragment, not to the activity.
        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        paymentHelper = new PlayBillingHelper((PurchaseActivity) requireActivity(), this);

        // The fullscreen icon is looked up inside the player view, where the player's controller
        // places it.
        fullscreenIcon = (ImageView) binding.exoPlayer.findViewById(R.id.exo_fullscreen_icon);
        boolean isVisible = this.facultyEnabled2;
        // Initial faculty visibility comes only from the config flag; showFaculties hides the
        // section again if the fetched list is empty.
        binding.facultyLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        InputUtils.setLayoutManager(0, false, binding.commentList);
        binding.commentList.setAdapter(this.facultyAdapter);

        fullscreenIcon.setOnClickListener(new CourseClickListener3(this, 0));
        preferences = CourseUtils.getPreferences(getContext());

        // Lines below read course fields directly, so course must be non-null by the time this
        // call returns.
        courseViewModel.getSelectedCourse(self);

        binding.bottomLayout.setOnClickListener(new DetailClickListener(this, 0));

        "0".equals(String.valueOf(course.getIsPaid()));
        binding.titleText.setText(buyButtonText);
        binding.contentLayout.setEnabled(true);
        binding.contentLayout.setOnClickListener(new CourseClickListener3(this, 1));
        binding.bottomLayout.setOnClickListener(new DetailClickListener(this, 1));
        binding.sideLayout.setOnClickListener(new CourseClickListener3(this, 2));
        binding.noteLayout.setOnClickListener(new DetailClickListener(this, 2));
        // Blank dates give empty text; otherwise a date becomes "Starts on " or "Ends on "
        // followed by the formatted date.
        binding.extraLayout.setVisibility(startEndEnabled ? View.VISIBLE : View.GONE);
        binding.extraText.setText(!CourseUtils.isBlank(course.getStartDate()) ? "Starts on " + CourseUtils.formatDate(course.getStartDate()) : "");
        binding.authorText.setText(!CourseUtils.isBlank(course.getEndDate()) ? "Ends on " + CourseUtils.formatDate(course.getEndDate()) : "");
        binding.actionLayout.setVisibility(likeEnabled ? View.VISIBLE : View.GONE);
        NoNetworkBinding likeBinding = binding.emptyState;
        ImageView likeIcon = (ImageView) likeBinding.primaryView;
        TextView likeCount = (TextView) likeBinding.secondaryView;
        LinearLayout linearLayout = (LinearLayout) likeBinding.container;
        // Shows the like count and searches the user's liked courses for this course id, stopping
        // at the first match. A liked course gets the active tinted icon and a disabled row;
        // otherwise the inactive icon is shown.
        if (AppConfig.isLikeEnabled()) {
            linearLayout.setVisibility(View.VISIBLE);
            CourseUtils.showLikesCount(likeCount, course);
            List<LikedCoursesData> likes = courseSelection.getUserLikedCourses();
            LikedCoursesData dat = null;
            for (LikedCoursesData likedCoursesData : likes) {
                if (likedCoursesData.getItemId().equals(course.getId())) {
                    dat = likedCoursesData;
                    break;
                }
            }
            if (dat != null) {
                likeIcon.setImageResource(R.drawable.ic_like_active);
                likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
                likeCount.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
                linearLayout.setEnabled(false);
                linearLayout.setClickable(false);
            } else {
                likeIcon.setImageResource(R.drawable.ic_like_in_active);
            }
        }
        linearLayout.setOnClickListener(new DetailClickListener(this, 4));

    }

    /**
     * Shows a non-cancelable please-wait dialog and switches the payment dialog to its loading
     * view. It needs paymentBinding, so openPayment must have run first.
     */
    @Override
    public void showNoData() {
        progressDialog4.show();
        progressDialog4.setMessage(getResources().getString(R.string.please_wait));
        progressDialog4.setCancelable(false);
        paymentBinding.loadingView.setVisibility(View.VISIBLE);
        paymentBinding.paymentContent.setVisibility(View.GONE);

    }

    /**
     * Checks for null and for showing, so it can run from onPause, onStop and onDestroy in any
     * state of the sheet.
     */
    public final void dismissLoading() {
        if (loadingSheet != null && loadingSheet.isShowing()) {
            loadingSheet.dismiss();
        }
    }

    /**
     * A null or empty list hides the faculty section; otherwise the section is shown and the list
     * is given to the adapter.
     */
    @Override
    public void showFaculties(List<FacultyDataModel> facultyDataModelList) {
        if (CourseUtils.isEmptyList(facultyDataModelList)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addFaculties(facultyDataModelList);
        }
    }

    @Override
    public void showCourseEmpty() {
        otpDialog.dismiss();
    }

    /**
     * Builds a non-cancelable OTP dialog from dialog_otp_check, with the same find-or-throw
     * pattern as showRequestDemoDialog, so the dialog closes only through its two actions or
     * through showCourseEmpty.
     */
    @Override
    public void hideCourseDetail() {
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int id = R.id.cancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancelText != null) {
            id = R.id.ll_block_date;
            LinearLayout blockDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (blockDateLayout != null) {
                id = R.id.otp_submit;
                TextView submitText = (TextView) ViewBindings.findChildViewById(view, id);
                if (submitText != null) {
                    id = R.id.otp_view;
                    OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, id);
                    if (otpView != null) {
                        id = R.id.timer;
                        TextView timerText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (timerText != null) {
                            id = R.id.txt_otp_number;
                            TextView otpNumberText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (otpNumberText != null) {
                                otpBinding = new PdfViewBinding((LinearLayout) view, cancelText, blockDateLayout, submitText, otpView, timerText, otpNumberText);
                                otpDialog = new Dialog(hostActivity);
                                otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                otpDialog.setContentView(otpBinding.getRoot());
                                otpDialog.setCancelable(false);
                                ((TextView) otpBinding.messageText).setText(getResources().getString(R.string.otp_message));
                                otpDialog.show();
                                ((TextView) otpBinding.primaryAction).setOnClickListener(new DetailClickListener(this, 3));
                                ((TextView) otpBinding.secondaryAction).setOnClickListener(new CourseClickListener3(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six OTP dialog lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * When AppConfig does not yet report Aadhaar verification, this follows the same broker and
     * pricing routing as onBuyClicked. Otherwise it stores the course in the view model and opens
     * MyCourseActivity with the course id, test series id and paid flag as extras.
     */
    @Override
    public void onAadhaarVerified(CourseModel course) {
        if(!AppConfig.isAadhaarVerified()){
            if (AppConfig.isBrokerFlowEnabled()) {
                startBrokerFlow(course);
            }else{
                if (CourseUtils.isEmptyList(course.getPricingPlans())) {
                    showPricePlans("-1");
                } else {
                    showPricingSheet();
                }
            }
        }else{
            courseViewModel.setSelectedCourse(course);
            Intent courseIntent = new Intent(context, MyCourseActivity.class);
            courseIntent.putExtra("courseid", course.getId());
            courseIntent.putExtra("testid", course.getTest_series_id());
            courseIntent.putExtra("isPurchased", course.getIsPaid());
            startActivity(courseIntent);
        }
    }

    /**
     * Handles a successful like: the row switches to the active, tinted and disabled look, and the
     * count goes up by one, for example "41" to "42". The matching course in the view model's full
     * list is also bumped, and the whole list is written back as JSON under ALL_COURSE_LIST.
     * Long.parseLong throws on a non-numeric count.
     */
    @Override
    public void showMessage(final String errorMessage) {
        ((ImageView) binding.emptyState.primaryView).setImageResource(R.drawable.ic_like_active);
        ((ImageView) binding.emptyState.primaryView).setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
        ((TextView) binding.emptyState.secondaryView).setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
        ((LinearLayout) binding.emptyState.container).setEnabled(false);
        ((LinearLayout) binding.emptyState.container).setClickable(false);
        if (course != null) {
            course.setLikesCount(String.valueOf(Long.parseLong(course.getLikesCount()) + 1));
            CourseUtils.showLikesCount((TextView) binding.emptyState.secondaryView, course);
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show();
            CourseModel courseModel = this.course;
            // The cast requires getAllCourse to return an ArrayList.
            ArrayList<CourseModel> courseModelList = (ArrayList<CourseModel>) courseViewModel.getAllCourse();
            CourseModel courseModel1 = null;
            for (CourseModel courseModel2 : courseModelList) {
                if (courseModel2.getId().equals(courseModel.getId())) {
                    courseModel1 = courseModel2;
                    break;
                }
            }
            if (courseModel1 != null) {
                courseModel1.setLikesCount(Long.toString(Long.parseLong(courseModel1.getLikesCount()) + 1));
                preferences.edit().putString("ALL_COURSE_LIST", new Gson().toJson(courseModelList)).apply();
            }
        }
    }

    /**
     * Closes the please-wait dialog before showing the coupon result in the open payment dialog.
     */
    @Override
    public void applyDiscount(DiscountModel model) {
        hideLoader2();
        showCouponResult(paymentBinding, model);
    }

    /**
     * Same plan routing as onBuyClicked: "-1" and the next purchase step when there are no plans,
     * otherwise the plan sheet.
     */
    @Override
    public void onPricingRequested() {
        if (CourseUtils.isEmptyList(course.getPricingPlans())) {
            showPricePlans("-1");
        } else {
            showPricingSheet();
        }
    }

    /**
     * A non-empty list shows relatedList with a new CouponAdapter that reports back to this
     * fragment; a null or empty list hides it.
     */
    @Override
    public void showDiscounts(List<FeaturedDiscountDataModel> couponModels) {
        if (!CourseUtils.isEmptyList(couponModels)) {
            binding.relatedList.setVisibility(View.VISIBLE);
            CouponAdapter couponAdapter = new CouponAdapter(this, couponModels);
            InputUtils.setLayoutManager(0, false, binding.relatedList);
            binding.relatedList.setAdapter(couponAdapter);
        } else {
            binding.relatedList.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the chosen featured discount as JSON under SELECTED_DISCOUNT_MODEL and starts the
     * normal buy flow, which can read it from preferences later.
     */
    @Override
    public void showDiscount(FeaturedDiscountDataModel model) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(model)).apply();
        onBuyClicked();
    }

    /**
     * Clears CURRENT_INSTRUCTOR in preferences, closes the loading sheet and releases any player
     * still held.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CourseUtils.getPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissLoading();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * For a YouTube demo the child player fragment is destroyed here, which is why onResume has to
     * initialize it again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty() && isYoutubeId(course.getCourseDemoVideo())) {
            this.youtubePlayerFragment.onDestroy();
        }
        dismissLoading();
    }

    /**
     * Skips the toast when context is null, so a late result arriving without a context does not
     * throw.
     */
    @Override
    public void showResult(final String error) {
        if (context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks for null and for showing, so it can be called whether or not showNoData ever opened
     * the dialog.
     */
    @Override
    public void hideLoader2() {
        if (progressDialog4 != null && progressDialog4.isShowing())
            progressDialog4.dismiss();
    }

    /**
     * Same context check as showResult before showing the toast.
     */
    @Override
    public void showResultMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
