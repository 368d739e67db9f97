/*
 * Builds the extended sign-up form in code into a SignUpBinding. The option, dropdown and
 * extra-field spinners each have their own listener, and submit reads their values from
 * selectedOption, selectedDropdownValue and selectedExtraField. Picking a state refills the city
 * spinner and installs a SignUpStateSelectListener bound to that state. The photo button opens a
 * dialog whose camera button is handled by SignUpClickListener, and a successful crop sets
 * profileImage. submit checks the form and builds a field map, then either signs up at once or
 * first uploads the photo and finishes from the upload callback. On success onProfileSaved opens
 * SignInActivity with the phone prefilled.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ExtraFieldSpinnerListener;
import app.listeners.PurchaseActivity;
import app.listeners.SignUpActivityResultListener;
import app.listeners.SignUpClickListener;
import app.listeners.SignUpDropdownSelectListener;
import app.listeners.SignUpSpinnerListener;
import app.listeners.SignUpStateSelectListener;
import app.ui.binding.SignUpBinding;
import app.ui.view.ErrorView;
import app.ui.view.LoginView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The sign-up form with dropdown fields: an option, a dropdown value, an extra field, the state,
 * its city and the city's college, and a profile photo (camera, then crop, uploaded first and sent
 * as its address); sent as a new account, then the sign-in opens. The states come from
 * NewOTPSignUpDropdownAcitivty's country data.
 */
public class SignUpWithDropdownExtraFieldsActivity extends PurchaseActivity implements LoginView, ErrorView {

    public static final int $stable = 8;

    public SignUpBinding binding;
    public LoginViewModel viewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ArrayAdapter<String> collegeAdapter;
    public ArrayList<String> collegeNames = new ArrayList<>();
    public Dialog imageDialog;
    public String imagePath;
    public String takePhotoPath;
    public String selectedOption = "";
    public String selectedDropdownValue = "";
    public String selectedExtraField = "";
    public String selectedState = "";
    /**
     * Empty until a selection sets them. submit sends them unchanged, so any left untouched go as
     * empty strings.
     */
    public String selectedCity = "";
    public Uri profileImage;
    /**
     * Holds the field map between submit and the upload callback; it is set only when a photo is
     * attached.
     */
    private HashMap<String, String> pendingFields;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Every launcher is registered here in onCreate, because the Activity Result API requires
        // registration before the activity starts.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpActivityResultListener(this, 0));
        // Mode 1 handles the captured photo; mode 0, above, handles the storage permission result.
        SignUpActivityResultListener photoTaken = new SignUpActivityResultListener(this, 1);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // imagePath is copied into takePhotoPath before the shared listener runs, so the
            // listener sees the path this capture used.
            takePhotoPath = imagePath;
            photoTaken.onActivityResult(taken);
        });

        FormLayout form = new FormLayout(this);
        binding = new SignUpBinding();
        binding.root = form.root;
        // A cancel text at the top, handled by SignUpClickListener mode 0.
        form.text(getString(android.R.string.cancel)).setOnClickListener(new SignUpClickListener(this, 0));
        binding.nameInput = form.input(getString(co.april2019.sank.R.string.enter_your_name));
        binding.phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        binding.emailInput = form.input(getString(co.april2019.sank.R.string.please_enter_your_email_id), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.spinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.select_option)));
        binding.spinner.setOnItemSelectedListener(new SignUpDropdownSelectListener(this));
        binding.dropdownSpinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.select_exam)));
        binding.dropdownSpinner.setOnItemSelectedListener(new SignUpSpinnerListener(this));
        binding.extraFieldSpinner = form.spinner(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.exam_centers)));
        binding.extraFieldSpinner.setOnItemSelectedListener(new ExtraFieldSpinnerListener(this));
        // The state spinner lists a hint first, so spinner position p maps to states.get(p - 1).
        final List<State> states = NewOTPSignUpDropdownAcitivty.loadStates(this);
        List<String> stateNames = new ArrayList<>();
        stateNames.add("State");
        for (State state : states) {
            stateNames.add(state.getState());
        }
        binding.stateSpinner = form.spinner(stateNames);
        // City and college start out holding only their hint entry; the city list is replaced each
        // time a state is picked.
        binding.citySpinner = form.spinner(new ArrayList<>(Arrays.asList("City")));
        binding.collegeSpinner = form.spinner(new ArrayList<>(Arrays.asList("College Name")));
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint (position 0) or no position is ignored, so selectedState and the city
                // list keep whatever was picked before.
                if (position <= 0) {
                    return;
                }
                // For example, position 3 selects states.get(2), the third loaded state.
                State state = states.get(position - 1);
                selectedState = state.getState();
                List<String> cities = new ArrayList<>();
                cities.add("City");
                for (City city : state.getCities()) {
                    cities.add(city.getCity());
                }
                // Each state gets a new city adapter, headed by its own hint, and a new city
                // listener bound to that state, so a city choice is resolved against the current
                // state.
                binding.citySpinner.setAdapter(new ArrayAdapter<>(SignUpWithDropdownExtraFieldsActivity.this, android.R.layout.simple_spinner_dropdown_item, cities));
                binding.citySpinner.setOnItemSelectedListener(new SignUpStateSelectListener(SignUpWithDropdownExtraFieldsActivity.this, state));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A new dialog is built on each tap, holding a single camera button (SignUpClickListener
        // mode 3).
        form.button(getString(co.april2019.sank.R.string.profile_photo)).setOnClickListener(view -> {
            imageDialog = new Dialog(this);
            LinearLayout choices = new LinearLayout(this);
            Button camera = new Button(this);
            camera.setText(co.april2019.sank.R.string.profile_photo);
            camera.setOnClickListener(new SignUpClickListener(this, 3));
            choices.addView(camera);
            imageDialog.setContentView(choices);
            imageDialog.show();
        });
        // Mode 2 of the same listener handles the terms text.
        form.text(getString(co.april2019.sank.R.string.terms_and_conditions)).setOnClickListener(new SignUpClickListener(this, 2));
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(view -> submit());
        setContentView(form.root);
    }

    private void submit() {
        String name = binding.nameInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        String email = binding.emailInput.getText().toString().trim();
        // Name and phone are both required, and either one missing shows the name prompt. Email
        // may be empty.
        if (name.isEmpty() || phone.isEmpty()) {
            showToast(getString(co.april2019.sank.R.string.enter_your_name));
            return;
        }
        // Read directly from the spinner; it is null only when the spinner has no items.
        Object college = binding.collegeSpinner.getSelectedItem();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("phone", phone);
        fields.put("email", email);
        fields.put("state", selectedState);
        fields.put("city", selectedCity);
        fields.put("college", college != null ? college.toString() : "");
        // The three dropdown choices are sent as info_1 to info_3.
        fields.put("info_1", selectedOption);
        fields.put("info_2", selectedDropdownValue);
        fields.put("info_3", selectedExtraField);
        // With a photo, sign-up waits for the upload: the map is kept in pendingFields and sent
        // from showError with the uploaded address added as "photo".
        if (profileImage != null) {
            pendingFields = fields;
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadByApi(this, ".jpg", profileImage, null);
            return;
        }
        viewModel.signUp(fields, this);
    }

    /** The cropped photo was uploaded: url is its address, sent with the form's fields. */
    @Override
    public void showError(String url) {
        pendingFields.put("photo", url);
        viewModel.signUp(pendingFields, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop replaces profileImage; a cancelled or failed crop keeps the
        // earlier photo, if there is one.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                profileImage = result.getUri();
            }
        }
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // The message shows in both cases. Only on success does sign-in open, prefilled with the
        // typed phone, and this form finish.
        showToast(message);
        if (saved) {
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("prefill", binding.phoneInput.getText().toString());
            startActivity(intent);
            finish();
        }
    }
}
