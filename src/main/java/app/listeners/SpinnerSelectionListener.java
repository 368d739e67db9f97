/*
 * Item-selected listener for the sign-up dropdown. On each selection it hides the keyboard and
 * copies the text of the spinner's current item into the activity's selectedOption, reading it
 * back from the binding instead of using the position or id arguments.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.ui.binding.LoginFormViews;
import kotlin.jvm.internal.Intrinsics;
import app.course.util.CourseUtils;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final NewOTPSignUpDropdownAcitivty activity;

   public SpinnerSelectionListener(NewOTPSignUpDropdownAcitivty activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      CourseUtils.hideKeyboard(this.activity);
      NewOTPSignUpDropdownAcitivty signUpActivity = this.activity;
      LoginFormViews binding = signUpActivity.binding;
      // binding must be set before any selection event arrives; otherwise the lateinit check
      // throws.
      if(binding != null) {
         signUpActivity.selectedOption = ((Spinner)binding.sixteenthRow).getSelectedItem().toString();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
