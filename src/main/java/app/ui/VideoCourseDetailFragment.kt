/*
 * Shows one course's detail screen and drives its purchase. showCourseDetail fills the banner,
 * demo video, counts, price strike-through, like state and description from a CourseModel, and
 * starts the FAQ, faculty and featured-discount loads whose results come back through showFaqs,
 * showFaculties and showDiscounts. Buying goes through startPurchase, which takes exactly one
 * route (up-sell sheet, study-material sheet, book sheet, book order screen or direct payment)
 * toward openPaymentFlow, which builds a DialogPaymentModel and opens the payment dialog. The
 * flags, upSellSelectedItems and the plan id saved in userPrefs carry the add-on choices into that
 * model. The ExoPlayer for the demo video is rebuilt by initializePlayer, stopped on pause and
 * stop, and released with the view.
 */
package app.ui

import base.BaseFragment
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.april2019.sank.R
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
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
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.adapter.CouponAdapter
import app.adapter.CourseCartAdapter
import app.adapter.CoursePricingAdapter
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.listeners.PurchaseActivity
import app.ui.binding.LikeLayoutBinding
import app.ui.card.CardBinding
import app.util.InputUtils
import app.ui.binding.ChartDashboardBinding
import app.ui.binding.VideoCourseDetailBinding
import app.listeners.ScrollChangeListener
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui2.AppConfig
import app.ui2.CoursePriceUtils
import app.ui2.PaymentDialogHelper
import app.ui2.PlayBillingHelper
import app.ui.view.CloseableView
import app.ui.view.CourseDetailView
import app.ui.view.DiscountView
import app.ui.view.DiscountView2
import app.ui.view.FacultyView
import app.ui.view.FaqView
import app.ui.view.StringMessageView
import app.ui.view.StringResultView
import timber.log.Timber
import app.ui.testnav.TestNavBinding
import app.ui.binding.UpSellDialogBinding
import app.course.util.CourseUtils
import app.course.util.MiscUtils
import app.course.util.ValidationUtils

import androidx.viewbinding.ViewBindings
import com.google.android.exoplayer2.C
/**
 * Acts as the view for several presenters and adapters at once: course, discount, FAQ, faculty,
 * pricing-plan, cart, close and string result/message callbacks all land on this one instance, so
 * each callback writes straight into binding and the fields below.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseDetailView, DiscountView2, FaqView, FacultyView,
    CoursePricingAdapter.CoursePricingPlansOwner, CourseCartAdapter.CartItemListener, CloseableView, DiscountView,
    StringResultView, StringMessageView {
    /**
     * Built by hand in onCreateView; every view access in this class goes through it, so nothing
     * here may run before onCreateView.
     */
    private lateinit var binding: VideoCourseDetailBinding
    /**
     * Scoped to this fragment in onViewCreated; it supplies the selected course and is given the
     * course as selectedCourse before the book order screen opens.
     */
    lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Null until initializePlayer builds one and again after onDestroyView; callers use ?. or
     * check for null before touching it.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Set to 1 when study material is compulsory or added in the sheet; nothing here resets it, so
     * it stays 1 for later payments from this same fragment instance.
     */
    @JvmField var studyMaterialCompulsoryFlag = INITIAL_STATE
    /**
     * Set to 1 on either book path or copied from bookOption by onBookSelected; passed as is into
     * the payment model.
     */
    @JvmField var bookCompulsoryFlag = INITIAL_STATE

    /** The book sheet's answer, set by CourseClickListener: 1 takes the book with the course. */
    @JvmField var bookOption = INITIAL_STATE
    /**
     * Inflated anew on every openPaymentFlow; showNoData and applyDiscount write into it, so they
     * need a payment dialog to have been opened first.
     */
    private lateinit var paymentsBinding: PaymentsDialogBinding

    /**
     * Player volume read right after the player is built and restored on unmute; muting sets the
     * player to 0 but never overwrites this value.
     */
    private var savedVolume = 0f
    /**
     * Set only by showCourseDetail; the purchase methods use !! on it, so they must run after a
     * course was shown.
     */
    private var courseModel: CourseModel? = null
    /**
     * Points back at this fragment, assigned first in onViewCreated; used as the Glide owner and
     * as the callback target for the FAQ, faculty and course requests.
     */
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Created by showPricingPlans; onPlanSelected reads it, so a plan can only be picked after
     * that dialog was built.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    private lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated in the up-sell branch of startPurchase; onUpsellChecked rewrites its total text,
     * which needs that sheet to exist.
     */
    private lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Map of up-sell item id to its discount price, kept by onUpsellChecked and passed whole into
     * the payment model.
     */
    private lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Host cast in onViewCreated; the host must implement PurchaseActivity or that cast throws.
     * Also used as the context for intents and layout managers.
     */
    private lateinit var activity: PurchaseActivity

    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * These four AppConfig values are read once, when the fragment object is constructed; a config
     * change later does not reach an existing instance.
     */
    private val buyButtonText = AppConfig.getBuyButtonText()
    private val isNewFeatureEnabled = AppConfig.isStartEndDateEnabled()
    private val isFaqEnabled = AppConfig.isFaqEnabled()
    private val isFacultyEnabled = AppConfig.isFacultyEnabled()

    companion object {
        // Starting value of the three add-on flags before any sheet has been answered.
        const val INITIAL_STATE = 0
    }

    /**
     * Stops playback when the fragment leaves the foreground; the player object is kept so
     * onResume can rebuild it for the same course.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    /**
     * Release is left to onDestroyView, so a player stopped here can still be re-created in
     * onResume.
     */
    override fun onStop() {
        super.onStop()
        player?.stop()
    }

    /**
     * Shows the video card and builds a fresh ExoPlayer for the demo URL, or hides the card when
     * the URL is empty or any step throws. Playback is prepared but not started; the play buttons
     * wired in onViewCreated start it. Called from showCourseDetail and from onResume, so one
     * fragment may build several players over its life.
     */
    fun initializePlayer(videoUrl: String?) {
        try {
            if (CourseUtils.isEmptyString(videoUrl)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                Timber.d("initializePlayer : $videoUrl")

                // Releasing the old player first keeps a single instance holding buffers and
                // codecs when onResume calls this again for the same course.
                if (player != null) {
                    player!!.release()
                }

                val bandWidthMeter = DefaultBandwidthMeter.Builder(context).build()

                val trackSelector = DefaultTrackSelector(context)
                val builder = DefaultLoadControl.Builder()
                // The true flag makes the allocator trim its memory on reset; each allocation is
                // ExoPlayer's default segment size.
                builder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Keeps at least 60 s and at most 120 s of video buffered ahead; the two
                // thresholds for starting playback stay at the library defaults.
                builder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                builder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                builder.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS)
                val loadControl = builder.build()

                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.setBandwidthMeter(bandWidthMeter)
                playerBuilder.setLoadControl(loadControl)
                player = playerBuilder.build()

                // Attaches the new instance to the on-screen view in place of any released one.
                binding.simpleExoPlayerView.player = player

                val mp4VideoUri = Uri.parse(videoUrl)
                // The second argument is the user agent sent with the HTTP requests for the video.
                val dataSourceFactory = DefaultDataSourceFactory(context, "Example Academy")
                // A progressive source reads the URL as a single media file, such as an MP4,
                // rather than as a streaming manifest.
                val videoSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mp4VideoUri))

                player!!.prepare(videoSource)
                binding.simpleExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // Prepared but paused, so nothing plays until a play button is pressed.
                player!!.setPlayWhenReady(false)
                // Repeat mode 2 is ExoPlayer's repeat-all, so the demo loops when it reaches the
                // end.
                player!!.setRepeatMode(2)
                // Volume is captured before setMuted may zero it, so unmute has a real level to
                // return to.
                savedVolume = player!!.getVolume()
                // Reapplies the user's last mute choice; unmuted when the preference was never
                // written.
                setMuted(userPrefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            // Any failure while building or preparing hides the whole video card instead of
            // leaving an empty player on screen.
            binding.courseDetailVideo.visibility = View.GONE
            Timber.d("onCreate: $e")
        }
    }

    /** The book sheet was answered: the payment takes the book when it was chosen. */
    fun onBookSelected() {
        // Copies bookOption as is, so an answer of 0 also clears a flag set earlier.
        bookCompulsoryFlag = bookOption
    }

    /**
     * Branch order decides the route: a non-empty up-sell list wins over study material, and study
     * material wins over a book, so a course with all three only ever shows the up-sell sheet. The
     * chosen plan id is saved to prefs first, where openPaymentFlow reads it back.
     */
    fun startPurchase(selectedPricePlanId: String?) {
        InputUtils.putString(userPrefs, "COURSE_SELECTED_PRICE_PLAN_ID", selectedPricePlanId)
        if (!CourseUtils.isListEmpty(courseModel!!.upSellModelList)) {
            val courseModel = courseModel!!

            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; the picks that reach payment come back through
            // onUpsellChecked into upSellSelectedItems.
            val adapter = CourseCartAdapter(this, courseModel, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(
                context, R.style.SheetDialog
            )
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)

            upSellBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            upSellBinding.recyclerView.adapter = adapter
            adapter.differ.submitList(courseModel.upSellModelList)
            // Starts from the course price alone; onUpsellChecked replaces this text as items are
            // ticked.
            upSellBinding.totalPrice.text = "Total Price : \u20B9 " + courseModel.price
            // Continue closes the sheet and opens payment with whatever upSellSelectedItems holds
            // at that moment.
            upSellBinding.btnContinue.setOnClickListener {
                upSellDialog.dismiss()
                openPaymentFlow()
            }
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (CourseUtils.hasStudyMaterial(courseModel) && (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory!! == "1")) {
            studyMaterialCompulsoryFlag = 1
            openPaymentFlow()
        } else if (CourseUtils.hasStudyMaterial(courseModel)) {
            val model = courseModel!!
            val studyMaterialBinding: MultiLayoutBinding =
                MultiLayoutBinding.inflate(layoutInflater)
            val materialDialog: BottomSheetDialog = BottomSheetDialog(
                requireContext(), R.style.SheetDialog
            )
            InputUtils.attachToDialog(studyMaterialBinding, materialDialog, true)
            studyMaterialBinding.title.text = model.studyMaterial.title
            studyMaterialBinding.price.text = model.studyMaterial.price
            // The strike-through paint flag marks the list price as the old one beside the
            // discount price.
            studyMaterialBinding.price.paintFlags =
                studyMaterialBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            studyMaterialBinding.discountPrice.text = model.studyMaterial.discountPrice

            // The same placeholder drawable shows while loading and when the image fails to load.
            Glide.with(this)
                .load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(studyMaterialBinding.image)
            // Cancel still proceeds to payment, just without the study material; the flag keeps
            // its current value.
            studyMaterialBinding.btnCancel.setOnClickListener {
                materialDialog.dismiss()
                openPaymentFlow()
            }
            // Add sets the flag to 1 so the payment model includes the material.
            studyMaterialBinding.btnAdd.setOnClickListener {
                materialDialog.dismiss()
                studyMaterialCompulsoryFlag = 1
                openPaymentFlow()
            }
            if (!materialDialog.isShowing) materialDialog.show()
        } else if (CourseUtils.hasBook(courseModel) && (courseModel!!.bookCompulsory != null && courseModel!!.bookCompulsory!! == "1")) {
            courseViewModel.selectedCourse = courseModel
            bookCompulsoryFlag = 1
            val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
            val b = Bundle()
            // The course travels serialized in the extras together with the two string extras
            // below.
            b.putSerializable("courseModel", courseModel)
            b.putString("frompaid", "1")
            b.putString("activity", "BookOrderDetailActivity")
            intent.putExtras(b)
            startActivity(intent)
        } else if (CourseUtils.hasBook(courseModel)) {
            val model = courseModel!!

            courseViewModel.selectedCourse = courseModel
            val bookBinding = MultiLayoutBinding.inflate(layoutInflater)
            val bookDialog = BottomSheetDialog(
                requireContext(), R.style.SheetDialog
            )
            InputUtils.attachToDialog(bookBinding, bookDialog, true)

            bookBinding.title.text = model.bookModel.title
            bookBinding.price.text = model.bookModel.price
            // Books carry no discount price here, so the discount text and icon are hidden and
            // only the plain price shows.
            bookBinding.discountPrice.visibility = View.GONE
            bookBinding.discountIcon.visibility = View.GONE
            Glide.with(this)
                .load(model.bookModel.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(bookBinding.image)
            // Skipping the book goes straight to payment for the course alone.
            bookBinding.btnCancel.setOnClickListener {
                bookDialog.dismiss()
                openPaymentFlow()
            }
            // Adding the book leaves for the book order screen instead of the payment dialog,
            // carrying the course and the same extras as the compulsory path.
            bookBinding.btnAdd.setOnClickListener {
                bookDialog.dismiss()
                bookCompulsoryFlag = 1
                val b = Bundle()
                b.putSerializable("courseModel", model)
                b.putString("frompaid", "1")
                b.putString("activity", "BookOrderDetailActivity")
                // activity here is the host PurchaseActivity field, used as the intent's context.
                val intent1 = Intent(activity, BookOrderDetailActivity::class.java)
                intent1.putExtras(b)
                startActivity(intent1)
            }
            if (!bookDialog.isShowing) bookDialog.show()
        } else {
            // No up-sell, study material or book: payment opens directly.
            openPaymentFlow()
        }
    }

    /**
     * Does nothing, not even saving the preference, while no player exists. Otherwise it swaps the
     * icon, sets volume to 0 or back to savedVolume, and saves the choice under VIDEO_MUTE so the
     * next initializePlayer applies it.
     */
    fun setMuted(isMuted: Boolean) {
        if (player != null) {
            if (isMuted) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute).into(binding.volumeControl)
                player!!.setVolume(0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                player!!.setVolume(savedVolume)
            }
            userPrefs.edit().putBoolean("VIDEO_MUTE", isMuted).apply()
        }
    }

    override fun onSessionExpired() {
        // After the base handling, the host is cast to CourseExploreActivity; hosting this
        // fragment in any other activity makes that cast throw ClassCastException.
        super.onSessionExpired()
        (activity as CourseExploreActivity).handleSessionExpired()
    }

    /**
     * Packs the current course, add-on flags, up-sell picks and saved plan id into a
     * DialogPaymentModel and shows the payment dialog through PaymentDialogHelper with Play
     * Billing. Any "EMI - " prefix is dropped from the price, so "EMI - 1499" becomes "1499"; a
     * price without it passes unchanged. The plan id falls back to "" when none was saved.
     */
    fun openPaymentFlow() {
        val paymentDialogData = DialogPaymentModel(
            courseModel!!.id,
            PurchaseType.Course,
            courseModel!!.courseName,
            courseModel!!.courseThumbnail,
            courseModel!!.price.replace("EMI - ", ""),
            courseModel!!.priceWithoutGst,
            courseModel!!.mrp,
            courseModel!!.priceKicker,
            studyMaterialCompulsoryFlag,
            bookCompulsoryFlag,
            courseModel!!.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel!!.uhsPrice,
            0,
            courseModel!!.testPassCompulsory,
            courseModel!!.disableDiscountCode,
            CoursePriceUtils.getPricingDetails(courseModel!!),
            CoursePriceUtils.getPricingNote(courseModel!!)

        )
        // A fresh binding each time, so showNoData and applyDiscount always write to the dialog
        // opened last.
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        PaymentDialogHelper(context, playBillingHelper)
            .show(paymentsBinding, paymentDialogData, customPaymentViewModel, this, this, null)
    }

    /**
     * Lists the course's pricing plans in a new bottom sheet; the adapter gets this fragment as
     * its CoursePricingPlansOwner, whose onPlanSelected continues to startPurchase.
     */
    fun showPricingPlans() {
        val pickerAdapter = CoursePricingAdapter(courseModel!!, this)

        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val binding: CardBinding = CardBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = pickerAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Rebuilds the player only when one existed and a course is loaded, since onPause and onStop
     * stopped it. Otherwise the player view is hidden, and the player is built by showCourseDetail
     * through initializePlayer.
     */
    override fun onResume() {
        super.onResume()
        if (player != null && courseModel != null) {
            val videoUrl = courseModel!!.courseDemoVideo
            initializePlayer(videoUrl)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    /**
     * Releases and clears the player together with the view, so a later onResume sees null and
     * does not rebuild it until a course is shown again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Fills the screen from one course and starts the follow-up loads; the model is kept in
     * courseModel for the purchase methods. FAQ and faculty requests run only when enabled in
     * AppConfig and pass this fragment as the receiver.
     */
    override fun showCourseDetail(model: CourseModel) {
        courseModel = model
        initializePlayer(model.courseDemoVideo)
        // No thumbnail hides the banner; otherwise CourseUtils loads it.
        if (CourseUtils.isEmptyString(courseModel!!.courseThumbnail)) binding.courseDetailBanner.visibility =
            View.GONE
        else CourseUtils.loadImage(context,
            binding.courseDetailBanner,
            courseModel!!.courseThumbnail)

        // Free courses (isPaid "0") report a demo lead each time they are shown.
        if (model.isPaid == "0") {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }

        if (isFaqEnabled) {
            faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        }

        if (isFacultyEnabled) {
            facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)
        }

        binding.llCount.text = model.videoCount
        binding.dppsCount.text = model.pdfCount
        // Both PDF count views show the same pdfCount.
        binding.dppssCount.text = model.pdfCount
        binding.testsCount.text = model.testCount
        if (!CourseUtils.isEmptyString(model.startDate)) binding.startTime.text = "Starts on " + CourseUtils.formatDate(
            model.startDate
        ) else binding.startTime.text = ""
        if (!CourseUtils.isEmptyString(model.endDate)) binding.endTime.text = "Ends on " + CourseUtils.formatDate(
            model.endDate
        ) else binding.endTime.text = ""

        // The struck-out list price and discount label show only when mrp is non-empty, price is
        // non-empty, both parse to positive whole numbers and mrp is larger; text that does not
        // parse counts as 0 and hides them. Example: mrp "999", price "499" shows 999 struck plus
        // the discount text; mrp "499" with price "499", or any price of "-10", hides both.
        if (!CourseUtils.isEmptyString(model.mrp)) {
            if (model.price.isNotEmpty()) {
                if ((model.mrp.toIntOrNull() ?: 0) > (model.price.toIntOrNull() ?: 0)) {
                    if ((model.mrp.toIntOrNull() ?: 0) > 0) {
                        if ((model.price.toIntOrNull() ?: 0) > 0) {
                            if (model.mrp != model.price) {
                                binding.mrp.visibility = View.VISIBLE
                                binding.discountRange.visibility = View.VISIBLE
                                val strike = StrikethroughSpan()
                                binding.mrp.setText(model.mrp, TextView.BufferType.SPANNABLE)
                                // The spannable buffer is returned as is, so the span lands on the shown text
                                val spannable = SpannableString.valueOf(binding.mrp.text)
                                spannable.setSpan(strike, 0, model.mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.discountRange.text = CourseUtils.getDiscountText(model.mrp, model.price)
                            } else {
                                binding.mrp.visibility = View.GONE
                                binding.discountRange.visibility = View.GONE
                            }
                        } else {
                            binding.mrp.visibility = View.GONE
                            binding.discountRange.visibility = View.GONE
                        }
                    } else {
                        binding.mrp.visibility = View.GONE
                        binding.discountRange.visibility = View.GONE
                    }
                } else {
                    binding.mrp.visibility = View.GONE
                    binding.discountRange.visibility = View.GONE
                }
            } else {
                binding.mrp.visibility = View.GONE
                binding.discountRange.visibility = View.GONE
            }
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // Price "-10" together with isPaid "0" shows only the free button; "-15" shows only the
        // join button; any other price shows the formatted price and the buy button.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if ("-15" == model.price) {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE
            // An earlier access request greys out and disables the join button; otherwise it is
            // enabled and wired to JoinClickListener.
            if ("1" == model.accessRequested) {
                binding.joinNow.text = CourseUtils.getStringResource(R.string.access_requested)
                binding.joinNow.background =
                    requireActivity().resources.getDrawable(R.drawable.button_grey)
                        binding.joinNow.isEnabled = false
            } else {
                    binding.joinNow.text = CourseUtils.getStringResource(R.string.join)
                    binding.joinNow.background =
                        requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                    binding.joinNow.isEnabled = true
                binding.joinNow.setOnClickListener(JoinClickListener(binding, this, model, 1))
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }

        // .region Description
        if (!CourseUtils.isEmptyString(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.VISIBLE
            ValidationUtils.showDescription(
                model.courseDescription, binding.courseDetailDescription, 500, null
            )
        } else {
            binding.descriptionLayout.visibility = View.GONE
        }
        // .endregion

        // .region LikeButton
        val likeImage = binding.likeParent.btnLike
        val likeText = binding.likeParent.textLike
        val likesBlock = binding.likeParent.likeDetailsParent
        // The like block shows only when enabled in AppConfig. A course already in the user's
        // liked list gets the active icon and colour, and its block stops taking clicks so it
        // cannot be liked twice.
        if (AppConfig.isCourseLikeEnabled()) {
            likesBlock.visibility = View.VISIBLE
            CourseUtils.setLikesText(
                binding.likeParent.textLike,
                model
            )
            val likedCourses: List<LikedCoursesData> = dashboardViewModel.userLikedCourses
            var isCourseLiked: LikedCoursesData? = null
            // Linear search by id; the first match ends it.
            for (m in likedCourses) {
                if (m.itemId == model.id) {
                    isCourseLiked = m
                    break
                }
            }
            if (isCourseLiked != null) {
                likeImage.setImageResource(R.drawable.ic_like_active)
                likesBlock.isEnabled = false
                likesBlock.isClickable = false
                likeImage.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.like_button_color
                    ), PorterDuff.Mode.SRC_IN
                )
                likeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.like_button_color
                    )
                )
            } else {
                likeImage.setImageResource(R.drawable.ic_like_in_active)
            }
        }
        // The click listener is attached even when likes are turned off and the block stays
        // hidden.
        likesBlock.setOnClickListener(LikeClickListener(this, model))
        // endregion

        binding.courseDetailPrice.text = CourseUtils.formatPrice(model.price)
        // The buy button opens payment directly, without the add-on steps of startPurchase; the
        // free button goes through startPurchase with the course id as the plan id.
        binding.courseDetailBuy.text = buyButtonText
        binding.courseDetailBuy.isEnabled = true
        binding.courseDetailBuy.setOnClickListener { openPaymentFlow() }
        binding.free.setOnClickListener { startPurchase(model.id) }

        // Offers stay hidden until showDiscounts receives a non-empty list from the
        // featured-discount request.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id, java.lang.Boolean.FALSE)
    }

    /**
     * Builds the binding by hand: each required child is looked up by id and passed into
     * VideoCourseDetailBinding in the order its constructor takes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        // Looks up a required child view; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val bottomLayout: RelativeLayout = findRequired(R.id.bottom_layout)
        val courseDetailBanner: ImageView = findRequired(R.id.course_detail_banner)
        val courseDetailBuy: Button = findRequired(R.id.course_detail_buy)
        val courseDetailDescription: TextView = findRequired(R.id.course_detail_description)
        val courseDetailPrice: TextView = findRequired(R.id.course_detail_price)
        val courseDetailVideo: CardView = findRequired(R.id.course_detail_video)
        val courseDetailVideoPlay: ImageView = findRequired(R.id.course_detail_video_play)
        val descriptionLayout: LinearLayout = findRequired(R.id.description_layout)
        val discountRange: TextView = findRequired(R.id.discount_range)
        val dppsCount: TextView = findRequired(R.id.dpps_count)
        val dppssCount: TextView = findRequired(R.id.dppss_count)
        val endTime: TextView = findRequired(R.id.end_time)
        val facultyLayout: LinearLayout = findRequired(R.id.faculty_layout)
        val facultyRecycler: RecyclerView = findRequired(R.id.faculty_recycler)
        val faqLayout: LinearLayout = findRequired(R.id.faq_layout)
        val faqRecycler: RecyclerView = findRequired(R.id.faq_recycler)
        val featuresLayout: LinearLayout = findRequired(R.id.features_layout)
        val free: Button = findRequired(R.id.free)
        val joinNow: Button = findRequired(R.id.join_now)
        // The like block is its own binding, wrapped around the like_parent child.
        val likeParent = LikeLayoutBinding.bind(findRequired<View>(R.id.like_parent))
        val llCount: TextView = findRequired(R.id.ll_count)
        val mrp: TextView = findRequired(R.id.mrp)
        val offers: RecyclerView = findRequired(R.id.offers)
        val scroll: NestedScrollView = findRequired(R.id.scroll)
        val simpleExoPlayerView: PlayerView = findRequired(R.id.simple_exo_player_view)
        val startEndLayout: LinearLayout = findRequired(R.id.start_end_layout)
        val startTime: TextView = findRequired(R.id.start_time)
        val testsCount: TextView = findRequired(R.id.tests_count)
        val volumeControl: ImageView = findRequired(R.id.volume_control)
        // The layout's root must be a RelativeLayout or this cast throws.
        val root = view as RelativeLayout
        binding = VideoCourseDetailBinding(
            root, bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription,
            courseDetailPrice, courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange,
            dppsCount, dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler,
            featuresLayout, free, joinNow, likeParent, llCount, mrp, offers, scroll, simpleExoPlayerView,
            startEndLayout, startTime, testsCount, volumeControl
        )
        return root
    }

    /**
     * Order matters: the self reference, host and view models are set before the adapters and
     * listeners, and the course request comes last because the callbacks it triggers use all of
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as PurchaseActivity
        courseViewModel = ViewModelProvider(this).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(
            PaymentViewModel::class.java
        )
        upSellSelectedItems = ArrayMap<String, String>()
        try {
            val appCategoryModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }

        // The start and end date row follows the AppConfig switch read at construction; the
        // features block is always hidden here.
        if (isNewFeatureEnabled) {
            binding.startEndLayout.visibility = View.VISIBLE
        } else {
            binding.startEndLayout.visibility = View.GONE
        }
        binding.featuresLayout.visibility = View.GONE

        playBillingHelper = PlayBillingHelper(requireActivity() as PurchaseActivity, this)

        // Both list adapters are attached now, empty, so showFaculties and showFaqs only have to
        // hand them items when the data arrives.
        facultyAdapter = FacultyAdapter()
        UiUtils.setLinearLayoutManager(0, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        UiUtils.setLinearLayoutManager(1, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter

        // The overlay play icon and the player's own play and pause buttons only toggle
        // playWhenReady; they do nothing while no player exists.
        binding.courseDetailVideoPlay.setOnClickListener { player?.setPlayWhenReady(true) }
        // Toggles against the saved preference, not the player's current volume.
        binding.volumeControl.setOnClickListener { setMuted(!userPrefs.getBoolean("VIDEO_MUTE", false)) }
        binding.scroll.setOnScrollChangeListener(ScrollChangeListener(this, 12))
        // exo_pause and exo_play may be absent from the player view's control layout, hence the
        // nullable lookups and safe calls.
        val pause = binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)
        pause?.setOnClickListener { player?.setPlayWhenReady(false) }
        val play = binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)
        play?.setOnClickListener { player?.setPlayWhenReady(true) }
        // Passes this fragment as the view that receives the selected course.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    override fun showCourseEmpty() {}


    override fun hideCourseDetail() {

    }

    /**
     * Closing starts MainActivity; the host activity is not finished here.
     */
    override fun close() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * Closes the plan sheet, keeps the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * and continues with the plan's id. A null model throws at model!!.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        startPurchase(model!!.id)
    }

    /**
     * Keeps the up-sell picks keyed by item id, so ticking the same item twice keeps one entry,
     * and recomputes the total from scratch each time. Example: course price "1000" with picks at
     * "200" and "300" shows 1500. Prices must be whole-number strings; anything else makes toInt
     * throw NumberFormatException.
     */
    override fun onUpsellChecked(model: CourseUpSellModel?, checked: Boolean, courseModel: CourseModel) {
        if (checked) {
            upSellSelectedItems[model!!.id] = model.discountPrice
        } else {
            upSellSelectedItems.remove(model!!.id)
        }
        var total = courseModel.price.toInt()
        for (m in upSellSelectedItems.values) {
            total += m.toInt()
        }
        MiscUtils.setPrefixedText("Total Price : \u20B9 ", total, upSellBinding.totalPrice)
    }

    /**
     * Shows the network error and swaps the payment dialog to its no-network layout; needs
     * openPaymentFlow to have inflated paymentsBinding.
     */
    override fun showNoData() {
        showNetworkError()
        paymentsBinding.noNetworkLayout.visibility = View.VISIBLE
        paymentsBinding.paymentLayout.visibility = View.GONE
    }

  /**
   * A non-empty list shows the offer cards in a new CouponAdapter; an empty one hides the row.
   */
  override fun showDiscounts(discounts: List<FeaturedDiscountDataModel>?) {
        if (!CourseUtils.isListEmpty(discounts)) {
            binding.offers.visibility = View.VISIBLE
            val couponAdapter = CouponAdapter(this, discounts!!)
            UiUtils.setLinearLayoutManager(0, false, binding.offers)
            binding.offers.adapter = couponAdapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }


    /**
     * An empty list hides the whole faculty section; otherwise the adapter gets the list.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (CourseUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    /**
     * Same rule for FAQs: empty hides the section, anything else fills the adapter.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (CourseUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }

    /**
     * Treats any message as a successful like: switches to the active icon and colour, disables
     * the block, and adds 1 to the count, so "41" becomes "42". The same bump goes to the view
     * model's selected course when the ids match, and that course is saved as JSON under
     * SELECTED_COURSE.
     */
    override fun showMessage(data: String) {
        binding.likeParent.btnLike.setImageResource(R.drawable.ic_like_active)
        binding.likeParent.btnLike.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.like_button_color
            ), PorterDuff.Mode.SRC_IN
        )
        binding.likeParent.textLike.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.like_button_color
            )
        )
        binding.likeParent.likeDetailsParent.isEnabled = false
        binding.likeParent.likeDetailsParent.isClickable = false
        val tempModel = courseModel
        if (tempModel != null) {
            tempModel.likesCount = (tempModel.likesCount?.toLong()?.plus(1)).toString()
            CourseUtils.setLikesText(
                binding.likeParent.textLike,
                tempModel
            )
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
            val course = courseModel
            if (course != null) {
                val selectedCourseModel: CourseModel = courseViewModel.selectedCourseModel
                if (selectedCourseModel.id == course.id) {
                    selectedCourseModel.likesCount = (selectedCourseModel.likesCount.toLong() + 1).toString()
                    userPrefs.edit().putString("SELECTED_COURSE", Gson().toJson(selectedCourseModel)).apply()
                }
            }
        }
    }

    /**
     * Closes the loader and shows the coupon outcome inside the payment dialog opened last.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        hideLoader2()
        showCouponResult(paymentsBinding, discountModel)
    }

    /**
     * Saves the tapped discount as JSON under SELECTED_DISCOUNT_MODEL, then starts the purchase
     * with plan id "-1" when the course has no pricing plans, or lets the user pick a plan first.
     */
    override fun showDiscount(discount: FeaturedDiscountDataModel?) {
        userPrefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discount)).apply()
        if (CourseUtils.isListEmpty(courseModel!!.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Both result and message callbacks surface as short toasts.
     */
    override fun showResult(result: String?) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
    }

    override fun showResultMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the loader through the base class's hideLoader2, as applyDiscount does.
     */
    override fun dismissLoader() {
        hideLoader2()
    }
}
