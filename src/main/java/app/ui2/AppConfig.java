/*
 * Keeps the server-sent settings in static state. apply() parses a JSON string into
 * ConfigurationModel and, through collect(), flattens every non-object value of every nested
 * section into the values map. It then refreshes the public static fields from that map, while the
 * many getters read values on each call through text(), flag() and number(). The static
 * initializer runs load() when the class is first used, so a kept configuration is applied before
 * any field is read. Until a configuration arrives, or while there is no Context, every flag is
 * false, every text is empty and every number takes its default.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.network.ApiClient;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The configuration that the API server sends (get/configuration): its sections (basic, course,
 * quiz, social, study material, test, test pass, filter keys) as the typed ConfigurationModel, and
 * every setting in them by key, which picks the app's variants: a flag is on when its value is
 * "1", a text is its value, a number its value parsed. The configuration is kept under
 * CONFIGURATION_MODEL in the app's preferences; loadSettings() fetches it again.
 */
public class AppConfig {
    /**
     * The one instance; instance is the same object under a second name. Every member shown is
     * static, so neither is needed to read a setting.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;

    /** The configuration, or null when none was received yet. */
    public static ConfigurationModel configuration;
    /**
     * Set by each apply() to whether parsing produced a ConfigurationModel. A null, empty or
     * non-object JSON leaves it false.
     */
    public static boolean isLoaded;
    /**
     * Computed in apply() from the device, not from the configuration. It is true when the
     * smallest screen width is at least 600 dp, so a 411 dp phone gives false. It is also false
     * while Appx.instance is null.
     */
    public static boolean isTablet;
    /**
     * The fields from here down are snapshots taken by each apply() from values, while the getters
     * below read values live. Both change only through apply(), so they agree unless a caller
     * assigns a field directly.
     */
    public static String bannerText;
    public static String codeLabUrl;
    public static boolean exploreEnabled;
    public static String folderCourseFilterEight;
    public static String folderCourseFilterFive;
    public static String folderCourseFilterFour;
    public static String folderCourseFilterOne;
    public static String folderCourseFilterSeven;
    public static String folderCourseFilterSix;
    public static String folderCourseFilterThree;
    public static String folderCourseFilterTwo;
    public static boolean folderFilterOneEnabled;
    public static boolean folderFilterThreeEnabled;
    public static boolean folderFilterTwoEnabled;
    public static boolean isAadharRequired;
    public static boolean isCategorizedFolder;
    public static boolean isExampurStyle;
    public static boolean isFolderModeEnabled;
    /** The title of the buy action on course notifications. */
    public static String buyNowTitle;
    /**
     * Parsed by number() with 30 as the default, so a missing, blank or non-integer
     * NOTIFICATION_DELAY_MINUTES gives 30.
     */
    public static long notificationDelayMinutes;
    public static String paidCourseFilterFour;
    public static String paidCourseFilterOne;
    public static String paidCourseFilterThree;
    public static String paidCourseFilterTwo;
    public static boolean randomNotificationEnabled;
    /**
     * Kept as raw text; no time format is checked here.
     */
    public static String randomNotificationTime;
    public static boolean showBanner;
    public static boolean showFolderFeatured;
    public static boolean showMarketingNotifications;
    public static boolean showNewFeature;
    public static boolean showSocialLinks;
    public static boolean showTestimonials;
    public static boolean skipSliderFetch;
    /**
     * SLIDER_SCROLL_SECONDS narrowed to int, with default 5. getSliderScrollSeconds() gives the
     * same value, read live.
     */
    public static int sliderScrollSeconds;
    public static boolean useNewFolderLayout;

    /** Every setting of every section, by key (the first of a key wins). */
    private static JsonObject values = new JsonObject();

    static {
        load();
    }

    /**
     * Returns null while Appx.instance is null. load() and loadSettings() then skip the
     * preferences instead of failing.
     */
    private static SharedPreferences prefs() {
        Context context = Appx.instance;
        return context == null ? null : CourseUtils.getPrefs(context);
    }

    /** Reads the kept configuration. */
    public static void load() {
        // A missing key and missing preferences both pass null to apply(). apply() clears the
        // state rather than keeping the previous one, so load() can drop settings that were
        // applied earlier.
        SharedPreferences prefs = prefs();
        apply(prefs == null ? null : prefs.getString("CONFIGURATION_MODEL", null));
    }

    /**
     * init(), initConfig() and initialize() only re-run load(): they re-apply the kept
     * configuration and never contact the server.
     */
    public static void init() {
        load();
    }

    public static void initConfig() {
        load();
    }

    public static void initialize() {
        load();
    }

    /** Fetches the configuration from the API server, keeps it and applies it. */
    public static void loadSettings() {
        loadSettings(null);
    }

    /** As loadSettings(), then runs done (once the configuration is applied, or could not be fetched). */
    public static void loadSettings(Runnable done) {
        // The request runs asynchronously and this method returns at once. The fields keep their
        // old values until onResponse applies the new data.
        ApiClient.getInstance().getApi().getConfigurationJson().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply is usable only when it succeeded and its body has a "data" member that
                // is a JSON object. For example, {"data":[]} or an HTTP 500 goes to onFailure,
                // leaving the kept configuration and the fields as they were.
                JsonObject body = response.body();
                if (!response.isSuccessful() || body == null || !body.has("data") || !body.get("data").isJsonObject()) {
                    onFailure(call, null);
                    return;
                }
                // Only the data object is kept, serialized back to text, so a later load() parses
                // the same shape that apply() receives here.
                String json = body.get("data").toString();
                SharedPreferences prefs = prefs();
                if (prefs != null) {
                    // SharedPreferences.apply() writes to disk in the background but updates the
                    // in-memory copy at once, so a load() straight after this sees the new text.
                    prefs.edit().putString("CONFIGURATION_MODEL", json).apply();
                }
                // Applied after saving, so the fresh values take effect for this run even when
                // prefs is null and nothing was kept.
                apply(json);
                // done runs after apply(), so it sees the refreshed fields.
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached for network errors and, with a null Throwable, from onResponse for
                // unusable replies. It only runs done, so a caller cannot tell success from
                // failure by the callback alone.
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    /**
     * Clears configuration and values first, so any input that is null, empty or not a JSON object
     * leaves every setting at its empty default, not the previous one. For example, apply("[1]")
     * gives configuration null, isLoaded false, every flag false and notificationDelayMinutes 30.
     * Malformed text makes JsonParser throw after the clearing and before the fields below are
     * refreshed.
     */
    private static void apply(String json) {
        configuration = null;
        values = new JsonObject();
        if (json != null && !json.isEmpty()) {
            JsonElement tree = JsonParser.parseString(json);
            if (tree.isJsonObject()) {
                // The typed model and the flat values come from the same tree, so getConfig() and
                // the key getters describe the same response.
                configuration = new Gson().fromJson(tree, ConfigurationModel.class);
                collect(tree.getAsJsonObject());
            }
        }
        // Set after parsing and before the fields, so isLoaded matches isConfigLoaded() and its
        // synonyms.
        isLoaded = configuration != null;
        Context context = Appx.instance;
        isTablet = context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        bannerText = text("BANNER_TEXT");
        codeLabUrl = text("CODE_LAB_URL");
        exploreEnabled = flag("EXPLORE_ENABLED");
        folderCourseFilterEight = text("FOLDER_COURSE_FILTER_EIGHT");
        folderCourseFilterFive = text("FOLDER_COURSE_FILTER_FIVE");
        folderCourseFilterFour = text("FOLDER_COURSE_FILTER_FOUR");
        folderCourseFilterOne = text("FOLDER_COURSE_FILTER_ONE");
        folderCourseFilterSeven = text("FOLDER_COURSE_FILTER_SEVEN");
        folderCourseFilterSix = text("FOLDER_COURSE_FILTER_SIX");
        folderCourseFilterThree = text("FOLDER_COURSE_FILTER_THREE");
        folderCourseFilterTwo = text("FOLDER_COURSE_FILTER_TWO");
        folderFilterOneEnabled = flag("FOLDER_FILTER_ONE_ENABLED");
        folderFilterThreeEnabled = flag("FOLDER_FILTER_THREE_ENABLED");
        folderFilterTwoEnabled = flag("FOLDER_FILTER_TWO_ENABLED");
        isAadharRequired = flag("AADHAR_REQUIRED");
        isCategorizedFolder = flag("CATEGORIZED_FOLDER");
        isExampurStyle = flag("EXAMPUR_STYLE");
        isFolderModeEnabled = flag("FOLDER_MODE_ENABLED");
        // Goes through getBuyNowText(), which reads BUY_NOW_TEXT from the values just filled, the
        // same as text() would.
        buyNowTitle = getBuyNowText();
        notificationDelayMinutes = number("NOTIFICATION_DELAY_MINUTES", 30);
        paidCourseFilterFour = text("PAID_COURSE_FILTER_FOUR");
        paidCourseFilterOne = text("PAID_COURSE_FILTER_ONE");
        paidCourseFilterThree = text("PAID_COURSE_FILTER_THREE");
        paidCourseFilterTwo = text("PAID_COURSE_FILTER_TWO");
        randomNotificationEnabled = flag("RANDOM_NOTIFICATION_ENABLED");
        randomNotificationTime = text("RANDOM_NOTIFICATION_TIME");
        showBanner = flag("SHOW_BANNER");
        showFolderFeatured = flag("SHOW_FOLDER_FEATURED");
        showMarketingNotifications = flag("SHOW_MARKETING_NOTIFICATIONS");
        showNewFeature = flag("SHOW_NEW_FEATURE");
        showSocialLinks = flag("SHOW_SOCIAL_LINKS");
        showTestimonials = flag("SHOW_TESTIMONIALS");
        skipSliderFetch = flag("SKIP_SLIDER_FETCH");
        // The (int) cast of the parsed long wraps values beyond int range; for example, 4294967301
        // becomes 5.
        sliderScrollSeconds = (int) number("SLIDER_SCROLL_SECONDS", 5);
        useNewFolderLayout = flag("USE_NEW_FOLDER_LAYOUT");
    }

    /**
     * Walks the tree depth first, in the object's entry order. A value that is itself an object is
     * descended into and never stored under its own key. Any other value (string, number, boolean,
     * array or JSON null) is stored under its key unless that key is already present. For example,
     * {"basic":{"SHOW_BANNER":"1"},"test":{"SHOW_BANNER":"0"}} leaves SHOW_BANNER as "1".
     */
    private static void collect(JsonObject object) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                collect(entry.getValue().getAsJsonObject());
            } else if (!values.has(entry.getKey())) {
                values.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Returns "" when the key is absent or its value is an array, an object or JSON null, since
     * none of those is a primitive. Numbers and booleans come back as their text, so 1 gives "1"
     * and true gives "true".
     */
    private static String text(String key) {
        JsonElement value = values.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    /**
     * Besides "1", accepts "true" in any case, which also covers a JSON boolean true rendered by
     * text(). "0", "yes", " 1" and "" all give false.
     */
    private static boolean flag(String key) {
        String value = text(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /**
     * An absent or empty value gives defaultValue without parsing; otherwise the trimmed text must
     * parse as a whole long. Text made only of spaces is not empty, so it reaches parseLong("")
     * and falls to the catch, as do "4.5" and "12px". " 45 " gives 45.
     */
    private static long number(String key, long defaultValue) {
        try {
            return text(key).isEmpty() ? defaultValue : Long.parseLong(text(key).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * getConfig(), getConfiguration(), getConfigModel(), getRemoteConfig() and getSettings() all
     * return the same model. It is null until an apply() parses a JSON object.
     */
    public static ConfigurationModel getConfig() {
        return configuration;
    }

    public static ConfigurationModel getConfiguration() {
        return configuration;
    }

    public static ConfigurationModel getConfigModel() {
        return configuration;
    }

    public static ConfigurationModel getRemoteConfig() {
        return configuration;
    }

    /**
     * This and the five checks below it run the same test: true once the last apply() produced a
     * model.
     */
    public static boolean isConfigLoaded() {
        return configuration != null;
    }

    public static boolean isConfigEnabled() {
        return configuration != null;
    }

    public static boolean isConfigAvailable() {
        return configuration != null;
    }

    public static boolean isConfigured() {
        return configuration != null;
    }

    public static boolean hasConfig() {
        return configuration != null;
    }

    public static boolean hasConfiguration() {
        return configuration != null;
    }

    /**
     * Returns false both before any configuration arrives and when the response had no basic
     * section.
     */
    public static boolean hasBasicConfig() {
        return configuration != null && configuration.getBasic() != null;
    }

    /** Whether the basic settings, which choose the tabs of "My zone", have arrived. */
    public static boolean isZoneEnabled() {
        return hasBasicConfig();
    }

    public static ConfigurationModel getSettings() {
        return getConfigModel();
    }

    /**
     * Tests only that the course section is present, not any setting in it. isFilterKeyEnabled()
     * and isTestPassConfigured() do the same for their own sections.
     */
    public static boolean isCourseEnabled() {
        return configuration != null && configuration.getCourse() != null;
    }

    public static boolean isFilterKeyEnabled() {
        return configuration != null && configuration.getFilterKey() != null;
    }

    public static boolean isTestPassConfigured() {
        return configuration != null && configuration.getTestPass() != null;
    }

    /**
     * Delegates to AppSession; the configuration plays no part.
     */
    public static boolean isLoggedIn() {
        return AppSession.getInstance().isLoggedIn();
    }

    /**
     * Reads FOLDER_COURSES_FILTER_FOUR, with COURSES plural. That is a different key from
     * FOLDER_COURSE_FILTER_FOUR, which backs getFolderCourseFilterFour() and the
     * folderCourseFilterFour field, so a server sending only one spelling leaves the other empty.
     */
    public static String getFolderCoursesFilterFour() {
        return text("FOLDER_COURSES_FILTER_FOUR");
    }

    public static String appTitle() {
        return text("APP_TITLE");
    }

    public static String getFolderCoursesFilterOne() {
        return text("FOLDER_COURSES_FILTER_ONE");
    }

    /**
     * TEST_PASS_SUBSCRIPTION_ENABLED is independent of TEST_PASS_ENABLED and of whether the test
     * pass section exists.
     */
    public static boolean isTestPassSubscriptionEnabled() {
        return flag("TEST_PASS_SUBSCRIPTION_ENABLED");
    }

    public static String getFolderCoursesFilterSeven() {
        return text("FOLDER_COURSES_FILTER_SEVEN");
    }

    public static String getFolderCoursesFilterSix() {
        return text("FOLDER_COURSES_FILTER_SIX");
    }

    public static boolean isPromoVisible() {
        return flag("PROMO_VISIBLE");
    }

    public static boolean isPromoCardVisible() {
        return flag("PROMO_CARD_VISIBLE");
    }

    public static String getFolderCoursesFilterThree() {
        return text("FOLDER_COURSES_FILTER_THREE");
    }

    public static boolean isTestPassEnabled() {
        return flag("TEST_PASS_ENABLED");
    }

    public static String enrollText() {
        return text("ENROLL_TEXT");
    }

    public static String getFolderCoursesFilterTwo() {
        return text("FOLDER_COURSES_FILTER_TWO");
    }

    /**
     * Same key as the folderFilterOneEnabled field, but read live on each call.
     */
    public static boolean isFolderFilterOneEnabled() {
        return flag("FOLDER_FILTER_ONE_ENABLED");
    }

    public static String getActionLabel() {
        return text("ACTION_LABEL");
    }

    public static String getBookCourseFilter() {
        return text("BOOK_COURSE_FILTER");
    }

    public static String getButtonLabel() {
        return text("BUTTON_LABEL");
    }

    public static String getButtonText() {
        return text("BUTTON_TEXT");
    }

    public static String getBuyButtonText() {
        return text("BUY_BUTTON_TEXT");
    }

    public static String getBuyNowText() {
        return text("BUY_NOW_TEXT");
    }

    public static String getCourseFilter() {
        return text("COURSE_FILTER");
    }

    public static String getCourseFilterOne() {
        return text("COURSE_FILTER_ONE");
    }

    public static String getCourseFilterThree() {
        return text("COURSE_FILTER_THREE");
    }

    public static String getCourseFilterTwo() {
        return text("COURSE_FILTER_TWO");
    }

    /**
     * Returned as text with no URL check, and "" when absent.
     */
    public static String getCourseWebUrl() {
        return text("COURSE_WEB_URL");
    }

    public static String getDefaultCourseFilter() {
        return text("DEFAULT_COURSE_FILTER");
    }

    public static String getEbooksTitle() {
        return text("EBOOKS_TITLE");
    }

    public static String getEBookTitle() {
        return text("EBOOK_TITLE");
    }

    public static String getEnrollLabel() {
        return text("ENROLL_LABEL");
    }

    public static String getExpiredLabel() {
        return text("EXPIRED_LABEL");
    }

    public static String getExternalLink() {
        return text("EXTERNAL_LINK");
    }

    /** The home MainActivity shows: fitapp, third, secondary, dashboard or finance; empty for the tiles or list home. */
    public static String getHomeLayout() {
        return text("HOME_LAYOUT");
    }

    public static String getFirstCategoryName() {
        return text("FIRST_CATEGORY_NAME");
    }

    /**
     * Category positions default to FIRST 0, SECOND 1, THIRD 2 and FOURTH 3, each used when its
     * key is missing, blank or not an integer.
     */
    public static int getFirstPosition() {
        return (int) number("FIRST_POSITION", 0);
    }

    public static String getFolderCourseFilterEight() {
        return text("FOLDER_COURSE_FILTER_EIGHT");
    }

    public static String getFolderCourseFilterFive() {
        return text("FOLDER_COURSE_FILTER_FIVE");
    }

    public static String getFolderCourseFilterFour() {
        return text("FOLDER_COURSE_FILTER_FOUR");
    }

    public static String getFolderCourseFilterOne() {
        return text("FOLDER_COURSE_FILTER_ONE");
    }

    public static String getFolderCourseFilterSeven() {
        return text("FOLDER_COURSE_FILTER_SEVEN");
    }

    public static String getFolderCourseFilterSix() {
        return text("FOLDER_COURSE_FILTER_SIX");
    }

    public static String getFolderCourseFilterThree() {
        return text("FOLDER_COURSE_FILTER_THREE");
    }

    public static String getFolderCourseFilterTwo() {
        return text("FOLDER_COURSE_FILTER_TWO");
    }

    public static String getFourthCategoryName() {
        return text("FOURTH_CATEGORY_NAME");
    }

    public static int getFourthPosition() {
        return (int) number("FOURTH_POSITION", 3);
    }

    public static String getFreeCourseFilter() {
        return text("FREE_COURSE_FILTER");
    }

    public static String getFreePopUpInfo() {
        return text("FREE_POP_UP_INFO");
    }

    /**
     * False, meaning not hidden, unless the server sends 1 or true.
     */
    public static boolean getHideSearchSection() {
        return flag("HIDE_SEARCH_SECTION");
    }

    public static String getInfoText() {
        return text("INFO_TEXT");
    }

    public static String getLatestTitle() {
        return text("LATEST_TITLE");
    }

    public static String getLiveClassFilter() {
        return text("LIVE_CLASS_FILTER");
    }

    public static String getLiveCourseFilter() {
        return text("LIVE_COURSE_FILTER");
    }

    public static String getLiveTabName() {
        return text("LIVE_TAB_NAME");
    }

    /**
     * Tab positions default to live 0, video 1, pdf 2, notes 3, test 4 and quiz 5, each used when
     * its key is missing, blank or not an integer.
     */
    public static int getLiveTabPosition() {
        return (int) number("LIVE_TAB_POSITION", 0);
    }

    /**
     * Returned as text rather than through number(), so an absent value gives "" and not a count.
     */
    public static String getMaxNotifications() {
        return text("MAX_NOTIFICATIONS");
    }

    public static String getNotesTabName() {
        return text("NOTES_TAB_NAME");
    }

    public static int getNotesTabPosition() {
        return (int) number("NOTES_TAB_POSITION", 3);
    }

    public static String getNotesTitle() {
        return text("NOTES_TITLE");
    }

    public static String getPaidCourseFilter() {
        return text("PAID_COURSE_FILTER");
    }

    public static String getPaidCourseFilterFour() {
        return text("PAID_COURSE_FILTER_FOUR");
    }

    public static String getPaidCourseFilterOne() {
        return text("PAID_COURSE_FILTER_ONE");
    }

    public static String getPaidCourseFilterThree() {
        return text("PAID_COURSE_FILTER_THREE");
    }

    public static String getPaidCourseFilterTwo() {
        return text("PAID_COURSE_FILTER_TWO");
    }

    public static String getPaymentUrl() {
        return text("PAYMENT_URL");
    }

    public static String getPdfTabName() {
        return text("PDF_TAB_NAME");
    }

    public static int getPdfTabPosition() {
        return (int) number("PDF_TAB_POSITION", 2);
    }

    public static String getQuizTabName() {
        return text("QUIZ_TAB_NAME");
    }

    public static int getQuizTabPosition() {
        return (int) number("QUIZ_TAB_POSITION", 5);
    }

    public static String getSecondCategoryName() {
        return text("SECOND_CATEGORY_NAME");
    }

    public static int getSecondPosition() {
        return (int) number("SECOND_POSITION", 1);
    }

    public static boolean getShowSocialsSection() {
        return flag("SHOW_SOCIALS_SECTION");
    }

    /**
     * Same key and default as the sliderScrollSeconds field. getSliderScrollTime() and
     * getSliderScrollTimeSec() read two further keys, each also defaulting to 5.
     */
    public static int getSliderScrollSeconds() {
        return (int) number("SLIDER_SCROLL_SECONDS", 5);
    }

    public static int getSliderScrollTime() {
        return (int) number("SLIDER_SCROLL_TIME", 5);
    }

    public static int getSliderScrollTimeSec() {
        return (int) number("SLIDER_SCROLL_TIME_SEC", 5);
    }

    public static String getStoreTitle() {
        return text("STORE_TITLE");
    }

    public static String getSyllabusTitle() {
        return text("SYLLABUS_TITLE");
    }

    /**
     * A price as raw text, not parsed, so its format is whatever the server sends.
     */
    public static String getTestPassPrice() {
        return text("TEST_PASS_PRICE");
    }

    public static String getTestSeriesUrl() {
        return text("TEST_SERIES_URL");
    }

    public static String getTestTabName() {
        return text("TEST_TAB_NAME");
    }

    public static int getTestTabPosition() {
        return (int) number("TEST_TAB_POSITION", 4);
    }

    public static String getThirdCategoryName() {
        return text("THIRD_CATEGORY_NAME");
    }

    public static int getThirdPosition() {
        return (int) number("THIRD_POSITION", 2);
    }

    /**
     * USE_CARD_SLIDER is independent of the CARD_SLIDER_ENABLED key read by isCardSliderEnabled().
     */
    public static boolean getUseCardSlider() {
        return flag("USE_CARD_SLIDER");
    }

    /** Course lists as plain rows (SimpleCourseAdapter) instead of the course cards. */
    public static boolean useSimpleCourseList() {
        return flag("SIMPLE_COURSE_LIST");
    }

    public static String getVideosTabTitle() {
        return text("VIDEOS_TAB_TITLE");
    }

    public static String getVideosTitle() {
        return text("VIDEOS_TITLE");
    }

    public static String getVideoTabName() {
        return text("VIDEO_TAB_NAME");
    }

    public static int getVideoTabPosition() {
        return (int) number("VIDEO_TAB_POSITION", 1);
    }

    public static String getViewDetailsInfo() {
        return text("VIEW_DETAILS_INFO");
    }

    public static String getViewLabel() {
        return text("VIEW_LABEL");
    }

    public static String getWebStoreTitle() {
        return text("WEB_STORE_TITLE");
    }

    public static boolean isFolderFilterThreeEnabled() {
        return flag("FOLDER_FILTER_THREE_ENABLED");
    }

    /**
     * Whether each tab exists comes from these *_TAB flags; where it sits comes from the matching
     * *_TAB_POSITION getter above.
     */
    public static boolean hasLiveTab() {
        return flag("LIVE_TAB");
    }

    public static boolean hasNotesTab() {
        return flag("NOTES_TAB");
    }

    public static boolean hasPdfTab() {
        return flag("PDF_TAB");
    }

    public static boolean hasQuizTab() {
        return flag("QUIZ_TAB");
    }

    public static boolean hasTestTab() {
        return flag("TEST_TAB");
    }

    public static boolean hasVideoTab() {
        return flag("VIDEO_TAB");
    }

    public static boolean isFolderFilterTwoEnabled() {
        return flag("FOLDER_FILTER_TWO_ENABLED");
    }

    public static boolean isSocialLinksEnabled() {
        return flag("SOCIAL_LINKS_ENABLED");
    }

    /**
     * Each Aadhaar or Aadhar getter reads its own key, spelled as in its name, so AADHAAR_VERIFIED
     * and AADHAR_VERIFIED are separate flags.
     */
    public static boolean isAadhaarAutoApproved() {
        return flag("AADHAAR_AUTO_APPROVED");
    }

    public static boolean isAadhaarCheckEnabled() {
        return flag("AADHAAR_CHECK_ENABLED");
    }

    public static boolean isAadhaarCheckOnOpen() {
        return flag("AADHAAR_CHECK_ON_OPEN");
    }

    public static boolean isAadhaarVerified() {
        return flag("AADHAAR_VERIFIED");
    }

    public static boolean isAadharDone() {
        return flag("AADHAR_DONE");
    }

    public static boolean isAadharEnabled() {
        return flag("AADHAR_ENABLED");
    }

    public static boolean isAadharVerified() {
        return flag("AADHAR_VERIFIED");
    }

    public static boolean isAdjustQuestionLayout() {
        return flag("ADJUST_QUESTION_LAYOUT");
    }

    public static boolean isAutoAdvanceEnabled() {
        return flag("AUTO_ADVANCE_ENABLED");
    }

    public static boolean isBillingEnabled() {
        return flag("BILLING_ENABLED");
    }

    /**
     * isBrokerFlow() and isBrokerFlowEnabled() read different keys, as do isDirectCheckout(),
     * isDirectPurchase() and isDirectPurchaseEnabled().
     */
    public static boolean isBrokerFlow() {
        return flag("BROKER_FLOW");
    }

    public static boolean isBrokerFlowEnabled() {
        return flag("BROKER_FLOW_ENABLED");
    }

    public static boolean isCardSliderEnabled() {
        return flag("CARD_SLIDER_ENABLED");
    }

    public static boolean isCareOfEnabled() {
        return flag("CARE_OF_ENABLED");
    }

    public static boolean isCategoriesEnabled() {
        return flag("CATEGORIES_ENABLED");
    }

    public static boolean isChatLinkEnabled() {
        return flag("CHAT_LINK_ENABLED");
    }

    public static boolean isCouponHideEnabled() {
        return flag("COUPON_HIDE_ENABLED");
    }

    public static boolean isCourseLikeEnabled() {
        return flag("COURSE_LIKE_ENABLED");
    }

    public static boolean isCourseSearchEnabled() {
        return flag("COURSE_SEARCH_ENABLED");
    }

    public static boolean isDateFilterEnabled() {
        return flag("DATE_FILTER_ENABLED");
    }

    public static boolean isDemoButtonEnabled() {
        return flag("DEMO_BUTTON_ENABLED");
    }

    public static boolean isDemoEnabled() {
        return flag("DEMO_ENABLED");
    }

    public static boolean isDirectCheckout() {
        return flag("DIRECT_CHECKOUT");
    }

    public static boolean isDirectPurchase() {
        return flag("DIRECT_PURCHASE");
    }

    public static boolean isDirectPurchaseEnabled() {
        return flag("DIRECT_PURCHASE_ENABLED");
    }

    public static boolean isDisabled() {
        return flag("DISABLED");
    }

    public static boolean isDoubtsEnabled() {
        return flag("DOUBTS_ENABLED");
    }

    public static boolean isEnrollLayoutEnabled() {
        return flag("ENROLL_LAYOUT_ENABLED");
    }

    /**
     * Same key as the isExampurStyle field set in apply(), read live instead of from the snapshot.
     */
    public static boolean isExampurStyle() {
        return flag("EXAMPUR_STYLE");
    }

    public static boolean isExampurStyleCourses() {
        return flag("EXAMPUR_STYLE_COURSES");
    }

    public static boolean isExpiryEnabled() {
        return flag("EXPIRY_ENABLED");
    }

    public static boolean isFacultyEnabled() {
        return flag("FACULTY_ENABLED");
    }

    public static boolean isFaqEnabled() {
        return flag("FAQ_ENABLED");
    }

    public static boolean isFeaturedFolderCoursesEnabled() {
        return flag("FEATURED_FOLDER_COURSES_ENABLED");
    }

    public static boolean isFeatureDisabled() {
        return flag("FEATURE_DISABLED");
    }

    public static boolean isFeaturedNormalCoursesEnabled() {
        return flag("FEATURED_NORMAL_COURSES_ENABLED");
    }

    public static boolean isFeatureEnabled() {
        return flag("FEATURE_ENABLED");
    }

    public static boolean isFeedShareEnabled() {
        return flag("FEED_SHARE_ENABLED");
    }

    public static boolean isFlagEnabled() {
        return flag("FLAG_ENABLED");
    }

    public static boolean isFolderNewCourseEnabled() {
        return flag("FOLDER_NEW_COURSE_ENABLED");
    }

    public static boolean isFreeFlagEnabled() {
        return flag("FREE_FLAG_ENABLED");
    }

    public static boolean isFreeTestEnabled() {
        return flag("FREE_TEST_ENABLED");
    }

    public static boolean isFullAddressRequired() {
        return flag("FULL_ADDRESS_REQUIRED");
    }

    public static boolean isGridCourseUi() {
        return flag("GRID_COURSE_UI");
    }

    public static boolean isHideNextUnanswered() {
        return flag("HIDE_NEXT_UNANSWERED");
    }

    public static boolean isHighlightEnabled() {
        return flag("HIGHLIGHT_ENABLED");
    }

    public static boolean isInstantMojoEnabled() {
        return flag("INSTANT_MOJO_ENABLED");
    }

    public static boolean isInterestedPaymentEnabled() {
        return flag("INTERESTED_PAYMENT_ENABLED");
    }

    public static boolean isLayoutVisible() {
        return flag("LAYOUT_VISIBLE");
    }

    public static boolean isLikeEnabled() {
        return flag("LIKE_ENABLED");
    }

    public static boolean isLikesCountEnabled() {
        return flag("LIKES_COUNT_ENABLED");
    }

    public static boolean isLiveEnabled() {
        return flag("LIVE_ENABLED");
    }

    public static boolean isLockEnabled() {
        return flag("LOCK_ENABLED");
    }

    public static boolean isMainTilesVisible() {
        return flag("MAIN_TILES_VISIBLE");
    }

    public static boolean isMarketingNotificationsEnabled() {
        return flag("MARKETING_NOTIFICATIONS_ENABLED");
    }

    public static boolean isMyTestSeriesEnabled() {
        return flag("MY_TEST_SERIES_ENABLED");
    }

    public static boolean isNewCourseUi() {
        return flag("NEW_COURSE_UI");
    }

    public static boolean isNewLayoutEnabled() {
        return flag("NEW_LAYOUT_ENABLED");
    }

    /**
     * NEW_UI, NEW_UI_ENABLED, NEW_LAYOUT_ENABLED and NEW_COURSE_UI are four independent keys.
     */
    public static boolean isNewUi() {
        return flag("NEW_UI");
    }

    public static boolean isNewUiEnabled() {
        return flag("NEW_UI_ENABLED");
    }

    public static boolean isOptionDisabled() {
        return flag("OPTION_DISABLED");
    }

    public static boolean isOptionUnavailable() {
        return flag("OPTION_UNAVAILABLE");
    }

    public static boolean isPaymentDisabled() {
        return flag("PAYMENT_DISABLED");
    }

    public static boolean isPaymentFormEnabled() {
        return flag("PAYMENT_FORM_ENABLED");
    }

    public static boolean isPdfMode() {
        return flag("PDF_MODE");
    }

    public static boolean isPdfEndpointEnabled() {
        return flag("PDF_ENDPOINT_ENABLED");
    }

    public static boolean isPhysicalBookEnabled() {
        return flag("PHYSICAL_BOOK_ENABLED");
    }

    public static boolean isPortfolioEnabled() {
        return flag("PORTFOLIO_ENABLED");
    }

    public static boolean isPoweredByVisible() {
        return flag("POWERED_BY_VISIBLE");
    }

    public static boolean isPreviousLiveHidden() {
        return flag("PREVIOUS_LIVE_HIDDEN");
    }

    public static boolean isPreviousYearPapersEnabled() {
        return flag("PREVIOUS_YEAR_PAPERS_ENABLED");
    }

    public static boolean isPurchaseDisabled() {
        return flag("PURCHASE_DISABLED");
    }

    public static boolean isPushyEnabled() {
        return flag("PUSHY_ENABLED");
    }

    public static boolean isQuizEnabled() {
        return flag("QUIZ_ENABLED");
    }

    public static boolean isRestricted() {
        return flag("RESTRICTED");
    }

    public static boolean isReverseOrder() {
        return flag("REVERSE_ORDER");
    }

    public static boolean isRtlEnabled() {
        return flag("RTL_ENABLED");
    }

    public static boolean isScanQrHidden() {
        return flag("SCAN_QR_HIDDEN");
    }

    public static boolean isSearchEnabled() {
        return flag("SEARCH_ENABLED");
    }

    public static boolean isShareEnabled() {
        return flag("SHARE_ENABLED");
    }

    /**
     * SHOW_BANNER_LAYOUT is separate from SHOW_BANNER, behind the showBanner field, and from
     * BANNER_ENABLED, behind isBannerEnabled().
     */
    public static boolean isShowBannerLayout() {
        return flag("SHOW_BANNER_LAYOUT");
    }

    public static boolean isShowClearOption() {
        return flag("SHOW_CLEAR_OPTION");
    }

    public static boolean isShowDateTimeEnabled() {
        return flag("SHOW_DATE_TIME_ENABLED");
    }

    public static boolean isShowDownloadButtonEnabled() {
        return flag("SHOW_DOWNLOAD_BUTTON_ENABLED");
    }

    public static boolean isShowEbooks() {
        return flag("SHOW_EBOOKS");
    }

    public static boolean isShowFirst() {
        return flag("SHOW_FIRST");
    }

    public static boolean isShowFourth() {
        return flag("SHOW_FOURTH");
    }

    public static boolean isShowFreeLock() {
        return flag("SHOW_FREE_LOCK");
    }

    public static boolean isShowLatest() {
        return flag("SHOW_LATEST");
    }

    public static boolean isShowNotes() {
        return flag("SHOW_NOTES");
    }

    public static boolean isShowOptionalLayout() {
        return flag("SHOW_OPTIONAL_LAYOUT");
    }

    public static boolean isShowPlayedStatusEnabled() {
        return flag("SHOW_PLAYED_STATUS_ENABLED");
    }

    public static boolean isShowQuestionNavigation() {
        return flag("SHOW_QUESTION_NAVIGATION");
    }

    public static boolean isShowRemoveAttempt() {
        return flag("SHOW_REMOVE_ATTEMPT");
    }

    public static boolean isShowReportEnabled() {
        return flag("SHOW_REPORT_ENABLED");
    }

    public static boolean isShowSecond() {
        return flag("SHOW_SECOND");
    }

    public static boolean isShowSyllabus() {
        return flag("SHOW_SYLLABUS");
    }

    public static boolean isShowThird() {
        return flag("SHOW_THIRD");
    }

    public static boolean isShowVideos() {
        return flag("SHOW_VIDEOS");
    }

    public static boolean isSliderHidden() {
        return flag("SLIDER_HIDDEN");
    }

    public static boolean isSliderLayoutHidden() {
        return flag("SLIDER_LAYOUT_HIDDEN");
    }

    public static boolean isStartEndDateEnabled() {
        return flag("START_END_DATE_ENABLED");
    }

    public static boolean isStoreDisabled() {
        return flag("STORE_DISABLED");
    }

    public static boolean isStrictPasswordRequired() {
        return flag("STRICT_PASSWORD_REQUIRED");
    }

    /**
     * Reads the SUBSCRIBED flag from the configuration, not anything from the user's session.
     */
    public static boolean isSubscribed() {
        return flag("SUBSCRIBED");
    }

    public static boolean isTelegramEnabled() {
        return flag("TELEGRAM_ENABLED");
    }

    public static boolean isTestimonialsEnabled() {
        return flag("TESTIMONIALS_ENABLED");
    }

    public static boolean isTestModeOn() {
        return flag("TEST_MODE_ON");
    }

    public static boolean isTestPassPriceIncluded() {
        return flag("TEST_PASS_PRICE_INCLUDED");
    }

    public static boolean isTestPassRequired() {
        return flag("TEST_PASS_REQUIRED");
    }

    public static boolean isTopScorersEnabled() {
        return flag("TOP_SCORERS_ENABLED");
    }

    public static boolean isUserQualityEnabled() {
        return flag("USER_QUALITY_ENABLED");
    }

    public static boolean isVodInFolder() {
        return flag("VOD_IN_FOLDER");
    }

    public static boolean isWatchlistEnabled() {
        return flag("WATCHLIST_ENABLED");
    }

    public static boolean isWideViewPortEnabled() {
        return flag("WIDE_VIEW_PORT_ENABLED");
    }

    public static boolean isZoomEnabled() {
        return flag("ZOOM_ENABLED");
    }

    public static boolean isBannerEnabled() {
        return flag("BANNER_ENABLED");
    }

    public static boolean isFolderNewCourseUi() {
        return flag("FOLDER_NEW_COURSE_UI");
    }

    public static boolean isSecondaryTileVisible() {
        return flag("SECONDARY_TILE_VISIBLE");
    }

    /**
     * Same key as the isCategorizedFolder field, read live.
     */
    public static boolean isCategorizedFolder() {
        return flag("CATEGORIZED_FOLDER");
    }

    public static boolean isTopSliderEnabled() {
        return flag("TOP_SLIDER_ENABLED");
    }

    public static boolean isPurchaseBannerEnabled() {
        return flag("PURCHASE_BANNER_ENABLED");
    }

    public static boolean isSocialsEnabled() {
        return flag("SOCIALS_ENABLED");
    }

    public static String getWelcomeMessage() {
        return text("WELCOME_MESSAGE");
    }

    public static String getFolderCoursesFilterEight() {
        return text("FOLDER_COURSES_FILTER_EIGHT");
    }

    public static String getFolderCoursesFilterFive() {
        return text("FOLDER_COURSES_FILTER_FIVE");
    }

    public static String getPaidCoursesFilterFour() {
        return text("PAID_COURSES_FILTER_FOUR");
    }

    /**
     * The *_FOLDER_ID getters return text; an id missing from the configuration comes back as "",
     * never null.
     */
    public static String getFolderCoursesFilterEightFolderId() {
        return text("FOLDER_COURSES_FILTER_EIGHT_FOLDER_ID");
    }

    public static String getPaidCoursesFilterOne() {
        return text("PAID_COURSES_FILTER_ONE");
    }

    public static boolean shouldShareLogo() {
        return flag("SHOULD_SHARE_LOGO");
    }

    public static boolean showDownloadIcon() {
        return flag("SHOW_DOWNLOAD_ICON");
    }

    public static boolean showExtraOption() {
        return flag("SHOW_EXTRA_OPTION");
    }

    public static boolean showShareButton() {
        return flag("SHOW_SHARE_BUTTON");
    }

    public static boolean showTelegram() {
        return flag("SHOW_TELEGRAM");
    }

    public static boolean showTwoColumns() {
        return flag("SHOW_TWO_COLUMNS");
    }

    public static boolean skipAadhaarApproval() {
        return flag("SKIP_AADHAAR_APPROVAL");
    }

    public static String getFolderCoursesFilterFiveFolderId() {
        return text("FOLDER_COURSES_FILTER_FIVE_FOLDER_ID");
    }

    public static String getPaidCoursesFilterThree() {
        return text("PAID_COURSES_FILTER_THREE");
    }

    public static String getFolderCoursesFilterFourFolderId() {
        return text("FOLDER_COURSES_FILTER_FOUR_FOLDER_ID");
    }

    public static String getPaidCoursesFilterTwo() {
        return text("PAID_COURSES_FILTER_TWO");
    }

    public static boolean useStyledCourseLayout() {
        return flag("USE_STYLED_COURSE_LAYOUT");
    }

    public static String getFolderCoursesFilterOneFolderId() {
        return text("FOLDER_COURSES_FILTER_ONE_FOLDER_ID");
    }

    public static String getFolderCoursesFilterSevenFolderId() {
        return text("FOLDER_COURSES_FILTER_SEVEN_FOLDER_ID");
    }

    public static String getFolderCoursesFilterSixFolderId() {
        return text("FOLDER_COURSES_FILTER_SIX_FOLDER_ID");
    }

    public static String getFolderCoursesFilterThreeFolderId() {
        return text("FOLDER_COURSES_FILTER_THREE_FOLDER_ID");
    }

    public static String getFolderCoursesFilterTwoFolderId() {
        return text("FOLDER_COURSES_FILTER_TWO_FOLDER_ID");
    }

    // The record list's settings, under the names AllRecordAdapter reads them by (ContentAdapter,
    // its twin, reads the same settings under the names above).

    public static boolean isShowDates() {
        return isShowDateTimeEnabled();
    }

    /**
     * Forwards to isShowPlayedStatusEnabled(), so both names read SHOW_PLAYED_STATUS_ENABLED.
     */
    public static boolean isShowPlayedStatus() {
        return isShowPlayedStatusEnabled();
    }

    /** The quiz button of a record row (ContentAdapter shows it under isQuizEnabled). */
    public static boolean isShowStudyMaterial() {
        return isQuizEnabled();
    }

    /** Plays the user's saved quality at once instead of offering the quality picker. */
    public static boolean isPreferInline() {
        return isUserQualityEnabled();
    }

    /**
     * Reads LIVE_ENABLED through isLiveEnabled().
     */
    public static boolean isLiveModeEnabled() {
        return isLiveEnabled();
    }

    // CourseUtils' helpers, under the names the record list calls them by.

    public static boolean isEmptyString(String text) {
        return CourseUtils.isEmptyString(text);
    }

    public static boolean isListEmpty(java.util.List list) {
        return CourseUtils.isListEmpty(list);
    }

    public static boolean isDateExpired(String date) {
        return CourseUtils.isDateExpired(date);
    }

    public static boolean isExpiredWithFormat(String date, String pattern) {
        return CourseUtils.isExpiredWithFormat(date, pattern);
    }

    public static String getYoutubeMqThumb(String url) {
        return CourseUtils.getYoutubeMqThumb(url);
    }

    public static void loadImage(Context context, android.widget.ImageView imageView, String url) {
        CourseUtils.loadImage(context, imageView, url);
    }

    /**
     * Delegates to CourseUtils for the given context; the isTablet field is computed separately in
     * apply() from Appx.instance.
     */
    public static boolean isTablet(Context context) {
        return CourseUtils.isTablet(context);
    }

    public static double getScreenDiagonalInches(android.app.Activity activity) {
        return CourseUtils.getScreenDiagonalInches(activity);
    }

    public static String getString2(int resId) {
        return CourseUtils.getString2(resId);
    }

    /**
     * The same call prefs() makes for the stored configuration, here with the caller's context.
     */
    public static SharedPreferences getPrefs(Context context) {
        return CourseUtils.getPrefs(context);
    }

    public static void saveUserQuality(String quality) {
        CourseUtils.saveUserQuality(quality);
    }

    public static void saveVideoQualities(java.util.List<com.tornevo.core.model.CustomQualityModel> qualities) {
        CourseUtils.saveVideoQualities(qualities);
    }

    /**
     * Converts QualityModel lists through CourseUtils.toCustomQualities. The method named
     * toCustomQualities below takes HlsQualityModel lists instead, so choose by element type, not
     * by name.
     */
    public static java.util.List<com.tornevo.core.model.CustomQualityModel> toQualityCustomQualities(java.util.List<com.tornevo.core.model.QualityModel> list) {
        return CourseUtils.toCustomQualities(list);
    }

    public static java.util.List<com.tornevo.core.model.CustomQualityModel> toCustomQualities(java.util.List<com.tornevo.core.model.HlsQualityModel> list) {
        return CourseUtils.toCustomQualitiesFromHls(list);
    }

    public static java.util.List<com.tornevo.core.model.CustomQualityModel> toLiveCustomQualities(java.util.List<com.tornevo.core.model.LiveStreamModel> list) {
        return CourseUtils.toCustomQualitiesFromLive(list);
    }

    /**
     * selectQuality, selectHlsQuality and selectLiveStream hand the list to CourseUtils'
     * preferred-item helpers; the choosing happens there.
     */
    public static com.tornevo.core.model.QualityModel selectQuality(java.util.List<com.tornevo.core.model.QualityModel> list) {
        return CourseUtils.getPreferredQuality(list);
    }

    public static String selectHlsQuality(java.util.List<com.tornevo.core.model.HlsQualityModel> list) {
        return CourseUtils.getPreferredHlsUrl(list);
    }

    /**
     * Returns whatever CourseUtils.getPreferredLiveStream picks from the list.
     */
    public static com.tornevo.core.model.LiveStreamModel selectLiveStream(java.util.List<com.tornevo.core.model.LiveStreamModel> list) {
        return CourseUtils.getPreferredLiveStream(list);
    }
}
