package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.network.ApiClient;
import app.ui.view.BaseAppView;
import app.ui.view.DynamicLinkView;
import app.util.NetworkUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens' base. It holds what the screens share once they are attached: the context, the
 * app's preferences, the signed-in session, the activity-scoped view models, and one
 * "please wait" dialog that the show and hide calls open and close.
 */
public class BaseFragment extends Fragment implements DynamicLinkView {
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
    public NetworkUtils networkUtils;

    public DashboardViewModel courseSelection;
    public DashboardViewModel dashboardViewModel;
    public DashboardViewModel appSettings;
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomPaymentViewModel payBillingViewModel;
    public CourseViewModel courseViewModel;

    /** Set by the screens once their first list has been shown. */
    public boolean dataLoaded;

    public ProgressDialog pleaseWaitDialog;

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
        this.networkUtils = new NetworkUtils(context);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        this.dashboardViewModel = provider.get(DashboardViewModel.class);
        this.courseSelection = this.dashboardViewModel;
        this.appSettings = this.dashboardViewModel;
        this.customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        this.payBillingViewModel = this.customPaymentViewModel;
        this.courseViewModel = provider.get(CourseViewModel.class);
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

    /** Shares the link with the app's share text. */
    public void showLink(String url) {
        if (getActivity() != null) {
            CourseUtils.shareLogo(getActivity(), CourseUtils.buildCourseShareText(url));
        }
    }
}
