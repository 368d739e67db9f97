/*
 * Lets the user pick and submit an answer file for a subjective test, or shows the submitted
 * state. onCreateView finds nine required child views in turn and builds a FormBinding, throwing
 * with the first missing view's resource name. It then gets two view models and the host activity,
 * picks the submitted or upload layout from the stored result and wires the click handlers.
 * onActivityResult takes a picked file's Uri and shows its name, and showError, the ErrorView
 * callback, sends the upload through the view model with the remarks text.
 */
package app.ui;

import base.BaseFragment;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.ClickDispatcher;
import app.adapter.ClickDispatcher3;
import app.ui.binding.FormBinding;
import app.ui.view.ErrorView;
import app.ui.view.SubjectiveTestView;
import app.course.util.CourseUtils;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public class TestSubjectiveUploadFragment extends BaseFragment implements ErrorView {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until onActivityResult accepts a picked file.
     */
    public Uri fileUri = null;
    /**
     * When true, thirdText is hidden; the same value is saved in the arguments for re-creation.
     */
    public boolean readOnly = false;

    public TestSubjectiveViewModel viewModel;

    /**
     * Given by the constructor, or set to the host activity after a re-creation; onResume and
     * showError use it.
     */
    public SubjectiveTestView subjectiveTest;
    public ImageHelperViewModel imageViewModel;

    /**
     * readOnly is a boxed Boolean, so passing null throws NullPointerException when it is unboxed
     * into the field.
     */
    public TestSubjectiveUploadFragment(SubjectiveTestView subjectiveTest, Boolean readOnly) {
        this.subjectiveTest = subjectiveTest;
        this.readOnly = readOnly;
        // Kept in the arguments as well, for the system's re-creation through the no-argument
        // constructor; onCreateView reads it back.
        Bundle args = new Bundle();
        args.putBoolean("readOnly", readOnly);
        setArguments(args);
    }


    public FormBinding binding;

    public TestSubjectiveActivity activity;

    public TestSubjectiveUploadFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        // id is moved on before each lookup, so the message at the end names the first view that
        // was not found.
        int id = R.id.file_name;
        TextView fileName = (TextView) ViewBindings.findChildViewById(view, id);
        if (fileName != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.re_upload;
                TextView reUpload = (TextView) ViewBindings.findChildViewById(view, id);
                if (reUpload != null) {
                    id = R.id.remarks;
                    EditText remarks = (EditText) ViewBindings.findChildViewById(view, id);
                    if (remarks != null) {
                        id = R.id.submit;
                        TextView submit = (TextView) ViewBindings.findChildViewById(view, id);
                        if (submit != null) {
                            id = R.id.submitted_layout;
                            LinearLayout submittedLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (submittedLayout != null) {
                                id = R.id.upload_file;
                                TextView uploadFile = (TextView) ViewBindings.findChildViewById(view, id);
                                if (uploadFile != null) {
                                    id = R.id.upload_layout;
                                    LinearLayout uploadLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (uploadLayout != null) {
                                        id = R.id.view_paper;
                                        TextView viewPaper = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (viewPaper != null) {
                                            binding = new FormBinding((LinearLayout) view, fileName, label, reUpload, remarks, submit, submittedLayout, uploadFile, uploadLayout, viewPaper);
                                            // Both view models are scoped to this fragment, so
                                            // they are kept across configuration changes but not
                                            // shared with other fragments.
                                            viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            imageViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                            // Throws ClassCastException unless getActivity() returns a
                                            // TestSubjectiveActivity.
                                            activity = (TestSubjectiveActivity) getActivity();
                                            // Re-created by the system through the no-argument
                                            // constructor: the host activity is the view it was
                                            // given, and readOnly comes back from the arguments.
                                            if (subjectiveTest == null && getArguments() != null) {
                                                subjectiveTest = activity;
                                                readOnly = getArguments().getBoolean("readOnly");
                                            }
                                            // Read once here; a result stored later does not
                                            // change the layout until the view is created again.
                                            TestSubjectiveResultModel result = viewModel.getTestSubjectiveResult();
                                            // With a stored result, the submitted layout is shown,
                                            // secondaryLayout is hidden and footerView gets a
                                            // click handler. Without one the visibility is
                                            // reversed and footerView gets no handler.
                                            if (result != null) {
                                                ((LinearLayout) binding.cameraUploadLayout).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.secondaryLayout).setVisibility(View.GONE);
                                                ((TextView) binding.footerView).setOnClickListener(new ClickDispatcher(this, result, 25));
                                            } else {
                                                ((LinearLayout) binding.secondaryLayout).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.cameraUploadLayout).setVisibility(View.GONE);
                                            }
                                            ((TextView) binding.thirdText).setVisibility((readOnly ? View.GONE : View.VISIBLE));
                                            ((TextView) binding.thirdText).setOnClickListener(new UploadClickListener(this, 0));
                                            ((TextView) binding.primaryLayout).setOnClickListener(new ClickDispatcher3(this, 28));
                                            ((TextView) binding.fourthText).setOnClickListener(new UploadClickListener(this, 1));
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // null when neither the constructor nor the re-creation path supplied a view; the call is
        // then skipped.
        if (subjectiveTest != null) {
            subjectiveTest.setCurrentQuestion(1);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("uy");
        // Handles only request code 100 with RESULT_OK and a returned Intent; a cancelled pick
        // leaves fileUri and the shown name unchanged.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        fileUri = data.getData();
        ContentResolver contentResolver = getContext().getContentResolver();
        String name = null;
        // For content Uris the display name comes from the resolver. Try-with-resources closes the
        // cursor, and getColumnIndexOrThrow throws IllegalArgumentException if the name column is
        // absent.
        if (fileUri.getScheme().equals("content")) {
            try (Cursor cursor = contentResolver.query(fileUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        // Fallback when no display name was found, including for file Uris: the last path segment
        // is used, so "/storage/docs/answer.pdf" becomes "answer.pdf", and a path with no slash is
        // kept whole.
        if (name == null) {
            name = fileUri.getPath();
            int cut = name.lastIndexOf('/');
            if (cut != -1) {
                name = name.substring(cut + 1);
            }
        }
        // An empty name leaves the previously shown text in place.
        if (!CourseUtils.isEmptyString(name)) {
            ((TextView) binding.secondaryText).setText(name);
        }

    }

    @Override
    public final void showError(String message) {
        // The message given to showError is passed on as the second argument of the upload, next
        // to the current remarks text, so each showError call starts an upload.
        viewModel.uploadTestSubjective(subjectiveTest, message, ((EditText) binding.primaryView).getText().toString());
    }
}
