/*
 * Hands a screen a list of NewBlogsDataModel blogs to show.
 */
package app.ui.view;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

public interface BlogView extends BaseAppView {
    void showBlogs(List<NewBlogsDataModel> blogs);
}
