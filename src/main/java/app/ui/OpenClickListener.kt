/*
 * Loads more list items when a fragment's scroll container reaches its exact bottom, with the
 * integer code choosing which fragment and which loading path to use. Each branch compares the
 * bottom of the container's last child with the bottom of the visible area. When they match and
 * that fragment's guard flag is clear, it sets the flag and then either calls a view model
 * directly or appends a null placeholder row and posts a delayed task. While the flag is set,
 * further scroll events do nothing.
 */
package app.ui

import base.BaseFragment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import app.listeners.TaskDispatcher

/**
 * The code must match the fragment's real type, because each branch casts baseFragment and a
 * mismatched pair throws ClassCastException on the first scroll.
 */
class OpenClickListener(
    private val baseFragment: BaseFragment,
    private val view: Int
) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * ViewTreeObserver calls this on every scroll change, so only the guard flags stop repeated
     * requests while one is pending.
     */
    override fun onScrollChanged() {

        // Each case loads the next page once its scroll view is scrolled to the bottom
        when (view) {

            0 -> {

                (baseFragment as HomeFragment).run {

                    val view: View = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
                    // diff is the last child's bottom minus the viewport bottom. For example,
                    // bottom 2400, height 800 and scrollY 1600 give 0, while scrollY 1590 gives 10
                    // and nothing loads.
                    val diff: Int = view.bottom - (
                            binding.scrollView.height + binding.scrollView.scrollY)

                    // Only an exact zero counts, and there is no tolerance threshold.
                    if (diff == 0) {

                        if (!isLoadingInstructors) {

                            isLoadingInstructors = true
                           // The current item count is passed as the offset for the next page.
                           instructorViewModel.getInstructors(baseFragment, instructorAdapter.itemCount)

                        }

                    }

                }

            }

            1 -> {

                (baseFragment as TestTitleFragment).run {

                    val view: View = binding.scrollView.getChildAt(binding.scrollView.childCount - 1) as View
                    val diff: Int = view.bottom - (
                            binding.scrollView.height + binding.scrollView.scrollY)

                    if (diff == 0) {

                        if (!isLoaded) {

                                // Exceptions here are swallowed; if one occurs before the flag is
                                // set, a later scroll tries again.
                                try {

                                    // Paging continues only while the adapter count differs from
                                    // recyclerList's size.
                                    if (recyclerAdapter.itemCount != recyclerList.size) {

                                        recyclerAdapter.titles.add(null)
                                        // After appending the null row, itemCount - 1 is its
                                        // position; with 20 items the placeholder is inserted at
                                        // 20.
                                        recyclerAdapter.notifyItemInserted(recyclerAdapter.itemCount - 1)
                                        isLoaded = true

                                        // The 1000 ms delay runs on the main looper, and the flag
                                        // set just above blocks loads during that time.
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            DispatchRunnable(baseFragment, 0),
                                            1000
                                        )

                                    }

                                } catch (ignored : Exception) {}

                        }

                    }

                }

            }

            // This follows the same pattern on commentBox, with isLoading as the guard and
            // TaskDispatcher code 12.
            2 -> {

                (baseFragment as PagedListFragment).run {

                    val view: View =
                        binding.commentBox.getChildAt(binding.commentBox.childCount - 1) as View
                    val diff: Int = view.bottom - (binding.commentBox.height + binding.commentBox.scrollY)

                    if (diff == 0) {

                        if (!isLoading) {

                            try {

                               if (recyclerAdapter.itemCount != recyclerList.size) {

                                   recyclerAdapter.items.add(null)
                                   recyclerAdapter.notifyItemInserted(recyclerAdapter.itemCount - 1)
                                   isLoading = true

                                   Handler(Looper.getMainLooper()).postDelayed(
                                       TaskDispatcher(baseFragment, 12),
                                       1000
                                   )

                               }

                            } catch (ignored : Exception) {}

                        }

                    }

                }

            }

            // This follows the same pattern, with paymentDone as the guard and TaskDispatcher code
            // 14.
            3 -> {

                (baseFragment as QuizTestTitleFragment).run {

                    val view: View = binding.scrollView.getChildAt(binding.scrollView.childCount - 1) as View
                    val diff: Int = view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)

                    if (diff == 0) {

                        if (!paymentDone) {

                            try {

                                if (recyclerAdapter.itemCount != recyclerList.size) {

                                    recyclerAdapter.titles.add(null)
                                    recyclerAdapter.notifyItemInserted(recyclerAdapter.itemCount - 1)
                                    paymentDone = true

                                    Handler(Looper.getMainLooper()).postDelayed(
                                        TaskDispatcher(baseFragment, 14),
                                        1000
                                    )

                                }

                            } catch (ignored : Exception) {}

                        }

                    }

                }

            }

            else -> {

                // Every code other than 0 to 3 lands here; the scroll container is actionButton.
                val fragment: StudyPassFragment = baseFragment as StudyPassFragment

                val view: View =
                   fragment.binding.actionButton.getChildAt(fragment.binding.actionButton.childCount - 1) as View
                val diff: Int =
                    view.bottom - (fragment.binding.actionButton.height + fragment.binding.actionButton.scrollY)

                if (diff == 0) {

                    // Requests stop while either stackRemoved or stackEmpty is true.
                    if (!fragment.stackRemoved && !fragment.stackEmpty) {

                        // The offset is computed before the placeholder is added. A first request
                        // (stackPage 0) with 11 items gives 10, and a later one with 21 items
                        // gives 21.
                        fragment.stackPage =
                            if (fragment.stackPage == 0) (fragment.studyPassTeachersAdapter.itemCount - 1) else fragment.studyPassTeachersAdapter.itemCount
                        fragment.studyPassTeachersAdapter.items.add(null)
                        fragment.studyPassTeachersAdapter.notifyItemInserted(fragment.studyPassTeachersAdapter.itemCount - 1)
                        fragment.stackRemoved = true
                        // The request goes out directly with no delay, and stackRemoved blocks
                        // repeats until it is reset.
                        fragment.dashboardViewModel.getStackList(fragment, fragment.stackPage)

                    }

                }

            }

        }

    }

}
