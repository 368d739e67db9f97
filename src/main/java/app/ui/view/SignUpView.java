/*
 * Reports sign-up success with its model, or failure with a message.
 */
package app.ui.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseAppView {
    void showSignUpSuccess(SignUpModel model);
    void showSignUpError(String message);
}
