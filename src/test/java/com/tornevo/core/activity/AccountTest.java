/*
 * Drives the account screens through the app as a user would, using AppTestBase's helpers: each
 * test sets the server's replies with configure or ApiStubServer.reply before startApp, taps its
 * way in, and checks toasts, the texts shown and the request bodies the server recorded through
 * posted. Server replies arrive asynchronously, so steps that wait on the network go through await
 * or settle before asserting.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.april2019.sank.R;
import in.aabhasjindal.otptextview.OtpTextView;
import stub.ApiStubServer;

/**
 * The account screens (J104-J112): the zone from its home tile, the profile and its rows (rename,
 * edit with the OTP of a changed phone, password change, purchases, PDF downloads, request form,
 * About), each reached by taps from the launcher, with what the server kept read back.
 */
public class AccountTest extends AppTestBase {

    /** The profile tab, tapped. */
    static MainActivity profile() throws Exception {
        // A bottom bar with only a profile item; it is configured before startApp so the app's
        // settings request gets this reply.
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Profile\",\"type\":\"profile\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_profile);
        return main;
    }

    /** Types text into the visible field id of view. */
    static void type(View view, int id, String text) {
        EditText field = view.findViewById(id);
        // A hidden field fails the test at once, since a user could not type into it.
        assertTrue("field " + id + " not shown", field.isShown());
        field.setText(text);
    }

    /** Runs the main looper until done holds (the server's replies have arrived), at most 10 s. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round runs settle and then checks done again; the loop ends quietly after 40 rounds
        // even if done never holds, so callers assert afterwards.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    /**
     * Looks one level down, in each top-level fragment's child fragments, which is where the tests
     * find their pager pages; the first instance of the type is returned.
     */
    static Fragment page(Activity host, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        // Reaching here means no child fragment of that type exists, and the test fails naming the
        // type.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test // J105 (the MY_ZONE tile opens ZoneActivity)
    public void zoneTileShowsItsPagesAndTheStudyPassTeachers() throws Exception {
        // active 1 turns on the tile home, here with a single My Zone tile spanning two columns.
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"My Zone\",\"type\":\"MY_ZONE\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "My Zone");
        Activity zone = follow(main);
        androidx.viewpager.widget.ViewPager pager = zone.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        // Titles come from the pager's adapter, so pages not yet created are listed too.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        // Compared as a list, so the order of the pages matters as well as their titles.
        assertEquals(Arrays.asList("My Courses", "All Courses", "Study Pass", "Live Classes", "Recent Classes", "My Test Series", "Study Material"), titles);
        tapPageTab(zone.getWindow().getDecorView(), "Study Pass");
        // Tapping the teacher row on the Study Pass page must start
        // StudyPassPurchasedCoursesActivity.
        tap(page(zone, app.ui.StudyPassPurchasesFragment.class).requireView(), "A. Sharma");
        assertTrue(follow(zone) instanceof StudyPassPurchasedCoursesActivity);
        tapPageTab(zone.getWindow().getDecorView(), "My Test Series");
        assertTrue(texts(page(zone, app.ui.MyTestSeriesFragment.class).requireView()).contains("Banking Mock Series"));
    }

    @Test // J105 (the zone's Study Material page keeps only free or bought items)
    public void zoneStudyMaterialSaysNoDataWhenNothingIsFree() throws Exception {
        // Both items are paid, neither free nor purchased, so the page has nothing it may keep.
        ApiStubServer.reply("get/studymaterialbytype", "{\"status\":200,\"message\":\"Success\",\"data\":["
                + "{\"id\":\"47\",\"title\":\"Paid notes\",\"type\":\"1\",\"pdfLink\":\"https://files.example/p.pdf\",\"price\":\"100\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\"},"
                + "{\"id\":\"48\",\"title\":\"Paid notes 2\",\"type\":\"1\",\"pdfLink\":\"https://files.example/p2.pdf\",\"price\":\"150\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\"}]}");
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"My Zone\",\"type\":\"MY_ZONE\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "My Zone");
        Activity zone = follow(main);
        tapPageTab(zone.getWindow().getDecorView(), "Study Material");
        List<String> texts = texts(page(zone, app.ui.StudyMaterialFragment.class).requireView());
        assertTrue(texts.toString(), texts.contains("No data available"));
        // The loading text must be gone as well, showing the load finished and did not just stall.
        assertFalse(texts.toString(), texts.contains("Please wait"));
    }

    @Test // J106
    public void profileRenameRefusesABlankNameAndSavesANewOne() throws Exception {
        MainActivity main = profile();
        View view = shown(main).requireView();
        // An empty name must be refused with a toast before anything is posted.
        type(view, R.id.general_name, "");
        tap(view, "Save");
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        type(view, R.id.general_name, "Asha Rao");
        tap(view, "Save");
        // await does not fail by itself, hence the assertion right after it.
        await(() -> "Name updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Name updated", ShadowToast.getTextOfLatestToast());
        // The first body the server recorded for post/changename must carry the new name.
        assertEquals("Asha Rao", ApiStubServer.posted("post/changename").get(0).get("name").getAsString());
    }

    @Test // J107
    public void profileEditChangesNameAndPhoneAfterTheOtp() throws Exception {
        // The device's id, which the form sends (Robolectric's device has none).
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5d1e6a0c9b7f2a31");
        MainActivity main = profile();
        tap(shown(main).requireView(), main.getString(R.string.update_profile_text));
        View form = shown(main).requireView();
        // A lone space must be refused just like an empty name.
        type(form, R.id.general_name, " ");
        tap(form, "Update");
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        type(form, R.id.general_name, "Asha Rao");
        type(form, R.id.general_mobile_no, "9876543210");
        tap(form, "Update");
        // Changing the phone number brings up the code dialog before any update is posted.
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue("the code dialog is not shown", otp.isShowing());
        ((OtpTextView) otp.findViewById(R.id.otp_view)).setOTP(ApiStubServer.otp("9876543210"));
        tap(otp.getWindow().getDecorView(), "Verify");
        // Waits until the update has been posted and the profile shown again carries the new
        // number.
        await(() -> !ApiStubServer.posted("post/update_profile").isEmpty() && texts(shown(main).requireView()).contains("9876543210"));
        // The latest toast is the failure message, so a refused update shows its reason.
        assertFalse(ShadowToast.getTextOfLatestToast(), ApiStubServer.posted("post/update_profile").isEmpty());
        com.google.gson.JsonObject sent = ApiStubServer.posted("post/update_profile").get(0);
        assertEquals("Asha Rao", sent.get("name").getAsString());
        assertEquals("9876543210", sent.get("phone").getAsString());
        List<String> texts = texts(shown(main).requireView());
        assertTrue(texts.toString(), texts.contains("Asha Rao") && texts.contains("9876543210"));
    }

    @Test // J108
    public void passwordChangeIsCheckedThenSubmittedAndCloses() throws Exception {
        MainActivity main = profile();
        tap(shown(main).requireView(), "Update Password");
        View form = shown(main).requireView();
        type(form, R.id.security_current_password, "secret1");
        type(form, R.id.security_new_password, "Secret@12");
        // A confirmation that differs from the new password must be refused with a toast.
        type(form, R.id.security_confirm_password, "Secret@13");
        tap(form, "Change Password");
        assertEquals("New passwords not matched", ShadowToast.getTextOfLatestToast());
        type(form, R.id.security_confirm_password, "Secret@12");
        tap(form, "Change Password");
        // Returning to the profile also means the server's reply has arrived.
        await(() -> shown(main) instanceof app.ui.ProfileFragment);
        assertEquals("Secret@12", ApiStubServer.posted("post/changesecurity").get(0).get("newpassword").getAsString());
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        // Only the password page closes; the launcher itself stays open.
        assertFalse(main.isFinishing());
        assertTrue(shown(main) instanceof app.ui.ProfileFragment);
    }

    @Test // J104, J112, J110 (request form, About): the profile's rows
    public void profileRowsOpenPurchasesPdfDownloadsRequestFormAndAbout() throws Exception {
        MainActivity main = profile();
        tap(shown(main).requireView(), "My Purchases");
        Activity purchases = follow(main);
        // Tab titles come from string resources, so they follow the app's own wording.
        tapPageTab(purchases.getWindow().getDecorView(), main.getString(R.string.separate_purchases_test_series_title));
        View series = page(purchases, app.ui.MyTestSeriesFragment.class).requireView();
        List<String> tabs = texts(series);
        assertEquals(2, rows(series));
        // A bought series shows no demo button.
        assertTrue(tabs.toString(), tabs.contains("Banking Mock Series") && !tabs.contains(main.getString(R.string.view_demo))); // bought series: no demo
        tapPageTab(purchases.getWindow().getDecorView(), main.getString(R.string.separate_purchases_courses_title));
        List<String> courses = texts(page(purchases, app.ui.CourseFragment.class).requireView());
        // The course page must list the bought course and not the no-purchase message.
        assertTrue(courses.toString(), courses.contains("Banking Foundation") && !courses.contains(main.getString(R.string.ypu_have_no_purchase)));
        tap(shown(main).requireView(), "Downloaded PDFs");
        assertTrue(shown(main) instanceof app.ui.PdfDownloadFragment);
        main.getSupportFragmentManager().popBackStackImmediate();
        // Needed before the next tap, because reach fails on a view that has not been laid out
        // with a size.
        settle(); // the profile laid out again
        tap(shown(main).requireView(), "About");
        assertTrue(shown(main) instanceof app.ui.AboutFragment && texts(shown(main).requireView()).contains(main.getString(R.string.about_text)));
        main.getSupportFragmentManager().popBackStackImmediate();
        settle(); // the profile laid out again
        tap(shown(main).requireView(), "Request a Class");
        // Request a Class first shows a prompt; its OK opens the form.
        tap(shown(main).requireView(), "OK");
        View form = shown(main).requireView();
        type(form, R.id.requestFromExam, "Banking");
        tap(form, "Submit");
        // With only the exam filled in, the subject is the missing field that gets reported.
        assertEquals("Subject Field is Missing", ShadowToast.getTextOfLatestToast());
        type(form, R.id.requestFromSubject, "Quant");
        type(form, R.id.requestFromTopic, "Percentages");
        type(form, R.id.requestFromComment, "A revision class, please");
        tap(form, "Submit");
        // The post is asynchronous, so the test waits until the server has recorded it before
        // reading the topic.
        await(() -> !ApiStubServer.posted("post/revisionclass").isEmpty());
        assertEquals("Percentages", ApiStubServer.posted("post/revisionclass").get(0).get("topic").getAsString());
    }
}
