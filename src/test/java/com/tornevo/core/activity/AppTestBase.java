package com.tornevo.core.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.ApiStubServer;

/**
 * What the app's tests share: the API stand-in server (stubs/server, data.json) on a free port,
 * the app started from its launcher, the main looper run until the server's replies have reached
 * the screen, and what a screen shows read back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The stand-in server, started anew with data.json for each test. */
    public static void startServer() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        ApiStubServer.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Each test has a new application, but androidx keeps its view-model factory (with the
     * application it was made for) in a static field, and AppSession its session: forgotten, so
     * that view models and the session read this test's preferences, not the first test's (and
     * FileProvider its folders).
     */
    @Before
    public void forgetViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field session = app.course.util.AppSession.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        // FileProvider keeps each authority's roots (the first test's app folders) in a static cache.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Play's advertising-id service isn't here: unbound, Razorpay's checkout takes its own failure path
        // instead of waiting for it forever on AsyncTask's one thread, which later checkouts share.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        startServer();
        keepSession();
    }

    /** User 1 signed in, kept in the preferences as OTPAuthenticationActivity keeps a verified OTP. */
    public static void keepSession() {
        new app.course.util.AppSession(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString(app.course.util.AppSession.USER_ID, "1").putString(app.course.util.AppSession.TOKEN, "token-1")
                .putString(app.course.util.AppSession.PHONE, "9999999999").putBoolean(app.course.util.AppSession.IS_LOGGED_IN, true)
                .commit();
    }

    /** The stand-in server answers get/appsettings with this tiles configuration (data made for the test). */
    public static void configure(String tilesConfig) {
        ApiStubServer.reply("get/appsettings", "{\"status\":200,\"message\":\"Success\",\"data\":" + tilesConfig + "}");
    }

    /** Taps the bottom bar's item, as a user does. */
    public static void tapTab(MainActivity activity, int itemId) throws InterruptedException {
        View item = activity.bottomNavigation.findViewById(itemId);
        assertNotNull("the bottom bar shows no item " + itemId, item);
        reach(item, "item " + itemId);
        item.performClick();
        settle();
    }

    /** Runs the main looper a while, so that the server's replies reach the screen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The launcher, as the device starts it. */
    public static MainActivity startApp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The launcher with the list home: the server's tiles configuration inactive. */
    public static MainActivity startListHome() throws InterruptedException {
        configure("{\"active\":0}");
        return startApp();
    }

    /** The activity that the last tap started, started as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** The activity re-created as the system re-creates it on a rotation: its screens restored from their saved state. */
    public static <T extends Activity> T recreate(T activity) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        settle();
        return controller.get();
    }

    /** The screen that MainActivity shows in its content area. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(co.april2019.sank.R.id.content);
    }

    /** The texts a user sees under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view that shows text (an empty field its hint), or the icon it names (or the nearest clickable view holding it), as a user does. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text, false);
        view = view != null ? view : find(root, text, true);
        assertNotNull("nothing shows " + text, view);
        reach(view, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Fails unless a view under root shows text with a width and height on screen, as a user sees it. */
    public static void see(View root, String text) {
        View view = find(root, text, false);
        assertNotNull("nothing shows " + text, view);
        reach(view, text);
    }

    /**
     * Taps the tab titled title in the tab strip under root, as a user does, and runs its pager's
     * slide to that page to its end as the device's frames would: Robolectric draws none.
     */
    public static void tapPageTab(View root, String title) throws InterruptedException {
        tap(strip(root, title), title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slide(root.getRootView()); // the slide's last step
        slide(root.getRootView()); // its end
        settle();
    }

    private static TabLayout strip(View view, String title) {
        for (int i = 0; view instanceof TabLayout && i < ((TabLayout) view).getTabCount(); i++) {
            if (title.contentEquals(((TabLayout) view).getTabAt(i).getText())) {
                return (TabLayout) view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = strip(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void slide(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            slide(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Scrolls view on screen as a user scrolls, and fails unless it is then shown with a width and height. */
    private static void reach(View view, String text) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                throw new AssertionError(text + " is hidden");
            }
        }
        Rect shown = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError(text + " is laid out " + view.getWidth() + "x" + view.getHeight() + " px, " + shown + " on screen");
        }
    }

    private static View find(View view, String text, boolean hint) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(hint ? ((TextView) view).getHint() : ((TextView) view).getText()))
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps box, types words into it and presses the key that its keyboard shows, as a user does: the box's
     * own action, or Enter (a new line) when its EditorInfo asks for no action, as a multi-line box's does.
     */
    public static void search(android.widget.EditText box, String words) throws InterruptedException {
        reach(box, "the search box"); // tapped first, as a user does: it must be on screen
        box.performClick();
        box.requestFocus();
        box.setText(words);
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection keyboard = box.onCreateInputConnection(info);
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            keyboard.commitText("\n", 1);
        } else {
            keyboard.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        }
        settle();
    }

    /** Opens the payment sheet's coupon box, types the code and submits it, as a user does. */
    public static void applyCoupon(app.ui.binding.PaymentsDialogBinding sheet, String code) throws InterruptedException {
        tap(sheet.root, "Apply coupon");
        sheet.couponText.setText(code);
        tap(sheet.root, "Submit");
    }

    /** The list's row at position, scrolled to as a user scrolls. */
    public static View rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user drags the list to its end, down (way 1) or up (-1), half a screen at a time: what each row shown on the way shows. */
    public static List<List<String>> dragged(RecyclerView list, int way) throws InterruptedException {
        List<List<String>> rows = new ArrayList<>();
        while (true) {
            for (int c = 0; c < list.getChildCount(); c++) {
                rows.add(texts(list.getChildAt(c)));
            }
            if (!list.canScrollVertically(way)) {
                return rows;
            }
            list.scrollBy(0, way * list.getHeight() / 2);
            settle();
        }
    }

    /** The rows a list under view holds, the first list that has any. */
    public static int rows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = rows(((ViewGroup) view).getChildAt(i));
                if (n > 0) {
                    return n;
                }
            }
        }
        return 0;
    }
}
