/*
 * Handles clicks for several controls on the finance home screen, picking an action from the
 * integer code given at construction rather than from the clicked View. Code 0 switches the
 * language between English and Hindi, then restarts the host activity. Code 1 saves a course
 * filter before opening the timetable video screen. Code 2 forwards the click to the included
 * layout. Code 3 opens share search, and codes 4 to 7 and any other value hand off to CourseUtils
 * helpers.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.course.util.CourseUtils
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.fragment.FinanceMainHomeFragment

class FinanceHomeClickListener(
    private  val financeMainHomeFragment: FinanceMainHomeFragment,
    private  val view: Int
) :
    View.OnClickListener {

    override fun onClick(it: View?) {


        // The View argument is never read, so the same class can serve several buttons; any code
        // outside 0 to 7 falls through to the phone call branch.
        when (view) {

            0 ->{
                var settingsViewModel=financeMainHomeFragment.settingViewModel

                // Only "en" and "hi" are swapped; any other stored language stays unchanged,
                // though the activity is still restarted below.
                if ("en" == settingsViewModel.getLanguage()) {
                    settingsViewModel.setLanguage("hi")
                } else if ("hi" == settingsViewModel.getLanguage()) {
                    settingsViewModel.setLanguage("en")
                }

                // Refresh activity so the new language takes effect
                val intent = (financeMainHomeFragment.context as Activity).intent
                // The intent is taken from the host activity before finish, so the restart
                // relaunches that activity with its original intent and extras.
                financeMainHomeFragment.requireActivity().finish()
                financeMainHomeFragment.requireActivity().startActivity(intent)
            }

            1 -> {

                // apply writes to disk in the background, but the in-memory value changes at once,
                // so a preference read in the started activity sees the new filter.
                financeMainHomeFragment.userPrefs.edit().putString("NEW_COURSE_FILTER", financeMainHomeFragment.folderFilterThree).apply()
                financeMainHomeFragment.startActivity(Intent(financeMainHomeFragment.requireContext(), TimeTableVideoActivity::class.java))
            }

            2 ->
            {
                // callOnClick runs whatever listener the included root already has, reusing its
                // behaviour instead of repeating it here.
                financeMainHomeFragment.binding.includedLayout.root.callOnClick()

            }

            3 ->

                financeMainHomeFragment.startActivity(Intent(financeMainHomeFragment.activity, SearchSharesActivity::class.java))

            4 ->

                CourseUtils.openUrl(financeMainHomeFragment.requireContext(), "")

            5 ->

                CourseUtils.openTelegram("", financeMainHomeFragment.requireContext())

            6 ->

                CourseUtils.sendEmail(financeMainHomeFragment.requireContext())

            7 ->

                CourseUtils.openUrl(financeMainHomeFragment.requireContext(), "")

            else ->

                CourseUtils.callPhone(
                    financeMainHomeFragment.activity,
                    financeMainHomeFragment.dashboardViewModel.socialLinks
                )
        }
    }

}
