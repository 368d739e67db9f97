/*
 * A screen receives folder records with a course category, folder contents with or without a
 * title, or courses.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface CourseFolderView extends BaseAppView {
    /**
     * The wildcard lets a list of any AllRecordModel subtype be passed without building a new
     * list.
     */
    void showFolderRecords(List<? extends AllRecordModel> records, String courseCategory);

    void showFolderContents(List<FolderCourseContentsModel> folderContents);

    void showFolderContentsFor(List<FolderCourseContentsModel> folderContents, String title);

    void showCourses(List<? extends CourseModel> courses);
}
