package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.CourseFolderView;
import app.ui.view.CourseListView;
import app.ui.view.CourseListView2;
import app.ui.view.CourseSearchView2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Folder courses: the featured ones (kept under FEATURED_FOLDER_COURSES), the paged list (its
 * first page kept under FOLDER_LEVEL_COURSES), the three home filters, the free ones, a course's
 * folder contents and sub-courses, and the course a screen picked.
 */
public class FolderCourseViewModel extends ApiViewModel {
    private List<CourseModel> featuredFolderCourses;
    private CourseModel selectedCourse;

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    public void getFeaturedFolderCourses(final Object view) {
        enqueue(api().getRVCoursesHomeFragV2(), view, body -> {
            featuredFolderCourses = orEmpty(body.getData());
            save("FEATURED_FOLDER_COURSES", featuredFolderCourses);
            if (view instanceof CourseListView) {
                ((CourseListView) view).showCourseItems(featuredFolderCourses);
            }
        });
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        if (featuredFolderCourses == null) {
            featuredFolderCourses = load("FEATURED_FOLDER_COURSES", new TypeToken<List<CourseModel>>() {}.getType());
        }
        return orEmpty(featuredFolderCourses);
    }

    /**
     * A page of folder courses from start; the screen gets the page and the count to add to its
     * offset.
     */
    public void getFolderCourses(final CourseListView2 view, final int start) {
        enqueue(api().getRvCoursesAllCoursesV2(String.valueOf(start), "-1"), view, body -> {
            List<CourseModel> page = orEmpty(body.getData());
            if (start <= 0) {
                save("FOLDER_LEVEL_COURSES", page);
            }
            view.showCoursesPage(page, page.size());
        });
    }

    public List<CourseModel> getCachedFolderCourses() {
        List<CourseModel> list = load("FOLDER_LEVEL_COURSES", new TypeToken<ArrayList<CourseModel>>() {}.getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The courses of the exam that the configuration names for the home screen's filter (one, two, three). */
    private void getFilterCourses(String examId, final int start, final OnResult<List<CourseModel>> show, Object view) {
        enqueue(api().getRvCoursesAllCoursesV2(String.valueOf(start), examId), view, body -> show.onResult(orEmpty(body.getData())));
    }

    public void getFolderFilterOneCourses(final CourseListView2 view, final int start) {
        getFilterCourses(app.ui2.AppConfig.getFolderCourseFilterOne(), start, list -> view.showCourseSearchResults(list, start == 0), view);
    }

    public void getFolderFilterTwoCourses(final CourseListView2 view, final int start) {
        getFilterCourses(app.ui2.AppConfig.getFolderCourseFilterTwo(), start, list -> view.showCourseList(list, start == 0), view);
    }

    public void getFolderFilterThreeCourses(final CourseListView2 view, final int start) {
        getFilterCourses(app.ui2.AppConfig.getFolderCourseFilterThree(), start, list -> view.appendCourses(list, start == 0), view);
    }

    public void getFolderFreeCourse(int start, final CourseSearchView2 view) {
        enqueue(api().getRvCoursesFreeCourses(String.valueOf(start)), view, body -> view.showSearchResults(orEmpty(body.getData())));
    }

    /**
     * The contents of a folder of a course (start -1: all of them), matching the search text when
     * one is given.
     */
    public void getFolderCoursesContentsV2(final Object view, int start, String courseId, String folderId, String search) {
        Map<String, String> query = new HashMap<>();
        query.put("start", String.valueOf(start));
        query.put("course_id", courseId);
        query.put("parent_id", folderId);
        if (search != null && !search.isEmpty()) {
            query.put("search", search);
        }
        // The v2 contents are records (videos, PDFs, tests, sub-folders), which the screens take in showFolderRecords.
        enqueue(api().getDynamicFolderContents(query), view, body -> {
            if (view instanceof CourseFolderView) {
                ((CourseFolderView) view).showFolderRecords(orEmpty(body.getData()), folderId);
            }
        });
    }

    public void getSubFolderCourses(String courseId, final CourseFolderView view) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        enqueue(api().getSubFolderCourses(query), view, body -> view.showCourses(orEmpty(body.getData())));
    }

    public void setSelectedCourse(CourseModel course) {
        selectedCourse = course;
        save("SELECTED_FOLDER_COURSE", course);
    }

    /** The folder course of that id (get/coursenew_by_idv2) selected; found tells whether the server holds it. */
    public void getCourseById(String id, final OnResult<Boolean> found) {
        enqueue(api().getCourseById(id), null, body -> {
            List<CourseModel> courses = orEmpty(body.getData());
            if (!courses.isEmpty()) {
                setSelectedCourse(courses.get(0));
            }
            found.onResult(!courses.isEmpty());
        });
    }

    public CourseModel getSelectedCourse() {
        if (selectedCourse == null) {
            selectedCourse = load("SELECTED_FOLDER_COURSE", CourseModel.class);
        }
        return selectedCourse;
    }

    /** The buyer's address for a course that comes with a book, as the store screen set it. */
    public StoreOrderModel getSelectedBookUserModel() {
        return load("SELECTED_BOOK_USER_MODEL", StoreOrderModel.class);
    }
}
