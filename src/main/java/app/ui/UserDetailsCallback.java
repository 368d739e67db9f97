/*
 * Retrofit callback for a user-details request made by PasswordChangeFragment; both outcomes first
 * call showEmptyState. On failure, submitting is reset and the details layout is shown. On a
 * successful response with data, the first record is saved as JSON under USER_DETAILS in
 * userPrefs, and its isBlank value sets submitting and decides whether the details layout is
 * hidden.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserDetailsCallback implements Callback<GeneralResponse> {
    public final PasswordChangeFragment owner;

    public UserDetailsCallback(PasswordChangeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onFailure(Call<GeneralResponse> call, Throwable error) {
        this.owner.showEmptyState();
        PasswordChangeFragment fragment = this.owner;
        fragment.submitting = false;
        ((RelativeLayout) fragment.binding.detailsLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        this.owner.showEmptyState();
        // An unsuccessful response or null data changes nothing beyond showEmptyState, leaving
        // submitting and the layout as they were.
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                List<GeneralModel> data = response.body().getData();
                this.owner.userPrefs.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
                // The list must hold at least one record; for example, isBlank true gives
                // submitting true and hides detailsLayout, while false leaves it visible.
                this.owner.submitting = data.get(0).isBlank();
                PasswordChangeFragment fragment = this.owner;
                ((RelativeLayout) fragment.binding.detailsLayout).setVisibility(fragment.submitting ? View.GONE : View.VISIBLE);
            }
        }
    }
}
