/*
 * Five kinds of link target, whose constant names use mixed case such as FolderCourse.
 */
package com.tornevo.core.model;

public enum AppLinkType {
    FolderCourse,
    TestSeries,
    DailyQuiz,
    Book,
    Pdf
}
