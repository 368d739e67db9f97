/*
 * Handles clicks on the referral screen, with the branch chosen by the action code given at
 * construction. Action 0 copies the referral code shown in binding.titleView to the clipboard and
 * confirms with a toast. Any other value shares the activity's shareMessage through WhatsApp,
 * trying the standard package first and then the business package. It shows the no_whatsapp toast
 * when neither resolves or when any exception is thrown.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast

import timber.log.Timber

import co.april2019.sank.R

import com.tornevo.core.activity.ReferralActivity

class ReferralClickListener(val activity: ReferralActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.apply {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The cast assumes titleView is a TextView; the clip label is only metadata,
                    // and the text is what gets pasted.
                    val clip = ClipData.newPlainText("sample_institute_referral_code", (this.binding.titleView as TextView).text.toString())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        this,
                        "Referral Code Copied!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                activity.apply {
                    val shareBody = shareMessage
                    try {
                        val pm = packageManager
                        val waIntent = Intent(Intent.ACTION_VIEW)

                        // Uri.encode escapes the message so spaces, newlines and symbols survive
                        // inside the text query parameter.
                        waIntent.data =
                            Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(shareBody))
                        waIntent.setPackage("com.whatsapp")

                        // resolveActivity returns null when no installed activity in the chosen
                        // package handles the intent, which lets a missing app be detected before
                        // startActivity is called.
                        var resolveInfos = waIntent.resolveActivity(pm)
                        if (resolveInfos != null) {
                            startActivity(waIntent)
                        } else {
                            waIntent.setPackage("com.whatsapp.w4b")

                            resolveInfos = waIntent.resolveActivity(pm)
                            if (resolveInfos != null) {
                                startActivity(waIntent)
                            } else {
                                Toast.makeText(
                                    this, resources.getString(R.string.no_whatsapp), Toast
                                        .LENGTH_SHORT
                                )
                                    .show()
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        Timber.d(e.toString())
                        Toast.makeText(
                            this, resources.getString(R.string.no_whatsapp), Toast
                                .LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }
}
