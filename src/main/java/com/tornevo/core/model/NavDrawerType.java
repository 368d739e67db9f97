/*
 * Pairs each of 25 constants with a fixed string, which getType returns.
 */
package com.tornevo.core.model;

/**
 * A navigation drawer entry; the type is the value the server's configuration names the entry by.
 */
public enum NavDrawerType {
    /**
     * Each string is the constant's name in lower case; for example, MY_PURCHASES gives
     * "my_purchases". No lookup from string to constant exists here, so matching a received type
     * means comparing it with getType values.
     */
    HOME("home"),
    APP_TUTORIAL("app_tutorial"),
    APP_CATEGORY("app_category"),
    DOWNLOADS("downloads"),
    MY_PURCHASES("my_purchases"),
    MY_DOUBTS("my_doubts"),
    TIMETABLE("timetable"),
    STUDENT_PROGRESS_REPORT("student_progress_report"),
    TESTIMONIAL("testimonial"),
    ELIGIBILITY_CALCULATOR("eligibility_calculator"),
    HELP("help"),
    SETTINGS("settings"),
    MY_BOOKS("my_books"),
    TERMS_CONDITIONS("terms_conditions"),
    PRIVACY_POLICY("privacy_policy"),
    REFUND_POLICY("refund_policy"),
    REFER_AND_EARN("refer_and_earn"),
    CALL_US("call_us"),
    SOCIAL_HELP("social_help"),
    FEED("feed"),
    SYLLABUS("syllabus"),
    HELP_CHAT("help_chat"),
    RATE("rate"),
    SHARE("share"),
    LOGOUT("logout");

    /**
     * type is final and set once per constant, so getType always returns the same string for a
     * given constant.
     */
    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
