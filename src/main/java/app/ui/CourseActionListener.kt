/*
 * Handles clicks on a course detail screen. The action code given at construction decides what a
 * click does on the owning FolderCourseDetailFragment. One listener class serves several controls:
 * it toggles the video player between fullscreen landscape and a portrait layout, runs the buy
 * flow with optional analytics, opens the course contents or the Aadhaar check, or requests a
 * like-count update. All state lives in the owner fragment, and its playerStarted flag is read and
 * flipped here.
 */
package app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import co.april2019.sank.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.viewmodel.DashboardViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.exoplayer2.ui.PlayerView
import app.course.util.CourseUtils
import app.listeners.PurchaseActivity
import app.ui2.AppConfig

import androidx.core.content.ContextCompat
import com.facebook.appevents.AppEventsLogger
/**
 * Action 0 toggles fullscreen, 1 is the buy flow, 2 opens the course, and any other value goes to
 * the like-count branch. For action 0 the host activity must be a PurchaseActivity, because the
 * cast throws otherwise.
 */
class CourseActionListener(val owner: FolderCourseDetailFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // playerStarted true means the player is currently fullscreen, since the else
                // branch sets it. So this branch returns the player to the portrait layout.
                if (owner.playerStarted) {
                    owner.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            owner.requireActivity(),
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // The support action bar is used only when it is non-null.
                    if ((owner.activity as PurchaseActivity).supportActionBar != null) {
                        (owner.activity as PurchaseActivity).supportActionBar!!.show()
                    }
                    // Restores the system bars and releases the landscape lock that was set when
                    // entering fullscreen.
                    owner.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    owner.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    (owner.binding.playerView as PlayerView).setResizeMode(0)
                    val params = (owner.binding.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // The player and the extra layout both go back to the potrairtsize3 dimension,
                    // so their heights match.
                    params.height = owner.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    (owner.binding.playerView as PlayerView).setLayoutParams(params)
                    val layoutParams = (owner.binding.extraLayout as RelativeLayout).getLayoutParams()
                    layoutParams.height = owner.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    (owner.binding.extraLayout as RelativeLayout).requestLayout()
                    // The flag flips only after the layout has changed, so the next click takes
                    // the opposite branch.
                    owner.playerStarted = false
                } else {
                    owner.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            owner.requireActivity(),
                            R.drawable.exo_controls_fullscreen_exit
                        )
                    )
                    if ((owner.activity as PurchaseActivity).supportActionBar != null) {
                        (owner.activity as PurchaseActivity).supportActionBar!!.hide()
                    }
                    // Hides the status and navigation bars; the sticky immersive flag keeps them
                    // hidden again after a swipe reveals them briefly.
                    owner.requireActivity().getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    owner.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    (owner.binding.playerView as PlayerView).setResizeMode(2)
                    // In fullscreen both the player and the extra layout fill their parent.
                    val params = (owner.binding.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    (owner.binding.playerView as PlayerView).setLayoutParams(params)
                    val layoutParams = (owner.binding.extraLayout as RelativeLayout).getLayoutParams()
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    (owner.binding.extraLayout as RelativeLayout).requestLayout()
                    owner.playerStarted = true
                }
            }
            1 -> {
                val course = owner.courseModel
                // Checked first: when payment is disabled, nothing is logged and no purchase
                // starts.
                if (CourseUtils.isPaymentDisabled(course)) {
                    Toast.makeText(owner.hostContext, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show()
                    return
                }
                var fbAnalyticsLogger: AppEventsLogger? = null
                // The analytics logger is created only when the app id, login protocol scheme and
                // client token strings all pass the non-empty check. Otherwise it stays null and
                // the safe call below logs nothing.
                if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(
                        CourseUtils.getString2(R.string.fb_login_protocol_scheme)
                    ) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))
                ) {
                    fbAnalyticsLogger = AppEventsLogger.newLogger(Appx.instance)
                }

                val baseBundle = Bundle()
                baseBundle.putString("id", course.getId())
                baseBundle.putString("type", "Course")
                baseBundle.putString("title", course.getCourseName())

                // The click is logged before the purchase checks, so it is recorded even when a
                // toast below blocks the purchase.
                fbAnalyticsLogger?.logEvent("BUY_NOW_CLICKED_COURSE", baseBundle)
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(owner.hostContext, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a negative price together with isPaid "0" is refused. Price -1 with
                    // isPaid 0 shows the invalid-price toast, price -1 with isPaid 1 starts the
                    // purchase, and a price of 0 or above always starts it.
                    if (course.getPrice().toInt() < 0) {
                        if ("0" == course.getIsPaid().toString()) {
                            Toast.makeText(owner.activity, CourseUtils.getString2(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        } else {
                            owner.startPurchaseFlow()
                        }
                    } else {
                        owner.startPurchaseFlow()
                    }
                }
            }
            2 -> {
                val course = owner.courseModel
                // The Aadhaar path needs all three conditions: a non-empty flag, the flag equal to
                // "1", and the app-wide check enabled. Any other case opens the contents screen
                // directly.
                if (!CourseUtils.isEmptyString(course.getIsAadharMandatory()) && course.getIsAadharMandatory() == "1" && AppConfig.isAadhaarCheckEnabled()) {
                    owner.checkAadhaarAndBuy(course)
                } else {
                    val folderCourseViewModel: FolderCourseViewModel = owner.folderCourseViewModel
                    // The selected course is set on the view model before the activity is started.
                    folderCourseViewModel.setSelectedCourse(owner.courseModel)
                    owner.startActivity(Intent(owner.activity, FolderCourseTabContentsActivity::class.java))
                }
            }
            else -> {
                val dashboardViewModel: DashboardViewModel = owner.dashboardViewModel
                val course = owner.courseModel
                // Any action code other than 0, 1 or 2 ends here, including negative values.
                dashboardViewModel.getUpdateLikeCount(owner, course.getId(), "10")
            }
        }
    }
}
