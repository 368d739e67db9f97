/*
 * Maps each home tile type name to the simple class name of the activity it opens, and builds the
 * launching Intent by prefixing the activity package. One instance, INSTANCE, fills the map once
 * in its private constructor. It then snapshots the keys as the ordered list of all types and
 * builds a separate list of folder-course types. Several types share one activity, so the mapping
 * is many-to-one, and any type not in the map falls back to the course list.
 */
package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tile types the server's tile configuration may name, and the screen each opens (the
 * same screens as FinanceMainHomeFragment.openTileTarget). The activities are named by class name.
 */
public final class TileType {
    /**
     * Created when the class initialises. The private constructor makes this the only instance,
     * and its map and lists are built before any getter can run.
     */
    public static final TileType INSTANCE = new TileType();

    /**
     * Joined to each simple name in getTileActivity. It must match the package the activities live
     * in, or the intent names a class that does not exist.
     */
    private static final String ACTIVITY_PACKAGE = "com.tornevo.core.activity.";

    /**
     * LinkedHashMap keeps insertion order, which fixes the order of ALL_TYPES. Keys are unique, so
     * a later put with an existing key would replace that key's activity.
     */
    private final Map<String, String> activities = new LinkedHashMap<>();
    /**
     * A copy of the key set, taken once after every put. A type added to the map later would not
     * appear in it.
     */
    private final List<String> ALL_TYPES;
    /**
     * Lists the folder-based course types: the eight FOLDER_COURSES_FILTER types plus
     * FOLDER_LEVEL_COURSES and FOLDER_FREE_COURSE. Each of them is also a key in the map.
     */
    private final List<String> FOLDER_COURSES = new ArrayList<>();

    /**
     * Order matters here: every put must come before the key copy, or ALL_TYPES misses the types
     * put after it.
     */
    private TileType() {
        activities.put("PAID_COURSES", "CourseActivity");
        activities.put("CATEGORIZED_COURSES", "CategorizedCourseActivity");
        activities.put("FEATURED_CLASSES", "NavigationLiveClassActivity");
        activities.put("FREE_COURSES", "FreeClassActivity");
        activities.put("TEST_SERIES", "TestSeriesActivity");
        activities.put("TEST_PASS", "TestPassActivity");
        activities.put("DAILY_QUIZ", "DailyQuizActivity");
        activities.put("STUDY_MATERIAL", "StudyMaterialActivity");
        activities.put("CURRENT_AFFAIRS", "CurrentAffairsActivity");
        activities.put("JOB_ALERTS", "JobAlertActivity");
        activities.put("PREVIOUS_YEAR", "PreviousYearsPaperActivity");
        activities.put("SHORTS", "ShortsActivity");
        activities.put("NOTES", "NoteActivity");
        // BOOKS, E_BOOKS, ONLY_BOOKS, CATEGORIZED_BOOKS and STUDY_MATERIAL all open
        // StudyMaterialActivity. Nothing in this class tells them apart after the lookup.
        activities.put("BOOKS", "StudyMaterialActivity");
        activities.put("DISCUSSION", "DoubtActivity");
        activities.put("BLOG", "BlogActivity");
        activities.put("E_BOOKS", "StudyMaterialActivity");
        activities.put("ZOOM_CLASSES", "ZoomRecordActivity");
        activities.put("ONLY_BOOKS", "StudyMaterialActivity");
        activities.put("PDF_TIMETABLE", "TableActivity");
        activities.put("SYLLABUS", "SyllabusActivity");
        activities.put("TEACHERS", "TeachersActivity");
        activities.put("TIMETABLE", "TimeTableVideoActivity");
        activities.put("AUDIO", "AudioActivity");
        activities.put("PDF_DYNAMIC", "PDFNotesDynamicActivity");
        activities.put("EXTERNAL_BOOK", "ExternalBookActivity");
        activities.put("QUICK_LINKS", "QuickLinksActivity");
        activities.put("CURRENT_AFFAIRS_BYTES", "CurrentAffairsByteActivity");
        activities.put("NEW_BLOG", "NewBlogActivity");
        activities.put("FOLDER_LEVEL_COURSES", "FolderLevelCoursesActivity");
        activities.put("FEED", "FeedActivity");
        activities.put("COUNSELLING", "CounsellingActivity");
        activities.put("FREE_PAID_COURSE", "CourseActivity");
        activities.put("QUIZ_SERIES", "QuizTestSeriesActivity");
        activities.put("QR_CODE", "QRScannerActivity");
        activities.put("PREVIOUS_YEAR_WITH_EXAMS", "YoutubeClassActivity2");
        activities.put("MOCK_TEST_PDF", "MockTestPDFActivity");
        activities.put("CATEGORIZED_BOOKS", "StudyMaterialActivity");
        activities.put("OFFLINE_CENTRES", "OfflineCenterActivity");
        // The four PAID_COURSES_FILTER types, PAID_COURSES and FREE_PAID_COURSE all open
        // CourseActivity, the same screen an unknown type falls back to.
        activities.put("PAID_COURSES_FILTER_ONE", "CourseActivity");
        activities.put("PAID_COURSES_FILTER_TWO", "CourseActivity");
        activities.put("PAID_COURSES_FILTER_THREE", "CourseActivity");
        activities.put("PAID_COURSES_FILTER_FOUR", "CourseActivity");
        activities.put("FOLDER_COURSES_FILTER_ONE", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_TWO", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_THREE", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_FOUR", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_FIVE", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_SIX", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_SEVEN", "FolderCoursesActivity");
        activities.put("FOLDER_COURSES_FILTER_EIGHT", "FolderCoursesActivity");
        activities.put("CURRENT_AFFAIRS_QUIZ", "CurrentAffairsQuizActivity");
        activities.put("FOLDER_FREE_COURSE", "FolderFreeCourseActivity");
        activities.put("LINKED_COURSES", "LinkedCourseActivity");
        activities.put("MARKET_NEWS", "WebViewActivity");
        activities.put("STOCK_TRACKER", "StockTrackerActivity");
        activities.put("MY_ZONE", "ZoneActivity");
        activities.put("PEN_DRIVE_COURSES", "HomeStoreActivity");
        activities.put("GOOGLE_DRIVE_COURSES", "GoogleDriveCourseActivity");
        activities.put("VIDEO_DOUBTS", "VideoDoubtActivity");
        activities.put("TEACHER_DETAILS", "TeacherDetailsActivity");
        activities.put("UP_TEACHER_DETAILS", "UpTeacherDetailsActivity");
        activities.put("WATER_REMINDER", "AlarmSetActivity");
        activities.put("INSTRUCTOR_SEARCH", "InstructorSearchActivity");
        activities.put("STORE_SEARCH", "StoreSearchActivity");
        activities.put("VOICE_CALL", "AudioCallActivity");
        // Shown over the launcher's home by the home's tile.
        activities.put("STUDY_PASS", "MainActivity");
        // LIVE_CLASSES and CLASS_COURSES map to MainActivity as well, just as STUDY_PASS does.
        activities.put("LIVE_CLASSES", "MainActivity");
        activities.put("CLASS_COURSES", "MainActivity");
        // Taken after the last put, so the list holds every type in insertion order, with
        // PAID_COURSES first and CLASS_COURSES last.
        ALL_TYPES = new ArrayList<>(activities.keySet());
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_ONE");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_TWO");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_THREE");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_FOUR");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_FIVE");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_SIX");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_SEVEN");
        FOLDER_COURSES.add("FOLDER_COURSES_FILTER_EIGHT");
        FOLDER_COURSES.add("FOLDER_LEVEL_COURSES");
        FOLDER_COURSES.add("FOLDER_FREE_COURSE");
    }

    /**
     * Returns the list itself, not a copy. A caller that adds or removes entries changes the list
     * for every other user of INSTANCE.
     */
    public List<String> getALL_TYPES() {
        return ALL_TYPES;
    }

    /**
     * Also returns the live list, which every user of INSTANCE shares.
     */
    public List<String> getFOLDER_COURSES() {
        return FOLDER_COURSES;
    }

    /** The intent that opens the screen for a tile type; an unknown type opens the course list. */
    public Intent getTileActivity(Context context, String tileType) {
        // The lookup is exact and case-sensitive. For example, "BOOKS" yields
        // StudyMaterialActivity, so the intent names
        // com.tornevo.core.activity.StudyMaterialActivity, while "books" or null finds nothing and
        // falls back.
        String activity = activities.get(tileType);
        if (activity == null) {
            activity = "CourseActivity";
        }
        // setClassName pairs the context's package with the full class name. The name is not
        // checked here, so a class absent from the app fails only when the intent is started.
        return new Intent().setClassName(context, ACTIVITY_PACKAGE + activity);
    }
}
