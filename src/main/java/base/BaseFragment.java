package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.network.ApiClient;
import app.ui.view.BaseAppView;
import app.ui.view.DynamicLinkView;
import app.ui.view.CustomOrderView;
import app.util.NetworkUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.DiscountModel;
import app.ui.binding.PaymentsDialogBinding;
import com.google.gson.Gson;
import app.ui2.AppConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens' base. It holds what the screens share once they are attached: the context, the
 * app's preferences, the signed-in session, the activity-scoped view models, and one
 * "please wait" dialog that the show and hide calls open and close.
 */
public class BaseFragment extends Fragment implements DynamicLinkView, CustomOrderView {
    public Context context;
    public Context baseContext;

    public SharedPreferences userPrefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    public SharedPreferences prefs;
    public SharedPreferences tilesSharedPreferences;
    public SharedPreferences appPrefs;

    public AppSession loginManager;
    public AppSession appSession;
    public AppSession userSession;
    public NetworkUtils networkUtils;

    public DashboardViewModel courseSelection;
    public DashboardViewModel dashboardViewModel;
    public DashboardViewModel appSettings;
    public DashboardViewModel leadsViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomPaymentViewModel payBillingViewModel;
    public CourseViewModel courseViewModel;

    /** Set by the screens once their first list has been shown. */
    public boolean dataLoaded;

    public ProgressDialog pleaseWaitDialog;

    public Context hostContext;
    public FragmentActivity hostActivity;
    public FragmentActivity baseActivity;
    public FragmentActivity fragmentActivity;
    public Context activityContext;
    public Context fragmentContext;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    /** Set when the screen's payment state was cleared, so the next payment sheet starts afresh. */
    public boolean resetPayments;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.baseContext = context;
        SharedPreferences preferences = CourseUtils.getPrefs(context);
        this.userPrefs = preferences;
        this.sharedPreferences = preferences;
        this.sharedpreferences = preferences;
        this.prefs = preferences;
        this.appPrefs = preferences;
        this.tilesSharedPreferences = CourseUtils.getTilePrefs(context);
        AppSession session = new AppSession(context);
        this.loginManager = session;
        this.appSession = session;
        this.userSession = session;
        this.networkUtils = new NetworkUtils(context);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        this.dashboardViewModel = provider.get(DashboardViewModel.class);
        this.courseSelection = this.dashboardViewModel;
        this.appSettings = this.dashboardViewModel;
        this.leadsViewModel = this.dashboardViewModel;
        this.customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        this.payBillingViewModel = this.customPaymentViewModel;
        this.courseViewModel = provider.get(CourseViewModel.class);
        this.hostContext = context;
        this.hostActivity = requireActivity();
        this.baseActivity = this.hostActivity;
        this.fragmentActivity = this.hostActivity;
        this.activityContext = this.hostActivity;
        this.fragmentContext = context;
        this.paymentViewModel = provider.get(PaymentViewModel.class);
        this.discountViewModel = this.paymentViewModel;
    }

    /** The screen's arguments, as the callers name them. */
    public android.os.Bundle getBundle() {
        return getArguments();
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /** Makes the "please wait" dialog that the show calls open. */
    public void initializeViews() {
        if (pleaseWaitDialog == null && getActivity() != null) {
            pleaseWaitDialog = new ProgressDialog(getActivity());
            pleaseWaitDialog.setMessage(getResources().getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
    }

    public void showPleaseWaitDialog() {
        if (!isAdded() || requireActivity().isFinishing()) {
            return;
        }
        initializeViews();
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                pleaseWaitDialog.dismiss();
            }
        }
    }

    /** Shown while a request runs. */
    public void showNetworkError() {
        showPleaseWaitDialog();
    }

    public void showLoading() {
        showPleaseWaitDialog();
    }

    public void showLoader() {
        showPleaseWaitDialog();
    }

    /** Closes the dialog once the request has answered. */
    public void showEmptyState() {
        dismissPleaseWaitDialog();
    }

    public void hideEmptyState() {
        dismissPleaseWaitDialog();
    }

    public void hideNetworkError() {
        dismissPleaseWaitDialog();
    }

    public void hideLoading() {
        dismissPleaseWaitDialog();
    }

    public void hideLoader2() {
        dismissPleaseWaitDialog();
    }

    public void dismissLoader() {
        dismissPleaseWaitDialog();
    }

    public void handleEmptyResponse() {
        dismissPleaseWaitDialog();
    }

    /** Records that the user did something with an item (a lead) on the server. */
    public void saveLead(String remarks, int itemType, int itemId) {
        if (loginManager == null) {
            return;
        }
        ApiClient.getClient().getApi().postInsertLeadsData(loginManager.getUserId(), itemId, itemType, remarks)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    }
                });
    }

    // What the screens' view callbacks (app.ui.view.BaseAppView) need, where a screen adds
    // nothing of its own.

    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** The server no longer accepts the session: it is cleared and the app starts again. */
    public void onSessionExpired() {
        dismissPleaseWaitDialog();
        if (loginManager != null) {
            loginManager.edit().clear().apply();
        }
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }

    /** Signs the user out when the server refuses the session (an HTTP 401). */
    public void logout() {
        onSessionExpired();
    }

    public void onUnauthorized() {
        onSessionExpired();
    }

    /** Handed to the host activity, which answers these view callbacks for the whole screen. */
    public void openCustomOrder(Activity activity, CustomOrderModel order) {
        if (getActivity() instanceof BaseAppView) {
            ((BaseAppView) getActivity()).openCustomOrder(activity, order);
        }
    }

    public void openCourse(CourseModel course, String category, String contentType) {
        if (getActivity() instanceof BaseAppView) {
            ((BaseAppView) getActivity()).openCourse(course, category, contentType);
        }
    }

    public void openLink(String url, String title, int type, String contentType) {
        if (getActivity() != null && url != null) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Makes the share link of an item; the view model hands it back to showLink. */
    public void openDynamicLink(DynamicLinkModel linkModel) {
        new ViewModelProvider(requireActivity()).get(DynamicLinksViewModel.class).generateDynamicLink(this, linkModel);
    }

    /** The course's demos open on its detail page, in the course host activity. */
    @Override
    public void viewCourseDemos(CourseModel course) {
        if (getActivity() instanceof com.tornevo.core.activity.CourseHostActivity) {
            ((com.tornevo.core.activity.CourseHostActivity) getActivity()).openDemo(course);
        }
    }

    /** Shares the link with the app's share text. */
    public void showLink(String url) {
        if (getActivity() != null) {
            CourseUtils.shareLogo(getActivity(), CourseUtils.buildCourseShareText(url));
        }
    }
    /** Called when a purchase flow ends without a purchase; the screens drop their loader. */
    public void onPurchaseAborted() {
    }

    public void onPurchaseCancelled() {
    }

    public void onPurchaseDismissed() {
    }

    /** The test screens open the chosen test title here. */
    public void setSelectedTestTitle(TestTitleModel model) {
    }

    /** The test screens that offer downloads save the chosen test title here. */
    public void onTestTitleDownload(TestTitleModel model) {
    }
    /**
     * Buying a course that needs Aadhaar: goes on (onAadhaarVerified) once the user's Aadhaar is
     * uploaded and approved, otherwise opens the upload screen or says the check is pending.
     */
    public void checkAadhaarAndBuy(CourseModel courseModel) {
        GeneralModel user = new Gson().fromJson(userPrefs.getString("USER_DETAILS", ""), GeneralModel.class);
        if (user == null) {
            Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show();
        } else if (!CourseUtils.isEmptyString(user.getAadharImage()) && (AppConfig.skipAadhaarApproval() || user.getAadharStatus() == 1)) {
            onAadhaarVerified(courseModel);
        } else if (CourseUtils.isEmptyString(user.getAadharImage())) {
            Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
            startActivity(new Intent().setClassName(context, "com.tornevo.core.activity.AadhaarActivity"));
        } else if (user.getAadharStatus() == 0) {
            Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show();
        }
    }

    public void onAadhaarVerified(CourseModel courseModel) {
    }

    /** Asks which broker the user trades with before the purchase; the purchase host shows it. */
    public void startBrokerFlow(CourseModel courseModel) {
        ((app.listeners.PurchaseActivity) requireActivity()).showBrokerDialog(courseModel);
    }

    public void onPurchaseAllowed() {
    }

    /** Opens the main screen with one int extra, such as ("enabled_tab", 3) for the tab it shows. */
    public void openMain(String key, int value) {
        Intent intent = new Intent(requireContext(), com.tornevo.core.activity.MainActivity.class);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /** A custom order the server answered with: handed on to the host activity. */
    public void showCustomOrder(CustomOrderModel order) {
        openCustomOrder(requireActivity(), order);
    }

    public void onCustomOrderConfirm() {
    }

    /** The order's payment QR code was made: handed on to the host activity, which opens the QR payment. */
    public void onCustomOrderCancel() {
        if (getActivity() instanceof CustomOrderView) {
            ((CustomOrderView) getActivity()).onCustomOrderCancel();
        }
    }

    /** The coupon's answer in the payment sheet, as showCouponResult. */
    public void showDiscountResult(PaymentsDialogBinding binding, DiscountModel discountModel) {
        showCouponResult(binding, discountModel);
    }

    /** The coupon's answer in the payment sheet, as showCouponResult. */
    public void applyDiscountToDialog(PaymentsDialogBinding binding, DiscountModel discountModel) {
        showCouponResult(binding, discountModel);
    }

    /**
     * Shows the answer to a coupon in the payment sheet: "invalid coupon" when there is no
     * discount, otherwise the discount (flat or percent of the price with GST, at most the
     * coupon's maximum) and the total left to pay.
     */
    public void showCouponResult(PaymentsDialogBinding binding, DiscountModel discountModel) {
        binding.loadingBar.setVisibility(android.view.View.GONE);
        binding.couponMessageLayout.setVisibility(android.view.View.VISIBLE);
        if (discountModel == null) {
            binding.couponIcon.setImageResource(R.drawable.ic_clear_red);
            binding.couponMessage.setText(getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(android.view.View.GONE);
            return;
        }
        binding.couponLayout.setVisibility(android.view.View.GONE);
        binding.couponIcon.setImageResource(R.drawable.ic_check_green);
        binding.couponMessage.setText(String.format("%s - %s", getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        double price = Double.parseDouble(binding.priceText.getText().toString().replace("₹", "").trim());
        double gst = binding.gstLayout.getVisibility() == android.view.View.VISIBLE
                ? Double.parseDouble(binding.gstText.getText().toString().replace("+ ₹", "").trim()) : 0;
        double priceWithGst = price + gst;
        double discount = 0;
        if (!CourseUtils.isEmptyString(discountModel.getFlatPrice()) && !"0".equals(discountModel.getFlatPrice())) {
            discount = Double.parseDouble(discountModel.getFlatPrice());
        } else if (!CourseUtils.isEmptyString(discountModel.getPercentOff()) && !"0".equals(discountModel.getPercentOff())) {
            discount = Math.round(Double.parseDouble(discountModel.getPercentOff()) / 100.0 * priceWithGst);
        }
        String max = discountModel.getMaxDiscount();
        if (!CourseUtils.isEmptyString(max) && !"0".equals(max) && !"-1".equals(max)) {
            discount = Math.min(discount, Double.parseDouble(max));
        }
        binding.discountLayout.setVisibility(android.view.View.VISIBLE);
        binding.totalLayout.setVisibility(android.view.View.VISIBLE);
        binding.discountText.setText(CourseUtils.formatRupees(discount));
        binding.titleText.setText(CourseUtils.formatRupees(priceWithGst - discount));
    }
    /** Called with the saved state when a screen is restored. */
    public void onRestoreState(android.os.Bundle savedInstanceState) {
    }

    public void onRestore(android.os.Bundle savedInstanceState) {
    }

    /** Called after the screen's payment state was cleared. */
    public void onPaymentCleared() {
    }

    /** The OMR test screens show the OMR sheet here. */
    public void showTestOmr() {
    }

    /**
     * The test screens answer "may this title be (re)attempted" under their own names: the list
     * callback setTestTitleEnabled is passed on to onTestTitleValidity, setTestResult to
     * setResult and onOmrStatus to updateTestStatus.
     */
    public void setTestTitleEnabled(TestTitleModel model, boolean enabled) {
        onTestTitleValidity(model, enabled);
    }

    public void onTestTitleValidity(TestTitleModel model, boolean enabled) {
    }

    public void setTestResult(TestPdfModel model, boolean result) {
        setResult(model, result);
    }

    public void setResult(TestPdfModel model, boolean result) {
    }

    public void onOmrStatus(TestOmrTestStatus status) {
        updateTestStatus(status);
    }

    public void updateTestStatus(TestOmrTestStatus status) {
    }
    /** Opens the screen the intent names. */
    public void openScreen(Intent intent) {
        startActivity(intent);
    }
}
