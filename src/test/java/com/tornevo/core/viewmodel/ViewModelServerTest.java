package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.ui.view.CourseCategoryView;
import app.ui.view.DoubtView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.TeacherModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stub.ApiStubServer;

/**
 * The view models against the API stand-in server (stubs/server, data.json): what a screen's
 * callback receives is the data file's items, filtered as the request asks; a posted doubt is
 * in the next list.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelServerTest {
    @Before
    public void startServer() throws Exception {
        int port = ApiStubServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        ApiStubServer.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper until the reply has reached the callback. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 250 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply from the stand-in server", result.get());
        return result.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void categoriesComeFromTheServerAndAreKept() throws Exception {
        AtomicReference<List<CourseCategoryItem>> shown = new AtomicReference<>();
        new CourseViewModel(app()).fetchCategories(new CategoryScreen(shown));
        List<CourseCategoryItem> categories = await(shown);
        assertEquals(2, categories.size());
        assertEquals("Railway", categories.get(1).getExamCategory());
        assertEquals(2, new CourseViewModel(app()).getCourseCategoriesFromCache().size());
    }

    @Test
    public void doubtsAreFilteredByCourseAndAPostedDoubtIsListed() throws Exception {
        CustomDoubtsViewModel viewModel = new CustomDoubtsViewModel(app());
        AtomicReference<List<DoubtListDataModel>> shown = new AtomicReference<>();
        viewModel.getDoubtList(new DoubtScreen(shown), "-1", "12");
        assertEquals(1, await(shown).size());

        shown.set(null);
        viewModel.addNewDoubt(new DoubtScreen(shown),
                new AddDoubtModel("Is there a negative marking?", "2", "1", "Test User", "12", "6", "", "R. Patel", ""), false);
        List<DoubtListDataModel> after = await(shown);
        assertEquals(2, after.size());
        assertEquals("Is there a negative marking?", after.get(1).getDoubt());
    }

    static class CategoryScreen extends NoScreen implements CourseCategoryView {
        final AtomicReference<List<CourseCategoryItem>> shown;

        CategoryScreen(AtomicReference<List<CourseCategoryItem>> shown) {
            this.shown = shown;
        }

        @Override
        public void showCategories2(List<CourseCategoryItem> data) {
            shown.set(data);
        }

        @Override
        public void showEmptyState2() {
            shown.set(java.util.Collections.emptyList());
        }
    }

    static class DoubtScreen extends NoScreen implements DoubtView {
        final AtomicReference<List<DoubtListDataModel>> shown;

        DoubtScreen(AtomicReference<List<DoubtListDataModel>> shown) {
            this.shown = shown;
        }

        @Override
        public void showDoubtList(List<DoubtListDataModel> data) {
            shown.set(data);
        }

        @Override
        public void showDoubtExams(List<DoubtExamDataModel> data) {
        }

        @Override
        public void showDoubtComments(List<DoubtCommentDataModel> data) {
        }

        @Override
        public void showTeachers(List<TeacherModel> data) {
        }

        @Override
        public void showDialog(String title, String message) {
        }

        @Override
        public void setRefreshing(boolean refreshing) {
        }

        @Override
        public void hideDoubtLoader() {
        }
    }

    /** The BaseAppView part of a screen, doing nothing. */
    abstract static class NoScreen {
        public void showToast(String message) {
        }

        public void showNetworkError() {
            throw new AssertionError("network error");
        }

        public void showEmptyState() {
        }

        public void onSessionExpired() {
        }

        public void dismissDialog() {
        }

        public void openCustomOrder(Activity activity, CustomOrderModel order) {
        }

        public void openCourse(CourseModel course, String category, String contentType) {
        }

        public void openLink(String url, String title, int type, String contentType) {
        }
    }
}
