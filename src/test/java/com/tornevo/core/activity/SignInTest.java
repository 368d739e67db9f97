/*
 * Signs a user in through the real screens: the options screen, the mobile number screen and the
 * OTP screen. It first tries a wrong code and then the code the server generated for that number.
 * After sign-in it checks the home fragment, the bottom navigation and the drawer.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.course.util.AppSession;
import co.april2019.sank.R;
import stub.ApiStubServer;

/** A new user signs in through the app's screens with the code the server sent. */
public class SignInTest extends AppTestBase {
    @Test
    public void signsInWithTheCodeTheServerSent() throws Exception {
        // Clearing the session makes the launcher open the sign-in options instead of home.
        AppSession.getInstance().clearSession();
        Activity options = follow(startApp());
        tap(options.getWindow().getDecorView(), options.getString(R.string.login_with_otp));
        MobileNumberActivity mobile = (MobileNumberActivity) follow(options);
        mobile.binding.phoneOrEmailInput.setText("9876543210");
        tap(mobile.getWindow().getDecorView(), mobile.getString(R.string.otp_continue));
        OTPAuthenticationActivity otp = (OTPAuthenticationActivity) follow(mobile);
        String code = ApiStubServer.otp("9876543210");
        View screen = otp.getWindow().getDecorView();

        // Picks a code that always differs from the real one: 4321 when the server's code is 1234,
        // otherwise 1234.
        otp.binding.otpView.setOTP(code.equals("1234") ? "4321" : "1234");
        tap(screen, otp.getString(R.string.verify_otp));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A rejected code must leave the session signed out.
        assertFalse(AppSession.getInstance().isLoggedIn());

        otp.binding.otpView.setOTP(code);
        tap(screen, otp.getString(R.string.verify_otp));
        // The correct code stores user id 1 in the session before the next screen opens.
        assertEquals("1", AppSession.getInstance().getUserId());
        MainActivity main = (MainActivity) follow(otp);
        assertTrue(shown(main) instanceof app.ui.HomeFragment3);
        assertTrue(texts(shown(main).requireView()).containsAll(java.util.Arrays.asList("Paid Courses", "Test Series")));
        assertEquals(View.VISIBLE, main.bottomNavigation.getVisibility());
        assertEquals("My Courses", main.bottomNavigation.getMenu().getItem(1).getTitle().toString());
        TestRoutesTest.openDrawer(main);
        // The signed-in drawer must list exactly 10 rows.
        assertEquals(10, rows(main.navDrawerList));
    }
}
