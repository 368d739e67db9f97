/*
 * Help and support screen: a form prefilled with the signed-in user's email, phone and name, an
 * issue spinner, an optional image attachment and support entries whose visibility comes from
 * config flags read in the constructor. Attaching an image runs from permission results 10011 and
 * 10012 to showImageChooser or openCamera; the camera or gallery result then reaches
 * onActivityResult, which hands the image Uri to ImageHelperViewModel for upload, and the upload
 * answers through showError. Clicks are routed to HelpClickDispatcher and HelpOptionDispatcher
 * with numeric codes. Views are bound by hand in onCreateView, and binding must exist before
 * onViewCreated or onActivityResult touch it.
 */
package app.ui;

import base.BaseFragment;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.CourseItemBinding2;
import app.ui.view.ErrorView;
import app.ui.view.LoginView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;

public class HelpFragment extends BaseFragment implements LoginView, ErrorView {

    /**
     * Created in onViewCreated; null until the view exists.
     */
    public ProgressDialog progressDialog6;
    /**
     * Index 0 holds the "select issue" placeholder and the rest come from R.array.issue_list;
     * being final, it is cleared and refilled on each onViewCreated.
     */
    public final ArrayList<String> issueList = new ArrayList<>();
    /**
     * Holds the last string passed to showError; empty until an upload reports back.
     */
    public String selectedIssue = "";
    public HelpFragment helpFragment;
    /**
     * Replaced by a new Dialog each time showImageChooser runs, so it refers to the most recent
     * chooser.
     */
    public Dialog chooserDialog;
    public HelpViewModel helpViewModel;
    public ImageHelperViewModel imageHelperViewModel;
    public CourseItemBinding2 binding;

    /**
     * Set only by openCamera, which clears it first; onActivityResult uses it for the camera
     * request because the captured image is written to the file passed as EXTRA_OUTPUT.
     */
    public Uri cameraImageUri;
    /**
     * Degrees read from EXIF in openCamera: 0, 90, 180 or 270, and 0 when the tag is normal,
     * absent or unreadable.
     */
    public int imageRotation = DEFAULT_VALUE;

    public boolean paymentFailed;
    public boolean whatsappSupportEnabled = false;
    public boolean telegramSupportEnabled = false;
    public boolean tutorialEnabled = false;
    public boolean callUsEnabled = false;

    /**
     * Each flag stays false unless the config is available and its value is exactly "1"; the flags
     * are read once, at construction, not when the view is built.
     */
    public HelpFragment() {
        if (AppConfig.INSTANCE.isConfigAvailable()) whatsappSupportEnabled = "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT());
        if (AppConfig.INSTANCE.isConfigAvailable()) telegramSupportEnabled = "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT());
        if (AppConfig.INSTANCE.isConfigAvailable()) tutorialEnabled = "1".equals(AppConfig.INSTANCE.getConfig().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT());
        if (AppConfig.INSTANCE.isConfigAvailable()) callUsEnabled = "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getCALL_US_IN_HELP_FRAGMENT());
    }

    @Override
    public final void onActivityResult(int rCode, int resultCode, Intent data) {
        super.onActivityResult(rCode, resultCode, data);
        // Every result, a cancelled one included, hides imageView and shows shareText before the
        // request code is checked.
        binding.imageView.setVisibility(View.GONE);
        binding.shareText.setVisibility(View.VISIBLE);
        Timber.d("onActivityResult");
        Uri selectedImage = null;
        // 1888 is the camera request, 1 the gallery request
        if ((rCode == 1888 || rCode == 1) && resultCode == Activity.RESULT_OK) {
            // Gallery result: the picked image's Uri comes from the returned Intent; for the
            // camera request this branch only logs.
            if (data != null && rCode == 1) {
                selectedImage = data.getData();
            } else {
                Timber.d("Image Null");
            }
            // Camera result: the Uri saved by openCamera is used. If neither branch set a Uri, for
            // example a gallery result with no data, null is still passed to the upload.
            if (rCode == 1888 && cameraImageUri != null) {
                selectedImage = cameraImageUri;
            } else {
                Timber.d("Image Null 2");
            }
            // Both sources are uploaded with the ".png" argument, even the camera file named
            // issue.jpg.
            imageHelperViewModel.uploadByApi(this, ".png", selectedImage, null);
        } else Timber.d("ErrorOccurredActivityResult");
    }

    public final void openCamera() {
        cameraImageUri = null;
        // Proceeds only when external storage is mounted; otherwise a toast is shown and no camera
        // starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Fixed path at the root of external storage, so each capture overwrites the previous
            // issue.jpg.
            File mExternalStorageAvailable = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            imageRotation = DEFAULT_VALUE;
            try {
                // The orientation is read before the camera runs, so it comes from any issue.jpg
                // already at that path; if none can be read, the IOException is caught and
                // imageRotation keeps 0.
                ExifInterface exif = new ExifInterface(mExternalStorageAvailable.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    imageRotation = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    imageRotation = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    imageRotation = 270;
                }
                Timber.d("Rotate Choose  : %s", imageRotation);
            } catch (IOException e) {
                Timber.d("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mExternalStorageAvailable));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraImageUri = Uri.fromFile(mExternalStorageAvailable);
            startActivityForResult(intent, 1888);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }
    public final void showImageChooser() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        // Bound by hand like onCreateView: i tracks the id being looked up, so the exception names
        // the first missing view.
        int i = R.id.choose_image_camera;
        View camera = ViewBindings.findChildViewById(container, R.id.choose_image_camera);
        if (camera != null) {
            int i2 = R.id.choose_image_gallery;
            View gallery = ViewBindings.findChildViewById(container, R.id.choose_image_gallery);
            if (gallery != null) {
                LinearLayout root = (LinearLayout) container;
                // No title bar and a transparent window background, so only the inflated
                // LinearLayout shows.
                chooserDialog = new Dialog(getActivity());
                chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                chooserDialog.setContentView(root);
                chooserDialog.show();
                // Listeners are attached after show(); the camera and gallery views both use code
                // 3, each with its own dispatcher class.
                camera.setOnClickListener(new HelpClickDispatcher(this, 3));
                gallery.setOnClickListener(new HelpOptionDispatcher(this, 3));
                return;
            }
            i = i2;
        }
        String resourceName = container.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Request codes other than 10011 and 10012 are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int rCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 10011 leads to the image chooser, 10012 to the camera
        if (rCode == 10011) {
            // Only the first grant result is checked; an empty array, as from a cancelled request,
            // counts as denied and shows the allow-permission toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser();
            } else Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
        } else if (rCode == 10012) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container as parent but not attached, so the root gets layout params
        // from it.
        View container2 = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        // Each required child is looked up in turn and i is set before each lookup, so the
        // exception at the end names the first missing id; e.g. if only R.id.phone is absent, i
        // equals R.id.phone when the chain falls through.
        int i = R.id.app_tutorial;
        View app_tutorial = ViewBindings.findChildViewById(container2, R.id.app_tutorial);
        if (app_tutorial != null) {
            i = R.id.call;
            View call = ViewBindings.findChildViewById(container2, R.id.call);
            if (call != null) {
                i = R.id.email;
                View email = ViewBindings.findChildViewById(container2, R.id.email);
                if (email != null) {
                    i = R.id.image;
                    View image = ViewBindings.findChildViewById(container2, R.id.image);
                    if (image != null) {
                        i = R.id.issue_spinner;
                        View issue_spinner = ViewBindings.findChildViewById(container2, R.id.issue_spinner);
                        if (issue_spinner != null) {
                            i = R.id.name;
                            View name = ViewBindings.findChildViewById(container2, R.id.name);
                            if (name != null) {
                                i = R.id.new_image;
                                View new_image = ViewBindings.findChildViewById(container2, R.id.new_image);
                                if (new_image != null) {
                                    i = R.id.phone;
                                    View phone = ViewBindings.findChildViewById(container2, R.id.phone);
                                    if (phone != null) {
                                        i = R.id.problem;
                                        View problem = ViewBindings.findChildViewById(container2, R.id.problem);
                                        if (problem != null) {
                                            i = R.id.submit_issue;
                                            View submit_issue = ViewBindings.findChildViewById(container2, R.id.submit_issue);
                                            if (submit_issue != null) {
                                                i = R.id.telegram_support;
                                                View telegram_support = ViewBindings.findChildViewById(container2, R.id.telegram_support);
                                                if (telegram_support != null) {
                                                    i = R.id.upload_image;
                                                    View upload_image = ViewBindings.findChildViewById(container2, R.id.upload_image);
                                                    if (upload_image != null) {
                                                        i = R.id.whatsapp_support;
                                                        View whatsapp_support = ViewBindings.findChildViewById(container2, R.id.whatsapp_support);
                                                        if (whatsapp_support != null) {
                                                            ScrollView root = (ScrollView) container2;
                                                            // The binding takes the views by position and casts
                                                            // each to its widget type; a view of another type
                                                            // throws ClassCastException here.
                                                            this.binding = new CourseItemBinding2(root, (TextView) app_tutorial, (TextView) call, (EditText) email, (ImageView) image, (Spinner) issue_spinner, (EditText) name, (CircleImageView) new_image, (EditText) phone, (EditText) problem, (LinearLayout) submit_issue, (LinearLayout) telegram_support, (LinearLayout) upload_image, (LinearLayout) whatsapp_support);
                                                            return root;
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
        String concat = "Missing required view with ID: ".concat(container2.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ViewModels are scoped to this fragment and survive configuration changes with it.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        helpFragment = this;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields false, and the catch falls back to false as well.
            try {
                paymentFailed = arguments.getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                paymentFailed = false;
            }
        }

        // imageView stays hidden and shareText appears once onActivityResult runs.
        binding.imageView.setVisibility(View.GONE);
        binding.shareText.setVisibility(View.GONE);
        progressDialog6 = new ProgressDialog(getActivity());
        // Cleared first because onViewCreated runs again whenever the view is recreated, and the
        // final list would otherwise collect duplicate entries.
        issueList.clear();
        issueList.add(getActivity().getResources().getString(R.string.select_issue));
        issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        // IssueSpinnerAdapter disables position 0, so the placeholder is shown but cannot be
        // picked from the dropdown.
        ArrayAdapter<String> issueSpinnerAdapter = new IssueSpinnerAdapter(getActivity(), issueList);
        issueSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) binding.expiresOnText).setAdapter(issueSpinnerAdapter);
        // When opened with paymentFailed true, index 1 is preselected: the first entry of
        // R.array.issue_list, right after the placeholder.
        if (paymentFailed) {
            ((Spinner) binding.expiresOnText).setSelection(1);
        }
        // Each pair of views shares a code from 0 to 2, one view using HelpClickDispatcher and the
        // other HelpOptionDispatcher; the same classes with code 3 serve the image chooser.
        binding.rootLayout.setOnClickListener(new HelpClickDispatcher(this, 0));
        binding.priceLayout.setOnClickListener(new HelpOptionDispatcher(this, 0));
        // Each support entry is shown only when its constructor flag is true, which needs the
        // config to be available when the fragment is constructed.
        binding.shareLayout.setVisibility(whatsappSupportEnabled ? View.VISIBLE : View.GONE);
        binding.nameLayout.setVisibility(telegramSupportEnabled ? View.VISIBLE : View.GONE);
        binding.nameText.setVisibility(tutorialEnabled ? View.VISIBLE : View.GONE);
        binding.offerPriceText.setVisibility(callUsEnabled ? View.VISIBLE : View.GONE);
        binding.shareLayout.setOnClickListener(new HelpClickDispatcher(this, 1));
        binding.nameLayout.setOnClickListener(new HelpOptionDispatcher(this, 1));
        binding.offerPriceText.setOnClickListener(new HelpClickDispatcher(this, 2));
        binding.nameText.setOnClickListener(new HelpOptionDispatcher(this, 2));

        ((EditText) binding.priceView).setText(loginManager.getEmail());
        ((EditText) binding.viewDemoButton).setText(loginManager.getPhone());
        ((EditText) binding.subtitleText).setText(loginManager.getName());
    }

    @Override
    public final void showError(String error) {
        // ImageHelperViewModel.uploadByApi passes the uploaded image's address here; the form
        // sends it as the photo.
        selectedIssue = error;
    }

    private static final int DEFAULT_VALUE = 0;
}
