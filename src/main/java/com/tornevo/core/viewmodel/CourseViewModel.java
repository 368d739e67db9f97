/*
 * Fetches course lists through enqueue, passes each to whichever screen interface the caller
 * implements, and keeps the main lists both in fields and as JSON in the preferences, so getters
 * answer without a call. Each getter loads its list from the preferences only while its field is
 * null and never returns a null list. The picked course, teacher course or Drive course is saved
 * the same way, which lets the next screen read it from another instance; the instructor pick and
 * the broker course live only in memory. Payment, like, demo and access calls post to the server
 * and pass on the reply's message.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.course.util.AppSession;
import app.ui.view.BaseAppView;
import app.ui.view.CourseActionView;
import app.ui.view.CourseCategoryView;
import app.ui.view.CourseDetailCallbacks;
import app.ui.view.CourseDetailView;
import app.ui.view.CourseListView;
import app.ui.view.CourseSearchView;
import app.ui.view.GoogleDriveView;
import app.ui.view.InstructorView;
import app.ui.view.StringResultView;
import app.ui.view.StudyPassView;
import app.ui.view.TeacherCourseView;
import app.ui.view.TeacherPaidCourseView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Courses: all courses (kept under ALL_COURSE_LIST), their categories (ALL_CATEGORIES_LIST), the
 * user's courses (MY_COURSE_LIST), subscription, featured, teacher and Google Drive courses, and
 * the course, instructor and teacher course that a screen picked for the next one.
 */
public class CourseViewModel extends ApiViewModel {
    /**
     * Null until fetchAllCourses succeeds or getAllCourse loads ALL_COURSE_LIST; myCourses,
     * subscriptionCourses and featuredNormalCourses follow the same pattern with their own keys.
     */
    private List<CourseModel> allCourses;
    private List<CourseModel> myCourses;
    private List<CourseModel> subscriptionCourses;
    private List<CourseModel> featuredNormalCourses;
    /**
     * Held only in memory: no method saves or loads it, so a new instance starts with an empty
     * list.
     */
    private List<TeacherPaidCourseModel> teacherPaidCourses;
    private CourseModel selectedCourse;
    /**
     * Set only by setSelectedCourse(CourseModel) and never read back from the preferences, so it
     * stays null in a new instance even when SELECTED_COURSE is saved.
     */
    private CourseModel brokerCourseModel;
    /**
     * Not saved either; getSelectedInstructor shows nothing until setSelectedInstructor runs on
     * this instance.
     */
    private InstructorDataItem selectedInstructor;
    private TeacherPaidCourseModel selectedTeacherCourse;
    private GoogleDriveCourseModel selectedGDCourse;

    public CourseViewModel(Application application) {
        super(application);
    }

    /**
     * The checks run in this order, so a view that implements more than one interface gets only
     * the first match; a view of none of them, or null, gets nothing.
     */
    private static void showCourses(Object view, List<CourseModel> courses) {
        if (view instanceof CourseActionView) {
            ((CourseActionView) view).showCourseUpdates(courses);
        } else if (view instanceof CourseListView) {
            ((CourseListView) view).showCourseItems(courses);
        } else if (view instanceof CourseSearchView) {
            ((CourseSearchView) view).showSearchCourses(courses);
        }
    }

    public void fetchAllCourses(final Object view) {
        enqueue(api().getCoursesList(), view, body -> {
            // A reply without data still replaces the field and saves an empty list, so
            // getAllCourse then returns empty rather than older saved courses.
            allCourses = orEmpty(body.getData());
            save("ALL_COURSE_LIST", allCourses);
            showCourses(view, allCourses);
        });
    }

    public List<CourseModel> getAllCourse() {
        if (allCourses == null) {
            // Reads the preferences once; after that the field answers, including any list a later
            // fetch put there.
            allCourses = load("ALL_COURSE_LIST", new TypeToken<List<CourseModel>>() {}.getType());
        }
        return orEmpty(allCourses);
    }

    public void fetchAllCoursesByTeacherId(final Object view, String teacherId) {
        // A teacher's course screen takes the courses as teacher courses (showTeacherCourses).
        if (view instanceof TeacherCourseView) {
            // This method and getInstructorCourses each hand over only the view type the other
            // handles, so the two never call each other in a loop.
            getInstructorCourses(view, teacherId);
            return;
        }
        // These filtered courses are shown but not kept.
        enqueue(api().getRvCoursesAllCoursesFragFiltered(teacherId), view, body -> showCourses(view, orEmpty(body.getData())));
    }

    public void fetchAllCoursesByParam(final Object view, String param) {
        Map<String, String> query = new HashMap<>();
        query.put("exam_category", param);
        // The category's courses are shown but not kept, so getAllCourse still gives the full
        // list.
        enqueue(api().getRvCoursesAllCoursesFragCatList(query), view, body -> showCourses(view, orEmpty(body.getData())));
    }

    /** Every course, or with a filter only the courses of that exam category. */
    public void fetchFilteredCourses(final Object view, String filter) {
        // Null and an empty filter both mean every course, which also refreshes ALL_COURSE_LIST.
        if (filter == null || filter.isEmpty()) {
            fetchAllCourses(view);
        } else {
            fetchAllCoursesByParam(view, filter);
        }
    }

    /** Loads the course categories and keeps them under ALL_CATEGORIES_LIST. */
    public void fetchCategories() {
        // With a null view, enqueue has no screen to tell: a failed call or a 401 is dropped, and
        // only the cache changes on success.
        fetchCategories(null);
    }

    public void fetchCategories(final Object view) {
        enqueue(api().getCourseCategoryTabs(), view, body -> {
            List<CourseCategoryItem> categories = orEmpty(body.getData());
            save("ALL_CATEGORIES_LIST", categories);
            if (view instanceof CourseCategoryView) {
                // An empty reply shows the empty state rather than an empty list.
                if (categories.isEmpty()) {
                    ((CourseCategoryView) view).showEmptyState2();
                } else {
                    ((CourseCategoryView) view).showCategories2(categories);
                }
            }
        });
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        List<CourseCategoryItem> categories = load("ALL_CATEGORIES_LIST", new TypeToken<List<CourseCategoryItem>>() {}.getType());
        // Empty, never null, when nothing was saved.
        return orEmpty(categories);
    }

    public void fetchMultipleCategories(final StudyPassView view) {
        enqueue(api().getCourseMultipleCategories(), view, body -> {
            List<CourseCategoryItem> categories = orEmpty(body.getData());
            save("MULTIPLE_CATEGORIES_LIST", categories);
            view.showCourseCategories(categories);
        });
    }

    /** Loads the Google Drive course categories, keeps them under ALL_GD_CATEGORIES_LIST and gives them when kept. */
    public LiveData<List<CourseCategoryItem>> fetchGDCategories() {
        // The LiveData has no value until the reply arrives; when the call fails it never gets
        // one, and with the null view no error is shown.
        MutableLiveData<List<CourseCategoryItem>> data = new MutableLiveData<>();
        enqueue(api().getDriveCategories(), null, body -> {
            save("ALL_GD_CATEGORIES_LIST", orEmpty(body.getData()));
            data.setValue(orEmpty(body.getData()));
        });
        return data;
    }

    public void fetchStackedCategories(String apiUrl, final Object view) {
        // Adds a slash only when it is missing: "base/api" and "base/api/" both give
        // "base/api/get/coursecategories".
        String url = apiUrl.endsWith("/") ? apiUrl : apiUrl + "/";
        enqueue(api().getCourseTileData(url + "get/coursecategories"), view, body -> {
            // StudyPassView is checked first, so a view implementing both interfaces gets
            // showCourseCategories.
            if (view instanceof StudyPassView) {
                ((StudyPassView) view).showCourseCategories(orEmpty(body.getData()));
            } else if (view instanceof CourseCategoryView) {
                ((CourseCategoryView) view).showCategories2(orEmpty(body.getData()));
            }
        });
    }

    public void fetchStackedCourses(final Object view, String apiUrl, String teacherId) {
        // apiUrl goes to the call as given, unlike fetchStackedCategories, which appends a path to
        // it.
        enqueue(api().getBharatStudyCourses(apiUrl, teacherId), view, body -> showCourses(view, orEmpty(body.getData())));
    }

    /** The courses of one category, from the course list held. */
    public List<CourseModel> getCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            // A null category matches nothing; the match ignores case, so "maths" finds a course
            // whose exam category is "MATHS". The courses come from getAllCourse, so this works
            // from the saved list without a call.
            if (category != null && category.equalsIgnoreCase(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        // Filters the same all-courses list as getCategoryCourses.
        return getCategoryCourses(category);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        // Same match as getCategoryCourses but over the subscription list, which is empty until it
        // is fetched or saved.
        for (CourseModel course : getSubscriptionCourses()) {
            if (category != null && category.equalsIgnoreCase(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** The sub-categories of an exam category. */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        // The whole reply goes to the LiveData; data::setValue runs only for a successful call
        // with a body.
        enqueue(api().getRvCoursesAllCoursesFragSubCategories(category), null, data::setValue);
        return data;
    }

    public LiveData<CourseSubCategoryResponse> getGDCategory(String categoryId) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        enqueue(api().getGoogleDriveSubCategories(categoryId), null, data::setValue);
        return data;
    }

    public LiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        List<GoogleDriveCourseModel> cached = load("GD_COURSE_LIST", new TypeToken<List<GoogleDriveCourseModel>>() {}.getType());
        // Without refresh, observers get the saved list at once and the fresh one when the call
        // ends, so they can see two values; with refresh they get only the fresh one.
        if (cached != null && !refresh) {
            data.setValue(cached);
        }
        enqueue(api().getGoogleDriveCoursesAll(), null, body -> {
            save("GD_COURSE_LIST", orEmpty(body.getData()));
            data.setValue(orEmpty(body.getData()));
        });
        return data;
    }

    /** The Google Drive courses of one sub-category name's category. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String categoryName) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        enqueue(api().getGoogleDriveCoursesAll(), null, body -> {
            List<GoogleDriveCourseModel> list = new ArrayList<>();
            for (GoogleDriveCourseModel course : orEmpty(body.getData())) {
                // A null name keeps every course; unlike getCategoryCourses, the match is
                // case-sensitive and a course with a null category name simply fails it. Nothing
                // is saved.
                if (categoryName == null || categoryName.equals(course.getCategoryName())) {
                    list.add(course);
                }
            }
            data.setValue(list);
        });
        return data;
    }

    public void fetchMyCourses(final Object view) {
        enqueue(api().getMyCourses(AppSession.getInstance().getUserId()), view, body -> {
            myCourses = orEmpty(body.getData());
            save("MY_COURSE_LIST", myCourses);
            // Expiry notifications are scheduled from the new list before the screen is told, and
            // even when the view shows nothing.
            new app.ui2.CourseExpiryScheduler(getApplication()).scheduleExpiryNotifications(myCourses);
            showCourses(view, myCourses);
        });
    }

    public void fetchMyCoursesByClass(int classNumber, final Object view) {
        // Same steps as fetchMyCourses, so both write MY_COURSE_LIST and the last reply wins.
        enqueue(api().getMyCoursesTransferLine(AppSession.getInstance().getUserId(), classNumber), view, body -> {
            myCourses = orEmpty(body.getData());
            save("MY_COURSE_LIST", myCourses);
            new app.ui2.CourseExpiryScheduler(getApplication()).scheduleExpiryNotifications(myCourses);
            showCourses(view, myCourses);
        });
    }

    public List<CourseModel> getMyCourse() {
        if (myCourses == null) {
            myCourses = load("MY_COURSE_LIST", new TypeToken<List<CourseModel>>() {}.getType());
        }
        return orEmpty(myCourses);
    }

    public boolean isMyCoursePresent() {
        // May load MY_COURSE_LIST on first use; true only when there is at least one course.
        return !getMyCourse().isEmpty();
    }

    public void fetchSubscriptionCourses(final Object view, boolean folderWise) {
        // folderWise true sends "1", false sends "0".
        enqueue(api().getAllCourses(folderWise ? "1" : "0"), view, body -> {
            subscriptionCourses = orEmpty(body.getData());
            save("SUBSCRIPTION_COURSE_LIST", subscriptionCourses);
            // The subscription's courses go to a course screen's selection callback.
            if (view instanceof CourseActionView) {
                ((CourseActionView) view).showCourseSelection(subscriptionCourses);
            } else {
                // Any other view goes through showCourses.
                showCourses(view, subscriptionCourses);
            }
        });
    }

    public List<CourseModel> getSubscriptionCourses() {
        if (subscriptionCourses == null) {
            subscriptionCourses = load("SUBSCRIPTION_COURSE_LIST", new TypeToken<List<CourseModel>>() {}.getType());
        }
        return orEmpty(subscriptionCourses);
    }

    /** The featured courses, kept under FEATURED_COURSE_LIST. */
    public void getFeaturedNormalCourses(final Object view) {
        enqueue(api().getRVCoursesHomeFrag("-1"), view, body -> {
            featuredNormalCourses = orEmpty(body.getData());
            save("FEATURED_COURSE_LIST", featuredNormalCourses);
            // CourseSearchView is checked before showCourses's own order, so a view that is also a
            // CourseActionView or CourseListView still gets showSearchCourses.
            if (view instanceof CourseSearchView) {
                ((CourseSearchView) view).showSearchCourses(featuredNormalCourses);
            } else {
                showCourses(view, featuredNormalCourses);
            }
        });
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        if (featuredNormalCourses == null) {
            featuredNormalCourses = load("FEATURED_COURSE_LIST", new TypeToken<List<CourseModel>>() {}.getType());
        }
        return orEmpty(featuredNormalCourses);
    }

    public void getInstructorCourses(final Object view, String teacherId) {
        // An instructor's screen lists the teacher's courses as courses (showCourseUpdates).
        if (!(view instanceof TeacherCourseView)) {
            fetchAllCoursesByTeacherId(view, teacherId);
            return;
        }
        // The result is held in teacherPaidCourses for getAllTeacherPaidCourse but not saved.
        enqueue(api().getTeacherPaidCourses(teacherId), view, body -> {
            teacherPaidCourses = orEmpty(body.getData());
            if (view instanceof TeacherCourseView) {
                ((TeacherCourseView) view).showTeacherCourses(teacherPaidCourses);
            }
        });
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return orEmpty(teacherPaidCourses);
    }

    public void setSelectedCourse(CourseModel course) {
        // Both fields point at the same course, and SELECTED_COURSE lets getSelectedCourse find it
        // after the fields are gone.
        selectedCourse = course;
        brokerCourseModel = course;
        save("SELECTED_COURSE", course);
    }

    /** The picked course, from memory or from the preferences. */
    public CourseModel getSelectedCourseModel() {
        return getSelectedCourse();
    }

    public CourseModel getSelectedCourse() {
        if (selectedCourse == null) {
            // Loaded by class as a single object; null when nothing was saved.
            selectedCourse = load("SELECTED_COURSE", CourseModel.class);
        }
        return selectedCourse;
    }

    /** Hands the picked course to the detail screen, or tells it there is none. */
    public void getSelectedCourse(Object view) {
        // Fills the field the same way as getSelectedCourse(); a view that isn't a
        // CourseDetailView is told nothing.
        if (selectedCourse == null) {
            selectedCourse = load("SELECTED_COURSE", CourseModel.class);
        }
        if (view instanceof CourseDetailView) {
            if (selectedCourse == null) {
                ((CourseDetailView) view).showCourseEmpty();
            } else {
                ((CourseDetailView) view).showCourseDetail(selectedCourse);
            }
        }
    }

    /** The buyer's address for a course that comes with a book, as the store screen set it. */
    public StoreOrderModel getSelectedBookUserModel() {
        // Read from the preferences on every call and never held; null when nothing was saved.
        return load("SELECTED_BOOK_USER_MODEL", StoreOrderModel.class);
    }

    public CourseModel getBrokerCourseModel() {
        return brokerCourseModel;
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        selectedInstructor = instructor;
    }

    public void getSelectedInstructor(Object view) {
        if (view instanceof InstructorView && selectedInstructor != null) {
            // The single pick is wrapped in a one-item list because showInstructors takes a list;
            // with no pick nothing is shown.
            List<InstructorDataItem> list = new ArrayList<>();
            list.add(selectedInstructor);
            ((InstructorView) view).showInstructors(list);
        }
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        selectedTeacherCourse = course;
        save("SELECTED_TEACHER_COURSE", course);
    }

    public void setSelectedCourse(TeacherPaidCourseModel course) {
        // The compiler chooses this overload for a TeacherPaidCourseModel argument; it does not
        // touch selectedCourse or brokerCourseModel.
        setSelectedTeacherCourse(course);
    }

    public void getSelectedTeacherCourse(Object view) {
        if (selectedTeacherCourse == null) {
            // Same lazy load as the course pick, from SELECTED_TEACHER_COURSE.
            selectedTeacherCourse = load("SELECTED_TEACHER_COURSE", TeacherPaidCourseModel.class);
        }
        if (view instanceof TeacherPaidCourseView) {
            if (selectedTeacherCourse == null) {
                ((TeacherPaidCourseView) view).showTeacherCoursesEmpty();
            } else {
                ((TeacherPaidCourseView) view).showTeacherCourse(selectedTeacherCourse);
            }
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        selectedGDCourse = course;
        save("SELECTED_GD_COURSE", course);
    }

    public void getSelectedGDCourse(Object view) {
        if (selectedGDCourse == null) {
            selectedGDCourse = load("SELECTED_GD_COURSE", GoogleDriveCourseModel.class);
        }
        // A view that is both CourseDetailCallbacks and GoogleDriveView gets showDriveCourse
        // twice; only a GoogleDriveView hears about a missing pick.
        if (view instanceof CourseDetailCallbacks && selectedGDCourse != null) {
            ((CourseDetailCallbacks) view).showDriveCourse(selectedGDCourse);
        }
        if (view instanceof GoogleDriveView) {
            if (selectedGDCourse == null) {
                ((GoogleDriveView) view).showDriveEmpty();
            } else {
                ((GoogleDriveView) view).showDriveCourse(selectedGDCourse);
            }
        }
    }

    /** Likes the item for the user; the reply's message is shown. */
    public void getUpdateLikeCount(final Object view, String itemId, String itemType) {
        // The reply's message, which may be null, goes through message().
        enqueue(api().postLikeDislikeUpdate(AppSession.getInstance().getUserId(), itemId, itemType), view, body -> message(view, body.getMessage()));
    }

    public void requestDemo(final Object view, String courseId, String phone) {
        enqueue(api().postRequestDemo(AppSession.getInstance().getUserId(), courseId, "1", phone), view, body -> message(view, body.getMessage()));
    }

    public void requestDemoVerification(final Object view, String courseId, String code) {
        enqueue(api().postDemoVerification(AppSession.getInstance().getUserId(), courseId, "1", code), view, body -> message(view, body.getMessage()));
    }

    public void itemAccessRequests(final Object view, CourseModel course) {
        // Sends the same "1" item type that callPaymentApi uses for a CourseModel.
        ItemAccessRequestModel request = new ItemAccessRequestModel(AppSession.getInstance().getUserId(), course.getId(), "1");
        enqueue(api().postItemAccessRequest(request), view, body -> message(view, body.getMessage()));
    }

    /**
     * Starts paying for an item: the caller gives the item (a course, a teacher or Drive course), or its
     * id, type, title, price and the host activity. The server creates the order with the coupon the sheet applied
     * (DISCOUNT_MODEL), kept under CURRENT_ORDER, then the screen opens its checkout; the purchase is the payment's to record.
     */
    public void callPaymentApi(final Object view, Object... args) {
        String itemId;
        // Defaults for the positional form when fewer arguments are given: type "1", empty title,
        // amount "0", no host.
        String itemType = "1";
        String title = "";
        String amount = "0";
        Object host = null;
        // A model as first argument fills id, title and price, and a Drive course also sets type
        // "6". In these forms the host always stays null, so the activity can only come from a
        // Fragment view.
        if (args.length > 0 && args[0] instanceof CourseModel) {
            itemId = ((CourseModel) args[0]).getId();
            title = ((CourseModel) args[0]).getCourseName();
            amount = String.valueOf(((CourseModel) args[0]).getPrice());
        } else if (args.length > 0 && args[0] instanceof TeacherPaidCourseModel) {
            itemId = ((TeacherPaidCourseModel) args[0]).getId();
            title = ((TeacherPaidCourseModel) args[0]).getCourseName();
            amount = String.valueOf(((TeacherPaidCourseModel) args[0]).getPrice());
        } else if (args.length > 0 && args[0] instanceof com.tornevo.core.model.GoogleDriveCourseModel) {
            itemId = ((com.tornevo.core.model.GoogleDriveCourseModel) args[0]).getId();
            title = ((com.tornevo.core.model.GoogleDriveCourseModel) args[0]).getTitle();
            amount = ((com.tornevo.core.model.GoogleDriveCourseModel) args[0]).getPrice();
            itemType = "6";
        } else {
            // Positional form: id, type, title, amount, host, each optional from the end. Example:
            // ("42", "1", "Physics", "499", activity) gives id 42 and type 1.
            itemId = args.length > 0 ? String.valueOf(args[0]) : "";
            itemType = args.length > 1 ? String.valueOf(args[1]) : "1";
            title = args.length > 2 ? String.valueOf(args[2]) : "";
            amount = args.length > 3 ? String.valueOf(args[3]) : "0";
            host = args.length > 4 ? args[4] : null;
        }
        int id;
        int type;
        try {
            // Both id and type must parse as integers; "42a" ends here, a BaseAppView shows its
            // network error, and no order request is sent.
            id = Integer.parseInt(itemId.trim());
            type = Integer.parseInt(itemType.trim());
        } catch (NumberFormatException e) {
            showError(view, e.getMessage());
            return;
        }
        // A host passed in wins over the fragment's activity.
        if (host == null && view instanceof androidx.fragment.app.Fragment) {
            host = ((androidx.fragment.app.Fragment) view).getActivity();
        }
        // A host that isn't an Activity counts as none.
        final android.app.Activity activity = host instanceof android.app.Activity ? (android.app.Activity) host : null;
        // The order is built now from the local values; title and amount reach only this object,
        // not the create-order request.
        final com.tornevo.core.model.CustomOrderModel order = new com.tornevo.core.model.CustomOrderModel(id, amount, type, "", "0", "0", title, "0");
        // Reads the coupon the sheet saved; with none, the request sends an empty coupon code.
        com.tornevo.core.model.DiscountModel coupon = load("DISCOUNT_MODEL", com.tornevo.core.model.DiscountModel.class);
        enqueue(api().postCreateOrderWithCurrency(AppSession.getInstance().getUserId(), id, type, coupon == null ? "" : coupon.getCouponCode(), "0", "0", "0",
                "", "", "", "", "INR", "", "0"), view, body -> {
            // The whole reply is saved under CURRENT_ORDER before any screen is told.
            save("CURRENT_ORDER", body);
            // Tried in order: the view shows the order itself, then a BaseAppView opens it in the
            // activity, then the activity shows it; when none of these applies, nothing happens.
            if (view instanceof app.ui.view.CustomOrderView) {
                ((app.ui.view.CustomOrderView) view).showCustomOrder(order);
            } else if (view instanceof BaseAppView && activity != null) {
                ((BaseAppView) view).openCustomOrder(activity, order);
            } else if (activity instanceof app.ui.view.CustomOrderView) {
                ((app.ui.view.CustomOrderView) activity).showCustomOrder(order);
            }
        });
    }

    /**
     * A StringResultView gets the message even when it is null; a BaseAppView gets a toast only
     * for a non-null message.
     */
    private static void message(Object view, String message) {
        if (view instanceof StringResultView) {
            ((StringResultView) view).showResultMessage(message);
        } else if (view instanceof BaseAppView && message != null) {
            ((BaseAppView) view).showToast(message);
        }
    }
}
