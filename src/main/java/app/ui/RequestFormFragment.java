/*
 * Builds a request form screen with exam, subject, topic and comment inputs and image views.
 * onCreateView inflates and binds the layout, failing with the resource name of the first missing
 * view. onViewCreated then reads the course id from the arguments, creates the session helper and
 * view model, and routes clicks on the binding's container to a ClickDispatcher3 built with this
 * fragment and code 24. showToast3 shows a long toast for callers.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.viewmodel.RequestFormViewModel;

import app.adapter.ClickDispatcher3;
import app.course.util.AppSession;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.view.SpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public class RequestFormFragment extends BaseFragment implements SpinnerView{

    /**
     * Read from the "courseid" argument in onViewCreated; a missing key leaves it null.
     */
    public String courseId;
    public MultiLayoutBinding2 binding;
    /**
     * Created from the fragment's context in onViewCreated.
     */
    public AppSession adapter;
    public RequestFormViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_form_fragment, container, false);
        // missingId tracks the view about to be looked up, so the exception at the end names the
        // first one not found.
        int missingId = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            missingId = R.id.new_image;
            CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.new_image);
            if (newImage != null) {
                missingId = R.id.requestFromComment;
                EditText commentInput = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromComment);
                if (commentInput != null) {
                    missingId = R.id.requestFromExam;
                    EditText examInput = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromExam);
                    if (examInput != null) {
                        missingId = R.id.requestFromSubject;
                        EditText subjectInput = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromSubject);
                        if (subjectInput != null) {
                            missingId = R.id.requestFromTopic;
                            EditText topicInput = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromTopic);
                            if (topicInput != null) {
                                missingId = R.id.submitRequest;
                                LinearLayout submitRequest = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitRequest);
                                if (submitRequest != null) {
                                    missingId = R.id.upload_image;
                                    LinearLayout uploadImage = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.upload_image);
                                    if (uploadImage != null) {
                                        // The inflated root view is itself the ScrollView.
                                        ScrollView root = (ScrollView) view;
                                        binding = new MultiLayoutBinding2(root, image, newImage, commentInput,
                                                examInput, subjectInput, topicInput, submitRequest, uploadImage);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws NullPointerException if the fragment was created without an arguments bundle.
        courseId = getArguments().getString("courseid");
        adapter = new AppSession(getContext());
        // The click listener on the next line is set only after courseId, the session helper and
        // the view model have been assigned.
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        ((LinearLayout) binding.container).setOnClickListener(new ClickDispatcher3(this, 24));
    }

    /**
     * Uses LENGTH_LONG, and getContext must be non-null when this is called.
     */
    public final void showToast3(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

}
