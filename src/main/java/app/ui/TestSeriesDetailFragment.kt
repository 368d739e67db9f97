/*
 * Shows one test series: a header with its title, prices, three feature lines and logo, and below
 * it a list of subjective tests that fills in 15 entries at a time as the user scrolls to the end.
 * TestSeriesViewModel calls back into the TestSeriesView2 methods here. First comes
 * showTestSeries, which sets testSeriesModel, then showTestContent, which picks the visible
 * layouts and loads the adapter; both the adapter and showTestContent read testSeriesModel, so
 * showTestSeries has to run before them. Choosing a test goes through onTestTitleValidity, which
 * sets testMode through onTabSelected, and then onTestTitleDownload, which reads testMode and the
 * test's uiType to pick the screen to start.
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
import app.adapter.ClickDispatcher2
import app.adapter.ClickDispatcher3
import app.adapter.SubjectiveTestAdapter
import app.course.util.AppSession
import app.course.util.CourseUtils
import app.listeners.MultiActionClickListener
import app.listeners.PurchaseActivity
import app.ui.binding.ListScreenViews
import app.ui.binding.MaxTestAttemptBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.view.DiscountView2
import app.ui.view.MessageView
import app.ui.view.StringResultView
import app.ui.view.TestSeriesView2
import app.ui2.AppConfig
import app.ui2.PlayBillingHelper
import co.april2019.sank.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.engine.DiskCacheStrategy
/**
 * Serves as the test series view, the discount view and the string result view at once, so the
 * view model, billing helper, adapter and click dispatchers all get this fragment as their
 * callback target.
 */
class TestSeriesDetailFragment : BaseFragment(), TestSeriesView2, DiscountView2, StringResultView {

    companion object {
        /**
         * Start index passed to subList when the first page of tests is loaded.
         */
        const val NO_VALUE = 0
    }

    lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Set to this in onViewCreated and used by the swipe refresh listener and the background
     * thread to request the series again.
     */
    var selfFragment: TestSeriesDetailFragment? = null
    /** This screen as the view that receives a test attempt (read by the result dialog). */
    @JvmField val testTitleFragmentListener: TestSeriesDetailFragment = this
    /**
     * When false, showTestContent always hides listLayout; when true, the paid state, study pass
     * selection and offer price decide.
     */
    var showOffer = false
    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated registered.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    var paymentHelper: PlayBillingHelper? = null
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var binding: ListScreenViews
    /**
     * Handed to SubjectiveTestAdapter only when no study pass is selected; otherwise the adapter
     * gets the stored STACK_PURCHASE_STATUS preference, which defaults to "0".
     */
    var purchaseStatus: String? = null
    var pendingValue: String? = null
    @JvmField var pendingFlag = false
    lateinit var recyclerAdapter: SubjectiveTestAdapter
    @JvmSuppressWildcards
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var listener: MessageView
    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Read once when the fragment is constructed and written into titleText in onViewCreated.
     */
    val defaultText = AppConfig.getBuyNowText()

    /**
     * Stops the refresh spinner and leaves footerLayout as the only one of these views still
     * visible.
     */
    override fun hideLoader() {
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.listLayout.visibility = View.GONE
    }

    /**
     * Fills the header from the model and keeps it in testSeriesModel for showTestContent, the
     * adapter and the web view URL.
     */
    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.emptyText.text = testSeriesModel.title
        binding.footerText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice
        )
        // The struck-through original price appears only when price is above offerPrice. With
        // price 500 and offerPrice 350, the caption shows the currency prefix and 500 struck
        // through; with equal prices the caption is hidden.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice
                .toDouble()
        ) {
            binding.captionText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.captionText.setText(
                String.format("%s %s",
                    requireActivity().resources.getString(R.string.rs), testSeriesModel.price),
                TextView.BufferType.SPANNABLE
            )
            // setText with BufferType.SPANNABLE stores the text as a Spannable, so this cast
            // holds, and the span covers the whole caption from 0 to its length.
            val spannable = binding.captionText.text as Spannable
            spannable.setSpan(
                strikethroughSpan, 0,
                binding.captionText.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.captionText.visibility = View.GONE
        }
        binding.subtitleText.text = testSeriesModel.feature1
        binding.dateText.text = testSeriesModel.feature2
        binding.timeText.text = testSeriesModel.feature3
        // Glide reads the logo through its disk cache but skips its memory cache.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.iconImage)
    }

    override fun showQuizTestSeries(quizTestSeriesModel: QuizTestSeriesDataModel?) {}

    /**
     * Returns a new ArrayList holding the same elements in the same order, so later changes to the
     * caller's list do not reach recyclerList; the elements themselves are shared.
     */
    fun copyList(list: List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val out = ArrayList<TestSubjectiveModel>()
        for (v in list) {
            out.add(v)
        }
        return out
    }

    override fun onDetach() {
        super.onDetach()
        paymentViewModel.resetDiscountModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the layout params on its root are not
        // resolved against a container.
        val view = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var id = R.id.buy_now
        // Each lookup records its id first, and the block is left at the first missing view. If
        // feature_2 is missing, id is still R.id.feature_2 and the exception below names that
        // resource. The no_data_text, share and share_tv views are checked for presence but not
        // kept.
        run findViews@{
            val buyNow = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@findViews
            id = R.id.buy_now_text
            val buyNowText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@findViews
            id = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@findViews
            id = R.id.name
            val name = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: return@findViews
            id = R.id.no_data_image
            val noDataImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@findViews
            id = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@findViews
            id = R.id.no_data_text
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@findViews
            id = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@findViews
            id = R.id.price
            val price = ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.share
            ViewBindings.findChildViewById(view, id) as ImageButton? ?: return@findViews
            id = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@findViews
            id = R.id.share_tv
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@findViews
            id = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout? ?: return@findViews
            id = R.id.test_subjective_list
            val testSubjectiveList = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@findViews
            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException here.
            val root = view as RelativeLayout
            binding = ListScreenViews(
                root, buyNow, buyNowText, feature1, feature2, feature3, fragmentContainer,
                mockTestLayout, name, nestedScroll, noDataImage,
                noDataLayout, noNetworkLayout, offerPrice, packageImage, price, shareLayout,
                swipeRefresh, testSubjectiveList, 1
            )
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun showNoData() {
        showNetworkError()
    }

    /**
     * The chosen test is recorded on testSeriesViewModel before TestSubjectiveActivity is started.
     */
    override fun showSubjectiveTest(subjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = subjectiveModel
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setRefreshing2(show: Boolean) {
        if (show) {
            showNetworkError()
        } else {
            showEmptyState()
        }
    }

    /**
     * The screen is reset first, then the coupon result for discountModel, which may be null, is
     * drawn into paymentsBinding.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        showCouponResult(paymentsBinding, discountModel)
    }

    override fun hideLoader2() {
        showEmptyState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity has to implement MessageView: a null activity fails the !! and any
        // other type fails the cast.
        listener = (activity as MessageView?)!!
        selfFragment = this
        // The host activity also has to be a PurchaseActivity, or this cast throws.
        paymentHelper = PlayBillingHelper(requireActivity() as PurchaseActivity, this)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        // Requests the selected series with this fragment as the callback; testSeriesModel, which
        // the adapter reads a few lines down, is set only when that request reaches
        // showTestSeries.
        testSeriesViewModel.getSelectedTestSeries(this)
        // A pull to refresh requests the series again through selfFragment, which goes back
        // through showTestSeries and showTestContent.
        binding.swipeRefresh.setOnRefreshListener {
            testSeriesViewModel.getSelectedTestSeries(selfFragment!!)
        }
        // With a study pass selected, the adapter gets the stored purchase status preference in
        // place of purchaseStatus.
        recyclerAdapter = SubjectiveTestAdapter(
            activity, this, testSeriesModel,
            if (CourseUtils.isStudyPassSelected()) {
                userPrefs.getString("STACK_PURCHASE_STATUS", "0")
            } else {
                purchaseStatus
            }
        )
        recyclerAdapter.setupItems()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = recyclerAdapter
        // The series is requested once more, this time on a separate thread.
        Thread { testSeriesViewModel.getSelectedTestSeries(selfFragment!!) }.start()
        // Seeds the list from the view model's current testSubjective, with empty title and PDF
        // lists.
        showTestContent(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)
        binding.titleText.text = defaultText
        binding.headerLayout.isEnabled = true
        binding.headerLayout.setOnClickListener(ClickDispatcher3(this, 17))
        binding.captionLayout.setOnClickListener(ClickDispatcher2(this, 17))
        // The current scrollY is forwarded on every scroll change, so the activity can show or
        // hide its tabs to match.
        // At the end of the list the next 15 tests are added.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            listener.setTabVisibility(binding.scrollView.scrollY)
            if (!binding.scrollView.canScrollVertically(1) && ::recyclerList.isInitialized &&
                recyclerAdapter.items.size < recyclerList.size
            ) {
                // next is the number of tests already shown. With 40 tests, the first page holds 0
                // to 14, reaching the end adds 15 to 29, then 30 to 39 because minOf caps the end
                // at 40; after that the size check stops further adds.
                val next = recyclerAdapter.items.size
                recyclerAdapter.addItems(recyclerList.subList(next, minOf(next + 15, recyclerList.size)))
            }
        }
        scrollChangedListener = scrollListener
        binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun showTestContent(
        testTitleModel: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        // An empty list with any isPaid other than "0" hides the list, shows bottomLayout and
        // returns early, which leaves recyclerList and the adapter as they were.
        if (CourseUtils.isListEmpty(testSubjectiveModelList) && "0" != testSeriesModel.isPaid) {
            binding.recyclerView.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        // listLayout ends up visible only when showOffer is true, no study pass is selected,
        // isPaid is "0" and offerPrice is above 0. For example, isPaid "0" with offerPrice 0 still
        // hides it.
        if (showOffer) {
            if (CourseUtils.isStudyPassSelected()) {
                binding.listLayout.visibility = View.GONE
            } else {
                if ("0" == testSeriesModel.isPaid) {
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
        recyclerList = copyList(testSubjectiveModelList)
        // Adapter items are cleared before the first page is added, so entries from an earlier
        // load do not stay in front of it.
        recyclerAdapter.items.clear()
        // Only the first 15 entries go to the adapter; with 40 tests, indices 0 to 14 are shown
        // first and the rest are added 15 at a time as the list is scrolled to its end. NO_VALUE
        // supplies the start index 0.
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(
                recyclerList.subList(
                    NO_VALUE,
                    15
                )
            )
        } else {
            // For 15 or fewer tests, the adapter takes the whole copy directly and is refreshed,
            // so the scroll listener's size check finds nothing more to add.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.refreshItems()
        }
    }

    override fun showResult(result: String?) {}

    override fun showResultMessage(message: String) {}

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    /**
     * Hands the attempt count lookup to the view model, with this fragment as the callback and
     * isLocked passed through.
     */
    override fun updateTestTitle(testTitleModel: TestTitleModel?, isLocked: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isLocked)
    }

    override fun onTestTitleDownload(testTitleModel: TestTitleModel) {
        testSeriesViewModel.selectedTestTitle = testTitleModel
        showEmptyState()
        val uiType: String = testTitleModel.uiType
        // A set ui type that matches none of the known ones is opened in the web view
        val openInWebView = !CourseUtils.isEmptyString(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        val intent: Intent
        // An empty uiType opens the native screens, as does a uiType equal to any TestUiTypes
        // value when case is ignored.
        if (openInWebView) {
            intent = Intent(hostActivity, WebViewActivity::class.java)
            // The URL carries the series id, test id, uiType, user id, session token and API base
            // URL as query parameters after the base URL.
            intent.putExtra(
                "url", ("${CourseUtils.getBaseUrl()}test-attempt?testSeriesId="
                        + testSeriesModel.id + "&testId=" + testTitleModel.id
                        + "&uiType=" + testTitleModel.uiType + "&userId="
                        + AppSession.getInstance().userId + "&token="
                        + AppSession.getInstance().token + "&baseUrl=" + CourseUtils.getApiBaseUrl())
            )
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
        } else {
            // The section picker is started only for testMode 1 together with showSectionSelector
            // "1", and the method returns so that no second activity is started. Otherwise mode 3
            // opens the result screen and every other mode opens the test screen.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                hostActivity.startActivity(Intent(hostActivity, TestSectionActivity::class.java))
                return
            }
            intent = if (testSeriesViewModel.testMode == 3) {
                Intent(hostActivity, TestResultActivity::class.java)
            } else {
                Intent(hostActivity, TestActivity::class.java)
            }
        }
        hostActivity.startActivity(intent)
    }

    /**
     * Each purchase end state runs the base handling first and then resets the screen through
     * showEmptyState.
     */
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

    /**
     * A test counts as locked exactly when the view model reports an attempt present for it;
     * onTestTitleValidity uses this to choose the mode.
     */
    override fun isTestTitleLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    public override fun onTestTitleOpened(testTitleModel: TestTitleModel) {
        // Shows a dialog with no title and a transparent window background. Clicks on
        // emailWatermark go to a MultiActionClickListener that gets the test, this fragment and
        // the dialog, so it can act on both.
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding3 = MaxTestAttemptBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(binding3.root)
        binding3.emailWatermark.setOnClickListener(
            MultiActionClickListener(
                testTitleModel,
                this@TestSeriesDetailFragment, dialog, 29
            )
        )
        dialog.show()
    }

    /**
     * With isBuy set, the test goes to reattemptTest. Otherwise, and only with a network
     * connection, a mode is chosen: 3 when an attempt exists and is completed, 2 when one exists
     * but is not completed, 1 when there is none. The test is then opened through
     * onTestTitleDownload. Without a network and with isBuy false, nothing happens.
     */
    override fun onTestTitleValidity(testTitleModel: TestTitleModel, isBuy: Boolean) {
        if (isBuy) {
            showNetworkError()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (CourseUtils.isNetworkAvailable(hostActivity)) {
            showNetworkError()
            // getTestPaper is reached only when isTestTitleLocked is true, because && stops at a
            // false left side. The !! then relies on the view model returning an attempt whenever
            // it reports one present.
            if (isTestTitleLocked(testTitleModel) && getTestPaper(testTitleModel)!!.isCompleted) {
                onTabSelected(3)
            } else if (isTestTitleLocked(testTitleModel)) {
                onTabSelected(2)
            } else {
                onTabSelected(1)
            }
            showEmptyState()
            onTestTitleDownload(testTitleModel)
        }
    }

    /**
     * Stores the mode that onTestTitleDownload later reads; onTestTitleValidity sets 1, 2 or 3,
     * and 3 routes to TestResultActivity.
     */
    public override fun onTabSelected(position: Int) {
        testSeriesViewModel.testMode = position
    }
}
