/*
 * Handles the keyboard's editor action for several search boxes, and the mode picks which screen
 * class the untyped target is cast to. Modes 0 and 2 read the search field from the screen's
 * binding. For non-blank text they ask the screen's FolderCourseViewModel for the contents of the
 * current course folder with that query, and for blank text they only show a toast. Mode 1 hands
 * off to the instructor search screen. Mode 3 and the default branch store the text as the search
 * query and filter the screen's adapter with it. Returning true consumes the search action, and
 * any other action id returns false so the default handling runs.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding.PlayerLayoutBinding;
import app.ui.DownloadListFragment;
import app.ui.FolderCourseContentsFragment;
import app.ui.PdfDownloadFragment;
import app.course.util.CourseUtils;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Cast in onEditorAction to the class matching the mode, so a target of the wrong class throws
     * ClassCastException on the first editor action.
     */
    public final Object target;
    // Selects which screen the search action belongs to.
    public final int mode;

    public SearchEditorActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Action id 3 is the search action of the keyboard.
        switch (this.mode) {
            case 0:
                FolderCoursesContentsActivity activity = (FolderCoursesContentsActivity) this.target;
                // Any other action id skips all reading and returns false.
                if (actionId == 3) {
                    PlayerLayoutBinding binding = activity.binding;
                    // When the screen has not yet set its binding or view model, these checks
                    // throw UninitializedPropertyAccessException before any text is read.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String queryText = ((EditText) binding.searchText).getText().toString();
                    // Blank input still ends in return true, so the search action is consumed
                    // whether or not a request is made.
                    if (CourseUtils.isBlank(queryText)) {
                        Toast.makeText(activity, "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        FolderCourseViewModel viewModel = activity.folderCourseViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        viewModel.getFolderCoursesContentsV2(activity, 0, activity.courseId, activity.currentFolderId, queryText);
                    }
                    return true;
                }
                return false;
            case 1:
                InstructorSearchActivity searchActivity = (InstructorSearchActivity) this.target;
                if (actionId == 3) {
                    searchActivity.performSearch();
                    return true;
                }
                return false;
            case 2:
                FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) this.target;
                if (actionId == 3) {
                    PlayerLayoutBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String queryText2 = ((EditText) binding2.searchText).getText().toString();
                    if (CourseUtils.isBlank(queryText2)) {
                        // The fragment supplies its context field for the toast, where mode 0 uses
                        // the activity itself.
                        Toast.makeText(fragment.context, "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        FolderCourseViewModel viewModel2 = fragment.folderCourseViewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        viewModel2.getFolderCoursesContentsV2(fragment, 0, fragment.courseId, fragment.currentFolderId, queryText2);
                    }
                    return true;
                }
                return false;
            case 3:
                PdfDownloadFragment fragment2 = (PdfDownloadFragment) this.target;
                if (actionId == 3) {
                    // Unlike modes 0 and 2, the text comes from the TextView that raised the
                    // action rather than from a binding, and it is kept in searchQuery before the
                    // adapter filters on it.
                    fragment2.searchQuery = view.getText().toString();
                    fragment2.adapter.filter(fragment2.searchQuery);
                    return true;
                }
                return false;
            default:
                DownloadListFragment fragment3 = (DownloadListFragment) this.target;
                if (actionId == 3) {
                    fragment3.searchQuery = view.getText().toString();
                    fragment3.adapter.filter(fragment3.searchQuery);
                    return true;
                }
                return false;
        }
    }

}
