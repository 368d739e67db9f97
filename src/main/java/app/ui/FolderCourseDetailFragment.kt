/*
 * Shows the detail screen for one folder course and runs its purchase flow. onCreateView builds
 * the view binding by hand. onViewCreated takes the course from FolderCourseViewModel and fills in
 * price, MRP and discount, validity, dates and buttons. It then picks a YouTube player, an
 * ExoPlayer or a thumbnail for the demo video, and requests discounts, FAQs and faculties, whose
 * callbacks fill the lists later. A purchase starts at startPurchaseFlow and passes an Aadhaar
 * gate, then either billing or pricing plans, then proceedWithPricePlan, which offers upsells,
 * study material or a book before startPayment opens the payment dialog. The chosen plan id, plan
 * model and discount travel between these steps through userPrefs, and the upsell choices through
 * upSellPrices.
 */
package app.ui

import base.BaseFragment
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import co.april2019.sank.R

import com.tornevo.core.activity.BookOrderDetailActivity
import app.listeners.PurchaseActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.LikedCoursesData
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson

import app.adapter.CouponAdapter
import app.adapter.CourseCartAdapter
import app.adapter.CoursePricingAdapter
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.QuestionPdfClickListener
import app.ui.card.CardBinding
import app.course.util.CourseUtils
import app.course.util.LabelConstants
import app.course.util.ValidationUtils
import app.course.util.MiscUtils
import app.listeners.YouTubePlayListener
import app.ui.binding.FolderNewCourseDetailFragmentLayoutBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.testnav.TestNavBinding
import app.ui.binding.UpSellDialogBinding
import app.ui.view.DiscountView
import app.ui.view.DiscountView2
import app.ui.view.FacultyView
import app.ui.view.FaqView
import app.ui.view.StringMessageView
import app.ui.view.StringResultView
import app.ui2.AppConfig
import app.ui2.CoursePriceUtils
import app.ui2.PaymentDialogHelper
import app.ui2.PlayBillingHelper
import app.util.InputUtils
import app.ui.binding.NoNetworkBinding

/**
 * Results from the view models, adapters and dialogs come back through the interface methods
 * overridden below. Several lateinit fields are set only on certain paths, so the callbacks that
 * read them depend on those paths having run first.
 */
class FolderCourseDetailFragment : BaseFragment(), DiscountView2, CoursePricingAdapter.OnPricingPlanClickListener, CourseCartAdapter.CartItemListener, DiscountView, FaqView, FacultyView, StringResultView, StringMessageView {
    lateinit var binding: FolderNewCourseDetailFragmentLayoutBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only when the demo video passes isYouTubeId; onResume reads it only under the same
     * condition.
     */
    lateinit var onInitializedListener: PlayerInitListener
    /**
     * Set by startPayment. showNoData and applyDiscount write into it, so they need a payment
     * dialog to have been opened first.
     */
    lateinit var paymentsBinding: PaymentsDialogBinding
    lateinit var fullScreenButton: ImageView
    lateinit var courseModel: CourseModel
    var exoPlayer: ExoPlayer? = null
    var playerStarted: Boolean = false
    /**
     * Passed into DialogPaymentModel. This class sets it to 1 only when study material is
     * compulsory.
     */
    var studyMaterialSelected: Int = 0
    /**
     * Created by showPricingPlans. onPlanSelected dismisses it, so a plan must be picked from a
     * dialog this class opened.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Passed into DialogPaymentModel. This class sets it to 1 only in the compulsory-book branch.
     */
    var bookSelected: Int = 0
    /**
     * Set only in the upsell branch of proceedWithPricePlan. onUpsellChecked writes the running
     * total into it.
     */
    lateinit var upSellBinding: UpSellDialogBinding
    lateinit var playBillingHelper: PlayBillingHelper

    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Maps an upsell id to its discountPrice string. Every value must parse as an integer for the
     * totals in onUpsellChecked, and the map is passed to the payment model as is.
     */
    var upSellPrices: ArrayMap<String, String> = ArrayMap()
    /**
     * These config values are read once, when the fragment instance is constructed, not each time
     * the view is created.
     */
    val showOptionalLayout = AppConfig.isShowOptionalLayout()
    val showBannerLayout = AppConfig.isShowBannerLayout()
    val buttonText = AppConfig.getButtonText()
    val faqEnabled = AppConfig.isFaqEnabled()
    val facultyEnabled = AppConfig.isFacultyEnabled()

    /**
     * Releases the player together with the view it renders into. Nulling the field makes the
     * second release in onDestroy a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Requires dashboardViewModel.userLikedCourses to be non-null when likes are enabled, because
     * of the !! below. If the course id is in that list, the icon and text turn the like colour
     * and the layout is disabled. Otherwise the inactive icon is shown. When likes are disabled,
     * the layout's visibility is left as the layout file sets it.
     */
    fun updateLikeButton(likeImage: ImageView, likeText: TextView, likeLayout: LinearLayout) {
        if (AppConfig.isLikeEnabled()) {
            likeLayout.visibility = View.VISIBLE
            CourseUtils.setLikesCount(likeText, courseModel)

            // Find matching liked course
            val likeListDatum: LikedCoursesData? = dashboardViewModel.userLikedCourses!!.find { it.itemId == courseModel.id }

            if (likeListDatum != null) {
                // Course is liked
                likeImage.setImageResource(R.drawable.ic_like_active)
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeImage.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
                likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
            } else {
                // Course is not liked
                likeImage.setImageResource(R.drawable.ic_like_in_active)
            }
        }
        // The listener is attached in every case. In the liked case, it is the isEnabled = false
        // above that keeps the disabled layout from firing clicks.
        likeLayout.setOnClickListener(CourseActionListener(this@FolderCourseDetailFragment, 3))

    }

    /**
     * Looks up each child view by id instead of using a generated inflate call, then passes them
     * all into the binding constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)
        // Each lookup first stores its id here. A null result leaves the labeled run block with id
        // still pointing at that view. For example, if R.id.mrp is absent, the exception below
        // reads "Missing required view with ID:" followed by the resource name of mrp.
        var id = R.id.bottom_layout
        // Every child view is required; the first missing one is reported by its resource name
        run missingId@{
            val bottomLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_layout) ?: return@missingId
            id = R.id.course_detail_buy
            val courseDetailBuy = ViewBindings.findChildViewById<Button>(view, R.id.course_detail_buy) ?: return@missingId
            id = R.id.course_detail_description
            val courseDetailDescription = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_description) ?: return@missingId
            id = R.id.course_detail_price
            val courseDetailPrice = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_price) ?: return@missingId
            id = R.id.description_web_view
            val descriptionWebView = ViewBindings.findChildViewById<WebView>(view, R.id.description_web_view) ?: return@missingId
            id = R.id.discount_range
            val discountRange = ViewBindings.findChildViewById<TextView>(view, R.id.discount_range) ?: return@missingId
            id = R.id.end_time
            val endTime = ViewBindings.findChildViewById<TextView>(view, R.id.end_time) ?: return@missingId
            id = R.id.faculty_layout
            val facultyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faculty_layout) ?: return@missingId
            id = R.id.faculty_recycler
            val facultyRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faculty_recycler) ?: return@missingId
            id = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faq_layout) ?: return@missingId
            id = R.id.faq_recycler
            val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faq_recycler) ?: return@missingId
            id = R.id.free
            val free = ViewBindings.findChildViewById<Button>(view, R.id.free) ?: return@missingId
            id = R.id.image_outline
            val imageOutline = ViewBindings.findChildViewById<FrameLayout>(view, R.id.image_outline) ?: return@missingId
            id = R.id.installment_buy
            val installmentBuy = ViewBindings.findChildViewById<Button>(view, R.id.installment_buy) ?: return@missingId
            id = R.id.like_parent
            val likeParentView = ViewBindings.findChildViewById<View>(view, R.id.like_parent) ?: return@missingId
            // The like_parent view is wrapped in NoNetworkBinding. Its btnLike, textLike and
            // likeDetailsParent are what updateLikeButton and showMessage change.
            val likeParent = NoNetworkBinding.bind(likeParentView)
            id = R.id.mrp
            val mrp = ViewBindings.findChildViewById<TextView>(view, R.id.mrp) ?: return@missingId
            id = R.id.offers
            val offers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.offers) ?: return@missingId
            id = R.id.physical_book
            val physicalBook = ViewBindings.findChildViewById<LinearLayout>(view, R.id.physical_book) ?: return@missingId
            id = R.id.playVideo
            val playVideo = ViewBindings.findChildViewById<ImageButton>(view, R.id.playVideo) ?: return@missingId
            id = R.id.player_layout
            val playerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.player_layout) ?: return@missingId
            id = R.id.player_view
            val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view) ?: return@missingId
            id = R.id.scroll
            val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll) ?: return@missingId
            id = R.id.start_end_layout
            val startEndLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.start_end_layout) ?: return@missingId
            id = R.id.start_time
            val startTime = ViewBindings.findChildViewById<TextView>(view, R.id.start_time) ?: return@missingId
            id = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.thumbnail) ?: return@missingId
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@missingId
            id = R.id.validity
            val validity = ViewBindings.findChildViewById<TextView>(view, R.id.validity) ?: return@missingId
            id = R.id.validity_layout
            val validityLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.validity_layout) ?: return@missingId
            id = R.id.view_course
            val viewCourse = ViewBindings.findChildViewById<Button>(view, R.id.view_course) ?: return@missingId
            id = R.id.view_pdf
            val viewPdf = ViewBindings.findChildViewById<Button>(view, R.id.view_pdf) ?: return@missingId
            id = R.id.web_viewlayout
            val webViewlayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.web_viewlayout) ?: return@missingId
            // The root cast requires the layout's top view to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            binding = FolderNewCourseDetailFragmentLayoutBinding(
                view as RelativeLayout,
                bottomLayout, courseDetailBuy, courseDetailDescription, courseDetailPrice, descriptionWebView,
                discountRange, endTime, facultyLayout, facultyRecycler, faqLayout,
                faqRecycler, free, imageOutline, installmentBuy, likeParent,
                mrp, offers, physicalBook, playVideo,
                playerLayout, playerView, scroll, startEndLayout,
                startTime, thumbnail, title, validity, validityLayout,
                viewCourse, viewPdf, webViewlayout
            )
            // Returning from onCreateView here skips the throw below, which is reached only after
            // some lookup returned null.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Order matters: courseModel must be read before any binding code uses it, and
     * fullScreenButton must be found before its click listener is set.
     */
    @Suppress("DEPRECATION") override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]
        // The non-null cast throws if the layout has no child fragment with id
        // youtube_player_view.
        youTubePlayerSupportFragmentX = childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.selectedCourse
        // The !! requires the PlayerView's controller layout to contain exo_fullscreen_icon.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        upSellPrices = ArrayMap()

        // The host activity must be a PurchaseActivity, or this cast throws.
        playBillingHelper = PlayBillingHelper(requireActivity() as PurchaseActivity, this)

        // When isPaid is "0", a demo lead is posted each time the view is created; the arguments
        // are passed as is.
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
        }

        binding.title.text = courseModel.courseName
        val description = courseModel.courseDescription
        val descriptionView = binding.courseDetailDescription
        val descriptionWebView = binding.descriptionWebView
        ValidationUtils.showDescription(description, descriptionView, 500, descriptionWebView)
        binding.installmentBuy.visibility = if(courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        // The displayed price uses pickPrice with true, while the MRP comparison below uses
        // pickPrice with false.
        binding.courseDetailPrice.text = "₹ " +
                CourseUtils.pickPrice(courseModel.price, courseModel.priceWithoutGst, true) + "/-"
        fullScreenButton.setOnClickListener(CourseActionListener(this, 0))
        // MRP and discount are hidden when mrp is empty, "0", not above the picked price, or equal
        // to price. For example, mrp "1200" with a picked price of "999" shows a struck-through "₹
        // 1200/-" and calculateDiscount("1200", "999"), while mrp "999" hides both. Once mrp is
        // non-empty and not "0", both values must parse as integers or toInt throws.
        if (CourseUtils.isEmptyString(courseModel.mrp) || courseModel.mrp == "0" || courseModel.mrp.toInt() <= CourseUtils.pickPrice(courseModel.price, courseModel.priceWithoutGst, false).toInt() || courseModel.mrp == courseModel.price) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "₹ " + courseModel.mrp + "/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountRange.text = CourseUtils.calculateDiscount(
                courseModel.mrp,
                CourseUtils.pickPrice(courseModel.price, courseModel.priceWithoutGst, false)
            )
        }
        // The price label is hidden when price is "-3" or "-10", or when isPaid is "1".
        if ("-3" == courseModel.price || "-10" == courseModel.price || "1" == courseModel.isPaid) {
            binding.courseDetailPrice.visibility = View.GONE
        }
        binding.physicalBook.visibility = if (showBannerLayout) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = buttonText
        binding.courseDetailBuy.isEnabled = true
        // If isPaid is "1", the buy button is hidden and free keeps its layout visibility. If
        // price is "-10", buy is swapped for free. Otherwise buy is shown and free hidden.
        if ("1" == courseModel.isPaid) {
            binding.courseDetailBuy.visibility = View.GONE
        } else if (courseModel.price == "-10") {
            binding.courseDetailBuy.visibility = View.GONE
            binding.free.visibility = View.VISIBLE
        } else {
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.free.visibility = View.GONE
        }

        // Validity is hidden when it is empty or "100", or when a config exists whose
        // ENABLE_COURSE_VALIDITY is non-empty and not "1". For example, validity "6" with type
        // "Months" shows the validity_dash string followed by " 6 Months".
        if (CourseUtils.isEmptyString(courseModel.validity) || courseModel.validity == "100" ||
            (AppConfig.hasConfig() && !CourseUtils.isEmptyString(AppConfig.getConfig().course.ENABLE_COURSE_VALIDITY) && "1" != AppConfig.getConfig().course.ENABLE_COURSE_VALIDITY)
        ) {
            binding.validityLayout.visibility = View.GONE
        } else {
            binding.validityLayout.visibility = View.VISIBLE
            binding.validity.text =
                (CourseUtils.getString2(R.string.validity_dash) + " " + courseModel.validity + " " + courseModel.validityType)
        }
        // Date texts are set even when the layout is hidden. An empty date gives an empty label
        // rather than a bare prefix.
        binding.startEndLayout.visibility = if (showOptionalLayout) View.VISIBLE else View.GONE
        binding.startTime.text = if (!CourseUtils.isEmptyString(courseModel.startDate)) "Starts on ${CourseUtils.formatOrdinalDate(courseModel.startDate)}" else ""
        binding.endTime.text = if (!CourseUtils.isEmptyString(courseModel.endDate)) "Ends on ${CourseUtils.formatOrdinalDate(courseModel.endDate)}" else ""
        // The integer passed to each listener selects its action inside that listener class and is
        // used here as given.
        binding.free.setOnClickListener(CourseDetailClickListener(this, 0))
        binding.courseDetailBuy.setOnClickListener(CourseActionListener(this, 1))
        binding.installmentBuy.setOnClickListener(CourseDetailClickListener(this, 1))

        // With no demo video, the thumbnail is loaded with Glide, caching every variant on disk.
        if (CourseUtils.isEmptyString(courseModel.courseDemoVideo)) {
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.thumbnail)
        } else {
            var videoId: String
            if (isYouTubeId(courseModel.courseDemoVideo!!)) {
                binding.playerLayout.visibility = View.GONE
                binding.webViewlayout.visibility = View.VISIBLE
                // isYouTubeId accepts only 11-character strings, so this parses that whole string.
                // It takes the text after the last "=", or, if there is none or nothing follows
                // it, the text after the last "/". For example, "abc=defghij" gives "defghij".
                // "abcdefghijk" has no "=", so lastIndexOf returns -1 and substring(0) returns the
                // whole string; the same happens for "/", so the id stays as given.
                videoId = courseModel.courseDemoVideo!!.substring(
                    courseModel.courseDemoVideo!!.lastIndexOf("=") + 1
                )
                if (videoId.length == courseModel.courseDemoVideo!!.length || videoId.isEmpty()) {
                    videoId = courseModel.courseDemoVideo!!.substring(
                        courseModel.courseDemoVideo!!.lastIndexOf("/") + 1
                    )
                }
                // The listener is kept in a field so onResume can initialize the player again with
                // the same id.
                onInitializedListener = PlayerInitListener(videoId, this)
                youTubePlayerSupportFragmentX.initialize(LabelConstants.label, onInitializedListener)
            } else {
                binding.webViewlayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                // Any demo value that is not 11 characters long is treated as a URL and played
                // through ExoPlayer.
                playDirectVideo(courseModel.courseDemoVideo!!)
            }
        }
        // Offers stay hidden until showDiscounts receives a non-empty list.
        binding.offers.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        InputUtils.setLayoutManager(0, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        InputUtils.setLayoutManager(1, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter
        // When isPaid is "1", the view-course button replaces the offers and no discounts are
        // requested. Otherwise the discount request answers through showDiscounts.
        if ("1" == courseModel.isPaid) {
            binding.offers.visibility = View.GONE
            binding.viewCourse.visibility = View.VISIBLE
            binding.viewCourse.setOnClickListener(CourseActionListener(this, 2))
        } else {
            dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        }
        // FAQs and faculties are loaded only when enabled in config. Their results arrive in
        // showFaqs and showFaculties.
        if (faqEnabled) faqViewModel.getFAQs(courseModel.id, true, this, false)
        if (facultyEnabled) facultyViewModel.getFaculties(courseModel.id, true, this, false)

        binding.viewPdf.visibility = if (!CourseUtils.isEmptyString(courseModel.courseDemoPdf)) View.VISIBLE else View.GONE
        // A null title keeps the button text from the layout.
        if (courseModel.courseDemoPdfTitle != null) binding.viewPdf.text = courseModel.courseDemoPdfTitle
        binding.viewPdf.setOnClickListener(CourseDetailClickListener(this, 2))

        // The like state is set last, once courseModel and the binding are both ready.
        updateLikeButton(binding.likeParent.btnLike, binding.likeParent.textLike, binding.likeParent.likeDetailsParent)
    }

    /**
     * Repeats the part of startPurchaseFlow that follows the Aadhaar gate. The billing branch uses
     * the course passed in, while the pricing branches use the field courseModel.
     */
    override fun onAadhaarVerified(courseModel: CourseModel) {
        if (AppConfig.isBillingEnabled()) {
            startBrokerFlow(courseModel)
        } else {
            if (CourseUtils.isListEmpty(courseModel.pricingPlans)) {
                proceedWithPricePlan("-1")
            } else {
                showPricingPlans()
            }
        }
    }

    /**
     * Called here from showDiscount. If isAadharMandatory is "1" and the user is not verified, it
     * hands off to checkAadhaarAndBuy and stops. Otherwise it goes to startBrokerFlow when billing
     * is enabled, or straight to a price plan or the plan picker.
     */
    fun startPurchaseFlow() {
        if (!CourseUtils.isEmptyString(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && !AppConfig.isAadhaarVerified()) {
            checkAadhaarAndBuy(courseModel)
            return
        }

        if (AppConfig.isBillingEnabled()) {
            startBrokerFlow(courseModel)
        } else {
            // A course with no pricing plans proceeds with the plan id "-1".
            if (CourseUtils.isListEmpty(courseModel.pricingPlans)) {
                proceedWithPricePlan("-1")
            } else {
                showPricingPlans()
            }
        }
    }

    /**
     * Stores the plan id under the key that startPayment reads back. It then takes the first
     * branch that matches: upsells, compulsory study material, optional study material, book, and
     * otherwise payment. Upsells therefore win: a course with both upsells and study material gets
     * only the upsell dialog here.
     */
    fun proceedWithPricePlan(pricePlanId: String) {
        InputUtils.putString(userPrefs, "COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId)

        if (!CourseUtils.isListEmpty(courseModel.upSellModelList)) {
            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            // This fragment is the adapter's CartItemListener, so toggling an upsell calls
            // onUpsellChecked.
            val adapter = CourseCartAdapter(this@FolderCourseDetailFragment, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(context!!, R.style.SheetDialog)

            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.sessionId.layoutManager = LinearLayoutManager(context)
            upSellBinding.sessionId.adapter = adapter
            adapter.differ.submitList(courseModel.upSellModelList)
            // The opening total is the base price alone; onUpsellChecked rewrites it on each
            // toggle.
            upSellBinding.navA.text = "Total Price : ₹ " + courseModel.price
            // The confirm button is handled by QuestionPdfClickListener with the code 12, passed
            // as is.
            upSellBinding.navC.setOnClickListener(QuestionPdfClickListener(this@FolderCourseDetailFragment, courseModel, 12))

            if (!upSellDialog.isShowing) upSellDialog.show()
        } else {
            // When study material is compulsory, the choice dialog is skipped and payment starts
            // with studyMaterialSelected set to 1.
            if (CourseUtils.hasStudyMaterial(courseModel) && courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                startPayment(courseModel)
            } else if (CourseUtils.hasStudyMaterial(courseModel)) {
                // The optional study material dialog shows the title, the original price struck
                // through and the discount price. Both buttons get the dialog and the course.
                val binding = MultiLayoutBinding.inflateCourseBook(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                InputUtils.attachToDialog(binding, dialog, true)
                binding.title.text = courseModel.studyMaterial.title
                binding.price.text = courseModel.studyMaterial.price
                binding.price.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.discountPrice.text = courseModel.studyMaterial.discountPrice
                // The same placeholder drawable is shown while the image loads and if it fails.
                Glide.with(this@FolderCourseDetailFragment).load(courseModel.studyMaterial.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            this@FolderCourseDetailFragment.resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            this@FolderCourseDetailFragment.resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into(binding.image)
                binding.btnCancel.setOnClickListener(DialogCancelListener(dialog, this@FolderCourseDetailFragment, courseModel))
                binding.btnAdd.setOnClickListener(DialogClickListener(dialog, this@FolderCourseDetailFragment, courseModel))
                if (!dialog.isShowing) dialog.show()
            } else if (CourseUtils.hasBook(courseModel)) {
                // The course is put on courseViewModel before either book branch runs.
                courseViewModel.selectedCourse = courseModel
                // A compulsory book sets bookSelected and opens BookOrderDetailActivity with the
                // course as a Serializable extra. startPayment is not called from this branch.
                if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                    bookSelected = 1
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", courseModel)
                    bundle.putString("activity", "BookOrderDetailActivity")
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    // The optional book dialog hides the discount price and its image and shows
                    // only the book's price.
                    val binding = MultiLayoutBinding.inflateCourseBook(layoutInflater)
                    val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    InputUtils.attachToDialog(binding, dialog, true)
                    binding.title.text = courseModel.bookModel.title
                    binding.price.text = courseModel.bookModel.price
                    binding.discountPrice.visibility = View.GONE
                    binding.priceImage.visibility = View.GONE
                    Glide.with(this@FolderCourseDetailFragment).load(courseModel.bookModel.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                this@FolderCourseDetailFragment.resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .error(
                            ResourcesCompat.getDrawable(
                                this@FolderCourseDetailFragment.resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(binding.image)
                    binding.btnCancel.setOnClickListener(DialogClickListener(this@FolderCourseDetailFragment, dialog, courseModel))
                    binding.btnAdd.setOnClickListener(DialogCancelListener(this@FolderCourseDetailFragment, dialog, courseModel))
                    if (!dialog.isShowing) dialog.show()
                }
            } else {
                startPayment(courseModel)
            }
        }
    }

    /**
     * Builds the payment model from the course, the selection flags, upSellPrices and the stored
     * plan id, which defaults to "" if none was saved. paymentsBinding is replaced on each call,
     * so later coupon and error callbacks write into the newest dialog.
     */
    fun startPayment(courseModel: CourseModel) {
        val payment = DialogPaymentModel(
            courseModel.id, PurchaseType.FolderCourse, courseModel.courseName, courseModel.courseThumbnail,
            courseModel.price, courseModel.priceWithoutGst, courseModel.mrp, courseModel.priceKicker,
            studyMaterialSelected, bookSelected, courseModel.test_series_id, upSellPrices, "",
            null, false, null, null,
            userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), courseModel.uhsPrice, 0,
            courseModel.testPassCompulsory, courseModel.disableDiscountCode,
            CoursePriceUtils.getPrice3(courseModel), CoursePriceUtils.getPriceKicker3(courseModel)
        )
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        val paymentDialogHelper = PaymentDialogHelper(this.context, playBillingHelper)

        paymentDialogHelper.showPaymentDialog(paymentsBinding, payment, customPaymentViewModel, this, this, null)
    }

    /**
     * Creates a new dialog on each call and keeps it in the field. The adapter reports a choice
     * back through onPlanSelected.
     */
    fun showPricingPlans() {
        val adapter = CoursePricingAdapter(courseModel, this)
        this.pricingPlansDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        val binding = CardBinding.inflate(layoutInflater)

        pricingPlansDialog.setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Same plan-or-picker choice as the non-billing branch of startPurchaseFlow.
     */
    override fun onPurchaseAllowed() {
        if (CourseUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Saves the full plan as JSON, then proceedWithPricePlan overwrites the stored plan id with
     * this plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        proceedWithPricePlan(model.id)
    }

    /**
     * The total is rebuilt from scratch on each toggle: the base price plus every value in
     * upSellPrices. For example, with price "500", checking A at "100" gives 600, checking B at
     * "50" gives 650, and unchecking A gives 550. put replaces an existing id, so a repeated check
     * is not counted twice. parseInt throws on any non-integer string.
     */
    override fun onUpsellChecked(courseUpSellModel: CourseUpSellModel, isChecked: Boolean, courseModel: CourseModel) {
        if (isChecked) {
            upSellPrices.put(courseUpSellModel.id, courseUpSellModel.discountPrice)
            var amount = Integer.parseInt(courseModel.price)
            for (value in upSellPrices.values) amount += Integer.parseInt(value)
            MiscUtils.setLabeledText("Total Price : ₹ ", amount, upSellBinding.navA)
        } else {
            upSellPrices.remove(courseUpSellModel.id)
            var amount = Integer.parseInt(courseModel.price)
            for (value in upSellPrices.values) amount += Integer.parseInt(value)
            MiscUtils.setLabeledText("Total Price : ₹ ", amount, upSellBinding.navA)
        }
    }

    /**
     * Forwards to the host activity only while the fragment is attached.
     */
    override fun showCustomOrder(customOrderModel: CustomOrderModel) {
        if (activity != null) (activity as PurchaseActivity).openCustomOrder(requireActivity(), customOrderModel)
    }

    override fun onCustomOrderConfirm() {}

    /**
     * Picking an offer saves it as JSON under SELECTED_DISCOUNT_MODEL, then starts the purchase
     * flow.
     */
    override fun showDiscount(discountModel: FeaturedDiscountDataModel) {
        userPrefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discountModel)).apply()
        startPurchaseFlow()
    }

    /**
     * Restarts the demo on every resume, including right after onViewCreated, so the player is set
     * up twice on first display. playDirectVideo releases any earlier player first, so only one
     * ExoPlayer remains.
     */
    override fun onResume() {
        super.onResume()
        if (!CourseUtils.isEmptyString(courseModel.courseDemoVideo)) {
            if (isYouTubeId(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.initialize(LabelConstants.label, onInitializedListener)
            } else playDirectVideo(courseModel.courseDemoVideo)
        }
    }

    /**
     * Writes into the payment dialog's binding, so it needs startPayment to have run first.
     */
    override fun showNoData() {
        showNetworkError()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.applyCouponText.visibility = View.GONE
    }

    /**
     * An empty list hides the whole FAQ section; otherwise the items are added to the existing
     * adapter.
     */
    override fun showFaqs(model: MutableList<FAQDataModel>) {
        if (CourseUtils.isListEmpty(model)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(model)
        }
    }

    /**
     * An empty list hides the faculty section; otherwise the items are added to the existing
     * adapter.
     */
    override fun showFaculties(model: MutableList<FacultyDataModel>) {
        if (CourseUtils.isListEmpty(model)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(model)
        }
    }

    override fun hideLoader2() {
        showEmptyState()
    }

    /**
     * A new CouponAdapter is built on each call with this fragment, whose showDiscount handles a
     * selection. The !! is reached only after the emptiness check passes.
     */
    override fun showDiscounts(model: MutableList<FeaturedDiscountDataModel>?) {
        if (!CourseUtils.isListEmpty(model)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = CouponAdapter(this, model!!)
            InputUtils.setLayoutManager(0, false, binding.offers)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Shows the coupon result inside the current payment dialog, so startPayment must have run
     * first.
     */
    override fun applyDiscount(payload: DiscountModel?) {
        showEmptyState()
        showCouponResult(paymentsBinding, payload)
    }

    override fun showResult(data: String) {}

    override fun showResultMessage(data: String) {}

    /**
     * Treats the message as a successful like. It marks the button liked, disables it and adds one
     * to likesCount, so "41" becomes "42"; toLong requires a numeric count.
     */
    override fun showMessage(data: String) {
        binding.likeParent.btnLike.setImageResource(R.drawable.ic_like_active)
        binding.likeParent.btnLike
            .setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
        binding.likeParent.textLike.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
        binding.likeParent.likeDetailsParent.isEnabled = false
        binding.likeParent.likeDetailsParent.isClickable = false
        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()
        CourseUtils.setLikesCount(binding.likeParent.textLike, courseModel)

        // Display a Toast message
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
        // Applies the same increment to the cached folder course with the same id and saves the
        // whole list as JSON under FOLDER_LEVEL_COURSES. If no entry matches, nothing is saved.
        // The cast requires getCachedFolderCourses to return an ArrayList.
        val selectedCourse = courseModel
        val folderLevelCourses = folderCourseViewModel.getCachedFolderCourses() as ArrayList<CourseModel>
        val courseGlobal = folderLevelCourses.find { it.id == selectedCourse.id }
        if (courseGlobal != null) {
            courseGlobal.likesCount = (courseGlobal.likesCount.toLong() + 1).toString()
            userPrefs.edit()
                .putString("FOLDER_LEVEL_COURSES", Gson().toJson(folderLevelCourses))
                .apply()
        }
    }

    /**
     * The test is length alone. Any 11-character value counts as a YouTube id, and anything
     * longer, such as a full URL, goes to ExoPlayer.
     */
    fun isYouTubeId(videoId: String): Boolean = videoId.length == 11

    /**
     * Releases any existing player before building a new one, so repeated calls replace it rather
     * than stack players. Playback starts as soon as the media is ready. setMediaSource with false
     * keeps the position rather than resetting it, and the fullscreen icon is hidden for direct
     * videos.
     */
    fun playDirectVideo(videoUrl: String) {
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer
        val mediaItem = Uri.parse(videoUrl)
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(requireContext(), "sample_app_player")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaItem))
        exoPlayer!!.setPlayWhenReady(true)
        binding.playerView.useController = true
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Second release point; a no-op once onDestroyView has already nulled the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * For a YouTube demo, the child player fragment's onDestroy is called on each stop, and
     * onResume initializes it again.
     */
    override fun onStop() {
        super.onStop()
        if (!CourseUtils.isEmptyString(courseModel.courseDemoVideo)) {
            if (isYouTubeId(courseModel.courseDemoVideo!!)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
    }

    /**
     * Holds the video id and the fragment. On success, the video is cued and played, the play
     * button is wired to YouTubePlayListener, and a VideoPlaybackListener is attached. The failure
     * callback has an empty body.
     */
    class PlayerInitListener(val videoId: String, val fragment: FolderCourseDetailFragment) : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
            val player = youTubePlayer
            player.cueVideo(videoId)
            player.play()
            fragment.binding.playVideo.setOnClickListener(YouTubePlayListener(youTubePlayer, 3))
            player.setPlaybackEventListener(VideoPlaybackListener(fragment))
        }
        override fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {}
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
