/*
 * Shows the signed-in user's profile screen. It first builds a view binding by checking each
 * required child view. It then fetches the user's details over the network and fills the fields,
 * preferences and Aadhaar status from the first returned record. onViewCreated must run before any
 * navigation: it sets containerId and activity from the arguments and host, and the back-stack
 * transactions, the 401 handling and the click handlers all read them. The swipe-refresh view is
 * both the layout root and the progress indicator; the success and failure branches switch between
 * the content and error layouts.
 */
package app.ui;

import base.BaseFragment;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.ui2.AppConfig;
import databinding.ProfileBinding;
import app.listeners.CallbackDispatcher;
import app.listeners.ListStore;
import app.network.ApiClient;
import app.util.InputUtils;
import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * UpdateNameCallback reads binding, activity and appSession from this fragment directly, so they
 * must be set before that callback runs.
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Stays -1 until onViewCreated reads the "container" argument; every replace() in this class
     * targets it, so a transaction before then would use -1.
     */
    public int containerId = -1;
    /**
     * Host captured in onViewCreated; the 401 branches here and in UpdateNameCallback pass it to
     * ListStore.showMessage, so it is null before that.
     */
    public FragmentActivity activity;
    /**
     * Read once at construction; when false the Aadhaar section stays hidden whatever the server
     * returns.
     */
    public boolean aadharEnabled;
    public String currency;
    /**
     * Both come from courseSelection in onViewCreated; the spinner listener indexes currencies by
     * position and writes the chosen entry back into currency and courseSelection.
     */
    public List<String> currencies;
    public boolean hideUpdateProfile;
    /**
     * Null until onCreateView finds every required view; all view access in this class goes
     * through it.
     */
    public ProfileBinding binding;
    /**
     * Id of the first record from the last successful details response, kept as returned.
     */
    public String userId;

    public static final int NONE = 0;

    public ProfileFragment() {
        AppConfig config = AppConfig.INSTANCE;
        // True only when the config is loaded and HIDE_UPDATE_PROFILE is exactly "1". Putting the
        // literal first makes a null value give false rather than throw. Example: "0", null or an
        // unloaded config all leave the update-profile link visible.
        this.hideUpdateProfile = config.isConfigLoaded() ? "1".equals(config.getConfig().getBasic().getHIDE_UPDATE_PROFILE()) : false;
        this.aadharEnabled = AppConfig.isAadharEnabled();
    }

    /**
     * Swaps the password change screen into containerId under the back-stack name "Security", so
     * Back returns to the profile. Needs containerId set; onViewCreated calls it only after
     * reading the argument.
     */
    public final void showSecurityFragment() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack("Security");
        ft.replace(this.containerId, new PasswordChangeFragment(), null);
        ft.commit();
    }

    /** Puts screen in place of the profile, on the back stack, as showSecurityFragment does. */
    public final void openScreen(BaseFragment screen) {
        // Unlike showSecurityFragment, the back-stack entry here has no name.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(this.containerId, screen, null).commit();
    }

    /**
     * Reports only whether an active network exists, not whether the server answers;
     * "connectivity" is the key for the ConnectivityManager system service. requireContext throws
     * if the fragment has no context.
     */
    public final Boolean isNetworkAvailable() {
        return ((ConnectivityManager) requireContext().getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    /**
     * Fetches the details for the session's user id and shows either the profile content or the
     * error layout. Offline, it skips the request and goes straight to the error state with the
     * save button hidden. Online, it shows the loader and enqueues the call. The callback fills
     * the views, mirrors several fields into preferences, updates the Aadhaar section and
     * refreshes the home greeting.
     */
    public final void loadUserDetails() {
        if (isNetworkAvailable().booleanValue()) {
            showLoader();
            // The stored user id must parse as an int; a non-numeric value throws
            // NumberFormatException before any request is made.
            ApiClient.getClient().getApi().getUserDetails(Integer.parseInt(appSession.getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    // A success with null data changes nothing but the refresh indicator at the
                    // end.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Only the first record is read, so the list must hold at least one
                            // entry.
                            List<GeneralModel> array = response.body().getData();
                            // The whole first record is cached as JSON under USER_DETAILS before
                            // any field is shown.
                            userPrefs.edit().putString("USER_DETAILS", new Gson().toJson(array.get(0))).apply();
                            // Name, phone, email, username and password are set unconditionally,
                            // so a null value empties its field.
                            binding.nameText.setText(array.get(0).getName());
                            binding.phoneText.setText(array.get(0).getPhone());
                            binding.emailText.setText(array.get(0).getEmail());
                            binding.usernameText.setText(array.get(0).getUsername());
                            binding.passwordText.setText(array.get(0).getPassword());
                            // Each optional field is stored and shown only when non-empty, so an
                            // empty value from the server leaves the earlier preference and text
                            // in place.
                            if (!CourseUtils.isEmptyString(array.get(0).getDistrict())) {
                                binding.districtText.setText(array.get(0).getDistrict());
                                InputUtils.putString(appSession.preferences, "district", array.get(0).getDistrict());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfoOne())) {
                                InputUtils.putString(appSession.preferences, "info_1", array.get(0).getInfoOne());
                                binding.infoOneText.setText(array.get(0).getInfoOne());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfoTwo())) {
                                InputUtils.putString(appSession.preferences, "info_2", array.get(0).getInfoTwo());
                                binding.infoTwoText.setText(array.get(0).getInfoTwo());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfoThree())) {
                                // Info three is stored under "country", info four under
                                // "collegename" and info five under "batch"; these are saved but
                                // not shown on this screen.
                                InputUtils.putString(appSession.preferences, "country", array.get(0).getInfoThree());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfofour())) {
                                InputUtils.putString(appSession.preferences, "collegename", array.get(0).getInfofour());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfoThree())) {
                                InputUtils.putString(appSession.preferences, "country", array.get(0).getInfoThree());
                            }
                            if (!CourseUtils.isEmptyString(array.get(0).getInfofive())) {
                                InputUtils.putString(appSession.preferences, "batch", array.get(0).getInfofive());
                            }
                            // The state goes through appSession rather than into the preferences
                            // directly.
                            if (!CourseUtils.isEmptyString(array.get(0).getState())) {
                                appSession.setState(array.get(0).getState());
                            }
                            // The update-password link appears only when the record carries a
                            // non-empty password; getPassword must not be null at this point.
                            if (array.get(0).getPassword().isEmpty()) {
                                binding.updatePasswordText.setVisibility(View.GONE);
                            } else {
                                binding.updatePasswordText.setVisibility(View.VISIBLE);
                            }
                            userId = array.get(0).getId();
                            // Content is shown and the error layout hidden only on this path; a
                            // 401 or null data leaves both as they were.
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.errorLayout.setVisibility(View.GONE);
                            // The section is shown only when the feature is enabled and both image
                            // and status are present. The null checks come first so that intValue
                            // never unboxes a null status.
                            if (aadharEnabled && array.get(0).getAadharImage() != null && array.get(0).getAadharStatus() != null) {
                                binding.aadharLayout.setVisibility(View.VISIBLE);
                                // Three cases are handled. No image with status 0 shows the setup
                                // button. An image with status 0 shows yellow in-progress text,
                                // and an image with status 1 shows green approved text. Any other
                                // pair, such as no image with status 1, or any status 2, shows the
                                // status text with whatever text and color it already had.
                                if (CourseUtils.isEmptyString(array.get(0).getAadharImage()) && array.get(0).getAadharStatus().intValue() == 0) {
                                    binding.setupAadhar.setVisibility(View.VISIBLE);
                                    binding.aadharStatusText.setVisibility(View.GONE);
                                } else {
                                    binding.setupAadhar.setVisibility(View.GONE);
                                    binding.aadharStatusText.setVisibility(View.VISIBLE);
                                    if (!CourseUtils.isEmptyString(array.get(0).getAadharImage()) && array.get(0).getAadharStatus().intValue() == 0) {
                                        binding.aadharStatusText.setText("Aadhaar Verification is in Progress");
                                        binding.aadharStatusText.setTextColor(ContextCompat.getColor(context, R.color.yellow_800));
                                    }
                                    if (!CourseUtils.isEmptyString(array.get(0).getAadharImage()) && array.get(0).getAadharStatus().intValue() == 1) {
                                        binding.aadharStatusText.setText("Aadhaar Approved");
                                        binding.aadharStatusText.setTextColor(ContextCompat.getColor(context, R.color.green_800));
                                    }
                                }
                            } else {
                                binding.aadharLayout.setVisibility(View.GONE);
                            }
                            // Refresh the greeting on the home screen with the updated name
                            HomeFragment.WelcomeUpdater welcomeUpdater = HomeFragment.welcomeUpdater;
                            // welcomeUpdater is null when no home screen has set it, and then
                            // nothing is refreshed. The name comes from the home fragment's
                            // appSession, which this callback does not change, so it shows the
                            // name the session already holds.
                            if (welcomeUpdater != null) {
                                HomeFragment home = welcomeUpdater.this$0;
                                if (!CourseUtils.isEmptyString(home.appSession.getName())) {
                                    // An empty session name falls back to the hello_blank text
                                    // instead of formatting the welcome string.
                                    home.binding.welcomeText.setText(String.format(CourseUtils.getString2(R.string.welcome_string),
                                            CourseUtils.getString2(R.string.hello_), CourseUtils.capitalize(home.appSession.getName())));
                                } else {
                                    home.binding.welcomeText.setText(CourseUtils.getString2(R.string.hello_blank));
                                }
                            }
                        }
                    } else if (401 == response.raw().code()) {
                        // A 401 reply shows the session-timeout message through the host captured
                        // in onViewCreated and dismisses the dialog; the content and error layouts
                        // are left unchanged.
                        FragmentActivity sessionActivity = activity;
                        ListStore.showMessage(sessionActivity, R.string.session_timeout, sessionActivity, 0);
                        dismissDialog();
                    } else {
                        // Any other non-success code shows the error layout and hides the content.
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.errorLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs after every branch above, so the pull-to-refresh spinner stops whenever
                    // a reply arrives.
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public final void onFailure(Call<GeneralResponse> call, Throwable t) {
                    // A transport failure, which in Retrofit includes an unparseable body, gives
                    // the same state as the offline path below, including the hidden save button.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.saveButton.setVisibility(View.GONE);
                }
            });
            // Returns so that the offline path below runs only when there is no network.
            return;
        }
        // Offline path: no request is made and the loader is not shown.
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, then checks every required child before building
        // ProfileBinding. missingId is set to each id just before its lookup. When a lookup
        // returns null, the nesting unwinds straight to the throw carrying the first missing id.
        // Example: if aadhar_layout exists but currency_icon does not, missingId holds
        // currency_icon when the throw runs, and the message names that resource.
        View root = inflater.inflate(R.layout.fragment_general, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.aadhar_layout;
        LinearLayout aadharLayout = ViewBindings.findChildViewById(root, R.id.aadhar_layout);
        if (aadharLayout != null) {
            missingId = R.id.currency_icon;
            ImageView currencyIcon = ViewBindings.findChildViewById(root, R.id.currency_icon);
            if (currencyIcon != null) {
                missingId = R.id.currency_layout;
                RelativeLayout currencyLayout = ViewBindings.findChildViewById(root, R.id.currency_layout);
                if (currencyLayout != null) {
                    missingId = R.id.currency_spinner;
                    Spinner currencySpinner = ViewBindings.findChildViewById(root, R.id.currency_spinner);
                    if (currencySpinner != null) {
                        missingId = R.id.currency_text;
                        // Some views, such as currency_text, district_text and the formUser ones,
                        // are only checked for presence and are not passed to ProfileBinding.
                        if (ViewBindings.findChildViewById(root, R.id.currency_text) != null) {
                            missingId = R.id.developer_access;
                            TextView developerAccess = ViewBindings.findChildViewById(root, R.id.developer_access);
                            if (developerAccess != null) {
                                missingId = R.id.disable_profile;
                                TextView disableProfile = ViewBindings.findChildViewById(root, R.id.disable_profile);
                                if (disableProfile != null) {
                                    missingId = R.id.district;
                                    TextView district = ViewBindings.findChildViewById(root, R.id.district);
                                    if (district != null) {
                                        missingId = R.id.district_icon;
                                        ImageView districtIcon = ViewBindings.findChildViewById(root, R.id.district_icon);
                                        if (districtIcon != null) {
                                            missingId = R.id.district_layout;
                                            RelativeLayout districtLayout = ViewBindings.findChildViewById(root, R.id.district_layout);
                                            if (districtLayout != null) {
                                                missingId = R.id.district_text;
                                                if (ViewBindings.findChildViewById(root, R.id.district_text) != null) {
                                                    missingId = R.id.email_layout;
                                                    RelativeLayout emailLayout = ViewBindings.findChildViewById(root, R.id.email_layout);
                                                    if (emailLayout != null) {
                                                        missingId = R.id.formUser;
                                                        if (ViewBindings.findChildViewById(root, R.id.formUser) != null) {
                                                            missingId = R.id.formUser2;
                                                            if (ViewBindings.findChildViewById(root, R.id.formUser2) != null) {
                                                                missingId = R.id.formUser3;
                                                                if (ViewBindings.findChildViewById(root, R.id.formUser3) != null) {
                                                                    missingId = R.id.formUser4;
                                                                    if (ViewBindings.findChildViewById(root, R.id.formUser4) != null) {
                                                                        missingId = R.id.formUser5;
                                                                        if (ViewBindings.findChildViewById(root, R.id.formUser5) != null) {
                                                                            missingId = R.id.general_email_id;
                                                                            TextView generalEmailId = ViewBindings.findChildViewById(root, R.id.general_email_id);
                                                                            if (generalEmailId != null) {
                                                                                missingId = R.id.general_layout;
                                                                                LinearLayout generalLayout = ViewBindings.findChildViewById(root, R.id.general_layout);
                                                                                if (generalLayout != null) {
                                                                                    missingId = R.id.general_mobile_no;
                                                                                    TextView generalMobileNo = ViewBindings.findChildViewById(root, R.id.general_mobile_no);
                                                                                    if (generalMobileNo != null) {
                                                                                        missingId = R.id.general_name;
                                                                                        TextView generalName = ViewBindings.findChildViewById(root, R.id.general_name);
                                                                                        if (generalName != null) {
                                                                                            missingId = R.id.general_no_internet;
                                                                                            RelativeLayout generalNoInternet = ViewBindings.findChildViewById(root, R.id.general_no_internet);
                                                                                            if (generalNoInternet != null) {
                                                                                                missingId = R.id.general_password;
                                                                                                TextInputEditText generalPassword = ViewBindings.findChildViewById(root, R.id.general_password);
                                                                                                if (generalPassword != null) {
                                                                                                    // The layout root itself must be a
                                                                                                    // SwipeRefreshLayout; any other root type throws
                                                                                                    // ClassCastException here, even when every child is
                                                                                                    // present.
                                                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) root;
                                                                                                    missingId = R.id.general_save;
                                                                                                    Button generalSave = ViewBindings.findChildViewById(root, R.id.general_save);
                                                                                                    if (generalSave != null) {
                                                                                                        missingId = R.id.general_user_name;
                                                                                                        TextView generalUserName = ViewBindings.findChildViewById(root, R.id.general_user_name);
                                                                                                        if (generalUserName != null) {
                                                                                                            missingId = R.id.info_one;
                                                                                                            TextView infoOne = ViewBindings.findChildViewById(root, R.id.info_one);
                                                                                                            if (infoOne != null) {
                                                                                                                missingId = R.id.info_one_icon;
                                                                                                                ImageView infoOneIcon = ViewBindings.findChildViewById(root, R.id.info_one_icon);
                                                                                                                if (infoOneIcon != null) {
                                                                                                                    missingId = R.id.info_one_layout;
                                                                                                                    RelativeLayout infoOneLayout = ViewBindings.findChildViewById(root, R.id.info_one_layout);
                                                                                                                    if (infoOneLayout != null) {
                                                                                                                        missingId = R.id.info_one_text;
                                                                                                                        if (ViewBindings.findChildViewById(root, R.id.info_one_text) != null) {
                                                                                                                            missingId = R.id.info_two;
                                                                                                                            TextView infoTwo = ViewBindings.findChildViewById(root, R.id.info_two);
                                                                                                                            if (infoTwo != null) {
                                                                                                                                missingId = R.id.info_two_icon;
                                                                                                                                ImageView infoTwoIcon = ViewBindings.findChildViewById(root, R.id.info_two_icon);
                                                                                                                                if (infoTwoIcon != null) {
                                                                                                                                    missingId = R.id.info_two_layout;
                                                                                                                                    RelativeLayout infoTwoLayout = ViewBindings.findChildViewById(root, R.id.info_two_layout);
                                                                                                                                    if (infoTwoLayout != null) {
                                                                                                                                        missingId = R.id.info_two_text;
                                                                                                                                        if (ViewBindings.findChildViewById(root, R.id.info_two_text) != null) {
                                                                                                                                            missingId = R.id.password_layout;
                                                                                                                                            RelativeLayout passwordLayout = ViewBindings.findChildViewById(root, R.id.password_layout);
                                                                                                                                            if (passwordLayout != null) {
                                                                                                                                                missingId = R.id.referrals;
                                                                                                                                                TextView referEarnText = ViewBindings.findChildViewById(root, R.id.referrals);
                                                                                                                                                if (referEarnText != null) {
                                                                                                                                                    missingId = R.id.setup_aadhar;
                                                                                                                                                    Button setupAadhar = ViewBindings.findChildViewById(root, R.id.setup_aadhar);
                                                                                                                                                    if (setupAadhar != null) {
                                                                                                                                                        missingId = R.id.status;
                                                                                                                                                        TextView statusText = ViewBindings.findChildViewById(root, R.id.status);
                                                                                                                                                        if (statusText != null) {
                                                                                                                                                            missingId = R.id.updatePassword;
                                                                                                                                                            TextView updatePasswordText = ViewBindings.findChildViewById(root, R.id.updatePassword);
                                                                                                                                                            if (updatePasswordText != null) {
                                                                                                                                                                missingId = R.id.update_profile;
                                                                                                                                                                TextView updateProfileText = ViewBindings.findChildViewById(root, R.id.update_profile);
                                                                                                                                                                if (updateProfileText != null) {
                                                                                                                                                                    missingId = R.id.userIcon;
                                                                                                                                                                    ImageView userIcon = ViewBindings.findChildViewById(root, R.id.userIcon);
                                                                                                                                                                    if (userIcon != null) {
                                                                                                                                                                        missingId = R.id.userIcon2;
                                                                                                                                                                        ImageView userIcon2 = ViewBindings.findChildViewById(root, R.id.userIcon2);
                                                                                                                                                                        if (userIcon2 != null) {
                                                                                                                                                                            missingId = R.id.userIcon3;
                                                                                                                                                                            ImageView userIcon3 = ViewBindings.findChildViewById(root, R.id.userIcon3);
                                                                                                                                                                            if (userIcon3 != null) {
                                                                                                                                                                                missingId = R.id.userIcon4;
                                                                                                                                                                                ImageView userIcon4 = ViewBindings.findChildViewById(root, R.id.userIcon4);
                                                                                                                                                                                if (userIcon4 != null) {
                                                                                                                                                                                    missingId = R.id.userIcon5;
                                                                                                                                                                                    ImageView userIcon5 = ViewBindings.findChildViewById(root, R.id.userIcon5);
                                                                                                                                                                                    if (userIcon5 != null) {
                                                                                                                                                                                        missingId = R.id.username_layout;
                                                                                                                                                                                        RelativeLayout usernameLayout = ViewBindings.findChildViewById(root, R.id.username_layout);
                                                                                                                                                                                        if (usernameLayout != null) {
                                                                                                                                                                                            // The views are passed by position, so this order
                                                                                                                                                                                            // must match the ProfileBinding constructor;
                                                                                                                                                                                            // swipeRefresh fills two of the positions.
                                                                                                                                                                                            this.binding = new ProfileBinding(swipeRefresh, aadharLayout, currencyIcon, currencyLayout, currencySpinner, developerAccess, disableProfile, district, districtIcon, districtLayout, emailLayout, generalEmailId, generalLayout, generalMobileNo, generalName, generalNoInternet, generalPassword, swipeRefresh, generalSave, generalUserName, infoOne, infoOneIcon, infoOneLayout, infoTwo, infoTwoIcon, infoTwoLayout, passwordLayout, referEarnText, setupAadhar, statusText, updatePasswordText, updateProfileText, userIcon, userIcon2, userIcon3, userIcon4, userIcon5, usernameLayout);
                                                                                                                                                                                            // The root is returned only when every lookup above
                                                                                                                                                                                            // succeeded.
                                                                                                                                                                                            return swipeRefresh;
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
        // Reached only when some lookup failed; getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        boolean isFee;
        super.onViewCreated(view, savedInstanceState);
        // activity and containerId are set before loadUserDetails and any transaction, because the
        // 401 branch and every replace() read them.
        this.activity = getActivity();
        // requireArguments throws if the fragment was created without arguments; "container" gives
        // the id of the view that screens are swapped into.
        this.containerId = requireArguments().getInt("container");
        // The request is enqueued, and Retrofit delivers its callback on the main thread after
        // this method returns. The listeners and visibility set below are therefore in place
        // before the views are filled.
        loadUserDetails();
        this.currencies = this.courseSelection.getCurrencies();
        this.currency = this.courseSelection.getCurrency();
        // A missing "showPassword" key gives false, and any exception while reading it also falls
        // back to false.
        try {
            isFee = getArguments().getBoolean("showPassword", false);
        } catch (Exception exp) {
            exp.printStackTrace();
            isFee = false;
        }
        // When set, the password screen replaces this one at once, while the details request is
        // still pending.
        if (isFee) {
            showSecurityFragment();
        }
        // DashboardClickListener takes this fragment and a code; codes 0 to 3 go to the
        // setup-Aadhaar, update-password, developer-access and refer-and-earn links.
        this.binding.setupAadhar.setOnClickListener(new DashboardClickListener(this, 0));
        // Uses the flag fixed in the constructor.
        this.binding.updateProfileText.setVisibility(this.hideUpdateProfile ? View.GONE : View.VISIBLE);
        this.binding.updateProfileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The edit screen is given the same container id and is put on the back stack as
                // "UpdateProfile".
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.addToBackStack("UpdateProfile");
                ft.replace(containerId, new ProfileEditFragment(containerId), null);
                ft.commit();
            }
        });
        this.binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 25));
        this.binding.updatePasswordText.setOnClickListener(new DashboardClickListener(this, 1));
        // Each link label is wrapped in a SpannableString whose UnderlineSpan covers the full
        // text, from 0 to length(), with flags 0.
        SpannableString content = new SpannableString("Update Password");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        this.binding.updatePasswordText.setText(content);
        SpannableString content2 = new SpannableString(this.activity.getResources().getString(R.string.developer_access));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        this.binding.developerAccessText.setText(content2);
        SpannableString content3 = new SpannableString(CourseUtils.getString2(R.string.update_profile_text));
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        this.binding.updateProfileText.setText(content3);
        SpannableString content5 = new SpannableString("Disable Account");
        content5.setSpan(new UnderlineSpan(), 0, content5.length(), 0);
        this.binding.disableAccountText.setText(content5);
        SpannableString content6 = new SpannableString("Refer and Earn");
        content6.setSpan(new UnderlineSpan(), 0, content6.length(), 0);
        this.binding.referEarnText.setText(content6);
        // The disable-account link uses ProfileClickListener with code 0, and the save button uses
        // the same class with code 1.
        this.binding.disableAccountText.setOnClickListener(new ProfileClickListener(this, 0));
        // The disable-account link is always visible, unlike the links whose visibility depends on
        // flags.
        this.binding.disableAccountText.setVisibility(View.VISIBLE);
        // Developer access shows only when ACTIVATE_SCREENSHOT is true in userPrefs; a missing key
        // counts as false.
        this.binding.developerAccessText.setVisibility(this.userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        this.binding.developerAccessText.setOnClickListener(new DashboardClickListener(this, 2));
        // These field rows start hidden, and no code in this class shows them again.
        this.binding.usernameLayout.setVisibility(View.GONE);
        this.binding.emailLayout.setVisibility(View.GONE);
        this.binding.passwordLayout.setVisibility(View.GONE);
        this.binding.infoOneLayout.setVisibility(View.GONE);
        this.binding.infoTwoLayout.setVisibility(View.GONE);
        this.binding.districtLayout.setVisibility(View.GONE);
        // When a request was enqueued, its callback runs later on the main thread and clears this
        // indicator.
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.saveButton.setOnClickListener(new ProfileClickListener(this, 1));
        // Refer-and-earn shows only when the configuration exists and its flag equals "1".
        // Example: a null model or an empty flag hides it, "0" hides it, and "1" shows it.
        ConfigurationModel configurationModel = this.courseSelection.getConfigurationModel();
        if (configurationModel == null || CourseUtils.isEmptyString(configurationModel.getEnableReferEarn())) {
            this.binding.referEarnText.setVisibility(View.GONE);
        } else {
            this.binding.referEarnText.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        }
        this.binding.referEarnText.setOnClickListener(new DashboardClickListener(this, 3));
        // These rows are looked up with findViewById rather than the binding, so they were not
        // among the views checked in onCreateView. The purchases row starts MyPurchaseActivity
        // with the extra "separate" set to true; the others replace the profile through
        // openScreen.
        view.findViewById(R.id.separate_purchases_row).setOnClickListener(v -> startActivity(new android.content.Intent(activity, com.tornevo.core.activity.MyPurchaseActivity.class).putExtra("separate", true)));
        view.findViewById(R.id.pdf_downloads_row).setOnClickListener(v -> openScreen(new PdfDownloadFragment()));
        view.findViewById(R.id.request_form_row).setOnClickListener(v -> openScreen(new RequestFormFragment2()));
        view.findViewById(R.id.about_row).setOnClickListener(v -> openScreen(new AboutFragment()));
        CourseUtils.isListEmpty(this.currencies);
        // The currency row is always hidden here, whatever the list holds.
        this.binding.currencyLayout.setVisibility(View.GONE);
        this.binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Spinner positions index straight into currencies, so position 0 never changes
                // the selection. Example: choosing position 2 sets currency to currencies.get(2)
                // and saves it to courseSelection.
                if (position > 0) {
                    currency = currencies.get(position);
                    courseSelection.setCurrency(currency);
                }
            }
        });
    }

}
