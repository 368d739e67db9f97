/*
 * Backs a spinner on the extra-fields dropdown sign-up screen whose first string is a hint. When
 * the list opens, the hint row is drawn in the hint color and each real option in dark blue, so
 * the placeholder stands apart from the choices.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import co.april2019.sank.R

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity

import androidx.core.content.ContextCompat

class SignUpWithDropdownExtraFieldsAdapter2(
    val activity: SignUpWithDropdownExtraFieldsActivity, list: ArrayList<String>
) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // Works only while spinner_item inflates to a TextView.
        val tv = view as TextView
        // Each call sets the color explicitly, since convertView reuse would otherwise leave a row
        // tinted for a different position.
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }

    // The first entry is the hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
