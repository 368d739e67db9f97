/*
 * Handles several buttons on the quiz overview screen with one click listener whose branch is
 * picked by an action code given at construction. Code 0 closes the screen, 1 dismisses the popup,
 * and 2 shows a progress dialog and asks the view model for top scorers. Any other code builds a
 * score message and shares it, or first requests storage permission where that is still needed.
 * Every branch reads its state from the owning QuizOverviewFragment.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

public final class QuizClickListener2 implements View.OnClickListener{
    /**
     * Selects the branch in onClick. Any value other than 0, 1 or 2 takes the share path.
     */
    public final int action;
    public final QuizOverviewFragment owner;

    public QuizClickListener2(QuizOverviewFragment quizOverviewFragment, int action){
        this.action=action;
        this.owner=quizOverviewFragment;
    }

    @Override
    public void onClick(View v){
        switch(action){
            case 0:{
                QuizOverviewFragment mockOverviewFragment=this.owner;
                if(mockOverviewFragment.reviewMode){
                    // In review mode the whole host activity is finished instead of popping one
                    // fragment.
                    mockOverviewFragment.getActivity().finish();
                }
                else {
                    // If the cast context path throws NullPointerException, the call is retried on
                    // getParentFragmentManager().
                    try{
                        ((FragmentActivity) mockOverviewFragment.context).getSupportFragmentManager().popBackStack();
                    } catch (NullPointerException ignored){
                        mockOverviewFragment.getParentFragmentManager().popBackStack();
                    }
                }
                break;
            }
            case 1:
                this.owner.popupDialog.dismiss();
                break;
            case 2:
                QuizOverviewFragment quizOverviewFragment = this.owner;
                // The dialog is shown before the fetch starts, so it is visible while the request
                // is pending.
                quizOverviewFragment.rankDialog.setMessage("Loading Top Scorers ...");
                quizOverviewFragment.rankDialog.show();
                quizOverviewFragment.quizViewModel.fetchQuizTopScorers(quizOverviewFragment.overviewFragment, quizOverviewFragment.quizId);
                break;
            default:
                QuizOverviewFragment fragment = this.owner;
                // The permission check runs even on Android 13 and later, but its result is
                // ignored there.
                int permissionCheck = ContextCompat.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE");
                // From Android 13 this permission is never
                // granted, so the check is skipped there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // Builds the text with score and total marks, for example
                    // "…hi…\n…quiz_share_l… 8/10 …quiz_share_score… "Exam" …quiz_share_end…
                    // \n…download_the…", with the app name filled into quiz_share_end.
                    String shareMessage = fragment.hostActivity.getResources().getString(R.string.hi) + "\n" + fragment.hostActivity.getResources().getString(R.string.quiz_share_l) + " " + fragment.score + "/" + fragment.totalMarks + " " + fragment.hostActivity.getResources().getString(R.string.quiz_share_score) + " \"" + fragment.examName + "\" " + fragment.hostActivity.getResources().getString(R.string.quiz_share_end, "Northwind Learning") + "\n" + fragment.hostActivity.getResources().getString(R.string.download_the);
                    CourseUtils.shareLogo(fragment.hostActivity, shareMessage);
                } else {
                    // Request code 9 is what the activity's permission-result callback receives,
                    // and nothing is shared on this path.
                    ActivityCompat.requestPermissions(fragment.hostActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
        }

    }
}
