/*
 * Shows a study pass screen made of an image slider and a vertical list of study pass entries.
 * onCreateView builds the view binding by looking up each required child, and it fails with the
 * missing view's resource name. onViewCreated then installs the adapter, shows any cached list,
 * and asks the dashboard view model for slider data and the current page. The fragment passes
 * itself to those view model calls and implements the view interfaces whose methods render
 * results, so showStudyPasses can run repeatedly and edits the adapter in place. onStart and
 * onStop attach and detach a scroll listener on the nested scroll view.
 */
package app.ui

import app.ui.binding.CardSliderLayoutBinding
import base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.april2019.sank.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.adapter.InstructorAdapter
import app.adapter.SliderAdapter
import app.adapter.SliderAdapter2
import app.course.util.CourseUtils
import app.ui.binding.MultiLayoutBinding2
import app.ui.binding.StudyPassBinding
import app.ui.view.EmptyContentView
import app.ui.view.SliderView2
import app.ui.view.StudyPassView
import app.ui2.AppConfig

import androidx.viewbinding.ViewBindings
class StudyPassFragment : BaseFragment(), StudyPassView, SliderView2, EmptyContentView {
    /**
     * Created in onViewCreated. Any method that touches it must run after that, or the lateinit
     * access throws.
     */
    lateinit var studyPassTeachersAdapter: InstructorAdapter
    /**
     * Reset to false whenever showStudyPasses removes the adapter's last item.
     */
    var stackRemoved: Boolean = false
    /**
     * Set when a call brings an empty list while the adapter already had items.
     */
    var stackEmpty: Boolean = false
    /**
     * Page index sent to getStackList. At 0, showStudyPasses clears the adapter before adding, so
     * the first page replaces earlier items instead of appending to them.
     */
    var stackPage: Int = 0
    lateinit var binding: StudyPassBinding
    /**
     * Kept so that onStop removes the same instance that onStart added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * True selects the card slider view and hides the auto-cycling slider. It is read once, when
     * the fragment is constructed.
     */
    val isTablet: Boolean = AppConfig.isCardSliderEnabled()

    /**
     * Auto-cycle interval in seconds used by showEmptyContent; showSliders uses a fixed 10
     * instead.
     */
    val sliderScrollSeconds: Int = AppConfig.getSliderScrollTime()

    /**
     * May run several times, first with cached data and then with each fetched page. If both the
     * incoming list and the adapter are empty, the recycler is hidden and nothing else
     * changes.
     */
    public override fun showStudyPasses(stackList: ArrayList<StudyPassDataModel>) {
        // When both are empty there is nothing to show, so only the recycler is hidden and the
        // flags stay as they were.
        if (CourseUtils.isListEmpty(stackList) && this.studyPassTeachersAdapter.itemCount == 0) {
            binding.extraView.visibility = View.GONE
        } else {
            // Any existing last item is dropped before new data is handled. With 5 items,
            // removeAt(4) leaves itemCount at 4, so notifyItemRemoved(itemCount) reports position
            // 4, the one just removed.
            if (this.studyPassTeachersAdapter.itemCount != 0) {
                this.stackRemoved = false
                this.studyPassTeachersAdapter.items.removeAt(this.studyPassTeachersAdapter.itemCount - 1)
                this.studyPassTeachersAdapter.notifyItemRemoved(this.studyPassTeachersAdapter.itemCount)
            }
            if (!CourseUtils.isListEmpty(stackList)) {
                binding.extraView.visibility = View.VISIBLE
                // clearSize is read before clear because itemCount is 0 afterwards, and the range
                // notification needs the old count.
                if (this.stackPage == 0) {
                    val clearSize: Int = this.studyPassTeachersAdapter.itemCount
                    this.studyPassTeachersAdapter.items.clear()
                    this.studyPassTeachersAdapter.notifyItemRangeRemoved(0, clearSize)
                }
                // A trailing slash is removed so that the base URL compares equal to an API URL
                // stored without one.
                val baseUrl: String = CourseUtils.replaceBaseUrlDomain().removeSuffix("/")
                // Drop the first entry with a picture that points at this app's own API
                val stackListIte = stackList.iterator()
                while (stackListIte.hasNext()) {
                    val next: StudyPassDataModel = stackListIte.next()
                    if (next.getApiUrl() == baseUrl && next.getPicture().length > 0) {
                        // Removal goes through the list rather than the iterator, and the break
                        // ends iteration at once. So only one matching entry is dropped and the
                        // iterator is not advanced again. The caller's list itself is changed.
                        stackList.remove(next)
                        break
                    }
                }
                // addItems appends after whatever is left in the adapter; on page 0 nothing is
                // left.
                studyPassTeachersAdapter.addItems(stackList)
            } else {
                // Reached when the incoming list is empty but the adapter had items; the last of
                // those has already been removed above.
                this.stackEmpty = true
            }
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached, because the fragment returns the root
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_study_pass, null as ViewGroup?, false)
        // i holds the id currently being looked up, so when a lookup fails the exception below
        // names that view.
        var i: Int = R.id.card_slider_layout
        val findChildViewById: View? = ViewBindings.findChildViewById(view, R.id.card_slider_layout)
        if (findChildViewById != null) {
            val cardSliderBinding: CardSliderLayoutBinding = CardSliderLayoutBinding.bind(findChildViewById)
            i = R.id.language_holder
            val language_holder: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.language_holder) as RelativeLayout?
            if (language_holder != null) {
                i = R.id.nested_scroll
                val action_button: NestedScrollView? = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
                if (action_button != null) {
                    i = R.id.normal_slider
                    val cardContainer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.normal_slider) as FrameLayout?
                    if (cardContainer != null) {
                        i = R.id.slider
                        val pager: SliderView? = ViewBindings.findChildViewById(view, R.id.slider) as SliderView?
                        if (pager != null) {
                            i = R.id.stacked_recycler
                            val extraView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.stacked_recycler) as RecyclerView?
                            if (extraView != null) {
                                i = R.id.usernamemain
                                val textView: TextView? = ViewBindings.findChildViewById(view, R.id.usernamemain) as TextView?
                                if (textView != null) {
                                    i = R.id.usernamemain1
                                    val textView2: TextView? = ViewBindings.findChildViewById(view, R.id.usernamemain1) as TextView?
                                    if (textView2 != null) {
                                        // Reached only when every required child exists. The root
                                        // must be a LinearLayout, or the cast throws.
                                        this.binding = StudyPassBinding(
                                            view as LinearLayout,
                                            cardSliderBinding,
                                            language_holder,
                                            action_button,
                                            cardContainer,
                                            pager,
                                            extraView,
                                            textView,
                                            textView2
                                        )
                                        val container2: LinearLayout = this.binding.root
                                        return container2
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's id.
        val resourceName: String = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    public override fun showCourseCategories(stackCategories: List<CourseCategoryItem>) {
    }

    public override fun showSliders(sliders: List<SliderModel>?) {
        // Visibility is set even when the list is empty, so after any call exactly one of the two
        // slider containers is visible.
        binding.run {
            cardContainer.visibility = if (isTablet) View.GONE else View.VISIBLE
            imageHolder.getRoot().visibility = if (isTablet) View.VISIBLE else View.GONE
            if (!CourseUtils.isListEmpty(sliders)) {
                if (isTablet) {
                    // The card slider gets only an adapter; the auto-cycle settings below apply
                    // only to the other slider.
                    val slideAdapter = SliderAdapter2(sliders!!)
                    val slider = imageHolder.cardSlider as CardSliderViewPager
                    slider.adapter = slideAdapter
                } else {
                    // The regular slider is configured and starts cycling every 10 seconds. The
                    // adapter's third argument is true here and false in showEmptyContent.
                    val sliderAdapter = SliderAdapter(activity, sliders!!, true)
                    val slider = pager
                    slider.setSliderAdapter(sliderAdapter)
                    slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    slider.setAutoCycleDirection(2)
                    slider.setIndicatorSelectedColor(Color.WHITE)
                    slider.setIndicatorUnselectedColor(Color.GRAY)
                    slider.setScrollTimeInSec(10)
                    slider.startAutoCycle()
                }
            }
        }
    }

    public override fun showEmptyContent() {
        // Slider data comes from the view model rather than from a parameter. This method toggles
        // the pager itself instead of its container, and it cycles at sliderScrollSeconds.
        val sliderData: List<SliderModel>? = dashboardViewModel.getSliderData()
        binding.run {
            pager.visibility = if (isTablet) View.GONE else View.VISIBLE
            imageHolder.getRoot().visibility = if (isTablet) View.VISIBLE else View.GONE
            if (!CourseUtils.isListEmpty(sliderData)) {
                if (isTablet) {
                    val adapter = SliderAdapter2(sliderData!!)
                    val slider = imageHolder.cardSlider as CardSliderViewPager
                    slider.adapter = adapter
                } else {
                    val sliderAdapter = SliderAdapter(activity, sliderData!!, false)
                    val slider = pager
                    slider.setSliderAdapter(sliderAdapter)
                    slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    slider.setAutoCycleDirection(2)
                    slider.setIndicatorSelectedColor(Color.WHITE)
                    slider.setIndicatorUnselectedColor(Color.GRAY)
                    slider.setScrollTimeInSec(sliderScrollSeconds)
                    slider.startAutoCycle()
                }
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set before anything can call showStudyPasses, which
        // reads the lateinit adapter.
        this.binding.extraView.layoutManager = LinearLayoutManager(context)
        studyPassTeachersAdapter = InstructorAdapter(requireActivity() as MainActivity, false)
        this.binding.extraView.adapter = this.studyPassTeachersAdapter
        // The cached stack items are shown at once, and then getStackList requests the page in
        // stackPage. showStudyPasses handles both, dropping the adapter's last item each time.
        dashboardViewModel.fetchStudyPassSlider(this, false)
        if (!CourseUtils.isListEmpty(dashboardViewModel.getCachedStackList())) {
            val cachedStackList: List<StudyPassDataModel> = dashboardViewModel.getCachedStackList()
            // The cast needs the cached list to be an ArrayList at runtime, because
            // showStudyPasses removes an entry from it in place.
            showStudyPasses(cachedStackList as ArrayList<StudyPassDataModel>)
        }
        dashboardViewModel.getStackList(this, stackPage)
    }

    public override fun onStart() {
        super.onStart()
        // A new listener is added on each start and removed in onStop, so restarts do not stack
        // listeners on the scroll view.
        val listener = OpenClickListener(this, 4)
        scrollChangedListener = listener
        binding.actionButton.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    public override fun onStop() {
        scrollChangedListener?.let { binding.actionButton.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Cleared so that a repeated onStop has nothing left to remove.
        scrollChangedListener = null
        super.onStop()
    }
}
