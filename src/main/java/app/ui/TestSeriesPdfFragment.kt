/*
 * Hosts a test-series package screen: a header with the package title, prices, three feature lines
 * and a logo, and below it a list of PDF tests that grows 15 items at a time as the user scrolls.
 * onCreateView finds every required child view and packs them into ListScreenViews. onViewCreated
 * then builds the billing helper, both view models, the adapter and the refresh and scroll
 * listeners. View-model callbacks such as showTestSeries and showTestContent fill the header and
 * the list. Adapter callbacks such as onTestAction, openPdf and setResult set the OMR test status
 * and route the chosen test to an attempt dialog, a reattempt, the result screen or the
 * instructions screen. testSeriesModel must be assigned by showTestSeries before the adapter is
 * built or showTestContent runs.
 */
package app.ui

import base.BaseFragment
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.TestPdfAdapter
import app.course.util.CourseUtils
import app.listeners.ActionClickListener
import app.listeners.PurchaseActivity
import app.ui.binding.ListScreenViews
import app.ui.binding.MaxTestAttemptBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.view.DiscountView2
import app.ui.view.MessageView
import app.ui.view.StringResultView
import app.ui.view.TestOmrView
import app.ui.view.TestSeriesView2
import app.ui2.AppConfig
import app.ui2.PlayBillingHelper
import co.april2019.sank.R
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.UserRankItem
import com.tornevo.core.viewmodel.TestOmrViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.engine.DiskCacheStrategy
class TestSeriesPdfFragment : BaseFragment(), TestSeriesView2, DiscountView2,
    TestPdfAdapter.TestPdfListener, TestOmrView, StringResultView {

    /**
     * Holds the views found in onCreateView; every other method reaches the layout only through
     * this object.
     */
    lateinit var binding: ListScreenViews
    lateinit var recyclerAdapter: TestPdfAdapter
    /**
     * Supplies the selected package, the PDF test list and attempt counts; it reports back through
     * this fragment's view callbacks.
     */
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Tracks the selected PDF test and its OMR state; status changes are written here before any
     * result or instructions screen is opened.
     */
    lateinit var testOmrViewModel: TestOmrViewModel
    /**
     * lateinit: reading it before showTestSeries has assigned it throws
     * UninitializedPropertyAccessException, and the adapter constructor and showTestContent both
     * read it.
     */
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentsBinding: PaymentsDialogBinding

    private lateinit var host: MessageView
    /**
     * Used as the adapter's test status only when no study pass is selected; otherwise the stored
     * preference value is used instead.
     */
    var purchaseStatus : String? = null
    @JvmField var isRefreshing = false
    /**
     * Copied from the last onTestAction status argument and read by openPdf to choose between the
     * instructions screen and loading the OMR by URL.
     */
    private var omrStarted = false
    /**
     * Kept so onDestroyView can detach the same listener instance that onViewCreated registered.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val screenTitle = AppConfig.appTitle()
    private var showOfferBanner = false
    /**
     * Full copy of the latest PDF test list; the adapter holds a prefix of it, and the scroll
     * listener appends the rest page by page.
     */
    lateinit var recyclerList: MutableList<TestPdfModel>
    private lateinit var paymentHelper : PlayBillingHelper
    // The same helper under the name the buy-now click reads.
    lateinit var playBillingHelper: PlayBillingHelper

    var selectedKey: String? = null

    override fun onTabSelected(position: Int) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container; the fragment machinery attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false)

        // The first required child that is not found aborts inflation with its resource name
        fun missing(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val buyNow = ViewBindings.findChildViewById(view, R.id.buy_now) as LinearLayout?
            ?: missing(R.id.buy_now)
        val buyNowText = ViewBindings.findChildViewById(view, R.id.buy_now_text) as TextView?
            ?: missing(R.id.buy_now_text)
        val feature1 = ViewBindings.findChildViewById(view, R.id.feature_1) as TextView?
            ?: missing(R.id.feature_1)
        val feature2 = ViewBindings.findChildViewById(view, R.id.feature_2) as TextView?
            ?: missing(R.id.feature_2)
        val feature3 = ViewBindings.findChildViewById(view, R.id.feature_3) as TextView?
            ?: missing(R.id.feature_3)
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container) as FrameLayout?
            ?: missing(R.id.fragment_container)
        val mockTestLayout = ViewBindings.findChildViewById(view, R.id.mock_test_layout) as LinearLayout?
            ?: missing(R.id.mock_test_layout)
        val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
            ?: missing(R.id.name)
        val nestedScroll = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
            ?: missing(R.id.nested_scroll)
        val noDataImage = ViewBindings.findChildViewById(view, R.id.no_data_image) as ImageView?
            ?: missing(R.id.no_data_image)
        val noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout?
            ?: missing(R.id.no_data_layout)
        // This child and the two share views below are only checked for presence; they are not
        // passed into the binding.
        ViewBindings.findChildViewById(view, R.id.no_data_text) as TextView?
            ?: missing(R.id.no_data_text)
        val noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout) as LinearLayout?
            ?: missing(R.id.no_network_layout)
        val offerPrice = ViewBindings.findChildViewById(view, R.id.offer_price) as TextView?
            ?: missing(R.id.offer_price)
        val packageImage = ViewBindings.findChildViewById(view, R.id.package_image) as ImageView?
            ?: missing(R.id.package_image)
        val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
            ?: missing(R.id.price)
        ViewBindings.findChildViewById(view, R.id.share) as ImageButton?
            ?: missing(R.id.share)
        val shareLayout = ViewBindings.findChildViewById(view, R.id.share_layout) as LinearLayout?
            ?: missing(R.id.share_layout)
        ViewBindings.findChildViewById(view, R.id.share_tv) as TextView?
            ?: missing(R.id.share_tv)
        val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout?
            ?: missing(R.id.swipe_refresh)
        val testPdfListView = ViewBindings.findChildViewById(view, R.id.test_pdf_list) as RecyclerView?
            ?: missing(R.id.test_pdf_list)

        // The root is cast to RelativeLayout, so changing the layout's root element type makes
        // this cast throw ClassCastException.
        binding = ListScreenViews(
            view as RelativeLayout,
            buyNow,
            buyNowText,
            feature1,
            feature2,
            feature3,
            fragmentContainer,
            mockTestLayout,
            name,
            nestedScroll,
            noDataImage,
            noDataLayout,
            noNetworkLayout,
            offerPrice,
            packageImage,
            price,
            shareLayout,
            swipeRefresh,
            testPdfListView,
            0
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws NullPointerException if the fragment has no activity, and ClassCastException if
        // the activity does not implement MessageView.
        host = (activity as MessageView?)!!

        // The hosting activity must implement PurchaseActivity or this cast throws; the fragment
        // is passed as the helper's callback target.
        paymentHelper = PlayBillingHelper(requireActivity() as PurchaseActivity, this)
        playBillingHelper = paymentHelper

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testOmrViewModel = ViewModelProvider(this)[TestOmrViewModel::class.java]

        // The adapter built below reads testSeriesModel, so this request must have delivered
        // showTestSeries before that line runs.
        testSeriesViewModel.getSelectedTestSeries(this)

        // A pull to refresh turns the offer banner flag off before attempts are fetched again, so
        // the next showTestContent hides listLayout.
        binding.swipeRefresh.setOnRefreshListener {
            showEmptyState()
            showOfferBanner = false
            testSeriesViewModel.getTestAttempts(this)
        }

        // With a study pass selected, the stored purchase status (default "0") replaces
        // purchaseStatus as the adapter's test status.
        val testStatus: String?
        if (CourseUtils.isStudyPassSelected()) {
            testStatus = sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            testStatus = purchaseStatus
        }

        recyclerAdapter = TestPdfAdapter(activity, testSeriesModel, testStatus, this)
        recyclerAdapter.initialize()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = recyclerAdapter

        // Runs the update-manager setup on a separate thread so view setup does not wait for it.
        Thread {
            host.initAppUpdateManager()
        }.start()

        val init_list = ArrayList<TestTitleModel>()
        val test_list = testSeriesViewModel.testPDF
        val quiz_list = ArrayList<TestSubjectiveModel>()
        // Fills the list straight away from whatever the view model already holds; the title and
        // subjective lists are passed empty.
        showTestContent(init_list, test_list, quiz_list)

        binding.titleText.text = screenTitle
        binding.headerLayout.isEnabled = true

        // Starts billing only when offerPrice is present and parses above zero; for example "0"
        // does nothing, while a value that is not a plain integer string makes parseInt throw
        // NumberFormatException.
        binding.headerLayout.setOnClickListener {
            if (testSeriesModel.offerPrice != null) {
                if (Integer.parseInt(testSeriesModel.offerPrice) > 0) {
                    paymentHelper.launchBillingFlow(testSeriesModel)
                }
            }
        }
        // Shares the package title as plain text through the system chooser, with no chooser
        // title.
        binding.captionLayout.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, testSeriesModel.title)
            startActivity(Intent.createChooser(shareIntent, null))
        }

        // Fires on every scroll change. When the scroll view cannot move further down and the
        // adapter holds fewer items than recyclerList, the next page is appended. With 40 items
        // and 15 shown, indices 15 to 29 are added, then 30 to 39, because minOf caps the end at
        // 40.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            showEmptyState()
            if (!binding.scrollView.canScrollVertically(1) && ::recyclerList.isInitialized &&
                recyclerAdapter.testPdfs.size < recyclerList.size
            ) {
                val next = recyclerAdapter.testPdfs.size
                recyclerAdapter.addTests(recyclerList.subList(next, minOf(next + 15, recyclerList.size)))
            }
        }
        scrollChangedListener = listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    /**
     * Stores the model first, because the adapter, the click handlers and showTestContent all read
     * it. It then writes the title, the offer price prefixed with the currency string, the feature
     * lines and the logo.
     */
    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.emptyText.text = testSeriesModel.title
        binding.footerText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )

        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.captionText.visibility = View.VISIBLE
            val spanningFont = StrikethroughSpan()
            binding.captionText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.captionText.text as Spannable).setSpan(
                spanningFont,
                0,
                binding.captionText.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.captionText.visibility = View.GONE
        }

        binding.subtitleText.text = testSeriesModel.feature1
        binding.dateText.text = testSeriesModel.feature2
        binding.timeText.text = testSeriesModel.feature3

        // The logo is cached on disk for both the source and the transformed image, but is kept
        // out of the memory cache.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.iconImage)
    }

    /**
     * Stops the refresh spinner, hides the list and the banner, and shows the footer layout in
     * their place.
     */
    override fun hideLoader() {
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE
    }

    override fun hideLoader2() {
        showEmptyState()
    }

    override fun showNoData() {
        showNetworkError()
    }

    /**
     * An empty list for a paid package (isPaid() not "0") hides the list, shows the bottom layout
     * and returns early, leaving recyclerList and the adapter unchanged.
     */
    override fun showTestContent(
        testPdfList: MutableList<out TestTitleModel>,
        testPdfModelList: MutableList<out TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false

        if (CourseUtils.isListEmpty(testPdfModelList)) {
            if ("0" != testSeriesModel.isPaid()) {
                binding.recyclerView.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                return
            }
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE

        // The banner is visible only when all of these hold: the flag is set, no study pass is
        // selected, isPaid() is "0" and offerPrice is above 0. Any other combination hides it.
        if (showOfferBanner) {
            if (CourseUtils.isStudyPassSelected()) {
                binding.listLayout.visibility = View.GONE
            } else {
                if ("0" == testSeriesModel.isPaid()) {
                    binding.listLayout.visibility = View.VISIBLE
                } else {
                    binding.listLayout.visibility = View.GONE
                }
                if (testSeriesModel.offerPrice.toDouble() <= 0) {
                    binding.listLayout.visibility = View.GONE
                }
            }
        } else {
            binding.listLayout.visibility = View.GONE
        }
        // A fresh copy, so later paging slices this fragment's own list rather than the caller's.
        recyclerList = testPdfModelList.toPdfList()

        recyclerAdapter.testPdfs.clear()
        // Lists over 15 items hand only the first 15 to the adapter through addTests. For 40
        // items, indices 0 to 14 are shown first and the rest are added 15 at a time as the
        // list is scrolled to its end.
        if (recyclerList.size > 15)
            recyclerAdapter.addTests(recyclerList.subList(INITIAL_INDEX, 15))
        else {
            // For 15 items or fewer, the adapter shares this same list object, so the scroll
            // listener's size check stays false and no further pages are added.
            recyclerAdapter.testPdfs = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showQuizTestSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel?) = Unit

    override fun showUserRank(userRankItem: UserRankItem?) = Unit

    override fun showSubjectiveTest(testSubjectiveModel: TestSubjectiveModel?) = Unit

    /**
     * true shows the network error state and false shows the empty state; no refresh spinner is
     * touched here.
     */
    override fun setRefreshing2(refreshing: Boolean) {
        if (refreshing) {
            showNetworkError()
        } else {
            showEmptyState()
        }
    }

    /**
     * Selects the test first so checkAttempts and the screens it leads to work on this item.
     */
    override fun setResult(testPdfModel: TestPdfModel, subjective: Boolean) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        testOmrViewModel.checkAttempts(testPdfModel, subjective, this)
    }

    /**
     * true marks the test ENDED and opens the result screen; false opens the instructions screen.
     */
    override fun setSubmitEnabled(test: Boolean) {
        if (test) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
            baseActivity.startActivity(Intent(baseActivity, TestOmrResultActivity::class.java))
        } else {
            baseActivity.startActivity(Intent(baseActivity, TestOmrInstructionsActivity::class.java))
        }
    }

    /**
     * Opens the result screen for this test through the base openScreen helper, after selecting it
     * in the OMR view model.
     */
    override fun onDownload(testPdfModel: TestPdfModel) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        openScreen(Intent(baseActivity, TestOmrResultActivity::class.java))
    }

    override fun close() = Unit

    override fun showTestOmr() = Unit

    override fun getOmrModel(testPdfModel: TestPdfModel): TestOmrModel? {
        return testOmrViewModel.getTestOmrFromList(testPdfModel)
    }

    override fun updateTestStatus(status: TestOmrTestStatus) {
        testOmrViewModel.setTestStatus(status)
    }

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun setTestTitleEnabled(testTitleModel: TestTitleModel, test: Boolean) = Unit

    override fun onRestore(statusModel: Bundle?) = Unit

    /**
     * Asks for the attempt count; the answer returns through onTestAction's met and status flags.
     */
    override fun updateTestTitle(testTitleModel: TestTitleModel?, met: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, met)
    }

    /**
     * met shows the max-attempt dialog, status asks for a reattempt, and otherwise the test is
     * opened. In that last branch omrStarted has just been set to false, so openPdf takes its
     * getTestOmrWithUrl path.
     */
    override fun onTestAction(
        testPdfModel: TestPdfModel,
        status: Boolean,
        met: Boolean
    ) {
        omrStarted = status
        if (met) {
            // The dialog has no title and a transparent window background, so only the inflated
            // layout is visible.
            val dialog = Dialog(baseActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding = MaxTestAttemptBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            // The click listener receives the test, this fragment, the dialog and the action code
            // 29.
            binding.emailWatermark.setOnClickListener(ActionClickListener(testPdfModel, this, dialog, 29))
            dialog.show()
        } else if (status) {
            testOmrViewModel!!.reattemptTestOmr(testPdfModel, this)
        } else {
            showNetworkError()
            // A started OMR marked completed goes straight to the result screen with status ENDED
            // instead of opening the PDF.
            if (isTestStarted(testPdfModel)) {
                val startedTest = getOmrModel(testPdfModel)!!
                if (startedTest.completed) {
                    testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
                    showEmptyState()
                    onDownload(testPdfModel)
                    return
                }
            }
            // A started but unfinished OMR resumes, and a test with no OMR starts fresh; both then
            // open the PDF.
            if (isTestStarted(testPdfModel)) {
                testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME)
                showEmptyState()
                openPdf(testPdfModel)
            } else {
                testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
                showEmptyState()
                openPdf(testPdfModel)
            }
        }
    }

    override fun onTestTitleDownload(testTitleModel: TestTitleModel) = Unit

    override fun onTestTitleOpened(testTitleModel: TestTitleModel) = Unit

    /**
     * A test counts as started when its OMR is already in the view model's list; onTestAction
     * checks this before choosing a status.
     */
    override fun isTestStarted(testPdfModel: TestPdfModel): Boolean {
        return testOmrViewModel.isTestOmrPresentInList(testPdfModel)
    }

    override fun isTestTitleLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    /**
     * paymentsBinding is lateinit and must be assigned before a discount result arrives, or this
     * call throws UninitializedPropertyAccessException.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        showCouponResult(paymentsBinding, discountModel)
    }

    /**
     * Sets the base flag and clears the discount, so the next payment starts without the old
     * coupon.
     */
    override fun onPaymentCleared() {
        resetPayments = true
        discountViewModel.resetDiscountModel()
    }

    override fun onPurchaseDismissed() {
        super.onPurchaseDismissed()
        showEmptyState()
    }

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
        showEmptyState()
    }

    override fun onPurchaseAborted() {
        super.onPurchaseAborted()
        showEmptyState()
    }

    /**
     * Copies items from a covariant `out` list into a new ArrayList that accepts adds, so later
     * paging never changes the list passed in.
     */
    fun MutableList<out TestPdfModel>.toPdfList(): MutableList<TestPdfModel> {
        val pdfList = ArrayList<TestPdfModel>()
        for (item in this) {
            pdfList.add(item)
        }
        return pdfList
    }

    override fun showResult(mode: String?) = Unit

    override fun showResultMessage(message: String) = Unit

    override fun showOmr(testOmrList: TestOmrModel?) = Unit

    /**
     * Selects the test in the series view model, then either marks START and opens the
     * instructions screen when omrStarted is set, or loads the OMR by URL.
     */
    override fun openPdf(testPdfModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (omrStarted) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
            openScreen(Intent(baseActivity, TestOmrInstructionsActivity::class.java))
        } else {
            testOmrViewModel.getTestOmrWithUrl(this, true)
        }
    }

    companion object {
        /**
         * Start index of the first page passed to addTests; the first page ends at index 15,
         * exclusive.
         */
        const val INITIAL_INDEX = 0
    }
}
