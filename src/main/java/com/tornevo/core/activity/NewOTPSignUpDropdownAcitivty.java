/*
 * Builds the post-OTP sign-up form with dropdowns in code. The country list comes from the
 * country_data.json asset, parsed with Gson and cached on first use. The state and district
 * spinners start with only placeholders. Selection listeners on the country, year and batch
 * spinners record the choices in the selected fields, and kind 18 of ActivityClickListener submits
 * the form using the views wrapped in binding. onProfileSaved restores the submit controls; on
 * success it opens the home screen as a fresh task, and on failure it shows the message.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.listeners.ActivityClickListener;
import app.listeners.NewOtpSpinnerSelectListener;
import app.listeners.PurchaseActivity;
import app.listeners.SignUpCountrySelectListener;
import app.listeners.SpinnerSelectionListener;
import app.ui.binding.LoginFormViews;
import app.ui.view.LoginView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.viewmodel.LoginViewModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The sign-up form after the OTP check with dropdowns: name, phone, email, password, program,
 * college year, country, its state and the state's district, sent as the new account's profile
 * (ActivityClickListener kind 18). The countries come from the app's asset country_data.json.
 */
public class NewOTPSignUpDropdownAcitivty extends PurchaseActivity implements LoginView {

    public LoginFormViews binding;
    public LoginViewModel profileViewModel;
    public AppSession loginManager;
    public ArrayAdapter<String> stateAdapter;
    public ArrayAdapter<String> districtAdapter;
    public ArrayList<String> stateList = new ArrayList<>();
    public ArrayList<String> districtList = new ArrayList<>();
    /**
     * Each choice starts as an empty string until its spinner listener records a selection.
     */
    public String selectedCountry = "";
    public String selectedState = "";
    public String selectedDistrict = "";
    public String selectedOption = "";
    public String selectedProgram = "";
    public String selectedCollegeYear = "";
    public String selectedCollegeName = "";
    public String selectedBatch = "";
    public boolean extraPasswordValidation;
    /**
     * The password rule is shared with ChangePasswordActivity; extraPasswordValidation defaults to
     * false.
     */
    public Pattern passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
    /**
     * Filled on first use by getCountryList and reused afterwards.
     */
    private List<CountryDataItem> countries;

    /** The countries with their states, cities and colleges (empty when the asset is missing). */
    public static List<CountryDataItem> loadCountries(Context context) {
        // The asset is opened and parsed again on each call, and try-with-resources closes the
        // reader on every path.
        try (Reader reader = new InputStreamReader(context.getAssets().open("country_data.json"))) {
            // The anonymous TypeToken subclass keeps the generic type List<CountryDataItem>, so
            // Gson builds CountryDataItem elements.
            List<CountryDataItem> list = new Gson().fromJson(reader, new TypeToken<List<CountryDataItem>>() { }.getType());
            // Gson returns null for an empty document, and that becomes an empty list.
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            // Any failure, such as a missing asset or malformed JSON, also gives an empty list,
            // and the country spinner then holds only its placeholder.
            return new ArrayList<>();
        }
    }

    /** Every country's states, in order. */
    public static List<State> loadStates(Context context) {
        List<State> states = new ArrayList<>();
        for (CountryDataItem country : loadCountries(context)) {
            if (country.getStates() != null) {
                states.addAll(country.getStates());
            }
        }
        return states;
    }

    public List<CountryDataItem> getCountryList() {
        // An empty result is still non-null, so it is cached and not reloaded.
        if (countries == null) {
            countries = loadCountries(this);
        }
        return countries;
    }

    public List getCountryData() {
        return getCountryList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginManager = AppSession.getInstance();
        FormLayout form = new FormLayout(this);
        EditText nameInput = form.input(getString(co.april2019.sank.R.string.enter_your_name));
        EditText phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        String phone = getIntent().getStringExtra("phone");
        phoneInput.setText(phone != null ? phone : loginManager.getPhone());
        // This field keeps the default input type; no email variation is set.
        EditText emailInput = form.input(getString(co.april2019.sank.R.string.please_enter_your_email_id));
        // The password uses a TextInputEditText added through form.add, with its type and hint set
        // afterwards.
        TextInputEditText passwordInput = form.add(new TextInputEditText(this));
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setHint(getString(co.april2019.sank.R.string.enter_new_password));
        Spinner programSpinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.select_option)));
        Spinner yearSpinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.select_exam)));
        List<String> countryNames = new ArrayList<>();
        // The "Country" placeholder sits at position 0, so spinner position p refers to country p
        // − 1; position 1 is the first country in the asset.
        countryNames.add("Country");
        for (int i = 0; i < getCountryList().size(); i++) {
            countryNames.add(getCountryList().get(i).getCountry());
        }
        Spinner countrySpinner = form.spinner(countryNames);
        // The state and district spinners are built from these field lists, which start with only
        // their placeholder entries.
        stateList.add("State");
        Spinner stateSpinner = form.spinner(stateList);
        districtList.add("District");
        Spinner districtSpinner = form.spinner(districtList);
        Spinner batchSpinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.exam_centers)));
        ProgressBar progressBar = form.progress();
        Button signUpButton = form.button(getString(co.april2019.sank.R.string.otp_continue));
        LinearLayout group = form.group();
        RelativeLayout root = new RelativeLayout(this);
        // The same group layout fills many of LoginFormViews' slots, batchSpinner is passed twice,
        // and a new ImageView is given for the image slot.
        binding = new LoginFormViews(root, group, group, stateSpinner, group, programSpinner, group, countrySpinner, group, districtSpinner,
                nameInput, group, form.column, null, new ImageView(this), group, yearSpinner, phoneInput, emailInput, passwordInput,
                group, group, group, batchSpinner, progressBar, signUpButton, group, batchSpinner);
        // The country, year and batch listeners receive this activity, so they can update its
        // selected fields and lists.
        countrySpinner.setOnItemSelectedListener(new SignUpCountrySelectListener(this));
        yearSpinner.setOnItemSelectedListener(new NewOtpSpinnerSelectListener(this));
        batchSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        signUpButton.setOnClickListener(new ActivityClickListener(this, 18));
        setContentView(form.root);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // The progress area is hidden and submit re-enabled before the result is handled, so a
        // failed attempt can be retried.
        binding.footerBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        if (!saved) {
            showToast(message);
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // The task is cleared so Back can't return to the sign-up flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
