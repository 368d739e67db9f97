/*
 * Handles the reply to a name-update request. On success with data, it copies the name typed into
 * the fragment's field into the session and shows the server message. It dismisses the progress
 * dialog on every path.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.course.util.CourseUtils;
import app.listeners.ListStore;

import co.april2019.sank.R;

import com.tornevo.core.model.UpdateNameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final ProfileFragment fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(ProfileFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                // The new name is read from the field, not from the response, so the field must
                // still hold the submitted text.
                this.fragment.appSession.setName(this.fragment.binding.nameText.getText().toString());
                Toast.makeText(this.fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (401 == response.raw().code()) {
            FragmentActivity activity = this.fragment.activity;
            ListStore.showMessage(activity, R.string.session_timeout, activity, 0);
            // A 401 also dismisses the fragment's own dialog, besides the one passed in.
            fragment.dismissDialog();
        } else {
            Toast.makeText(this.fragment.getActivity(), "error " + CourseUtils.errorText(response), Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch, including a success with null data.
        this.dialog.dismiss();
    }

    @Override
    public final void onFailure(Call<UpdateNameResponse> call, Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
