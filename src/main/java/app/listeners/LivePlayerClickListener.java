/*
 * Click handler for the live player screen. Mode 0 builds and shows a dialog from a new
 * NoDataBinding, and any other mode swaps the score panel for the chat panel. The new binding is
 * stored on the activity and replaces any earlier one. The two option rows and the submit button
 * each get a listener, and all three share one single-element Boolean array.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.april2019.sank.R;

import app.ui.binding.ChatBinding;
import app.ui.binding.OverviewScoreBinding;

import com.tornevo.core.activity.LivePlayer1Activity;

import java.util.Objects;

import app.ui.binding.NoDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final LivePlayer1Activity activity;

    public LivePlayerClickListener(LivePlayer1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View _v) {
        switch (mode) {
            case 0:
                LivePlayer1Activity LivePlayer1Activity = this.activity;
                int i = LivePlayer1Activity.STATIC_FLAG;
                Objects.requireNonNull(LivePlayer1Activity);
                // Cancelable, so the back key closes the dialog without going through the submit
                // button.
                final Dialog dialog = new Dialog(LivePlayer1Activity.context);
                dialog.setCancelable(true);

                Drawable warningIcon = AppCompatResources.getDrawable(LivePlayer1Activity, R.drawable.ic_warning);

                // requestWindowFeature must be called before setContentView, so this order cannot
                // be swapped.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LivePlayer1Activity.noDataBinding = NoDataBinding.inflate(LivePlayer1Activity.getLayoutInflater());
                dialog.setContentView(LivePlayer1Activity.noDataBinding.getRoot());

                ((TextView) LivePlayer1Activity.noDataBinding.firstOptionText).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                ((TextView) LivePlayer1Activity.noDataBinding.secondOptionText).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);

                // A one-element array works as a mutable holder. All three listeners receive this
                // same instance, so a change made through one of them is seen by the others.
                final Boolean[] isPrivacyClicked = {Boolean.FALSE};

                ((TextView) LivePlayer1Activity.noDataBinding.firstOptionText).setOnClickListener(new ActionClickListener(LivePlayer1Activity, "", isPrivacyClicked, 3));
                ((TextView) LivePlayer1Activity.noDataBinding.secondOptionText).setOnClickListener(new MultiActionClickListener(LivePlayer1Activity,"" , isPrivacyClicked, 4));
                ((Button) LivePlayer1Activity.noDataBinding.submitButton).setOnClickListener(new ActionClickListener(LivePlayer1Activity, isPrivacyClicked, dialog, 4));
                dialog.show();
            break;
            default:
                LivePlayer1Activity livePlayer1Activity = this.activity;
                ((RelativeLayout) ((OverviewScoreBinding) livePlayer1Activity.binding.overviewScoreInclude).scoreLayout).setVisibility(View.GONE);
                ((RelativeLayout) ((ChatBinding) livePlayer1Activity.binding.chatInclude).chatLayout).setVisibility(View.VISIBLE);
                break;
        }
    }
}
