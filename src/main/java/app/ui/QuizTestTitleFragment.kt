/*
 * Shows one quiz test series, with a header (title, offer price, three features, image) above a
 * list of its test titles, and opens the right test screen when a title is chosen. onViewCreated
 * asks TestSeriesViewModel for the selected series. showQuizTestSeries stores it, fills the header
 * and requests the titles, which arrive in showTestContent. There they are filtered by the series'
 * paid flag, and at most ten go into TestSeriesAdapter. Choosing a title sets the view model's
 * test mode from its attempt state, stores the selection and starts TestActivity or
 * TestSectionActivity. onRetry only sets a flag, so the titles are fetched again on the next
 * onResume.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import timber.log.Timber

import app.adapter.ClickDispatcher2
import app.adapter.ClickDispatcher3
import app.adapter.QuestionPdfClickListener
import app.adapter.TestSeriesAdapter
import app.course.util.CourseUtils
import app.listeners.PurchaseActivity
import app.ui.binding.FragmentQuizTestTitleBinding
import app.ui.binding.MaxTestAttemptBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui2.PlayBillingHelper

import co.april2019.sank.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import app.ui.view.DiscountView2
import app.ui.view.StringResultView
import com.tornevo.core.listener.TestSeriesListener
import app.ui.view.TestSeriesView2
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

import androidx.viewbinding.ViewBindings
class QuizTestTitleFragment : CoursePurchaseFragment(), TestSeriesView2, DiscountView2, TestSeriesAdapter.OnRetryListener, StringResultView {

    lateinit var binding: FragmentQuizTestTitleBinding
    lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Replaced each time onTestTitleOpened builds a dialog, so it refers to the latest dialog
     * only.
     */
    private lateinit var dialogBinding: MaxTestAttemptBinding

    lateinit var recyclerAdapter: TestSeriesAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only in showQuizTestSeries; onViewCreated, showTestContent and onResume read it, so
     * it must be set before them or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel

    private lateinit var testSeriesListener: TestSeriesListener

    private var subjectId: String? = null

    /**
     * Titles left after the paid or free filter in showTestContent; the adapter is given at most
     * the first ten of them.
     */
    lateinit var recyclerList: List<TestTitleModel>

    @JvmField var paymentDone = false

    /**
     * Set by onRetry and consumed by onResume, so a retry refetches titles once, when the fragment
     * next resumes.
     */
    private var reloadPending = false

    /**
     * Kept in a field so onDestroyView can unregister the same instance it registered.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    private lateinit var paymentHelper: PlayBillingHelper

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The null parent with attachToRoot false makes the inflated layout root become the
        // fragment view; the cast at the end requires that root to be a RelativeLayout.
        val view = inflater.inflate(R.layout.fragment_quiz_test_title_layout, null, false)

        // Every child view is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buyNow = ViewBindings.findChildViewById(view, R.id.buy_now) as LinearLayout? ?: throw missingView(R.id.buy_now)
        val feature1 = ViewBindings.findChildViewById(view, R.id.feature_1) as TextView? ?: throw missingView(R.id.feature_1)
        val feature2 = ViewBindings.findChildViewById(view, R.id.feature_2) as TextView? ?: throw missingView(R.id.feature_2)
        val feature3 = ViewBindings.findChildViewById(view, R.id.feature_3) as TextView? ?: throw missingView(R.id.feature_3)
        val mockTestLayout = ViewBindings.findChildViewById(view, R.id.mock_test_layout) as LinearLayout? ?: throw missingView(R.id.mock_test_layout)
        val name = ViewBindings.findChildViewById(view, R.id.name) as TextView? ?: throw missingView(R.id.name)
        val nestedScroll = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView? ?: throw missingView(R.id.nested_scroll)
        val noDataImage = ViewBindings.findChildViewById(view, R.id.no_data_image) as ImageView? ?: throw missingView(R.id.no_data_image)
        val noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout? ?: throw missingView(R.id.no_data_layout)
        // The result is not kept, but the lookup still makes the layout fail fast if this view is
        // absent; the same holds for price, share and share_tv.
        ViewBindings.findChildViewById(view, R.id.no_data_text) as TextView? ?: throw missingView(R.id.no_data_text)
        val noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout) as LinearLayout? ?: throw missingView(R.id.no_network_layout)
        val offerPrice = ViewBindings.findChildViewById(view, R.id.offer_price) as TextView? ?: throw missingView(R.id.offer_price)
        val packageImage = ViewBindings.findChildViewById(view, R.id.package_image) as ImageView? ?: throw missingView(R.id.package_image)
        ViewBindings.findChildViewById(view, R.id.price) as TextView? ?: throw missingView(R.id.price)
        ViewBindings.findChildViewById(view, R.id.share) as ImageButton? ?: throw missingView(R.id.share)
        val shareLayout = ViewBindings.findChildViewById(view, R.id.share_layout) as LinearLayout? ?: throw missingView(R.id.share_layout)
        ViewBindings.findChildViewById(view, R.id.share_tv) as TextView? ?: throw missingView(R.id.share_tv)
        val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout? ?: throw missingView(R.id.swipe_refresh)
        val testTitleList = ViewBindings.findChildViewById(view, R.id.test_title_list) as RecyclerView? ?: throw missingView(R.id.test_title_list)

        val root = view as RelativeLayout
        binding = FragmentQuizTestTitleBinding(
            root, buyNow, feature1, feature2, feature3, mockTestLayout,
            name, nestedScroll, noDataImage, noDataLayout, noNetworkLayout,
            offerPrice, packageImage, shareLayout, swipeRefresh, testTitleList
        )
        return root
    }

    override fun onTestTitleOpened(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Without the transparent background, the window's default frame would show around the
        // inflated layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding = MaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // The listener receives the opened title and this fragment as its two references.
        dialogBinding.emailWatermark.setOnClickListener(QuestionPdfClickListener(testTitleModel, this, 18))

        dialog.show()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subjectId = this.requireArguments().getString("subjectId")

        // Throws ClassCastException unless the host activity implements TestSeriesListener; the
        // billing helper below likewise needs a PurchaseActivity host.
        testSeriesListener = this.activity as TestSeriesListener
        // Both view models are scoped to this fragment, so they are recreated with it and not
        // shared with the activity.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]

        paymentHelper = PlayBillingHelper(this.requireActivity() as PurchaseActivity, this)

        // Passes this fragment as the view; showQuizTestSeries is where the series comes back, and
        // the adapter line next reads testSeriesModel, so that callback must have assigned it by
        // then.
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        recyclerAdapter = TestSeriesAdapter(this.activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter.setUp()
        binding.testTitleList.also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            it.adapter = recyclerAdapter
        }
        Thread(RunnableDispatcher(this, 2)).start()
        // Renders whatever titles the view model already holds, with empty PDF and subjective
        // lists; an empty list here shows the no-data state and a toast.
        showTestContent(
            testSeriesViewModel.testTitles,
            ArrayList(),
            ArrayList()
        )

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 6))

        binding.buyNow.setOnClickListener(ClickDispatcher2(this, 22))

        binding.shareLayout.setOnClickListener(ClickDispatcher3(this, 23))

        scrollListener = PaginationScrollListener2(this, 3)
        // Registered on the scroll view's observer; onDestroyView removes it again.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        scrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        // Cleared so a later onDestroyView does not try to remove the same instance twice.
        scrollListener = null
        super.onDestroyView()
    }

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()

        this.showEmptyState()
    }

    override fun onPurchaseDismissed() {
        super.onPurchaseDismissed()

        this.showEmptyState()
    }

    override fun onPurchaseAborted() {
        super.onPurchaseAborted()

        this.showEmptyState()
    }

    override fun hideLoader2() {
        this.showEmptyState()
    }

    override fun applyDiscount(model: DiscountModel?) {
        this.showEmptyState()
        // paymentsBinding must already be initialized here; no code in this class assigns it.
        this.showCouponResult(paymentsBinding, model)
    }

    override fun setRefreshing1() {
        this.showNetworkError()
    }

    /**
     * True shows the network-error state; false falls back to the empty state.
     */
    override fun setRefreshing2(networkError: Boolean) {
        if (networkError) {
            this.showNetworkError()
        } else {
            this.showEmptyState()
        }
    }

    public override fun onResume() {
        super.onResume()

        // The discount model is reset on every resume, so a coupon result does not carry over
        // between visits.
        paymentViewModel.resetDiscountModel()

        if (reloadPending) {
            // Cleared before the fetch so a failing fetch cannot make every later resume fetch
            // again; a missing subjectId is sent as "-1".
            reloadPending = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), subjectId ?: "-1")
        }
    }

    override fun showQuizTestSeries(testSeriesModelList: QuizTestSeriesDataModel) {
        testSeriesModel = testSeriesModelList

        testSeriesViewModel.fetchQuizTestTitles(
            this, testSeriesModelList.getId(),
            if (subjectId == null) "-1" else subjectId!!
        )

        Timber.d("Quiz Test Series : %s", testSeriesModelList.toString())

        binding.name.text = testSeriesModelList.getTitle()
        binding.offerPrice.text = CourseUtils.prefixRupee(testSeriesModelList.getOfferPrice())

        binding.feature1.text = testSeriesModelList.getFeature1()
        binding.feature2.text = testSeriesModelList.getFeature2()
        binding.feature3.text = testSeriesModelList.getFeature3()

        CourseUtils.loadImage(context, binding.packageImage, testSeriesModelList.logo)
    }

    override fun showTestSeries(testSeriesModelList: TestSeriesModel?) {

    }

    override fun showTestContent(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {

        // The early return leaves the swipe-refresh spinner and the no-network layout as they
        // were.
        if (CourseUtils.isListEmpty(testTitleModelList)) {
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()

            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE

            return
        }

        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false

        // The mock-test block shows only when the paid flag is "0" and the offer price is above
        // zero; for example, flag "0" with price "0" hides it.
        if ("0" == testSeriesModel.getIsPaid()) {
            binding.mockTestLayout.visibility = View.VISIBLE
        } else {
            binding.mockTestLayout.visibility = View.GONE
        }

        // toDouble also accepts a decimal offer price such as "49.5".
        if (testSeriesModel.getOfferPrice().toDouble() <= 0) {
            binding.mockTestLayout.visibility = View.GONE
        }

        val freeList = ArrayList<TestTitleModel>()
        // With paid flag "0", only titles whose free flag is "1" are kept: flags "1", "0", "1"
        // leave two titles. Any other paid flag keeps every title.
        for (titleModel in testTitleModelList) {
            if ("0" == testSeriesModel.getIsPaid()) {
                if ("1" == titleModel.getFreeFlag()) {
                    freeList.add(titleModel)
                }
            } else {
                freeList.add(titleModel)
            }
        }
        recyclerList = freeList

        recyclerAdapter.testTitles.clear()
        // Only the first ten filtered titles are loaded: 25 titles append entries 0 to 9, while 7
        // titles replace the adapter list whole and refresh it.
        if (recyclerList.size > 10) {
            recyclerAdapter.appendTests(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.testTitles = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showSubjectiveTest(testSubjectiveModel: TestSubjectiveModel) {
        // The selection is stored in the view model before the subjective test screen starts.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setTestTitleEnabled(testTitleModel: TestTitleModel?, reattempt: Boolean) {
        if (reattempt) {
            // A reattempt skips the network check and lets the view model start the reattempt with
            // this fragment as its callback.
            this.showNetworkError()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            // Without a network, nothing happens and no message is shown.
            if (CourseUtils.isNetworkAvailable(context)) {
                this.showNetworkError()
                // The mode is chosen from the attempt state: a locked title whose paper is
                // completed gives 3, locked but not completed gives 2, and unlocked gives 1. The
                // !! is evaluated only when the title is locked, and throws if no paper exists.
                if (this.isTestTitleLocked(testTitleModel) && this.getTestPaper(testTitleModel)!!.isCompleted()) {
                    this.onTabSelected(3)
                } else if (this.isTestTitleLocked(testTitleModel)) {
                    this.onTabSelected(2)
                } else {
                    this.onTabSelected(1)
                }
                this.showEmptyState()
                // Runs after onTabSelected, so the launch check in onTestTitleDownload sees the
                // mode chosen above.
                this.onTestTitleDownload(testTitleModel)
            }
        }
    }

    override fun onTestTitleDownload(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        this.showEmptyState()

        // Throws on a null title. The section screen opens only when the title's selector flag is
        // "1" and the mode is 1, i.e. an unlocked title on the setTestTitleEnabled path; every
        // other case opens TestActivity, and both get isQuizTestSeries set to true.
        if ("1" == testTitleModel!!.getShowSectionSelector() && testSeriesViewModel.getTestMode() == 1) {
            context.startActivity(Intent(context, TestSectionActivity::class.java).apply {
                putExtra("isQuizTestSeries", true)
            })
        } else {
            context.startActivity(Intent(context, TestActivity::class.java).apply {
                putExtra("isQuizTestSeries", true)
            })
        }
    }

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun hideLoader() {
        // Stops the spinner and shows the no-data layout in place of the list and the mock-test
        // block.
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun showResult(result: String?) {

    }

    override fun isTestTitleLocked(testTitleModel: TestTitleModel?): Boolean {
        // The test counts as locked when the view model holds an attempt for it.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun onTabSelected(index: Int) {
        testSeriesViewModel.setTestMode(index)
    }

    override fun showResultMessage(message: String) {

    }

    override fun updateTestTitle(testTitleModel: TestTitleModel?, online: Boolean) {
        // Both the title and the online flag go to the view model, with this fragment receiving
        // its result.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, online)
    }

    override fun onRetry() {
        reloadPending = true
    }

    companion object {
        const val ZERO: Int = 0
    }
}
