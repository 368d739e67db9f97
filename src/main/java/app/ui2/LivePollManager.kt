/*
 * Shows a live-class poll and keeps it in step with the view model, which calls back into the
 * PollView methods here. showPollResult applies poll_config settings and timer changes. When the
 * active poll's created_at differs from createdAt, it asks for saved options, which arrive in
 * showPollIds and rebuild the portrait and optional landscape option lists. showPollError records
 * a chosen option, sends it through updateVotes and starts a main-looper loop that keeps
 * requesting vote counts for showPollData while the poll is not private. selectedOptions is shared
 * by all of these, with -1 and -2 as sentinel first entries; stopListening removes the listener
 * and ends the loop.
 */
package app.ui2

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PollLeaderboardAdapter
import app.adapter.PollOptionAdapter
import timber.log.Timber
import app.ui.binding.PollLeaderboardBinding
import app.ui.binding.QuizQuestionBinding
import app.ui.view.PollView
import app.util.CollectionUtils2
import co.april2019.sank.R
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.viewmodel.FirebaseViewModel

/**
 * Portrait views are always present, while landscapeBinding and landscapeLeaderboardIcon may be
 * null, so most landscape steps are guarded with a null check or a safe call.
 */
class LivePollManager(private val activity: Activity, private val key: String, private val firebaseViewModel: FirebaseViewModel, @JvmField val binding: QuizQuestionBinding, @JvmField val landscapeBinding: QuizQuestionBinding?, private val leaderboardBinding: PollLeaderboardBinding, private val portraitLeaderboard: TextView, private val landscapeLeaderboardIcon: ImageView?) : PollView {
    /**
     * Picks which adapter pair is built and fed; it changes only in showPollIds, just before
     * setupAdapters rebuilds the adapters for the new value.
     */
    private var isMultipleChoice = false
    private var hasActivePoll = false
    private var leaderboardEnabled = false
    private var isLandscape = false
    /**
     * Starts true, so no vote loop runs until poll_config sets enable_private_poll to false.
     */
    private var isPrivatePoll: Boolean = true
    /**
     * setupAdapters fills only the pair that matches isMultipleChoice, and the landscape pair only
     * when landscapeBinding exists; reading an unfilled one throws.
     */
    private lateinit var singleOptionPollAdapter: PollOptionAdapter
    private lateinit var landscapeSingleOptionPollAdapter: PollOptionAdapter
    private lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    private lateinit var landscapeMultipleOptionsPollAdapter: PollOptionAdapter
    /**
     * Set by each non-null showPollResult and read by showPollIds, whose try block catches the
     * throw if it is still unset.
     */
    private lateinit var parentModel: HashMap<String, Any>
    private val leaderboardDialog = Dialog(activity, R.style.TransparentDialog)
    private var pollCount: Long = 0
    /**
     * Copied from the active poll's "answer" list, handed to every option model and sent with each
     * vote.
     */
    private var answers: ArrayList<Long>? = null
    private var pollType: String = "single_correct"
    /**
     * Both are non-null only while the vote loop runs; startPolling needs both null to begin, so a
     * second loop is never started.
     */
    private var pollHandler: Handler? = null
    private var pollRunnable: Runnable? = null
    private var countDownTimer: ViewCountDownTimer? = null
    /**
     * Countdown state kept public so other code can read and set it; mainPollDuration 0 means no
     * duration has been seen for the current poll.
     */
    @JvmField var elapsedTime: Long = 0
    @JvmField var mainPollDuration: Long = 0
    @JvmField var remainingTime: Long = 0
    /**
     * created_at of the poll whose options are on screen; showPollResult compares against it to
     * spot a new poll.
     */
    private var createdAt: Long = 0
    private var totalVotes: Long = 0
    /**
     * Milliseconds between vote requests; a value of 0 falls back to 5000 in the loop.
     */
    private var voteUpdateDuration: Long = 5000
    private var optionVotes = ArrayList<Long>()
    /**
     * A first entry of -1 means voting is open with no choice made, -2 means voting is disabled,
     * and otherwise entries are chosen option indices.
     */
    private var selectedOptions = ArrayList<Long>()

    // What the leaderboard button (ClickListenerAdapter kind 2) asks with: the poll's view model,
    // the activity that shows a failed read, and the class's poll key, whose leaderboard comes
    // back to showLeaderboard.
    @JvmField val viewModel: FirebaseViewModel = firebaseViewModel
    @JvmField val host: Activity = activity
    @JvmField val leaderBoardId: String = key

    /**
     * Dialog and listeners are set up and adapters built before the subscription, because its
     * callbacks write into the adapters.
     */
    init {
        leaderboardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        leaderboardDialog.setContentView(leaderboardBinding.root)
        leaderboardDialog.setCanceledOnTouchOutside(true)
        portraitLeaderboard.setOnClickListener { showLeaderboard() }
        landscapeLeaderboardIcon?.setOnClickListener { hideLeaderboard() }
        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, key)
    }

    /**
     * A null result is ignored. isUpdate gates the timer step only, so config and new-poll checks
     * run on every call.
     */
    override fun showPollResult(result: HashMap<String, Any>?, isUpdate: Boolean) {
        result?.let {
            parentModel = result
            val activePoll = result["active_poll_data"] as HashMap<String, Any>?
            val config = parentModel["poll_config"] as HashMap<String, Any>?
            if (config != null) {
                // Going through a string accepts a Long or a numeric string alike.
                config["count_poll"]?.let { pollCount = "${config["count_poll"]}".toLong() }
                if (config["enable_leaderboard"] != null) {
                    leaderboardEnabled = config["enable_leaderboard"] as Boolean
                    portraitLeaderboard.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                    // The landscape icon only follows the setting while the landscape view is
                    // shown.
                    if (isLandscape) {
                        landscapeLeaderboardIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                    }
                    if (!leaderboardEnabled && leaderboardDialog.isShowing) {
                        leaderboardDialog.dismiss()
                    }
                } else {
                    portraitLeaderboard.visibility = View.GONE
                    landscapeLeaderboardIcon?.visibility = View.GONE
                }

                // Applies only while no real choice exists (first entry -1 or -2): start_polling
                // "1" sets -1, anything else sets -2 with a toast. A selection such as [2] is left
                // alone.
                if (!CollectionUtils2.isListEmpty(selectedOptions) && config["start_polling"] != null && (selectedOptions[0] == -1L || selectedOptions[0] == -2L)) {
                    if ("${config["start_polling"]}".equals("1", ignoreCase = true)) {
                        selectedOptions.clear()
                        selectedOptions.add(0, -1)
                    } else {
                        Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                        selectedOptions.clear()
                        selectedOptions.add(0, -2)
                    }
                    if (isMultipleChoice) {
                        multipleOptionsPollAdapter.updateSelectedOptions(selectedOptions)
                        if (landscapeBinding != null) landscapeMultipleOptionsPollAdapter.updateSelectedOptions(selectedOptions)
                    } else {
                        singleOptionPollAdapter.updateSelectedOptions(selectedOptions)
                        if (landscapeBinding != null) landscapeSingleOptionPollAdapter.updateSelectedOptions(selectedOptions)
                    }
                }

                // A private poll hides counts and stops the loop. A public poll with a real choice
                // resumes the loop, and a public poll holding a sentinel stops it.
                if (config["enable_private_poll"] != null) {
                    isPrivatePoll = config["enable_private_poll"] as Boolean
                    if (isPrivatePoll) {
                        if (isMultipleChoice) {
                            multipleOptionsPollAdapter.hideVotes()
                            if (landscapeBinding != null) landscapeMultipleOptionsPollAdapter.hideVotes()
                        } else {
                            singleOptionPollAdapter.hideVotes()
                            if (landscapeBinding != null) landscapeSingleOptionPollAdapter.hideVotes()
                        }
                        cancelPollingTimer()
                    } else if (!CollectionUtils2.isListEmpty(selectedOptions)) {
                        if (selectedOptions[0] != -1L && selectedOptions[0] != -2L) {
                            startPolling()
                        } else {
                            cancelPollingTimer()
                        }
                    }
                }
                if (config["update_vote_duration"] != null) {
                    voteUpdateDuration = config["update_vote_duration"] as Long
                }
            }
            if (activePoll != null) {
                hasActivePoll = true
                // Updates the countdown only when the view model flags this call as an update.
                if (isUpdate) {
                    val created = activePoll["created_at"] as Long?
                    val pollDuration = (activePoll["poll_duration"] as Long?)!!
                    // The first duration seen gives 0. Later, going from 60000 to 90000 gives
                    // 30000 of extra time.
                    val extendTimer = if (mainPollDuration != 0L) pollDuration - mainPollDuration else 0L
                    mainPollDuration = pollDuration
                    Timber.d("Poll Created At - %s | Poll Duration - %s | Extended Time - %s | Main Poll Duration - %s", created, pollDuration, extendTimer, mainPollDuration)
                    if (extendTimer > 0) {
                        // This leaves remainingTime = elapsedTime + extendTimer; e.g. remaining
                        // 60000 and elapsed 20000 with a 30000 extension give 50000.
                        val pollElapsedTime = remainingTime - elapsedTime
                        remainingTime = remainingTime - pollElapsedTime + extendTimer
                        Timber.d("Extending Timer - %s | Remaining - %s | Elapsed - %s", remainingTime, elapsedTime, pollElapsedTime)
                        countDownTimer?.cancel()
                        countDownTimer = ViewCountDownTimer(this, remainingTime)
                        countDownTimer!!.start()
                    } else if (pollDuration > 0) {
                        // E.g. created 1000, duration 60000, now 31000 and elapsed 0 give 30000.
                        // The result is capped at the duration, and no timer starts at 0 or below.
                        remainingTime = created!! + pollDuration - System.currentTimeMillis() - elapsedTime
                        Timber.d("Calculated Timer - %s | Remaining - %s", remainingTime, elapsedTime)
                        if (remainingTime > pollDuration) {
                            remainingTime = pollDuration
                        }
                        if (remainingTime > 0) {
                            countDownTimer?.cancel()
                            countDownTimer = ViewCountDownTimer(this, remainingTime)
                            countDownTimer!!.start()
                        }
                    } else {
                        // A duration of 0 or less clears all timer state and hides both timer
                        // texts.
                        elapsedTime = 0
                        mainPollDuration = 0
                        remainingTime = 0
                        binding.timerText.visibility = View.INVISIBLE
                        landscapeBinding?.timerText?.visibility = View.INVISIBLE
                    }
                }

                // createdAt only changes in showPollIds, so this request repeats on every update
                // until the saved options come back.
                if (createdAt != activePoll["created_at"] as Long) {
                    firebaseViewModel.getSavedPollOptions(this, key)
                }
            } else {
                // With no active poll, all per-poll state is reset and both poll views are hidden.
                hasActivePoll = false
                selectedOptions = ArrayList()
                countDownTimer?.cancel()
                elapsedTime = 0
                mainPollDuration = 0
                remainingTime = 0
                optionVotes = ArrayList()
                totalVotes = 0
                cancelPollingTimer()
                landscapeBinding?.root?.visibility = View.GONE
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Multiple choice drops the -1 sentinel and appends, but the adapters are shown only the new
     * id. Single choice replaces the whole selection. Either way only the new option is sent with
     * createdAt, and the loop starts unless the poll is private or a loop is already running.
     */
    override fun showPollError(optionIndex: String, optionText: String) {
        val optionIds = ArrayList<Long>()
        val optionValues = ArrayList<String>()
        if (isMultipleChoice) {
            selectedOptions.remove(-1L)
            selectedOptions.add(optionIndex.toLong())
            optionIds.add(optionIndex.toLong())
            optionValues.add(optionText)
            multipleOptionsPollAdapter.selectedIds = optionIds
            multipleOptionsPollAdapter.notifyDataSetChanged()
            if (landscapeBinding != null) {
                landscapeMultipleOptionsPollAdapter.selectedIds = optionIds
                landscapeMultipleOptionsPollAdapter.notifyDataSetChanged()
            }
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            optionIds.add(0, optionIndex.toLong())
            optionValues.add(0, optionText)
            singleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataSetChanged()
            if (landscapeBinding != null) {
                landscapeSingleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
                landscapeSingleOptionPollAdapter.notifyDataSetChanged()
            }
        }
        firebaseViewModel.updateVotes(key, optionIds, optionValues, answers, pollType, createdAt)
        startPolling()
    }

    /**
     * Skipped while the activity is finishing. The dialog is 70% of the screen width in landscape
     * and 90% otherwise, in a two-column grid.
     */
    override fun showLeaderboard(leaderBoardList: MutableList<PollLeaderboardModel?>) {
        Timber.d(leaderBoardList.toString())
        if (!activity.isFinishing) {
            if (isLandscape) {
                leaderboardDialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                leaderboardDialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            leaderboardDialog.show()
            // Pad the list to ten entries so the grid always shows ten slots
            if (leaderBoardList.size != 10) {
                // A list longer than ten is left as it is, since this range is then empty.
                for (i in leaderBoardList.size until 10) {
                    leaderBoardList.add(null)
                }
            }
            val pollLeaderboardAdapter = PollLeaderboardAdapter(leaderBoardList)
            leaderboardBinding.leaderboard.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            leaderboardBinding.leaderboard.adapter = pollLeaderboardAdapter
        }
    }

    /**
     * Non-empty saved options replace the selection and start the loop, and the UI is then rebuilt
     * from the last poll data.
     */
    override fun showPollIds(options: List<Long>) {
        if (!CollectionUtils2.isListEmpty(options)) {
            selectedOptions = options.toMutableList() as ArrayList<Long>
            startPolling()
        }
        try {
            val activePoll = parentModel["active_poll_data"] as HashMap<String, Any>?
            if (activePoll != null) {
                Timber.d("Creating New Poll UI")
                createdAt = activePoll["created_at"] as Long
                if (activePoll["type"] != null) {
                    pollType = "${activePoll["type"]}"
                    // Any type other than "single_correct" is multiple choice.
                    isMultipleChoice = activePoll["type"] != "single_correct"
                }
                setupAdapters()
                binding.root.visibility = View.VISIBLE
                if (isLandscape) {
                    landscapeBinding?.root?.visibility = View.VISIBLE
                }
                // With nothing saved, the -1 sentinel marks voting as open.
                if (CollectionUtils2.isListEmpty(selectedOptions)) {
                    selectedOptions.add(-1)
                }
                binding.viewIcon.rotation = 180f
                binding.optionsList.visibility = View.VISIBLE
                landscapeBinding?.viewIcon?.rotation = 180f
                landscapeBinding?.optionsList?.visibility = View.VISIBLE

                if (activePoll["question"] != null) {
                    binding.questionText.text = "${activePoll["question"]}"
                    landscapeBinding?.questionText?.text = "${activePoll["question"]}"
                }

                if (activePoll["options"] != null) {
                    // Copied so that later changes stay out of the poll data map.
                    answers = (activePoll["answer"] as List<Long>?)?.toMutableList() as ArrayList<Long>?
                    val optionsInfo = activePoll["options"] as List<Any>
                    val pollOptionModels: MutableList<LivePollOptionModel> = ArrayList()
                    for (i in optionsInfo.indices) {
                        pollOptionModels.add(LivePollOptionModel(optionsInfo[i], answers))
                    }
                    if (!CollectionUtils2.isListEmpty(pollOptionModels)) {
                        if (isMultipleChoice) {
                            multipleOptionsPollAdapter.setOptions(pollOptionModels, selectedOptions)
                        } else {
                            singleOptionPollAdapter.setOptions(pollOptionModels, selectedOptions)
                        }
                        landscapeBinding?.let { it ->
                            it.optionsList.layoutManager = GridLayoutManager(activity, pollOptionModels.size)
                            if (isMultipleChoice) {
                                landscapeMultipleOptionsPollAdapter.setOptions(pollOptionModels, selectedOptions)
                            } else {
                                landscapeSingleOptionPollAdapter.setOptions(pollOptionModels, selectedOptions)
                            }
                        }
                    }
                }

                // Portrait taps hide the landscape poll and landscape taps show it, each through
                // the matching leaderboard method.
                binding.viewIcon.setOnClickListener { hideLeaderboard() }
                binding.questionText.setOnClickListener { hideLeaderboard() }
                landscapeBinding?.viewIcon?.setOnClickListener { showLeaderboard() }
                landscapeBinding?.questionText?.setOnClickListener { showLeaderboard() }
            }
        } catch (e: Exception) {
            // A failed cast or an unset parentModel stops the rebuild partway and is only logged.
            Timber.d("Creating Poll - ${e.stackTrace}")
        }
    }

    /**
     * E.g. totalOptions 2 with option_0 = 3 and option_1 = 5 gives totalVotes 8 and optionVotes
     * [3, 5]. A missing key makes toLong throw, leaving the totals reset and the adapters
     * unchanged.
     */
    override fun showPollData(map: HashMap<String, Any>?) {
        map?.let {
            try {
                totalVotes = 0
                optionVotes = ArrayList()
                val totalOptions = "${map["totalOptions"]}".toInt()
                for (i in 0 until totalOptions) {
                    totalVotes += "${map["option_$i"]}".toLong()
                    optionVotes.add("${map["option_$i"]}".toLong())
                }
                if (isMultipleChoice) {
                    multipleOptionsPollAdapter.updateVotes(totalVotes, optionVotes)
                    landscapeMultipleOptionsPollAdapter.updateVotes(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.updateVotes(totalVotes, optionVotes)
                    landscapeSingleOptionPollAdapter.updateVotes(totalVotes, optionVotes)
                }
            } catch (e: Exception) {
                Timber.d("Votes Map - ${e.stackTrace}")
            }
        }
    }

    /**
     * The first request runs at once on the caller's thread. Each later cycle reads
     * voteUpdateDuration afresh, so config changes take effect on the next delay.
     */
    fun startPolling() {
        if (!isPrivatePoll) {
            if (pollHandler == null && pollRunnable == null) {
                pollHandler = Handler(Looper.getMainLooper())
                pollRunnable = object : Runnable {
                    override fun run() {
                        firebaseViewModel.getPollVotes(this@LivePollManager, key)
                        // Schedule the next polling cycle
                        pollHandler!!.postDelayed(this, if (voteUpdateDuration == 0L) 5000 else voteUpdateDuration)
                    }
                }
                // Start the polling task
                pollRunnable!!.run()
            }
        }
    }

    /**
     * Call when the poll screen goes away, so no listener or repeating request outlives it.
     */
    fun stopListening() {
        firebaseViewModel.removePollListener(key)
        cancelPollingTimer()
    }

    /**
     * Clearing isLandscape stops showPollResult from updating the landscape icon.
     */
    fun hideLeaderboard() {
        isLandscape = false
        landscapeBinding?.root?.visibility = View.GONE
        landscapeLeaderboardIcon?.visibility = View.GONE
    }

    /**
     * Each call makes new adapter instances that replace the old ones. The second argument is true
     * for the single-choice pair and the third is true for the landscape pair.
     */
    fun setupAdapters() {
        binding.optionsList.layoutManager = LinearLayoutManager(activity)
        if (isMultipleChoice) {
            multipleOptionsPollAdapter = PollOptionAdapter(this, false, false)
            binding.optionsList.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = PollOptionAdapter(this, true, false)
            binding.optionsList.adapter = singleOptionPollAdapter
        }

        landscapeBinding?.let {
            it.optionsList.layoutManager = GridLayoutManager(activity, 4)
            if (isMultipleChoice) {
                landscapeMultipleOptionsPollAdapter = PollOptionAdapter(this, false, true)
                it.optionsList.adapter = landscapeMultipleOptionsPollAdapter
            } else {
                landscapeSingleOptionPollAdapter = PollOptionAdapter(this, true, true)
                it.optionsList.adapter = landscapeSingleOptionPollAdapter
            }
        }
    }

    /**
     * The landscape poll shows only while a poll is active, and the icon only while the
     * leaderboard is enabled.
     */
    fun showLeaderboard() {
        isLandscape = true
        landscapeBinding?.root?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
        landscapeLeaderboardIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Clearing both fields lets startPolling begin a new loop later; with no loop running, it only
     * resets them.
     */
    fun cancelPollingTimer() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler!!.removeCallbacks(pollRunnable!!)
            pollHandler!!.removeCallbacksAndMessages(null) // Remove all callbacks and messages to ensure cleanup
        }
        pollHandler = null
        pollRunnable = null
    }
}
