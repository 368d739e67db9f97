/*
 * Shows one test series: a header with its title, prices, features and logo, and a list of its
 * tests, and sends a tapped test to a password dialog, a web view, a section picker, a test screen
 * or a result screen. TestSeriesViewModel holds the shared state: the series, the selected test
 * title, and testMode, which onTabSelected sets and which buildTestUrl and openTest read.
 * onViewCreated wires the view models, adapter and listeners; onResume then fetches titles while
 * fetchPending is set. Results come back through the implemented view methods, and the payment
 * dialog reports back through applyDiscount and the purchase callbacks.
 */
package app.ui

import base.BaseFragment
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.april2019.sank.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import app.ui.view.DiscountView2
import app.ui.view.OfflineTestView
import app.ui.view.StringResultView
import com.tornevo.core.listener.TestSeriesListener
import app.ui.view.TestSeriesView2
import app.ui.view.TestTitleVisibilityView
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import app.adapter.ClickDispatcher2
import app.adapter.ClickDispatcher3
import app.adapter.DialogClickDispatcher
import app.adapter.TestSeriesAdapter
import app.course.util.AppSession
import app.course.util.CourseUtils
import app.listeners.PurchaseActivity
import app.listeners.TaskDispatcher
import app.ui.binding.FragmentTestTitleBinding
import app.ui.binding.MaxTestAttemptBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.binding.TestPasswordDialogBinding
import app.ui.testnav.TestNavBinding
import app.ui2.AppConfig
import app.ui2.PaidStatusStore
import app.ui2.PaymentDialogHelper
import app.ui2.PlayBillingHelper
import app.ui2.StringMapTypeToken
import timber.log.Timber
/**
 * Implements several view and listener interfaces, so the view models, adapter and payment dialog
 * can all be handed this one instance as their callback target.
 */
class TestTitleFragment : BaseFragment(), TestSeriesView2, DiscountView2, TestSeriesAdapter.Listener,
    OfflineTestView, TestTitleVisibilityView, StringResultView {
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var binding: FragmentTestTitleBinding
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var recyclerAdapter: TestSeriesAdapter
    /**
     * Stays -1 unless a quiz series id was stored in preferences; onResume fetches regular titles
     * for -1 and quiz titles otherwise.
     */
    private var testSeriesId: Int = -1
    private var scrollChangedListener: OpenClickListener? = null
    /**
     * Comes from the "subjectId" argument; onResume passes -1 (or "-1") when it is absent, and a
     * non-numeric value makes toInt throw there.
     */
    private var selectedTestId: String? = null
    /**
     * Set by setTestTitleEnabled and read by onTestTitleDownload, where true sends the test to the
     * password dialog instead of fetching an attempt.
     */
    private var isReattempt: Boolean = false
    /**
     * Inflated fresh on each startPayment; applyDiscount writes the coupon result into it, so
     * calling applyDiscount before any startPayment throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Starts true so the first onResume fetches; it is cleared before fetching, and only onRetry
     * sets it again.
     */
    private var fetchPending: Boolean = true

    private lateinit var listener: TestSeriesListener
    private var paymentCallback: TestTitleFragment? = null
    private lateinit var testTitleFragment: TestTitleFragment
    /** This screen as the view that receives a test attempt (read by the result dialog). */
    @JvmField val testTitleFragmentListener: TestTitleFragment = this
    var isLoaded: Boolean =
        false
    @JvmSuppressWildcards
    lateinit var recyclerList: List<TestTitleModel>


    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Read once when the fragment is constructed, not on each view creation.
     */
    private val headerTitle: String = AppConfig.getBuyNowText()
    private var purchaseStatus: String? = null

    /**
     * Like onPurchaseDismissed and onPurchaseAborted, runs the base handling first and then
     * showEmptyState.
     */
    override fun onPurchaseCancelled() {

        super.onPurchaseCancelled()
        showEmptyState()
    }

    /**
     * Returns a new list, so when the adapter later clears its titles (which may be this copy),
     * the caller's list, such as the view model's testTitles, is left intact.
     */
    fun copyTestTitles(list: List<TestTitleModel>): List<TestTitleModel> = list.toMutableList()

    /**
     * A test with a non-empty password gets a dialog whose submit button is handled by
     * DialogClickDispatcher with code 2; a test without one opens at once through openTest.
     */
    fun showPasswordDialog(testTitleModel: TestTitleModel) {
        if (!CourseUtils.isEmptyString(testTitleModel.password)) {

            showEmptyState()
            val dialog = Dialog(context)
            val binding =
                TestPasswordDialogBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            binding.submit.setOnClickListener(
                DialogClickDispatcher(
                    binding,
                    testTitleModel,
                    dialog,
                    this,
                    2
                )
            )
            dialog.show()
        } else {
            openTest(testTitleModel)
        }

    }

    /**
     * Receives the series from the view model, stores it for later reads by the price, payment and
     * URL code, and fills the header.
     */
    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        Timber.d("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.description.text = testSeriesModel.description
        binding.offerPrice.text =
            String.format("%s %s", CourseUtils.getString2(R.string.rs), getDisplayPrice(testSeriesModel))
        if (testSeriesModel.price.toDouble() > getDisplayPrice(testSeriesModel).toDouble()) {
            binding.price.visibility = View.VISIBLE
            val spanny = StrikethroughSpan()
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                spanny, 0,
                binding.price.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = View.GONE
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // Caches the logo on disk only, skipping the memory cache.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.packageImage)
    }

    /**
     * Chooses the path by testMode: 3 gives "test-results", any other mode "test-attempt"; the
     * query then carries series id, test id, uiType, user id, token and the API base URL, joined
     * as given without encoding.
     */
    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val action = if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt"
        return CourseUtils.getBaseUrl() +
                action +
                "?testSeriesId=" +
                testSeriesModel.id +
                "&testId=" +
                testTitleModel.id +
                "&uiType=" +
                testTitleModel.uiType +
                "&userId=" +
                AppSession.getInstance().getUserId() +
                "&token=" +
                AppSession.getInstance().getToken() +
                "&baseUrl=" +
                CourseUtils.getApiBaseUrl()
    }

    /**
     * Builds the payment model from the stored series, with the price plan id read from
     * preferences (empty when unset), and opens the payment dialog with this fragment as both
     * callbacks.
     */
    fun startPayment() {
        val mDialogPaymentModel = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker, 0, 0, "",
            null, "", null, false, null, null,
            userPrefs.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                ""
            ), "", 0,
            testSeriesModel.testPassCompulsory, testSeriesModel.disableDiscountCode, "", ""
        )
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        val paymentDialogHelper = PaymentDialogHelper(context, playBillingHelper)
        paymentDialogHelper.showPaymentDialog(
            paymentsBinding,
            mDialogPaymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )


    }

    /**
     * Delegates to the view model, which is given this fragment to report the attempt count back
     * to.
     */
    override fun updateTestTitle(testTitleModel: TestTitleModel?, isUpdate: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isUpdate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestTitleBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement TestSeriesListener;
        // the same holds for PurchaseActivity below.
        listener = activity as TestSeriesListener
        paymentCallback = this
        testTitleFragment = this
        // Both view models are created before getSelectedTestSeries, which needs
        // testSeriesViewModel; testSeriesModel is read right after that call, and a lateinit that
        // is still unset there throws.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        selectedTestId = arguments?.getString("subjectId")
        playBillingHelper = PlayBillingHelper(requireActivity() as PurchaseActivity, this)
        try {
            // The stored id is read and then reset to -1, so it is used by this view creation
            // only; a failed read leaves testSeriesId at -1.
            testSeriesId = userPrefs.getInt("TEST_SERIES_ID", -1)
            userPrefs.edit().putInt("TEST_SERIES_ID", -1).apply()

        } catch (e: Exception) {
        }
        testSeriesViewModel.getSelectedTestSeries(this)
        recyclerAdapter = TestSeriesAdapter(
            activity,
            this,
            testSeriesModel,
            this,
            if (CourseUtils.isStudyPassSelected() && purchaseStatus.equals("0")) userPrefs.getString(
                "STACK_PURCHASE_STATUS",
                "0"
            ) else {
                // Paid status per test series is stored as a JSON map of series id to status
                val type = StringMapTypeToken().type
                val seriesId = testSeriesModel.id
                val paidStatusMap: Map<String, String> = Gson().fromJson(
                    CourseUtils.getPrefs(context).getString(
                        "PAID_STATUS_" + PaidStatusStore.PaidStatusKey.TestSeries,
                        "{}"
                    ), type
                )
                if (CourseUtils.isMapEmpty(paidStatusMap)) null else paidStatusMap[seriesId]
            }
        )
        // Prepares the adapter before it is attached to the list below.
        recyclerAdapter.setUp()
        binding.testTitleList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        Thread(TaskDispatcher(this, 11)).start()
        // Shows whatever titles the view model already holds, with empty pdf and subjective lists,
        // before onResume fetches fresh ones.
        showTestContent(testSeriesViewModel.testTitles, arrayListOf(), arrayListOf())
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 4))
        binding.buyNowText.text = headerTitle
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener(ClickDispatcher2(this, 18))
        binding.shareLayout.setOnClickListener(ClickDispatcher3(this, 18))
        // Registered on the nested scroll view's observer and kept in a field for onDestroyView.
        val listener = OpenClickListener(this, 1)
        scrollChangedListener = listener
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    /**
     * A reattempt goes to the view model; otherwise, with a network, the mode is chosen from the
     * stored attempt: present and completed gives 3 (results), present only gives 2, none gives 1,
     * and the test then goes to onTestTitleDownload. With no network, hideLoader shows the offline
     * layout.
     */
    override fun setTestTitleEnabled(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        this.isReattempt = isReattempt
        if (isReattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (CourseUtils.isNetworkAvailable(context)) {
            showNetworkError()
            // getTestPaper is only reached when an attempt is present; a null paper in that case
            // throws at the non-null assertion.
            if (isTestTitleLocked(testTitleModel) && getTestPaper(testTitleModel)!!.isCompleted) {
                onTabSelected(3)
            } else if (isTestTitleLocked(testTitleModel)) {
                onTabSelected(2)
            } else {
                onTabSelected(1)
            }
            showEmptyState()
            this.onTestTitleDownload(testTitleModel)
        } else {
            hideLoader()
        }
    }

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun isTestTitleLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    /**
     * The mode stored here decides the URL path in buildTestUrl and the screen chosen in openTest
     * and setTestTitleEnabled.
     */
    override fun onTabSelected(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun onRetry() {
        fetchPending = true
    }

    override fun onResume() {
        super.onResume()
        // The discount is reset on every resume, even when no fetch follows.
        paymentViewModel.resetDiscountModel()
        if (fetchPending) {
            fetchPending = false

            // Example: with selectedTestId "7", testSeriesId -1 fetches titles with 7, while
            // testSeriesId 42 fetches quiz titles for "42" with "7".
            if (testSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    selectedTestId?.toInt() ?: -1
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    testSeriesId.toString(),
                    selectedTestId ?: "-1"
                )
            }
        }
    }

    override fun onInstanceRestored(instanceState: Bundle?) {}

    /**
     * Shows the attempt-limit dialog, whose emailWatermark view is handled by CourseClickListener
     * with code 0 and the dialog to close.
     */
    override fun onTestTitleOpened(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = MaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.emailWatermark.setOnClickListener(
            CourseClickListener(
                testTitleModel,
                this,
                dialog,
                0
            )
        )
        dialog.show()
    }

    override fun onTestTitleDownload(testTitleModel: TestTitleModel) {
        // Records a "Free Attempt" lead only for a series with isPaid "0" and a test with freeFlag
        // "1"; the series id must be numeric for toInt.
        if (testSeriesModel.isPaid.equals("0") && testTitleModel.freeFlag.equals("1")) {
            saveLead(
                "Free Attempt",
                3,
                testSeriesModel.id.toInt()
            )
        }
        // Stored before routing, so the view model holds the chosen test whichever branch follows.
        testSeriesViewModel.selectedTestTitle = testTitleModel

        // A non-empty ui type that matches none of the known types is opened in a web view
        val uiType = testTitleModel.uiType
        // An empty uiType, or one equal to any TestUiTypes value ignoring case, stays native;
        // "QUIZ" and "quiz" both match a value "quiz", while an unmatched type opens the web view.
        if (!CourseUtils.isEmptyString(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        ) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", buildTestUrl(testTitleModel))
                    putExtra("is_notification", false)
                    putExtra("rotate", false)
                    putExtra("hideToolbar", true)
                    putExtra("goBack", true)
                }
            )
        } else if (isReattempt) {
            showPasswordDialog(testTitleModel)
        } else {
            testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
        }
    }

    /**
     * Opens the chosen test: unknown ui types go to the web view with the same extras as
     * onTestTitleDownload; known ones go to the section picker, the result screen or the test
     * screen.
     */
    fun openTest(testTitleModel: TestTitleModel) {
        val uiType = testTitleModel.uiType
        if (!CourseUtils.isEmptyString(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            requireActivity().startActivity(intent)
        } else {
            // The section picker is used only when the test asks for it with "1" and the mode is
            // 1; in other modes the selector flag is ignored.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                val intent = Intent(requireActivity(), TestSectionActivity::class.java)
                requireActivity().startActivity(intent)
            } else {
                val intent =
                    if (testSeriesViewModel.testMode == 3) Intent(
                        requireActivity(),
                        TestResultActivity::class.java
                    ) else Intent(requireActivity(), TestActivity::class.java)
                // The deep link flag is stored as the string "true" in the "IS_DEEP_LINK"
                // preferences, with "false" as the default, and is passed on as a boolean extra.
                if ("true" == requireActivity().getSharedPreferences(
                        "IS_DEEP_LINK",
                        Context.MODE_PRIVATE
                    ).getString("isdeeplink", "false")
                ) {
                    intent.putExtra("isdeeplink", true)
                }
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun showSubjectiveTest(testSubjectiveModel: TestSubjectiveModel?) {
    }

    /**
     * The offline form model is not read; the list is shown, the fragment container hidden, and
     * the payment dialog opened.
     */
    override fun showOfflineTest(offlineTestFormModel: OfflineTestFormModel?) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        startPayment()
    }

    override fun hideOfflineTest() {

    }

    /**
     * Relies on startPayment having inflated paymentsBinding.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        showCouponResult(paymentsBinding, discountModel)
    }

    override fun showNoData() {
        showNetworkError()
    }

    override fun showTestContent(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        // An empty list for a series whose isPaid is not "0" shows the no-data layout and stops;
        // an empty list for isPaid "0" falls through and shows an empty list.
        if (CourseUtils.isListEmpty(testTitleModelList) && "0" != testSeriesModel.isPaid) {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        // With a study pass the mock test layout is always hidden; otherwise it needs isPaid "0"
        // and a positive display price.
        if (CourseUtils.isStudyPassSelected()) {
            binding.mockTestLayout.visibility = View.GONE
        } else {
            binding.mockTestLayout.visibility =
                if ("0" == testSeriesModel.isPaid) View.VISIBLE else View.GONE
            // Any display price of zero or less hides the mock test layout, even when isPaid is
            // "0"; toDouble also accepts a decimal value such as "49.5".
            if (getDisplayPrice(testSeriesModel).toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
        }
        recyclerList = copyTestTitles(testTitleModelList)
        recyclerAdapter.titles.clear()
        // Only the first 15 titles are appended: with 40 titles the adapter gets items 0 to 14; 15
        // or fewer replace the adapter's titles in one step.
        if (recyclerList.size > 15) {
            recyclerAdapter.appendTests(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.titles = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Falls back to offerPrice when priceWithoutGst is empty, "0" or "-1": priceWithoutGst "-1"
     * with offerPrice "499" gives "499", priceWithoutGst "420" gives "420".
     */
    fun getDisplayPrice(testSeriesModel: TestSeriesModel): String {
        return if (CourseUtils.isEmptyString(testSeriesModel.priceWithoutGst) || testSeriesModel.priceWithoutGst == "0" || testSeriesModel.priceWithoutGst == "-1") testSeriesModel.offerPrice else testSeriesModel.priceWithoutGst
    }

    override fun showQuizTestSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    override fun setRefreshing2(isRefreshing: Boolean) {
        if (isRefreshing) {
            showNetworkError()
        } else {
            showEmptyState()
        }
    }

    /**
     * Used as the offline state: stops the refresh spinner, hides the list, mock and no-data
     * layouts, and shows only the no-network layout.
     */
    override fun hideLoader() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun hideLoader2() {
        showEmptyState()
    }

    /**
     * A visible result switches to mode 3 and opens the result screen, carrying the deep link flag
     * as openTest does; otherwise the test goes through the password check.
     */
    override fun setTestTitleVisible(visible: Boolean, testTitleModel: TestTitleModel) {
        if (visible) {
            onTabSelected(3)
            val intent = Intent(context, TestResultActivity::class.java)
            if ("true" == requireActivity().getSharedPreferences(
                    "IS_DEEP_LINK",
                    Context.MODE_PRIVATE
                ).getString("isdeeplink", "false")
            ) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    override fun showResult(msg: String?) {
        // Skips the toast when the fragment has no context, as after it is detached.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun showResultMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onPurchaseDismissed() {
        super.onPurchaseDismissed()
        showEmptyState()
    }

    override fun onPurchaseAborted() {
        super.onPurchaseAborted()
        showEmptyState()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
