/*
 * Runnable that loads sections of a FinanceMainHomeFragment, with type selecting the work. Type 0
 * handles the featured course sections, and any other value handles the market sections. Each
 * section first checks the view model's cached list, and for fresh requests the fragment is passed
 * as the callback.
 */
package app.ui;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

import app.course.util.CourseUtils;

public final class FinanceHomeLoader implements Runnable{
    public final FinanceMainHomeFragment fragment;
    public final int type;

    public FinanceHomeLoader(FinanceMainHomeFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run(){
        switch(type){
            case 0:
                // For each enabled section, a non-empty cached list is shown at once and a fresh
                // request is still sent. The fragment can therefore draw twice: first the cached
                // data, then the result.
                if(fragment.isWatchlistEnabled){
                    if(!CourseUtils.isListEmpty(fragment.folderCourseViewModel.getFeaturedFolderCourses()))
                        fragment.showCourseItems(fragment.folderCourseViewModel.getFeaturedFolderCourses());
                    fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment);
                }

                if(fragment.isPortfolioEnabled){
                    if(!CourseUtils.isListEmpty(fragment.courseViewModel.getFeaturedNormalCourses()))
                        fragment.showSearchCourses(fragment.courseViewModel.getFeaturedNormalCourses());
                    fragment.courseViewModel.getFeaturedNormalCourses(fragment);
                }
                break;

            // Unlike type 0, a request goes out only when the cache is empty. For example, cached
            // top gainers are shown with no new fetch, while an empty losers list calls
            // getTopLoosers(fragment) instead.
            default:
                // Uses cached market data when present, otherwise fetches it
                if(!CourseUtils.isListEmpty(fragment.sensexDataViewModel.getTopGainers()))
                    fragment.showTopGainers(fragment.sensexDataViewModel.getTopGainers());
                else
                    fragment.sensexDataViewModel.getTopGainers(fragment);

                if(!CourseUtils.isListEmpty(fragment.sensexDataViewModel.getTopLoosers()))
                    fragment.showTopLosers(fragment.sensexDataViewModel.getTopLoosers());
                else
                    fragment.sensexDataViewModel.getTopLoosers(fragment);

                if(!CourseUtils.isListEmpty(fragment.sensexDataViewModel.getTrendingNews()))
                    fragment.showTrendingNews(fragment.sensexDataViewModel.getTrendingNews());
                else
                    fragment.sensexDataViewModel.getTrendingNews(fragment);
                break;
        }

    }
}
