package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.BaseAppView;
import app.ui.view.DiscountView;
import app.ui.view.EmptyContentView;
import app.ui.view.InstructorSearchView;
import app.ui.view.InstructorView;
import app.ui.view.SliderView2;
import app.ui.view.StudyPassView;
import app.ui.view.TestimonialView;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen's data: sliders (kept under SLIDER_LIST), instructors, study-pass stacks,
 * testimonials, featured discounts, the server's configuration (CONFIGURATION_MODEL) and the
 * user's details (USER_DETAILS), plus the small posts the home and purchase screens send.
 */
public class DashboardViewModel extends ApiViewModel {
    private List<SliderModel> sliderData;
    private List<TestimonialsDataModel> testimonials;
    private List<StudyPassDataModel> stackList;

    public DashboardViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the sliders, keeps them under SLIDER_LIST, and tells the screen to draw them.
     * Unless refresh is asked, a slider list already held is drawn without a new request.
     */
    public void fetchSliderData(final Object view, boolean refresh) {
        if (!refresh && sliderData != null) {
            showSliders(view, sliderData);
            return;
        }
        enqueue(api().getSliderData("-1", userIdInt()), view, body -> {
            sliderData = orEmpty(body.getData());
            save("SLIDER_LIST", sliderData);
            showSliders(view, sliderData);
        });
    }

    public void fetchStudyPassSlider(final Object view, boolean refresh) {
        enqueue(api().getStudypassSlider("-1", userIdInt()), view, body -> {
            showSliders(view, orEmpty(body.getData()));
        });
    }

    private static void showSliders(Object view, List<SliderModel> sliders) {
        if (view instanceof SliderView2) {
            ((SliderView2) view).showSliders(sliders);
        } else if (view instanceof EmptyContentView) {
            ((EmptyContentView) view).showEmptyContent();
        }
    }

    /**
     * The disabled (or deleted) courses whose downloads the user has not been told about yet, as
     * kept under DISABLED_ITEMS less the ids under CHECKED_DISABLED_IDS. A fresh list is asked for
     * at the same time, for the next call.
     */
    public DisabledIds getUnCheckedDisabledIds() {
        DisabledIds ids = load("DISABLED_ITEMS", DisabledIds.class);
        if (ids == null) {
            ids = new DisabledIds();
        }
        List<String> checked = load("CHECKED_DISABLED_IDS", new TypeToken<List<String>>() {}.getType());
        if (checked != null) {
            ids.normal_courses.removeAll(checked);
            ids.folder_wise_courses.removeAll(checked);
        }
        enqueue(api().getDeletedDisabledItems(), null, body -> save("DISABLED_ITEMS", gson.fromJson(body, DisabledIds.class)));
        return ids;
    }

    /** The user was told that the course's downloads are disabled (folderWise: a folder course). */
    public void setCheckedIds(boolean folderWise, String courseId) {
        List<String> checked = load("CHECKED_DISABLED_IDS", new TypeToken<List<String>>() {}.getType());
        if (checked == null) {
            checked = new ArrayList<>();
        }
        if (!checked.contains(courseId)) {
            checked.add(courseId);
        }
        save("CHECKED_DISABLED_IDS", checked);
    }

    /** Course ids of disabled items: plain courses and folder-wise courses. */
    public static class DisabledIds {
        public List<String> normal_courses = new ArrayList<>();
        public List<String> folder_wise_courses = new ArrayList<>();

        public List<String> getNormal_courses() {
            return normal_courses;
        }

        public List<String> getFolder_wise_courses() {
            return folder_wise_courses;
        }
    }

    /** The items the user liked (kept under USER_LIKED_COURSES); empty when none are kept. */
    public List<com.tornevo.core.model.LikedCoursesData> getUserLikedCourses() {
        List<com.tornevo.core.model.LikedCoursesData> liked = load("USER_LIKED_COURSES",
                new TypeToken<List<com.tornevo.core.model.LikedCoursesData>>() {}.getType());
        return liked == null ? new ArrayList<>() : liked;
    }

    public List<SliderModel> getSliderData() {
        if (sliderData == null) {
            sliderData = load("SLIDER_LIST", new TypeToken<List<SliderModel>>() {}.getType());
        }
        return orEmpty(sliderData);
    }

    /** Loads the quick links from start and hands them to the quick links screen. */
    public void getQuickLinks(final app.ui.view.QuickLinksView view, int start) {
        enqueue(api().getQuickLinks(start), view, body -> view.showQuickLinks(orEmpty(body.getData())));
    }

    public void getInstructors(final InstructorView view, int start) {
        enqueue(api().getTeacherList(String.valueOf(start)), view, body -> view.showInstructors(orEmpty(body.getData())));
    }

    /** The teachers the server finds by the term. */
    public void searchInstructors(final InstructorSearchView view, String term) {
        enqueue(api().getTeacherSearch(term), view, body -> view.showInstructorResults(orEmpty(body.getData())));
    }

    /**
     * Loads a page of study-pass stacks; the first page is kept under STACK_LIST.
     */
    public void getStackList(final StudyPassView view, final int page) {
        enqueue(api().getTeacherListV2(String.valueOf(page)), view, body -> {
            ArrayList<StudyPassDataModel> list = new ArrayList<>(orEmpty(body.getData()));
            if (page <= 0) {
                stackList = list;
                save("STACK_LIST", list);
            }
            view.showStudyPasses(list);
        });
    }

    public List<StudyPassDataModel> getCachedStackList() {
        if (stackList == null) {
            stackList = load("STACK_LIST", new TypeToken<ArrayList<StudyPassDataModel>>() {}.getType());
        }
        return stackList == null ? new ArrayList<>() : new ArrayList<>(stackList);
    }

    public void getTestimonials(final TestimonialView view) {
        enqueue(api().GetApprovedTestimonials("-1"), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showTestimonialsEmpty();
            } else {
                testimonials = body.getData();
                save("TESTIMONIALS", testimonials);
                view.showTestimonials(body.getData());
            }
        });
    }

    /** The testimonials last loaded, shown while a fresh list is fetched. */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        if (testimonials == null) {
            testimonials = load("TESTIMONIALS", new TypeToken<List<TestimonialsDataModel>>() {}.getType());
        }
        return orEmpty(testimonials);
    }

    public void getFeaturedDiscountsByCourseId(final Object view, String courseId, Boolean isFolderCourse) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("item_type", Boolean.TRUE.equals(isFolderCourse) ? "10" : "1");
        enqueue(api().getFeaturedDiscountsByCourseData(query), view, body -> {
            if (view instanceof DiscountView) {
                ((DiscountView) view).showDiscounts(orEmpty(body.getData()));
            }
        });
    }

    public ConfigurationModel getConfigurationModel() {
        return load("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    public List<SocialLinksModel> getSocialLinks() {
        ConfigurationModel configuration = getConfigurationModel();
        return configuration == null ? new ArrayList<>() : orEmpty(configuration.getSocialLinks());
    }

    /**
     * Loads the signed-in user's details and keeps them under USER_DETAILS, and their name and
     * e-mail as the session's (the sign-in's reply names neither).
     */
    public void getUserDetails(final Object view) {
        enqueue(api().getUserDetails(userIdInt()), view, body -> {
            if (body.getData() != null && !body.getData().isEmpty()) {
                prefs().edit().putString("USER_DETAILS", gson.toJson(body.getData().get(0)))
                        .putString(AppSession.NAME, body.getData().get(0).getName()).putString(AppSession.EMAIL, body.getData().get(0).getEmail()).apply();
            }
        });
    }

    /**
     * Asks the server for the app's latest version (get/latest_app_version); when it is newer than
     * this build, the screen is given the reply's title, message, link type and APK link.
     */
    public void checkLatestAppVersion(final BaseAppView view) {
        enqueue(api().getPremiumStatusLatestAppVersion(app.network.ApiClient.getBaseUrl() + "get/latest_app_version"), null, body -> {
            if (body.has("version") && body.get("version").getAsInt() > co.april2019.sank.BuildConfig.VERSION_CODE) {
                view.openLink(body.get("title").getAsString(), body.get("message").getAsString(),
                        body.get("type").getAsInt(), body.get("apkurl").getAsString());
            }
        });
    }

    /** Likes (or unlikes) an item for the user; the screen is told the action is done. */
    public void getUpdateLikeCount(final Object view, String itemId, String itemType) {
        enqueue(api().postLikeDislikeUpdate(AppSession.getInstance().getUserId(), itemId, itemType), view, body -> done(view, body.getMessage()));
    }

    public void addFreePurchase(final Object view, Object itemId, Object itemType, String couponCode) {
        enqueue(api().postAddFreePurchaseWithoutAddress(String.valueOf(itemType), String.valueOf(itemId), couponCode == null ? "" : couponCode, ""),
                view, body -> done(view, body.getMessage()));
    }

    public void addPurchaseThroughBrokerId(final Object view, BrokerBodyModel brokerBody) {
        enqueue(api().postValidateBrokerIdAndAddPurchase(brokerBody.getItemType(), brokerBody.getItemId(), brokerBody.getBrokerId(), brokerBody.getBrokerType()),
                view, body -> done(view, body.getMessage()));
    }

    public void disableAccount(final Object view) {
        enqueue(api().postDisableUserAccount(), view, body -> {
            if (view instanceof BaseAppView) {
                ((BaseAppView) view).onSessionExpired();
            }
        });
    }

    /** Records a purchase lead: item id, item type and lead type. */
    public void insertLeads(Object itemId, Object itemType, Object leadType) {
        postDemoLeads(String.valueOf(itemId), String.valueOf(itemType), String.valueOf(leadType));
    }

    public void postDemoLeads(String itemId, String itemType, String leadType) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("lead_type", leadType);
        enqueue(api().postDemoLeads(body), null, result -> { });
    }

    public void postYoutubeQuota(String apiKey, String quota) {
        enqueue(api().postYoutubeApiQuota(apiKey, quota), null, result -> { });
    }

    /** Forgets what this model holds for the user who signs out. */
    public void clearData() {
        sliderData = null;
        stackList = null;
        prefs().edit().remove("SLIDER_LIST").remove("STACK_LIST").remove("USER_DETAILS").apply();
    }

    public void removeUserListeners() {
        sliderData = null;
    }

    /** A finished background task: a failure is shown on the screen. */
    public static void handleTaskResult(DashboardViewModel viewModel, BaseAppView view, Task<?> task) {
        if (view == null) {
            return;
        }
        if (task.isSuccessful()) {
            view.dismissDialog();
        } else {
            view.showNetworkError();
        }
    }

    private static void done(Object view, String message) {
        if (view instanceof BaseAppView && message != null) {
            ((BaseAppView) view).showToast(message);
        }
    }

    static int userIdInt() {
        try {
            return Integer.parseInt(AppSession.getInstance().getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The currency codes that have a conversion rate (CURRENCY_CONVERSION_DATA). */
    public List<String> getCurrencies() {
        Map<String, Double> rates = load("CURRENCY_CONVERSION_DATA", new TypeToken<Map<String, Double>>() {}.getType());
        return rates == null ? new ArrayList<>() : new ArrayList<>(rates.keySet());
    }

    /** The currency the prices are shown in; empty for the default. */
    public String getCurrency() {
        return prefs().getString("CURRENCY", "");
    }

    public void setCurrency(String currency) {
        prefs().edit().putString("CURRENCY", currency).apply();
    }
}
