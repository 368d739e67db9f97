package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import app.ui.DashboardHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.HomeFragment6;
import app.ui.StudyPassFragment;
import co.april2019.sank.R;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * The home variants that cast their host to MainActivity but that MainActivity never selects
 * (J1, J2, J5, J6, J8) and the study-pass list (J37), joined to their host: the app started, the
 * screen shown with MainActivity's own members (showContent as a home, openFragment over it), and
 * what it shows of the stand-in server's data read back; where it has tiles or rows, one tap.
 */
public class HomeVariantsInMainTest extends AppTestBase {

    /** The app started, then home shown in its content area as MainActivity shows a home. */
    private static MainActivity showHome(Fragment home) throws Exception {
        MainActivity main = startApp();
        main.showContent(home, "HomeFragment");
        settle();
        return main;
    }

    private static List<String> shows(Fragment screen) {
        List<String> texts = texts(screen.requireView());
        System.out.println(screen.getClass().getSimpleName() + " shows " + texts);
        return texts;
    }

    @Test // J1
    public void fitappHomeShowsTheServersCoursesByCategoryAndSpecialClasses() throws Exception {
        HomeFragment home = new HomeFragment();
        showHome(home);
        assertTrue(shows(home).containsAll(List.of("Banking", "Banking Foundation", "Banking Mains", "Upcoming: Reasoning")));
    }

    @Test // J2
    public void thirdHomeShowsFeaturedCoursesAndItsTilesOpenTheirScreens() throws Exception {
        HomeFragment2 home = new HomeFragment2();
        MainActivity main = showHome(home);
        assertTrue(shows(home).containsAll(List.of("Folder Course One", "Percentages - Class 1", "Courses", "Test Series")));
        tap(home.requireView(), "Test Series");
        assertTrue(follow(main) instanceof TestSeriesActivity);
    }

    @Test // J5
    public void secondaryHomeShowsTheServersSlidesAndItsTilesOpenTheirScreens() throws Exception {
        HomeFragment6 home = new HomeFragment6();
        MainActivity main = showHome(home);
        assertTrue(shows(home).containsAll(List.of("Courses", "Free Courses", "Docs", "Test Series", "Links")));
        ViewPager slides = (ViewPager) ((ViewGroup) home.requireView().findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        tap(home.requireView(), "Test Series");
        assertTrue(follow(main) instanceof TestSeriesActivity);
    }

    @Test // J6
    public void dashboardHomeShowsTheServersSlidesAboveItsSixTiles() throws Exception {
        DashboardHomeFragment home = new DashboardHomeFragment();
        showHome(home);
        assertTrue(shows(home).containsAll(List.of("Live", "1 on 1", "Pre Recorded", "Diet & Workout Chart", "Yoga", "HIIT & Functional")));
        ViewPager slides = (ViewPager) ((ViewGroup) home.requireView().findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test // J8
    public void financeHomeShowsTheServersTickerAndTopGainerWhichOpensItsDetail() throws Exception {
        MainActivity main = startApp();
        FinanceMainHomeFragment home = new FinanceMainHomeFragment();
        main.showContent(home, "HomeFragment");
        // The ticker re-posts its scroll at once, for ever: the main looper is run a bounded while,
        // until the server's replies are shown.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> wanted = List.of("SENSEX  80000  +120", "NIFTY 50  24000  +40", "ABC Ltd");
        for (int i = 0; i < 400 && (home.getView() == null || !shows(home).containsAll(wanted)); i++) {
            for (int j = 0; j < 100; j++) {
                looper.runOneTask();
            }
            Thread.sleep(25);
        }
        assertTrue(shows(home).containsAll(wanted));
        View gainer = find(home.requireView(), "ABC Ltd");
        while (!gainer.hasOnClickListeners()) {
            gainer = (View) gainer.getParent();
        }
        gainer.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ABC", detail.getStringExtra("TICKER_ID"));
    }

    /** The view under root that shows text (tap() would settle the looper, which the ticker never lets end). */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test // J37
    public void studyPassListShowsTheServersPassesAndOpensOne() throws Exception {
        MainActivity main = startApp();
        StudyPassFragment passes = new StudyPassFragment();
        main.openFragment(passes);
        settle();
        assertTrue(shows(passes).contains("A. Sharma"));
        tap(passes.requireView(), "A. Sharma");
        assertTrue(follow(main) instanceof StudyPassActivity);
    }
}
