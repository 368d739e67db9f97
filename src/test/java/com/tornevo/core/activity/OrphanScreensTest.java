package com.tornevo.core.activity;

import static com.tornevo.core.activity.TestRoutesTest.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.course.util.CourseUtils;

/**
 * The screens that nothing in the code opens and no activity matches by name and extras: each
 * shown in the host its code casts its activity to (MainActivity when it casts to none) with the
 * host's own member, after what its missing caller would have set, showing the stand-in
 * server's data.
 */
public class OrphanScreensTest extends AppTestBase {

    /** The screen, with the arguments given as key/value pairs, in MainActivity's content area. */
    static List<String> inMain(MainActivity main, Fragment screen, String... args) throws InterruptedException {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        screen.setArguments(bundle);
        main.showContent(screen, screen.getClass().getSimpleName());
        settle();
        return texts(screen.requireView());
    }

    /** The screen in a test-series host's frame, as the host puts its own screen there. */
    static List<String> inHost(Activity host, Fragment screen) throws InterruptedException {
        ((FragmentHostActivity) host).showFragment(screen);
        settle();
        return texts(screen.requireView());
    }

    @Test // J14 (on the tiles home, which keeps the course categories)
    public void classCourseTabsListTheCategoriesCourses() throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[]}");
        MainActivity main = startApp();
        List<String> shown = inMain(main, new app.ui.CourseTabsFragment2(10));
        assertShows(shown, "Class 10", "Banking", "Railway");
        CourseRoutesTest.select(shown(main).requireView(), "Banking");
        assertShows(texts(shown(main).requireView()), "Banking Foundation");
    }

    @Test // J44
    public void liveClassesOfOneClassName() throws Exception {
        List<String> shown = inMain(startApp(), new app.ui.LiveClassFragment(), "className", "Banking");
        assertShows(shown, "Banking", "Live: Quant");
        assertEquals(false, shown.contains("Live: Reasoning"));
    }

}
