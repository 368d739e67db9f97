/*
 * Lists a quiz test series' subjective tests in a swipe-refreshable list and routes taps on them
 * to the test screens. onViewCreated wires up the view model, adapter and listeners. The view
 * model answers through the TestSeriesView2 callbacks: showQuizTestSeries stores the series and
 * asks for its titles, and showTestContent fills the list. Choosing a title first sets a test mode
 * on the view model; the test activity that then starts depends on that mode. showTestContent
 * reads the stored series model, the adapter and the binding, so all three must already be set
 * when it runs.
 */
package app.ui

import base.BaseFragment
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.april2019.sank.R

import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import app.ui.RefreshListener
import app.adapter.ClickDispatcher
import app.adapter.SubjectiveTestAdapter
import app.listeners.ScrollChangeListener
import app.listeners.TaskDispatcher
import app.ui.binding.MaxTestAttemptBinding
import app.ui.testnav.TestNavBinding
import app.ui.view.DiscountView2
import app.ui.view.TestSeriesView2
import app.course.util.CourseUtils

import androidx.viewbinding.ViewBindings
class QuizSubjectiveFragment : BaseFragment(),
    TestSeriesView2, DiscountView2 {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Built in onCreateView; its fields are read back elsewhere with casts to the concrete view
     * types.
     */
    lateinit var binding: TestNavBinding
    lateinit var dialogBinding: MaxTestAttemptBinding
    lateinit var testSeriesListener: TestSeriesListener
    lateinit var testSeriesViewModel: TestSeriesViewModel
    var subjectId: String? = null

    lateinit var testSeriesModel: QuizTestSeriesDataModel
    var isLoaded = false
    /**
     * The filtered list from the latest showTestContent; the adapter may hold this same list or a
     * sublist view of it.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var recyclerAdapter: SubjectiveTestAdapter
    /**
     * Kept in a field so the same instance can be removed again in onDestroyView.
     */
    private val scrollListener = ScrollChangeListener(this, 3)

    override fun onTestTitleOpened(model: TestTitleModel) {
        // A new dialog and binding are made on each call, so dialogBinding only refers to the most
        // recent one.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialogBinding = MaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(this.dialogBinding.root)
        this.dialogBinding.emailWatermark.setOnClickListener(ClickDispatcher(model, this, 21))
        dialog.show()
    }

    override fun showQuizTestSeries(model: QuizTestSeriesDataModel) {
        this.testSeriesModel = model
        // A null subjectId is sent as "-1".
        testSeriesViewModel.fetchQuizTestTitles(this, model.id, subjectId ?: "-1")
    }

    override fun onPause() {
        super.onPause()
        discountViewModel.resetDiscountModel()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = layoutInflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)
        // The required views are checked in the order nested_scroll, no_network_layout,
        // swipe_refresh, test_subjective_list. The first one that is missing ends inflation with a
        // NullPointerException naming its resource, so a layout lacking several reports only the
        // first.
        val nestedScroll = ViewBindings.findChildViewById(inflate, R.id.nested_scroll) as NestedScrollView?
        if (nestedScroll != null) {
            val noNetworkLayout = ViewBindings.findChildViewById(inflate, R.id.no_network_layout) as LinearLayout?
            if (noNetworkLayout != null) {
                val swipeRefresh = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    val recyclerView = ViewBindings.findChildViewById(inflate, R.id.test_subjective_list) as RecyclerView?
                    if (recyclerView != null) {
                        // The root is cast to RelativeLayout, so the layout's root must be one, or
                        // this throws ClassCastException.
                        this.binding = TestNavBinding(inflate as RelativeLayout, nestedScroll, noNetworkLayout, swipeRefresh, recyclerView, 9)
                        return this.binding.root as View
                    } else {
                        val resourcesName = inflate.resources.getResourceName(R.id.test_subjective_list)
                        throw NullPointerException("Missing required view with ID: ".plus(resourcesName))
                    }
                } else {
                    val resourcesName2 = inflate.resources.getResourceName(R.id.swipe_refresh)
                    throw NullPointerException("Missing required view with ID: ".plus(resourcesName2))
                }
            } else {
                val resourcesName3 = inflate.resources.getResourceName(R.id.no_network_layout)
                throw NullPointerException("Missing required view with ID: ".plus(resourcesName3))
            }
        } else {
            val resourcesName4 = inflate.resources.getResourceName(R.id.nested_scroll)
            throw NullPointerException("Missing required view with ID: ".plus(resourcesName4))
        }
    }

    override fun setTestTitleEnabled(model: TestTitleModel, isRetest: Boolean) {
        // A retest skips both the network check and the mode choice, and hands the title straight
        // to reattemptTest.
        if(isRetest) {
            showNetworkError()
            testSeriesViewModel.reattemptTest(model, this)
        } else {
            // With no network no mode is set and no screen opens; the user is told so.
            if(CourseUtils.isNetworkAvailable(hostActivity)) {
                showNetworkError()
                // An attempted and completed title gives mode 3, an attempted but unfinished one
                // gives 2, and a fresh one gives 1. getTestPaper is only reached when the title
                // has an attempt, because && stops at false.
                if(isTestTitleLocked(model) && getTestPaper(model)!!.isCompleted) {
                    onTabSelected(3)
                } else if(isTestTitleLocked(model)) {
                    onTabSelected(2)
                } else {
                    onTabSelected(1)
                }
                showEmptyState()
                // setSelectedTestTitle reads the test mode set just above, so this call must come
                // after onTabSelected.
                setSelectedTestTitle(model)
            } else {
                Toast.makeText(hostActivity, R.string.no_internet_, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPurchaseAborted() {
        super.onPurchaseAborted()
        showEmptyState()
    }

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
        showEmptyState()
    }

    override fun onPurchaseDismissed() {
        super.onPurchaseDismissed()
        showEmptyState()
    }

    override fun setRefreshing2(refreshing: Boolean) {
        if(refreshing) {
            showNetworkError()
        } else {
            showEmptyState()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws if the fragment was created without arguments; a missing
        // subjectId key just gives null.
        subjectId = requireArguments().getString("subjectId")
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        // testSeriesModel is lateinit and is assigned only in showQuizTestSeries. That callback
        // must therefore have run before the next line reads the field, or the read throws
        // UninitializedPropertyAccessException.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter = SubjectiveTestAdapter(activity, this, TestSeriesModel(testSeriesModel), null)
        recyclerAdapter.setup()
        (binding.sessionId as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding.sessionId as RecyclerView).adapter = recyclerAdapter
        Thread(TaskDispatcher(this, 13)).start()
        // Fills the list at once from the view model's subjective tests; the adapter and layout
        // manager it relies on are set just above.
        showTestContent(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)
        (binding.navC as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 7))
        (binding.navA as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The view is off the window by now; the listener went to the window's observer on attach.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun setSelectedTestTitle(model: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(model)
        showEmptyState()
        var intent: Intent
        // Take a title with showSectionSelector "1": opened as a fresh title (mode 1) it goes to
        // TestSectionActivity, while in mode 2 or 3 it goes to TestActivity.
        if ("1" == model.showSectionSelector && testSeriesViewModel.testMode == 1) {
            intent = Intent(hostActivity, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            hostActivity.startActivity(intent)
            return
        }
        intent = Intent(hostActivity, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        hostActivity.startActivity(intent)
    }

    override fun showSubjectiveTest(subjective: TestSubjectiveModel) {
        // The selection is stored on the view model before the activity starts, since the intent
        // carries no extras.
        testSeriesViewModel.setSelectedTestSubjective(subjective)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun showTestContent(
        testTitleList: List<TestTitleModel>,
        testPdfList: List<TestPdfModel>,
        subjectiveList: List<TestSubjectiveModel>
    ) {
        (binding.sessionId as RecyclerView).visibility = View.VISIBLE
        (binding.navB as LinearLayout).visibility = View.GONE
        (binding.navC as SwipeRefreshLayout).isRefreshing = false
        // An unpaid series only lists its free subjective tests
        val temp: MutableList<TestSubjectiveModel> = ArrayList()
        for (subjective in subjectiveList) {
            // With isPaid "0" and freeFlags "1", "0", "1", two tests are kept. Any other isPaid
            // value, null included, keeps every test.
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == subjective.freeFlag) {
                    temp.add(subjective)
                }
            } else {
                temp.add(subjective)
            }
        }
        recyclerList = temp
        // Clearing first means both branches below start from an empty adapter list.
        recyclerAdapter.list.clear()
        // Show at most the first 10 items at first
        if (recyclerList.size > 10) {
            // With 25 tests, items 0 to 9 go to the adapter. subList returns a view backed by
            // recyclerList, not a copy.
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            // With 10 or fewer, the adapter takes recyclerList itself, so both refer to one list.
            recyclerAdapter.list = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showTestSeries(model: TestSeriesModel) {}

    override fun getTestPaper(model: TestTitleModel): TestPaperModel? {
        // Asks the view model for an existing attempt on this title; setTestTitleEnabled reads
        // isCompleted from the result.
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun isTestTitleLocked(model: TestTitleModel?): Boolean {
        // Counts a title as locked whenever the view model reports an attempt for it.
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun onTabSelected(testMode: Int) {
        // The stored mode is what setSelectedTestTitle later compares against 1.
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun showNoData() {
        showNetworkError()
    }

    override fun updateTestTitle(model: TestTitleModel, isSubjective: Boolean) {
        // isSubjective is passed unchanged to the view model together with this fragment as the
        // callback target.
        testSeriesViewModel.getTestAttemptsCount(this, model, isSubjective)
    }

    override fun applyDiscount(model: DiscountModel) {}

    override fun hideLoader() {}

    override fun hideLoader2() {
        // The second hide-loader callback ends in showEmptyState, the same call the purchase
        // callbacks above make.
        showEmptyState()
    }
}
