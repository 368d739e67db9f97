/*
 * Holds app configuration as a tree: the outer object groups settings into section objects (basic,
 * course, filter key, quiz, social, study material, test, test pass), with two top-level flags and
 * a list of social links beside them. Every setting is a String rather than a boolean or number,
 * so each reader must compare or parse the text itself. Each reader must also handle null, which
 * is what any unassigned field holds. No class here assigns its own private fields or offers
 * setters, so values are read only through getters, except for a few public fields that can also
 * be read or written directly.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Any section reference and the socialLinks list may be null on their own, so a caller reaching
 * one setting needs a null check at each level. For example, it checks getCourse() before calling
 * getCourse().getLIVE_TAB_ENABLED().
 */
public class ConfigurationModel {
    private Basic basic;
    private Course course;
    /**
     * The two top-level flags sit outside every section, so they are read from the outer object
     * directly; each reads null when unset.
     */
    private String enableCheckVideoLimits;
    private String enableReferEarn;
    private FilterKey filterKey;
    private Quiz quiz;
    private Social social;
    private List<SocialLinksModel> socialLinks;
    private StudyMaterial studyMaterial;
    private Test test;
    private TestPass testPass;

    /**
     * The section getters return the stored section objects themselves, not copies. A caller
     * holding a section therefore sees any later direct write to that section's public fields.
     */
    public Basic getBasic() {
        return basic;
    }

    public Course getCourse() {
        return course;
    }

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public Social getSocial() {
        return social;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it, where the
     * list allows them, show up for every later reader of this configuration.
     */
    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public Test getTest() {
        return test;
    }

    public TestPass getTestPass() {
        return testPass;
    }

    /**
     * Static nested section, so a Basic instance can exist without any ConfigurationModel and can
     * outlive one it came from. It holds twenty text settings, each returned unchanged by its
     * getter with no default applied.
     */
    public static class Basic {
        /**
         * Held as text like every field here; a caller needing a number must parse it and handle
         * null or non-numeric content, on which Integer.parseInt or Long.parseLong would throw.
         */
        private String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
        private String DISABLE_ONLINE_PAY;
        private String ENABLE_TRENDING;
        private String GOOGLE_PLAY_BILLING;
        private String HIDE_RAZORPAY_APP_ICON;
        private String HIDE_TIME_FROM_FEED;
        private String HIDE_UPDATE_PROFILE;
        /**
         * Public, unlike the fields around it, so code can read or overwrite it without the
         * getter; getMARKETING_NOTIFICATIONS simply returns whatever was last stored here.
         */
        public String MARKETING_NOTIFICATIONS;
        private String MY_COURSE_IN_MY_ZONE;
        private String RECENT_CLASSES_IN_MY_ZONE;
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        private String SHOW_OMR_TEST_TOP_SCORERS;
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        /**
         * Public like MARKETING_NOTIFICATIONS; a direct write takes effect at once because
         * getSIGNUP_NOTIFICATIONS has no logic and just returns the field.
         */
        public String SIGNUP_NOTIFICATIONS;
        private String TESTIMONIAL_DISPLAY_IN_FINANCE;
        private String TIMETABLE_IN_MY_ZONE;
        private String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;

        public String getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() {
            return DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
        }

        public String getDISABLE_ONLINE_PAY() {
            return DISABLE_ONLINE_PAY;
        }

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getGOOGLE_PLAY_BILLING() {
            return GOOGLE_PLAY_BILLING;
        }

        public String getHIDE_RAZORPAY_APP_ICON() {
            return HIDE_RAZORPAY_APP_ICON;
        }

        public String getHIDE_TIME_FROM_FEED() {
            return HIDE_TIME_FROM_FEED;
        }

        public String getHIDE_UPDATE_PROFILE() {
            return HIDE_UPDATE_PROFILE;
        }

        public String getMARKETING_NOTIFICATIONS() {
            return MARKETING_NOTIFICATIONS;
        }

        public String getMY_COURSE_IN_MY_ZONE() {
            return MY_COURSE_IN_MY_ZONE;
        }

        public String getRECENT_CLASSES_IN_MY_ZONE() {
            return RECENT_CLASSES_IN_MY_ZONE;
        }

        /**
         * Declared after several getters; Java field order has no effect on access or defaults, so
         * these two behave exactly like the fields at the top of the class.
         */
        private String APP_CATEGORY_IN_HOME;
        private String SECONDARY_MAIN_TILE_IN_HOME;

        public String getAPP_CATEGORY_IN_HOME() {
            return APP_CATEGORY_IN_HOME;
        }

        public String getSECONDARY_MAIN_TILE_IN_HOME() {
            return SECONDARY_MAIN_TILE_IN_HOME;
        }

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_OMR_TEST_TOP_SCORERS() {
            return SHOW_OMR_TEST_TOP_SCORERS;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getSIGNUP_NOTIFICATIONS() {
            return SIGNUP_NOTIFICATIONS;
        }

        public String getTESTIMONIAL_DISPLAY_IN_FINANCE() {
            return TESTIMONIAL_DISPLAY_IN_FINANCE;
        }

        public String getTIMETABLE_IN_MY_ZONE() {
            return TIMETABLE_IN_MY_ZONE;
        }

        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
            return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        }
    }

    /**
     * Static nested section holding twenty-six text settings; an absent one reads as null rather
     * than any default, so callers must decide what null means for each.
     */
    public static class Course {
        private String ALL_DOUBTS_IN_FOLDER_COURSE;
        private String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        private String CHAT_IN_FOLDER_COURSES;
        private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        private String COURSE_DEMO_PDF_ENABLED;
        private String COURSE_WEB_TAB;
        /**
         * Text, so any duration use needs parsing by the caller; this class states no unit and
         * applies no fallback when the value is null.
         */
        private String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
        private String DISABLE_THUMBNAIL_IN_DETAILS;
        private String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        /**
         * Public field: readable and writable directly as well as through
         * getENABLE_COURSE_VALIDITY, which returns the same stored value.
         */
        public String ENABLE_COURSE_VALIDITY;
        private String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        private String ENABLE_FACULTY_IN_COURSE_DETAIL;
        private String FIT_WIDTH_IN_VIDEOS;
        private String HIDE_COUNT_IN_FOLDER_COURSES;
        private String HIDE_COUPON_EXPIRY;
        private String HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
        private String LIVE_TAB_ENABLED;
        private String LIVE_TAB_ENABLED_IN_FOLDER;
        private String MY_DOUBTS_IN_FOLDER_COURSE;
        private String QUIZ_IN_PURCHASED_COURSE;
        private String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        private String SHOW_CONTENT_WATCH_BUTTON;
        private String SHOW_FEED_IN_COURSE;
        private String SHOW_LIVE_IN_FREE_COURSES;
        private String TELEGRAM_TAB_IN_FOLDER_COURSE;
        private String TELEGRAM_TAB_IN_MY_COURSE;

        public String getALL_DOUBTS_IN_FOLDER_COURSE() {
            return ALL_DOUBTS_IN_FOLDER_COURSE;
        }

        public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
            return ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        }

        public String getCHAT_IN_FOLDER_COURSES() {
            return CHAT_IN_FOLDER_COURSES;
        }

        public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
            return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        }

        public String getCOURSE_DEMO_PDF_ENABLED() {
            return COURSE_DEMO_PDF_ENABLED;
        }

        public String getCOURSE_WEB_TAB() {
            return COURSE_WEB_TAB;
        }

        public String getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() {
            return DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
        }

        public String getDISABLE_THUMBNAIL_IN_DETAILS() {
            return DISABLE_THUMBNAIL_IN_DETAILS;
        }

        public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
            return DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        }

        public String getENABLE_COURSE_VALIDITY() {
            return ENABLE_COURSE_VALIDITY;
        }

        public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() {
            return ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        }

        public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
            return ENABLE_FACULTY_IN_COURSE_DETAIL;
        }

        public String getFIT_WIDTH_IN_VIDEOS() {
            return FIT_WIDTH_IN_VIDEOS;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }

        public String getHIDE_COUPON_EXPIRY() {
            return HIDE_COUPON_EXPIRY;
        }

        public String getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON() {
            return HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
        }

        public String getLIVE_TAB_ENABLED() {
            return LIVE_TAB_ENABLED;
        }

        public String getLIVE_TAB_ENABLED_IN_FOLDER() {
            return LIVE_TAB_ENABLED_IN_FOLDER;
        }

        public String getMY_DOUBTS_IN_FOLDER_COURSE() {
            return MY_DOUBTS_IN_FOLDER_COURSE;
        }

        public String getQUIZ_IN_PURCHASED_COURSE() {
            return QUIZ_IN_PURCHASED_COURSE;
        }

        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
            return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        }

        public String getSHOW_CONTENT_WATCH_BUTTON() {
            return SHOW_CONTENT_WATCH_BUTTON;
        }

        public String getSHOW_FEED_IN_COURSE() {
            return SHOW_FEED_IN_COURSE;
        }

        public String getSHOW_LIVE_IN_FREE_COURSES() {
            return SHOW_LIVE_IN_FREE_COURSES;
        }

        public String getTELEGRAM_TAB_IN_FOLDER_COURSE() {
            return TELEGRAM_TAB_IN_FOLDER_COURSE;
        }

        public String getTELEGRAM_TAB_IN_MY_COURSE() {
            return TELEGRAM_TAB_IN_MY_COURSE;
        }
    }

    /**
     * Section with a single text key; callers must check getFilterKey() for null before reading
     * it, since the whole section can be absent from the configuration.
     */
    public static class FilterKey {
        private String SECONDARY_MAIN_TILE_FILTER_KEY;

        public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
            return SECONDARY_MAIN_TILE_FILTER_KEY;
        }
    }

    /**
     * Section of six text settings; each getter returns its field as stored, so an absent one
     * reads as null and callers supply their own default.
     */
    public static class Quiz {
        private String QUIZ_POSITIVE_NEGATIVE_MARKS;
        private String QUIZ_RANK_ENABLED;
        private String QUIZ_SHOW_ACCURACY;
        private String QUIZ_SOLUTIONS_ENABLED;
        private String QUIZ_TOP_SCORER;
        private String SHOW_LATEST_TAB_IN_QUIZ;

        public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
            return QUIZ_POSITIVE_NEGATIVE_MARKS;
        }

        public String getQUIZ_RANK_ENABLED() {
            return QUIZ_RANK_ENABLED;
        }

        public String getQUIZ_SHOW_ACCURACY() {
            return QUIZ_SHOW_ACCURACY;
        }

        public String getQUIZ_SOLUTIONS_ENABLED() {
            return QUIZ_SOLUTIONS_ENABLED;
        }

        public String getQUIZ_TOP_SCORER() {
            return QUIZ_TOP_SCORER;
        }

        public String getSHOW_LATEST_TAB_IN_QUIZ() {
            return SHOW_LATEST_TAB_IN_QUIZ;
        }
    }

    /**
     * Section of four text settings, read only through their getters and never assigned inside
     * this class.
     */
    public static class Social {
        private String CALL_US_IN_HELP_FRAGMENT;
        private String EBOOKS_DYNAMIC_LINK_SHARING;
        private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

        public String getCALL_US_IN_HELP_FRAGMENT() {
            return CALL_US_IN_HELP_FRAGMENT;
        }

        public String getEBOOKS_DYNAMIC_LINK_SHARING() {
            return EBOOKS_DYNAMIC_LINK_SHARING;
        }

        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
            return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        }

        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
            return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
        }
    }

    /**
     * Section whose five POSITION fields are text, so using them as numbers needs parsing first.
     * Compared as strings, "10" sorts before "2", so ordering by the raw values would give the
     * wrong sequence.
     */
    public static class StudyMaterial {
        private String EBOOKS_IN_STUDY_MATERIAL_POSITION;
        private String GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        private String GRID_LAYOUT_IN_STORE;
        private String NOTES_IN_STUDY_MATERIAL_POSITION;
        private String SHOW_EXPIRY_IN_STUDY_MATERIAL;
        private String STORE_IN_STUDY_MATERIAL_POSITION;
        private String STUDY_MATERIAL_SYLLABUS_POSITION;
        private String WEB_STORE_IN_STUDY_MATERIAL_POSITION;

        public String getEBOOKS_IN_STUDY_MATERIAL_POSITION() {
            return EBOOKS_IN_STUDY_MATERIAL_POSITION;
        }

        public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
            return GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        }

        public String getGRID_LAYOUT_IN_STORE() {
            return GRID_LAYOUT_IN_STORE;
        }

        public String getNOTES_IN_STUDY_MATERIAL_POSITION() {
            return NOTES_IN_STUDY_MATERIAL_POSITION;
        }

        public String getSHOW_EXPIRY_IN_STUDY_MATERIAL() {
            return SHOW_EXPIRY_IN_STUDY_MATERIAL;
        }

        public String getSTORE_IN_STUDY_MATERIAL_POSITION() {
            return STORE_IN_STUDY_MATERIAL_POSITION;
        }

        public String getSTUDY_MATERIAL_SYLLABUS_POSITION() {
            return STUDY_MATERIAL_SYLLABUS_POSITION;
        }

        public String getWEB_STORE_IN_STUDY_MATERIAL_POSITION() {
            return WEB_STORE_IN_STUDY_MATERIAL_POSITION;
        }
    }

    /**
     * Section of two text settings, null when unset.
     */
    public static class Test {
        private String HIDE_TEST_BUTTONS_ON_LOCK;
        private String HIDE_TEST_SUBJECTIVE_RESULT_DATE;

        public String getHIDE_TEST_BUTTONS_ON_LOCK() {
            return HIDE_TEST_BUTTONS_ON_LOCK;
        }

        public String getHIDE_TEST_SUBJECTIVE_RESULT_DATE() {
            return HIDE_TEST_SUBJECTIVE_RESULT_DATE;
        }
    }

    /**
     * Section with one public field, so its value can be set or read directly or through
     * getTEST_PASS_IMAGE, which returns it unchanged.
     */
    public static class TestPass {
        public String TEST_PASS_IMAGE;

        public String getTEST_PASS_IMAGE() {
            return TEST_PASS_IMAGE;
        }
    }
}
