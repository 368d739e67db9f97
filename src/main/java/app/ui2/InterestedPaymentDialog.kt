/*
 * Shows a dialog with the user's stored phone number, read-only, and a submit button, and handles
 * the server's reply to that submission. showDialog inflates the layout, looks up its five child
 * views in a fixed order and wraps them in a PickerDialogBinding. It passes the binding, this
 * instance and the dialog to DialogButtonListener for the submit button. InterestResponseCallback
 * then resets ApiVersionStore and opens a confirmation bottom sheet when the response passes
 * MiscUtils.isValid. Otherwise it shows a toast with the response message, or a fixed text on
 * network failure.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import co.april2019.sank.R
import com.tornevo.core.Appx
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.InterestedPaymentModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBindings
import app.course.util.AppSession
import app.course.util.CourseUtils
import app.course.util.MiscUtils
import app.ui.binding.PickerDialogBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InterestedPaymentDialog(@JvmField val context: Context) {
    @JvmField
    val userStore = AppSession(context)
    @JvmField
    val preferences: SharedPreferences = CourseUtils.getAppPreferences(context)
    @JvmField
    var cacheKey: String? = CourseUtils.getReferralCreditsString()

    fun showDialog(interestedPaymentModel: InterestedPaymentModel?) {
        val dialog = Dialog(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.interested_in_payment_dialog_layout, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.change_number
        // The nested null checks stop at the first absent view and fall through to the throw with
        // missingId still naming it. For example, if header is absent, missingId is R.id.header
        // when execution reaches the throw.
        val changeNumber = ViewBindings.findChildViewById<View>(view, R.id.change_number) as TextView?
        if (changeNumber != null) {
            missingId = R.id.close
            val close = ViewBindings.findChildViewById<View>(view, R.id.close) as ImageView?
            if (close != null) {
                missingId = R.id.header
                val header = ViewBindings.findChildViewById<View>(view, R.id.header) as RelativeLayout?
                if (header != null) {
                    missingId = R.id.phone_number
                    val phoneNumber = ViewBindings.findChildViewById<View>(view, R.id.phone_number) as EditText?
                    if (phoneNumber != null) {
                        missingId = R.id.submit
                        val submit = ViewBindings.findChildViewById<View>(view, R.id.submit) as Button?
                        if (submit != null) {
                            // The cast to LinearLayout throws a ClassCastException if the layout's
                            // root is a different view type.
                            val dialogBinding = PickerDialogBinding(
                                view as LinearLayout,
                                changeNumber,
                                close,
                                header,
                                phoneNumber,
                                submit
                            )
                            dialog.setContentView(dialogBinding.root)
                            // Window is force-unwrapped, so a dialog without a window would throw
                            // here, before anything is shown.
                            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                            // The number comes from the session and editing is disabled.
                            // Change-number only dismisses the dialog, so the number is never
                            // edited here.
                            phoneNumber.setText(userStore.phoneNumber)
                            phoneNumber.isEnabled = false
                            // Change-number and close dismiss the dialog; submit checks the
                            // number and posts the interest (DialogButtonListener's default branch).
                            changeNumber.setOnClickListener {
                                dialog.dismiss()
                            }
                            // The listener gets this instance and the dialog along with the
                            // binding and model.
                            submit.setOnClickListener(app.ui.DialogButtonListener(dialogBinding, interestedPaymentModel, this, dialog, 1))
                            close.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.show()
                            // Returning here skips the missing-view error below, which is reached
                            // only when a lookup failed.
                            return
                        }
                    }
                }
            }
        }
        // The resource name of the failing id is put into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds the enclosing dialog helper only so it can reach its context for inflating views and
     * showing toasts.
     */
    class InterestResponseCallback(val outer: InterestedPaymentDialog) :
        Callback<CustomResponse> {
        override fun onResponse(
            call: Call<CustomResponse>,
            response: Response<CustomResponse>
        ) {
            if (MiscUtils.isValid(call, "call", response, "response")) {
                // Runs before the confirmation is built, using the application context rather than
                // the dialog's context.
                ApiVersionStore(Appx.getContext()).resetAll()

                val view = LayoutInflater.from(outer.context)
                    .inflate(R.layout.interested_flow_confirmation_layout, null, false)
                val ok = ViewBindings.findChildViewById<View>(view, R.id.ok) as Button?
                if (ok == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ok)
                    )
                }
                // The confirmation layout's root must be a LinearLayout, or this cast throws.
                val layout = view as LinearLayout
                val dialog = BottomSheetDialog(outer.context, R.style.SheetDialog)
                dialog.setContentView(layout)
                // Tapping outside the sheet closes it, as does the ok button.
                dialog.setCanceledOnTouchOutside(true)
                ok.setOnClickListener { dialog.dismiss() }
                dialog.show()
            } else {
                // body()?. gives null when the response has no body.
                Toast.makeText(outer.context, response.body()?.message, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<CustomResponse>, t: Throwable) {
            // The throwable is not inspected; every failure shows the same text.
            Toast.makeText(outer.context, "Network issue", Toast.LENGTH_SHORT).show()
        }
    }
}
