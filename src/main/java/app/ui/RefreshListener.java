/*
 * Routes three callback interfaces to the screen passed as target, with kind choosing the action.
 * Each method's switch matches only its own kinds and ignores the rest, and the same number can
 * mean a different screen per method: kind 2 reloads blogs on refresh but feeds the PDF downloads
 * screen in call. Every case casts target to its screen, so kind and target must be created as a
 * matching pair.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TelegramLinksAdapter;
import app.ui.view.TestSeriesView2;

/**
 * One listener for the screens' pull-to-refresh, their download-group reads and their link rows.
 * kind picks the screen, and target is that screen.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, Func<List<Download>>, TelegramLinksAdapter.OnLinkClickListener {
    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0: {
                CourseFragment fragment = (CourseFragment) target;
                // A classNumber of -1 means no class was chosen, so all of the user's courses are
                // fetched instead of one class's.
                if (fragment.classNumber != -1) {
                    fragment.viewModel.fetchMyCoursesByClass(fragment.classNumber, fragment.self);
                } else {
                    fragment.viewModel.fetchMyCourses(fragment.self);
                }
                break;
            }
            case 1: {
                MyTestSeriesFragment fragment = (MyTestSeriesFragment) target;
                fragment.testSeriesViewModel.fetchMyTestSeries(fragment.self);
                break;
            }
            case 2: {
                NewBlogsFragment fragment = (NewBlogsFragment) target;
                fragment.viewModel.getNewBlogs(fragment);
                break;
            }
            case 7: {
                // The quiz subjective screen reloads its selected quiz series, which refetches its titles.
                Fragment fragment = (Fragment) target;
                // The provider is scoped to the fragment, so repeated refreshes reuse one view
                // model while it lives; the fragment must implement TestSeriesView2 to receive the
                // result.
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).getSelectedQuizTestSeries((TestSeriesView2) fragment);
                break;
            }
            case 13: {
                FreeClassesFragment fragment = (FreeClassesFragment) target;
                fragment.viewModel.getLive(fragment.examId, "1", fragment);
                break;
            }
        }
    }

    /** The downloads already in the screen's group, read when it resumes, go in as if just added. */
    @Override
    public void call(List<Download> downloads) {
        switch (kind) {
            case 2: {
                PdfDownloadFragment fragment = (PdfDownloadFragment) target;
                // Each stored download goes through onAdded, the same path as a new one; with an
                // empty group nothing is added and only the empty state is updated.
                for (Download download : downloads) {
                    fragment.downloadListener.onAdded(download);
                }
                fragment.updateEmptyState();
                break;
            }
            case 3: {
                DownloadListFragment fragment = (DownloadListFragment) target;
                for (Download download : downloads) {
                    fragment.downloadListener.onAdded(download);
                }
                fragment.updateEmptyState();
                break;
            }
        }
    }

    @Override
    public void onLinkClick(TelegramModel model) {
        switch (kind) {
            // Kind 10 only passes the click on to target, which must itself be a link listener.
            case 10:
                ((TelegramLinksAdapter.OnLinkClickListener) target).onLinkClick(model);
                break;
        }
    }
}
