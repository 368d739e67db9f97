/*
 * Handles clicks for several controls of a course detail screen, with the kind given at
 * construction choosing the action. Kind 0 toggles the video player between portrait and
 * fullscreen landscape, 1 starts a purchase, 2 opens the EMI screen, and 3 and 4 dismiss the OTP
 * and demo request dialogs. Any other kind closes the upsell sheet and opens payment. Every action
 * reads or changes state held on the owning CourseDetailFragment, so several listeners made for
 * one fragment share its fullscreen flag, binding, course and dialogs.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.EmiActivity;
import com.google.gson.Gson;

import app.listeners.PurchaseActivity;
import app.course.util.CourseUtils;
import androidx.core.content.ContextCompat;
import com.facebook.appevents.AppEventsLogger;

public final class CourseClickListener3 implements View.OnClickListener {
    public final int kind;

    public final CourseDetailFragment owner;

    public CourseClickListener3(CourseDetailFragment courseDetailFragment, int n) {
        this.kind = n;
        this.owner = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CourseDetailFragment fragment = this.owner;
                // fullscreen is the only record of the player's mode, and each click flips it. If
                // anything else changes the orientation without updating the flag, the next click
                // takes the wrong branch.
                if (fragment.fullscreen) {
                    // Leave fullscreen: back to the portrait player size
                    fragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.exo_controls_fullscreen_enter));
                    // The host activity must be a PurchaseActivity or this cast throws. Its
                    // controller may be absent, so controls are only hidden or shown when it
                    // exists.
                    if (((PurchaseActivity) fragment.getActivity()).getExoController() != null) {
                        ((PurchaseActivity) fragment.getActivity()).getExoController().hideControls();
                    }
                    // The system bars show again, and an unspecified orientation gives
                    // rotation control back to the system.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    fragment.binding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    // -1 is MATCH_PARENT, so the player spans the full width while its height
                    // comes from a dimension resource.
                    layoutParams.width = -1;
                    layoutParams.height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    // This changes the container's existing params object in place without calling
                    // setLayoutParams, which is why requestLayout is called next to apply the new
                    // height.
                    fragment.binding.playerContainer.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    fragment.binding.playerContainer.requestLayout();
                    fragment.fullscreen = false;
                } else {
                    // Enter fullscreen: landscape, system bars hidden, player fills the screen
                    fragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), 2131231088));
                    if (((PurchaseActivity) fragment.getActivity()).getExoController() != null) {
                        ((PurchaseActivity) fragment.getActivity()).getExoController().showControls();
                    }
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    fragment.binding.playerView.setResizeMode(2);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    // With both dimensions set to -1 (MATCH_PARENT), the player fills its
                    // container, which is itself set to fill its parent just below.
                    layoutParams.height = -1;
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    fragment.binding.playerContainer.getLayoutParams().height = -1;
                    fragment.binding.playerContainer.requestLayout();
                    fragment.fullscreen = true;
                }
                return;
            }
            case 1: {
                CourseDetailFragment fragment = this.owner;
                // When payment is disabled only the toast appears: no event is logged and
                // onBuyClicked is not reached.
                if (CourseUtils.isPaymentDisabled(fragment.course)) {
                    Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                } else {
                    AppEventsLogger logger = null;
                    // A logger is made only when all three Facebook settings are non-empty.
                    // Otherwise it stays null and the event is skipped, but onBuyClicked still
                    // runs.
                    if (!CourseUtils.isEmptyString(CourseUtils.getString(R.string.facebook_app_id))
                            && !CourseUtils.isEmptyString(CourseUtils.getString(R.string.fb_login_protocol_scheme))
                            && !CourseUtils.isEmptyString(CourseUtils.getString(R.string.facebook_client_token))) {
                        Appx application = Appx.instance;
                        logger = AppEventsLogger.newLogger(application);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", fragment.course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", fragment.course.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    fragment.onBuyClicked();
                }
                return;
            }
            case 2: {
                CourseDetailFragment fragment = this.owner;
                // The course id travels to EmiActivity in the "itemId" extra.
                Intent intent = new Intent(fragment.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", fragment.course.getId());
                fragment.startActivity(intent);
                return;
            }
            case 3:
                // The dialog field must be set before this click can arrive, or dismiss throws
                // NullPointerException. The same holds for requestDemoDialog below.
                this.owner.otpDialog.dismiss();
                return;
            case 4:
                this.owner.requestDemoDialog.dismiss();
                return;
            default: {
                CourseDetailFragment fragment = this.owner;
                if (fragment.upSellSheet.isShowing()) {
                    fragment.upSellSheet.dismiss();
                }
                // The selection is saved as JSON under COURSE_UPSELL_ITEMS before openPayment
                // runs. apply writes to disk in the background but updates the in-memory
                // preferences at once, so anything reading them during openPayment sees the new
                // value.
                fragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelection)).apply();
                fragment.openPayment();
                return;
            }
        }
    }
}
