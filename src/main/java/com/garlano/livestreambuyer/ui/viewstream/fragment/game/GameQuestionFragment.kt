/*
 * Runs one question of a game shown over a live stream. It loads a question or its result through
 * viewModel2, shows the text, images and options, runs a countdown, and reports the user's choice.
 * Loaded data reaches showQuestion or onAnswerResult; both set a state on each option and rebuild
 * GameQuestionAdapter through bindQuestion. A tap goes through the login and passport checks in
 * onOptionSelected, then selectOption stops the timer and sends the option code. The status from
 * the arguments decides whether a loaded question is opened for answering or has its result
 * requested, and the timer, tap and result paths share isTimerRunning, isAnswerSubmitted and the
 * option states.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.garlano.livestreambuyer.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import java.io.File
import java.util.Locale
import kotlinx.android.synthetic.main.b_game_question_fragment.*
import unnamed.AnswerResult
import unnamed.CoinFormatter
import unnamed.DimensionUtils
import unnamed.GameQuestionAdapter
import unnamed.GameQuestionData
import unnamed.GameShowTracker
import unnamed.QuestionResponse
import unnamed.Session

class GameQuestionFragment : GameBaseFragment(),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.b_game_question_fragment

    /**
     * Only stored and read through the accessor pair below; no other code in this class reads it.
     */
    private var answerLocked = false

    /** The manager has added this page (hidden) for the running game; it adds it once. */
    fun getAnswerLocked(): Boolean = answerLocked

    fun setAnswerLocked(locked: Boolean) {
        answerLocked = locked
    }

    /**
     * Loads the question right away only when the status is answering or result; with the
     * unanswered status the question comes later through setGameQuestion.
     */
    override fun setupViews() {
        super.setupViews()
        currentQuestionId = arguments?.getString("currentQuestion") ?: ""
        // The fallback applies only when arguments is null; a bundle without the key gives 0 from
        // getInt, which matches none of the status constants.
        currentQuestionStatus = arguments?.getInt("currentQuestionStatus") ?: statusUnanswered
        setupConstraintLayout()
        bindOptionListener()

        if (currentQuestionStatus == statusResult || currentQuestionStatus == statusAnswering) {
            loadQuestionData()
        }
        // The drop-down arrow asks the manager to detach this page by its tag.
        ivDropDown?.setOnClickListener {
            getGameManagerFragment()?.detachTaggedFragment(GameQuestionFragment.TAG)
        }
        viewModel.loadGamePosition(context, gameId)
        val jsonResponse =
            """{
  "status": 1,
  "message": "success",
  "data": {
    "id": "5da4618a42f8626a3085820f",
    "name": "CH1: Giải bóng đá HOA MAI có ý nghĩa gì? Thiết bị Android nào có lượng người dùng lớn nhất Chợ Xanh",
    "product_id": 0,
    "session_id": "abcd",
    "answer": [
      {
        "code": "A",
        "value": "0",
        "value_float": 0
      },
      {
        "code": "C",
        "value": "0",
        "value_float": 0
      },
      {
        "code": "D",
        "value": "0",
        "value_float": 0
      },
      {
        "code": "B",
        "value": "0",
        "value_float": 0
      }
    ],
    "time_answer": 0,
    "start_time": 0,
    "end_time": 0,
    "option": 0,
    "image": [
      "https://www.biolegend.com/Files/Images/BioLegend/brilliantviolet/BV750.png"
    ],
    "type": 3,
    "sort": 0,
    "is_demo": 1,
    "count_down": 15,
    "my_answer": ""
  }
}"""
        val response = Gson().fromJson(jsonResponse, QuestionResponse::class.java)
    }

    override fun observeViewModel() {
        viewModel2?.questionLiveData?.observe(this) { questionResponse ->
            val gameData = questionResponse?.data
            // A response without data hides the whole question block and skips both status
            // branches, but the info fragment below is still updated.
            if (gameData == null) {
                clQuestion?.visibility = View.GONE // case câu hỏi kết quả nếu thiếu data câu hỏi
            } else if (currentQuestionStatus == statusAnswering) {
                // Get current stream id
                val streamId = getGameManagerFragment()?.getStreamId() ?: ""
                // currentQuestionId here is still the one from the arguments, because showQuestion
                // later replaces it through bindQuestion. The question is reported with code 3 and
                // true, the manager is reset, and then the question is shown with isReload false,
                // so no lucky sound plays.
                submitAnswer(streamId, currentQuestionId, 3, true)
                // Reset the game manager state
                resetManagerState()
                // Show new question
                showQuestion(gameData, false)
            } else if (currentQuestionStatus == statusResult) {
                // Set data
                gameQuestion = gameData
                // Reset the game manager state
                resetManagerState()
                // Request result
                requestResult()
            }
            // Update ui of info fragment
            (activity as? ViewStreamActivity)?.getLSContentFragment()
                ?.gameManagerFragment?.updateInfoFragment(questionResponse?.data?.sort)
        }
        viewModel2.answerResultLiveData.observe(this) { answerResult ->
            onQuestionResultChanged(answerResult)
        }
        // Each status string becomes a report for the current question: the two auto strings send
        // code 6, the two manual strings send code 5, a success suffix passes true and a failed
        // suffix passes false. Any other string is ignored.
        viewModel2.statusLiveData.observe(this) { status ->
            when (status) {
                "auto_failed" -> submitAnswer(
                    getGameManagerFragment()?.getStreamId() ?: "",
                    currentQuestionId,
                    6,
                    false
                )

                "auto_success" -> submitAnswer(
                    getGameManagerFragment()?.getStreamId() ?: "",
                    currentQuestionId,
                    6,
                    true
                )

                "manual_success" -> submitAnswer(
                    getGameManagerFragment()?.getStreamId() ?: "",
                    currentQuestionId,
                    5,
                    true
                )

                "manual_failed" -> submitAnswer(
                    getGameManagerFragment()?.getStreamId() ?: "",
                    currentQuestionId,
                    5,
                    false
                )
            }
        }
        viewModel2.toastLiveData.observe(this) { toast ->
            showToast(toast)
        }
    }

    /**
     * Returns null when the host is not a ViewStreamActivity or it has no content fragment, so
     * every call through it is skipped in that case.
     */
    private fun getGameManagerFragment(): GameManagerFragment? {
        return (activity as? ViewStreamActivity)?.getLSContentFragment()?.gameManagerFragment
    }

    private fun showToast(toast: String?) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }

    private fun onQuestionResultChanged(result: AnswerResult?) {
        onAnswerResult(result)
    }

    /**
     * Public flag that no code in this class reads or writes.
     */
    var isShown = false

    override fun onClick(view: View?) {
    }

    private var isTimerRunning = false
    private var gameQuestion: GameQuestionData? = null
    private var adapter: GameQuestionAdapter? = null
    /**
     * Makes sure a tap after the countdown is reported only once per question; showQuestion clears
     * it for each new question.
     */
    private var isAnswerSubmitted = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * The last whole-second value from onTick, passed to setPageSize when an option is picked.
     */
    var countDownSeconds = 0
    /**
     * The result constants choose the styling in showResultView; the status constants are compared
     * with currentQuestionStatus.
     */
    private val resultCorrect = 0
    private val statusNone = -1
    private val statusUnanswered = 1
    private val statusAnswering = 2
    private val statusResult = 3
    private val resultWrong = 1
    private val resultTooSlow = 2
    private var currentQuestionId = ""
    private var currentQuestionStatus = statusUnanswered

    companion object {
        const val TAG = "GameQuestionFragment"
    }

    /**
     * Sends every grid tap to onOptionSelected with its position.
     */
    private fun bindOptionListener() {
        val separator = File.separator
        gvQuestion?.setOnItemClickListener { parent, view, position, id ->
            onOptionSelected(parent, view, position, id)
        }
    }

    /**
     * Does nothing unless the host is a ViewStreamActivity. A logged-out user is sent to login and
     * this page is detached. Otherwise proceedFromPassport must return true before any option
     * changes.
     */
    private fun onOptionSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (activity is ViewStreamActivity) {
            val gameManager = (activity as? ViewStreamActivity)?.getLSContentFragment()?.gameManagerFragment

            // Check if the user is logged in
            if (!Session.isLoggedIn()) {
                (activity as? ViewStreamActivity)?.openLoginFragment()
                gameManager?.detachTaggedFragment(TAG)
            } else if (gameManager?.proceedFromPassport(isFromChooseAnswer = true) == true) {
                // Options are walked in order. Reaching one in state 1 ends the tap. If the timer
                // has stopped, the first option visited sends code 7 once and ends the tap.
                // Otherwise each visited option is set to 3, so a tap during the countdown with
                // nothing chosen marks every option 3 before selectOption sets the tapped one to
                // 1.
                gameQuestion?.answer?.forEach {
                    // An option was already selected
                    if (it.state == 1) return

                    // The countdown is over, the late selection is reported only once
                    if (!isTimerRunning) {
                        if (!isAnswerSubmitted) {
                            isAnswerSubmitted = true
                            submitAnswer(getGameManagerFragment()?.getStreamId() ?: "", currentQuestionId, 7, true)
                        }
                        return
                    }
                    it.state = 3
                }

                // Update ui
                selectOption(position)
            }
        }
    }

    /**
     * Marks the tapped option as chosen and passes the remaining seconds to setPageSize.
     */
    private fun selectOption(position: Int) {
        // Update ui
        gameQuestion?.answer?.get(position)?.let { it.state = 1 }
        viewModel?.setPageSize(countDownSeconds)
        viewModel.publishShowState(true)
        // Cancelling here stops onFinish from running the timeout path. Clearing the flag sends
        // any later tap to the late-report branch.
        countDownTimer?.cancel()
        isTimerRunning = false

        // Call api for submitting an answer
        val answer = gameQuestion?.answer?.get(position)?.code ?: ""
        // Sends the option's code, not its position: if the options are A, C, D, B, position 1
        // sends "C".
        sendAnswer(answer, "")

        // Notify
        adapter?.notifyDataSetChanged()
    }

    /**
     * True when the server returned a non-empty myAnswer or any option is in state 1. It is false
     * when no question is loaded.
     */
    private fun isAnswered(): Boolean {
        var result = false
        if(!gameQuestion?.myAnswer.isNullOrEmpty() ) result = true
        gameQuestion?.answer?.forEach {
            if(it.state == 1 ){
                result = true
            }
        }
        return result
    }

    fun loadQuestionData() {
        viewModel2?.loadQuestion(gameId, currentQuestionId)
    }

    /**
     * userChoice is empty and status is "auto" for a timeout; a tap passes the code with an empty
     * status.
     */
    private fun sendAnswer(userChoice: String, status: String) {
        viewModel2.submitAnswer(gameId, currentQuestionId, userChoice, status)
    }

    private fun resetManagerState() {
        if (activity is ViewStreamActivity) {
            (activity as? ViewStreamActivity)?.getLSContentFragment()
                ?.gameManagerFragment?.resetState()
        }
    }

    /**
     * The reply arrives through answerResultLiveData and is handled by onAnswerResult.
     */
    fun requestResult() {
        viewModel2.loadResult(gameId, currentQuestionId)
    }

    /**
     * Public entry for a question pushed from outside; it takes the same path as a question loaded
     * in answering status.
     */
    fun setGameQuestion(gameQuestionDataRes: GameQuestionData, isReload: Boolean) {
        showQuestion(gameQuestionDataRes, isReload)
    }

    /**
     * Clears the one-time late report, tracks the question's sort and plays the lucky sound only
     * when reloading a type 3 question.
     */
    private fun showQuestion(gameQuestion: GameQuestionData, isReload: Boolean) {
        isAnswerSubmitted = false
        // track game_question
        GameShowTracker.track(context, viewModel?.currentEntity, "game_question", HashMap<String, Any?>().apply {
            // Tracks the sort of the question being shown.
            this["question"] = gameQuestion.sort
        })

        // Play lucky sound
        if (isReload) {
            if (gameQuestion.type == 3) {
                getGameManagerFragment()?.playLuckySound(3)
            }
        }

        // Set data
        this.gameQuestion = gameQuestion

        // Timer
        if (gameQuestion.isDemo == 1) {
            llQuestionDemo?.visibility = View.VISIBLE
            tvStartQuestion?.text = viewModel?.gameSettings?.value?.startQuestionMessage ?: "Câu hỏi khởi động"
        } else {
            llQuestionDemo?.visibility = View.GONE
        }
        // A countdown of 15 starts a 15000 ms timer. Zero ends the question at once through
        // finishQuestion(false), so no automatic answer is sent. A negative or null countdown
        // leaves the timer as it is.
        gameQuestion.countDown?.let { countDown ->
            if (countDown > 0) {
                startCountDown(countDown * 1000)
            } else if (countDown == 0) {
                tvCountDown?.visibility = View.VISIBLE
                llQuestionResult?.visibility = View.GONE
                tvGameResult?.alpha = 0f
                context?.let { context ->
                    llQuestionResult?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.b_bg_game_time_out)
                }
                finishQuestion(false)
                // When the user has already answered, the countdown text shows the remaining time
                // held by the view model.
                if (isAnswered()) {
                    tvCountDown?.visibility = View.VISIBLE
                    tvCountDown?.text = viewModel?.getRemainingTime().toString()
                }
            }
        }

        // Fill data
        if (!gameQuestion.myAnswer.isNullOrEmpty()) {
            this.gameQuestion?.answer?.forEach {
                if (this.gameQuestion?.myAnswer == it.code) {
                    it.state = 1
                }
            }
        }
        bindQuestion()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Hides the face and widens the result bar from 35dp to 130dp over 500 ms while the text fades
     * in over one second. The text comes from countDownMessage, with a built-in fallback. Nothing
     * happens while the fragment has no context.
     */
    private fun showTimeOutResult() {
        ivFace?.visibility = View.GONE
        llQuestionResult?.visibility = View.VISIBLE

        context?.let { context ->
            val dcRoot = ValueAnimator.ofInt(
                DimensionUtils.dpToPx(35f, context),
                DimensionUtils.dpToPx(130f, context)
            )
            dcRoot.addUpdateListener { valueAnimator -> updateResultBarWidth(valueAnimator) }

            tvGameResult?.let {
                val gameSetting = viewModel?.gameSettings?.value
                val tvResultContent = gameSetting?.countDownMessage ?: "Hết Giờ Rùi!"
                it.text = tvResultContent
            }
            tvGameResult?.animate()?.alpha(1.0f)?.duration = 1000
            dcRoot.duration = 500
            dcRoot.start()
        }
    }

    /**
     * Exits when no options are loaded. Each option's state is then set from the previous choice
     * and the result.
     */
    private fun onAnswerResult(answerResult: AnswerResult?) {
        if (gameQuestion?.answer == null) return

        clQuestion?.visibility = View.VISIBLE

        // Update all options
        for ((i, item) in gameQuestion?.answer!!.withIndex()) {
            val option = gameQuestion?.answer?.get(i) ?: continue
            // A chosen option (state 1) becomes 2 and all others become 3.
            if (item.state == 1) {
                option.state = 2  // update selected option
            } else {
                option.state = 3  // disable the options that were not selected
            }
            // In result status with a wrong answer, the option the user picked is also shown as 2.
            if (currentQuestionStatus == statusResult) {
                if (answerResult?.detail?.code != answerResult?.detail?.value) {
                    if (option.code == answerResult?.detail?.code) {
                        option.state = 2
                    }
                }
            }
            // The correct option becomes 0, compared without case. For example, with detail code B
            // and value A, B ends as 2, A as 0 and the rest as 3.
            if (option.code?.uppercase(Locale.ENGLISH) == answerResult?.detail?.value?.uppercase(Locale.ENGLISH)) {
                option.state = 0
            }
        }

        // show result
        if (answerResult?.detail?.value != null && answerResult.detail?.value?.isNotEmpty() == true) {
            if (answerResult.detail?.code?.isEmpty() == true) { // too slow
                showResultView(resultTooSlow)
                getGameManagerFragment()?.playResultSound(4)
            } else {
                if (answerResult.detail?.code == answerResult.detail?.value) { // corrected
                    showResultView(resultCorrect)
                    getGameManagerFragment()?.playResultSound(0)

                    // track game_answer
                    trackAnswerEvent(answerResult.detail?.code, true)
                } else {
                    showResultView(resultWrong)
                    getGameManagerFragment()?.playResultSound(5)

                    // track game_answer
                    trackAnswerEvent(answerResult.detail?.code ?: "", false)
                }
            }
        }

        // Display answer correct
        if (currentQuestionStatus == statusResult) {
            // Rebinds so the new states show in a fresh adapter. The status returns to unanswered,
            // so the next loaded question is not treated as a result.
            bindQuestion()
            currentQuestionStatus = statusUnanswered
        }

        adapter?.updateAnswerResult(answerResult)

        // Notify
        adapter?.notifyDataSetChanged()
    }

    /**
     * The coin fields are always sent as 0.
     */
    private fun trackAnswerEvent(code: String?, rightAnswer: Boolean) {
        GameShowTracker.track(context, viewModel?.currentEntity, "game_answer", HashMap<String, Any?>().apply {
            this["question"] = gameQuestion?.sort
            this["answer"] = code
            this["coin_add"] = 0
            this["coin_remove"] = 0
            this["is_right_answer"] = rightAnswer
        })
    }

    /**
     * An automatic empty answer is sent only when CoinFormatter.isLoggedInAndVerified returns
     * true.
     */
    private fun onAutoNextTimeout() {
        if (CoinFormatter.isLoggedInAndVerified()) {
            sendAnswer("", "auto")
        }
    }

    private fun showQuestionLayout() {
        clQuestion?.visibility = View.VISIBLE
    }

    /**
     * Resets the result bar and shows the countdown. A new timer starts only if nothing is
     * answered yet; otherwise the remaining time from the view model is shown.
     */
    private fun startCountDown(countMillis: Int) {
        // Update ui
        tvCountDown?.visibility = View.VISIBLE
        llQuestionResult?.visibility = View.GONE
        tvGameResult?.alpha = 0f
        context?.let {
            llQuestionResult?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.b_bg_game_time_out)
        }

        // Start or resume timer
        if (!isAnswered()) {
            // Cancels any earlier timer so that two timers never tick into the same views.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(countMillis.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division gives whole seconds: 14999 ms left shows 14. isTimerRunning
                    // becomes true on ticks, not when start is called.
                    val seconds = millisUntilFinished / 1000
                    countDownSeconds = seconds.toInt()
                    tvCountDown?.text = "$seconds"
                    isTimerRunning = true
                }

                override fun onFinish() {
                    // The show state is published false while the timer runs and true again when
                    // it finishes or an option is picked.
                    viewModel.publishShowState(true)
                    finishQuestion(true)
                }
            }
            viewModel.publishShowState(false)
            countDownTimer?.start()
        } else {
            tvCountDown?.text = viewModel?.getRemainingTime().toString()
        }
    }

    /**
     * Hides the countdown and stops taps from counting as in time.
     */
    private fun finishQuestion(isCountDownFinished: Boolean) {
        tvCountDown?.visibility = View.GONE
        isTimerRunning = false

        // No answer until timeout
        if (isCountDownFinished && !isAnswered()) {
            Handler().postDelayed({
                onAutoNextTimeout()
            },(1 * 1000L))
        }

        // Update ui
        if (!isAnswered()) {
            llQuestionDemo?.visibility = View.GONE
            showTimeOutResult()
        }
    }

    /**
     * Posts the reveal of the question block, so it runs after the current work on the main
     * thread.
     */
    private fun bindQuestion() {
        Handler().post {
            showQuestionLayout()
        }
        // Takes its id from the bound question; later reports and loads use this id. The id and
        // info fragment are updated even after detachment, but views are filled only while a
        // context exists.
        currentQuestionId = gameQuestion?.id ?: ""
        (activity as? ViewStreamActivity)?.getLSContentFragment()
            ?.gameManagerFragment?.updateInfoFragment(gameQuestion?.sort)
        if (context == null) return

        // Fill data
        gameQuestion?.let { question ->
            // Set title
            tvQuestion?.text = question.name

            // Set images
            val isNotQuestion = question.type == 4
            // Type 4 shows no images and lays out the options in one column; every other type
            // shows images with two columns.
            if (isNotQuestion) hideProductImages() else showProductImages()

            // Set options
            adapter = GameQuestionAdapter(requireContext(), question.answer).apply {
                refresh()
            }
            gvQuestion?.adapter = adapter
        }
    }

    /**
     * Clears earlier images first. Exactly one image uses the long item layout; otherwise each
     * image gets a regular item, so an empty or null list leaves the container visible but empty.
     */
    private fun showProductImages() {
        if (context == null) return

        llImageProduct?.visibility = View.VISIBLE
        gvQuestion?.numColumns = 2
        llImageProduct?.removeAllViews()

        if (gameQuestion?.image?.size == 1) {
            layoutInflater.inflate(R.layout.b_game_question_images_long_item, null, false).apply {
                val linkImage = gameQuestion?.image?.get(0)
                Glide.with(requireContext()).load(linkImage).into(findViewById<AppCompatImageView>(R.id.ivProduct))
                llImageProduct?.addView(this)
            }
        } else {
            gameQuestion?.image?.forEach {
                layoutInflater.inflate(R.layout.b_game_question_images_item, null, false).apply {
                    Glide.with(requireContext()).load(it).into(findViewById<AppCompatImageView>(R.id.ivProduct))
                    llImageProduct?.addView(this)
                }
            }
        }
    }

    private fun hideProductImages() {
        gvQuestion?.numColumns = 1
        llImageProduct?.visibility = View.GONE
    }

    /**
     * Starts with the wrong styling and a 130dp width; the when only replaces what differs.
     */
    private fun showResultView(result: Int) {
        tvCountDown?.visibility = View.GONE
        llQuestionDemo?.visibility = View.GONE
        llQuestionResult?.visibility = View.VISIBLE
        tvGameResult?.alpha = 0f
        ivFace?.alpha = 0f
        ivFace?.visibility = View.VISIBLE

        val gameSetting = viewModel?.gameSettings?.value

        var backgroundDrawable = R.drawable.b_bg_game_result_wrong
        var faceDrawable = R.drawable.ic_b_game_face_wrong
        var contentStr = gameSetting?.incorrectAnswerMessage ?: "Sai rùi bạn ơi!"
        var resultWidth = 130f

        when (result) {
            resultCorrect -> {
                backgroundDrawable = R.drawable.b_bg_game_result_correct
                faceDrawable = R.drawable.ic_b_game_face_correct
                contentStr = gameSetting?.correctAnswerMessage ?: "Chính Xác!"
            }

            // Too slow keeps the wrong background and face but uses its own text and the widest
            // bar, 180dp.
            resultTooSlow -> {
                contentStr = gameSetting?.notAnswerMessage ?: "Nhanh tay hơn bạn ơi!"
                resultWidth = 180f
            }

            resultWrong -> {
                contentStr = gameSetting?.incorrectAnswerMessage ?: "Sai rùi bạn ơi!"
                resultWidth = 136f
            }
        }
        // The bar grows from 35dp to the chosen width over 500 ms, while the face fades in over
        // 750 ms and the text over 1000 ms.
        val dcRoot = ValueAnimator.ofInt(
            DimensionUtils.dpToPx(35f, context),
            DimensionUtils.dpToPx(resultWidth, context)
        )
        dcRoot.addUpdateListener { valueAnimator -> updateResultWidth(valueAnimator) }
        tvGameResult?.animate()?.alpha(1.0f)?.duration = 1000
        context?.let { context ->
            llQuestionResult?.background =
                ContextCompat.getDrawable(requireContext(), backgroundDrawable)
            ivFace?.setImageDrawable(ContextCompat.getDrawable(requireContext(), faceDrawable))
            ivFace?.animate()?.alpha(1.0f)?.duration = 750
            tvGameResult?.text = contentStr
        }
        dcRoot.duration = 500
        dcRoot.start()
    }

    /**
     * Sets the layout params again so the new width is laid out on every animation frame.
     */
    private fun updateResultWidth(valueAnimator: ValueAnimator) {
        val width = valueAnimator.animatedValue as Int
        val layoutParams = llQuestionResult?.layoutParams
        layoutParams?.width = width
        llQuestionResult?.setLayoutParams(layoutParams)
    }

    /**
     * Does the same for the timeout bar started by showTimeOutResult.
     */
    private fun updateResultBarWidth(valueAnimator: ValueAnimator) {
        val width = valueAnimator.animatedValue as Int
        val layoutParams = llQuestionResult?.layoutParams
        layoutParams?.width = width
        llQuestionResult?.setLayoutParams(layoutParams)
    }

    private fun setupConstraintLayout() {
        constraintLayout?.setOnClickListener {
            onConstraintLayoutClick(it)
        }
    }


    private fun onConstraintLayoutClick(view: View) {

    }

    /**
     * Cancelling stops onTick and onFinish from touching views after the view is destroyed and
     * from scheduling the automatic answer.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        isTimerRunning = false
        super.onDestroyView()
    }
}
