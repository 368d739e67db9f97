/*
 * Edits the user's profile. It shows a form prefilled from loginManager and default shared
 * preferences, and it builds an OTP dialog from a second layout. When the phone OTP is verified,
 * it posts the edited name and phone. On success it replaces itself with ProfileFragment in
 * containerId. onCreateView builds both bindings, and onViewCreated fills the fields, creates the
 * dialog and wires click dispatchers that call back into this fragment. The OtpView callbacks then
 * reopen or dismiss the dialog and start the update. containerId is the one piece of state kept
 * across recreation.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.course.util.CourseUtils;
import app.network.ApiClient;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.CourseCardBinding2;
import app.ui.view.OtpView;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.LoginViewModel;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.StatusResponseModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentTransaction;

public class ProfileEditFragment extends BaseFragment implements OtpView
{
    /**
     * Captured in onViewCreated and read by updateProfile for the device id.
     */
    public FragmentActivity hostActivity;
    /**
     * Built in onCreateView, so it must not be read before the view exists.
     */
    public CourseCardBinding2 profileBinding;
    /**
     * Holds the widgets of the OTP dialog layout, which is inflated with no parent and used only
     * as the dialog's content.
     */
    public CommentDialogBinding otpBinding;
    /**
     * Created in onViewCreated; the OtpView callbacks below assume it already exists.
     */
    public Dialog otpDialog;
    /**
     * Id of the container that ProfileFragment is placed into after a successful update; it is 0
     * when the no-argument constructor was used and nothing was restored.
     */
    public int containerId;
    public static final int ZERO_VALUE = 0;

    /**
     * Use this constructor for a first show, so the container id is known before any saved state
     * exists.
     */
    public ProfileEditFragment(int container)
    {
        new ArrayList<>();
        containerId = container;
    }

    /**
     * Used by the framework on recreation; containerId stays 0 here until onCreate reads it back.
     */
    public ProfileEditFragment()
    {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Passing containerId as the default keeps the current value when the bundle has no
        // "container" key.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt("container", containerId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads, so containerId survives the fragment being destroyed and
        // recreated.
        outState.putInt("container", containerId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The layout root must be a SwipeRefreshLayout because it is cast to that type further
        // down; any other root throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        EditText district = (EditText) findRequiredView(view, R.id.district);
        ImageView districtIcon = (ImageView) findRequiredView(view, R.id.district_icon);
        RelativeLayout districtLayout = (RelativeLayout) findRequiredView(view, R.id.district_layout);
        TextView districtText = (TextView) findRequiredView(view, R.id.district_text);
        EditText email = (EditText) findRequiredView(view, R.id.email);
        ImageView emailIcon = (ImageView) findRequiredView(view, R.id.emailIcon);
        RelativeLayout emailLayout = (RelativeLayout) findRequiredView(view, R.id.email_layout);
        TextView formEmail = (TextView) findRequiredView(view, R.id.formEmail);
        TextView formUser = (TextView) findRequiredView(view, R.id.formUser);
        TextView formUser2 = (TextView) findRequiredView(view, R.id.formUser2);
        EditText mobileNumber = (EditText) findRequiredView(view, R.id.general_mobile_no);
        EditText name = (EditText) findRequiredView(view, R.id.general_name);
        RelativeLayout noInternetLayout = (RelativeLayout) findRequiredView(view, R.id.general_no_internet);
        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
        EditText infoOne = (EditText) findRequiredView(view, R.id.info_one);
        ImageView infoOneIcon = (ImageView) findRequiredView(view, R.id.info_one_icon);
        RelativeLayout infoOneLayout = (RelativeLayout) findRequiredView(view, R.id.info_one_layout);
        TextView infoOneText = (TextView) findRequiredView(view, R.id.info_one_text);
        EditText infoTwo = (EditText) findRequiredView(view, R.id.info_two);
        ImageView infoTwoIcon = (ImageView) findRequiredView(view, R.id.info_two_icon);
        RelativeLayout infoTwoLayout = (RelativeLayout) findRequiredView(view, R.id.info_two_layout);
        TextView infoTwoText = (TextView) findRequiredView(view, R.id.info_two_text);
        // The result is discarded, but the lookup still throws when the view is absent, so the
        // layout must contain it.
        findRequiredView(view, R.id.layout);
        RelativeLayout nameLayout = (RelativeLayout) findRequiredView(view, R.id.name_layout);
        LinearLayout stateLayout = (LinearLayout) findRequiredView(view, R.id.state_layout);
        findRequiredView(view, R.id.state_spinner);
        Button submit = (Button) findRequiredView(view, R.id.submit);
        ImageView userIcon = (ImageView) findRequiredView(view, R.id.userIcon);
        ImageView userIcon2 = (ImageView) findRequiredView(view, R.id.userIcon2);
        // Arguments are positional, so their order decides which widget ends up in which
        // CourseCardBinding2 field, and the casts in onViewCreated depend on that order.
        profileBinding = new CourseCardBinding2(root, district, districtIcon, districtLayout,
                districtText, email, emailIcon, emailLayout, formEmail,
                formUser, formUser2, mobileNumber, name, noInternetLayout,
                root, infoOne, infoOneIcon, infoOneLayout, infoOneText,
                infoTwo, infoTwoIcon, infoTwoLayout, infoTwoText, nameLayout,
                stateLayout, submit, userIcon, userIcon2);

        // The dialog layout's root must be a RelativeLayout, since it is cast to that type when
        // building otpBinding.
        View otpView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
        FrameLayout header = (FrameLayout) findRequiredView(otpView, R.id.header);
        OtpTextView otpTextView = (OtpTextView) findRequiredView(otpView, R.id.otp_view);
        Button otpSubmit = (Button) findRequiredView(otpView, R.id.submit);
        TextView title = (TextView) findRequiredView(otpView, R.id.title);
        otpBinding = new CommentDialogBinding((RelativeLayout) otpView, header, otpTextView, otpSubmit, title, 15);
        return (SwipeRefreshLayout) profileBinding.rootCard;
    }

    // Fails the same way generated view bindings do when a required child is absent.
    private static View findRequiredView(View root, int id)
    {
        // Searches the children of root for the id, so a missing id makes the whole view creation
        // fail instead of leaving a null field.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName gives the full "package:type/entry" name, which makes the message
            // point at the exact missing view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Read here rather than in the constructor because the fragment is attached by now.
        hostActivity = getActivity();

        ((EditText) profileBinding.emailLayout).setText(loginManager.getName());
        ((EditText) profileBinding.nameLayout).setText(loginManager.getPhone());
        ((EditText) profileBinding.generalNoInternet).setText(loginManager.getEmail());

        ((EditText) profileBinding.stateSpinner).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_1", ""));
        ((EditText) profileBinding.districtLayout).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2", ""));
        ((EditText) profileBinding.districtText).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("district", ""));
        ((EditText) profileBinding.generalNoInternet).setText(loginManager.getEmail());

        // Uses the context field inherited from BaseFragment and gives the dialog the prebuilt OTP
        // layout as content.
        otpDialog = new Dialog(context);
        otpDialog.setContentView(otpBinding.getRelativeRoot());
        // requireNonNull throws if the dialog has no window. The transparent background leaves
        // only the layout's own drawing visible.
        Objects.requireNonNull(otpDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The user cannot dismiss the OTP step by tapping outside it.
        otpDialog.setCanceledOnTouchOutside(false);

        ((Button) otpBinding.recycler).setOnClickListener(new ClickDispatcher2(this, 21));

        ((EditText) profileBinding.nameLayout).setEnabled(true);
        ((RelativeLayout) profileBinding.viewCourseLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) profileBinding.viewCourseButton).setVisibility(View.GONE);
        ((RelativeLayout) profileBinding.thumbnailView).setVisibility(View.GONE);
        ((RelativeLayout) profileBinding.teacherLayout).setVisibility(View.GONE);
        ((RelativeLayout) profileBinding.shareCard).setVisibility(View.GONE);
        profileBinding.enrollButton.setOnClickListener(new ClickDispatcher3(this, 22));
    }

    @Override
    public void showOtpError(String cause) {
        // The error path and the sent path behave identically: each calls showEmptyState and then
        // shows the dialog again, so the user can enter another code.
        showEmptyState();
        otpDialog.show();
    }

    @Override
    public void onOtpSent() {
        showEmptyState();
        otpDialog.show();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        ((OtpTextView) otpBinding.editText).showSuccess();
        // Dismissing only when the dialog is showing avoids acting on a dialog that was never
        // shown or is already gone.
        if(otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
        // The profile is sent only after the OTP has been verified.
        updateProfile();
    }

    public void updateProfile() {
        // The progress dialog is dismissed first thing in both Retrofit callbacks, so it never
        // outlives the request.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Name and phone are read from the form at call time. Photo and device token are resent
        // unchanged from loginManager.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", loginManager.getUserId());
        params.put("name", ((EditText) profileBinding.emailLayout).getText().toString());
        params.put("phone", ((EditText) profileBinding.nameLayout).getText().toString());
        params.put("photo", loginManager.getPhoto());
        params.put("devicetoken", loginManager.getDeviceToken());
        // Depends on hostActivity, so onViewCreated must have run before updateProfile.
        params.put("mydeviceid", CourseUtils.getDeviceId(hostActivity));
        params.put("update_type", "PROFILE_UPDATE");

        Appx application = Appx.instance;
        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread, which lets them touch views and show toasts.
        Call<StatusResponseModel> call = ApiClient.getInstance().getApiService().updateProfile(params);
        call.enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response)
            {

                progressDialog.dismiss();
                // Anything other than a successful 200 lands here. A 203 shows the server's
                // message, a 401 goes to dismissDialog, and any other code shows the status code.
                if(!response.isSuccessful() || response.code() != 200) {
                    // A 203 counts as successful in Retrofit but is not 200, so it reaches this
                    // branch; its body's message is shown, and loginManager and navigation are
                    // left alone.
                    if(response.code() == 203) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        dismissDialog();
                        return;
                    } else {
                        Toast.makeText(getActivity(), "error " + response.code(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // A 200 with a null body does nothing beyond dismissing the progress dialog.
                    if (response.body() != null) {
                        // loginManager changes only after the server accepts. The values are the
                        // ones that were sent, even if the user edited the fields meanwhile.
                        loginManager.setName(params.get("name"));
                        loginManager.setPhone(params.get("phone"));
                        // If the fragment is detached, loginManager keeps the new values, but
                        // there is no toast and no navigation.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(),Toast.LENGTH_LONG).show();
                        // Popping first removes the current back stack entry before
                        // ProfileFragment is added on top.
                        getActivity().getSupportFragmentManager().popBackStack();

                        Bundle bundle = new Bundle();
                        // The ProfileFragment gets containerId under "container", and the same id
                        // is passed to the transaction. containerId is set by the one-argument
                        // constructor and restored from the saved state when the framework
                        // recreates the fragment.
                        bundle.putInt("container", containerId);
                        Fragment f = new ProfileFragment();
                        f.setArguments(bundle);
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The entry is named "GeneralFragment", so a later popBackStack by that
                        // name can return here.
                        transaction.addToBackStack("GeneralFragment");
                        // Replaces whatever sits in containerId; with containerId 0 this depends
                        // on a view with that id existing.
                        transaction.replace(containerId, f, null);
                        transaction.commit();
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t)
            {
                // Reached for network or conversion failures, where no HTTP code exists.
                progressDialog.dismiss();
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The view model that sends and checks the OTP for a changed phone number. */
    public LoginViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same LoginViewModel on every call
        // while the fragment lives.
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }
}
