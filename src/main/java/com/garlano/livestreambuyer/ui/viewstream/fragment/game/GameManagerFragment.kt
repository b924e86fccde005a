/*
 * Runs the game overlay on the stream viewing screen: it reacts to game info from the view model
 * and to game events, and decides which game panel (question, passport, waiting, info, rankings or
 * rule) the fragment manager shows. Each time a panel covers or uncovers the stream, it calls
 * viewModel.setLiveVisible. The question and info panels are single long-lived instances that are
 * hidden and shown rather than rebuilt. Shared fields such as currentQuestion,
 * waitingFragmentShown, isGameEnded and gameStreamId carry the game's progress between the event
 * handlers and the button click. setImageViews must be called before updateGameState or startGame,
 * because both use the game button views.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.garlano.livestreambuyer.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.CoinFormatter
import unnamed.GameEvent
import unnamed.GameInfoData
import unnamed.GameQuestionData
import unnamed.GameShowTracker
import unnamed.Logger2
import unnamed.UserSessionCache
import unnamed.doOnGlobalLayout

class GameManagerFragment() : GameBaseFragment() {
    /**
     * Views found by id in this fragment's root view; getCachedView fills it lazily and
     * onDestroyView empties it through clearViewCache.
     */
    private val viewCache = mutableMapOf<Int, View>()
    companion object

    /**
     * The game button and its icon are passed in through setImageViews. The Glide loads cast the
     * icon to ImageView, so it must be set before startGame or the VOD branch of updateGameState
     * runs.
     */
    private var btnGame: AppCompatImageView? = null
    private var btnGameIcon: AppCompatImageView? = null
    /**
     * Id of the question in progress. Empty means no question yet, and proceedFromPassport and
     * startGame then choose the waiting page or passport step over the question panel.
     */
    private var currentQuestion = ""
    /**
     * Stream id of the current game; startGame and showPendingGame set it, it is sent with each
     * submitAnswer call, and getStreamId returns it.
     */
    private var gameStreamId: String? = ""
    /**
     * effectPlayer holds the answer result sound and luckyPlayer the lucky sound; releasePlayers
     * releases both and sets them to null.
     */
    private var effectPlayer: MediaPlayer? = null
    private var luckyPlayer: MediaPlayer? = null

    /**
     * These instances live as long as this fragment and are hidden instead of removed, so their
     * isAdded state decides whether they can be shown again.
     */
    private val questionFragment = GameQuestionFragment()
    private val infoFragment = GameInfoFragment()
    /**
     * Id of a question that arrived while the phone or OTP passport page was on screen; resetState
     * clears it.
     */
    private var deferredQuestion = ""
    /**
     * Set once a pending game event arrives; after that, startGame no longer sends its status 1
     * submit.
     */
    private var isGameEnded = false
    /**
     * Lets proceedFromPassport toggle the waiting page: the first call shows it and the next one
     * hides it. resetGame sets it back to false.
     */
    private var waitingFragmentShown = false
    private val gson = Gson()

    /**
     * Stops a second VOD rankings panel from opening over the first; showRankings sets it, and
     * removeTaggedFragment clears it when that tag is removed.
     */
    private var rankingsVodShown = false

    private var frameContainer: FrameLayout? = null


    override fun getLayoutId(): Int {
        return R.layout.b_fragment_game_manager
    }

    /**
     * Runs after the base setup so that the button wiring and the current short game info are
     * applied to views that already exist.
     */
    override fun setupViews() {
        super.setupViews()
        updateGameState()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null currentEntity makes isVod() evaluate to null, which is not false, so no game
        // starts until the stream entity is known.
        viewModel.getGameInfoLive().observe(this, Observer {
            if (it?.gameInfo != null && viewModel.currentEntity?.isVod() == false) {
                // A new game arrived on a stream that is not a VOD
                it.gameInfo?.let { gameInfo -> startGame(gameInfo) }
            }
        })
    }

    /**
     * Wires the game button's click handler, then applies the cached short game info. VOD and live
     * streams are handled in separate branches because their statuses mean different actions here.
     */
    fun updateGameState() {
        // On VOD, a logged-in viewer opens VOD rankings only once, and a guest makes the activity
        // set its restore flag. On a live stream with an active game, a visible passport panel is
        // closed first, the stream is shown again and the click stops there; otherwise
        // proceedFromPassport chooses the panel.
        btnGame?.setOnClickListener {
            val isVod = viewModel.currentEntity?.isVod() == true
            if (isVod) {
                if (UserSessionCache.isLoggedIn()) {
                    if (!rankingsVodShown) {
                        rankingsVodShown = true
                        showRankings(GameRankingsVODFragment(), "GameRankingsVODFragment")
                    }
                }else {
                    (activity as ViewStreamActivity).setRestoreFlag(true)
                }
            } else {
                if (viewModel.currentEntity?.isGameActive() == true) {
                    // A passport that is found but hidden does not count, so the click goes on to
                    // proceedFromPassport.
                    if (fragmentManager?.findFragmentByTag(GamePassportFragment::class.java.simpleName) != null) {
                        val gameFragment =  fragmentManager?.findFragmentByTag(GamePassportFragment::class.java.simpleName)
                        if (gameFragment != null && gameFragment.isVisible()) {
                            beginTransaction()?.remove(gameFragment)?.commit()
                            viewModel.setLiveVisible(true)
                            return@setOnClickListener
                        }
                    }
                    proceedFromPassport()
                }
            }
        }

        // Seeds currentQuestion from the cached info so that a later click knows whether a
        // question is already running.
        val gameInfo = viewModel.getGameShortInfo().value
        currentQuestion = gameInfo?.getCurrentQuestion() ?: ""

        viewModel.getGameShortInfo().apply {
            // Checking game status
            value?.let {
                val isVod = viewModel.currentEntity?.isVod() == true
                if (isVod) {
                    // On VOD, statuses 0 and 2 leave the button untouched. Any other status shows
                    // the button with its icon, shows the stream, records the button position,
                    // turns on loading more and resets the activity's pager.
                    if (it.getStatus() == 0 || it.getStatus() == 2) {
                        return@let
                    }
                    btnGame?.visibility = View.VISIBLE
                    Glide.with(this@GameManagerFragment)
                        .load(R.raw.btn_game)
                        .into(btnGameIcon as ImageView)
                    viewModel.setLiveVisible(true)
                    updateButtonPosition()
                    viewModel.setLoadingMore(true)
                    (activity as? ViewStreamActivity)?.resetPager()
                } else {
                    // On a live stream, status 2 gives the question fragment its session id,
                    // current question and question status (-1 when null), then asks the view
                    // model to load game info. Any other status goes to resetGame.
                    if (it.getStatus() == 2) {
                        val bundle = Bundle()
                        bundle.putString("sessionId", getGameId())
                        bundle.putString("currentQuestion", it.getCurrentQuestion())
                        bundle.putInt("currentQuestionStatus", it.getCurrentQuestionStatus() ?: -1)
                        questionFragment.arguments = bundle
                        context?.let { context ->
                            viewModel.loadGameInfo(context, getGameId())
                        }
                    } else {
                        // resetGame does nothing unless the refreshing flag from startGame is set,
                        // so on a fresh screen this call changes nothing.
                        resetGame()
                    }
                }
            }
        }
    }

    /**
     * Each event is re-emitted 500 ms later on the main thread, so every handler below touches
     * fragments on the UI thread; errors are logged. The subscription is not stored, which is why
     * CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun dispatchEventDelayed(event: GameEvent) {
        Observable.just(event)
        .delay(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ eventX ->
            when (eventX?.type) {
                // end of game
                12 -> {
                    endGame()
                }
                // game reset
                11 -> {
                    resetGame()
                }
                // question reset
                10 -> {
                    resetGameQuestion()
                }
                // upcoming question
                9 -> {
                    // The untyped userAction payload is written back to JSON and parsed as
                    // GameQuestionData, which turns it into the typed class.
                    val userAction = gson.toJson(event.payload?.userAction)
                    val upComingQuestionData = gson.fromJson(userAction, GameQuestionData::class.java)
                    val activity = activity
                    var amActivity: ViewStreamActivity? = null
                    if (activity is ViewStreamActivity) {
                        amActivity = activity
                    }
                    amActivity?.let {
                        // Reports the question's sort value to the activity as text, for example
                        // "-1" when sort is missing.
                        it.sendEvent("received_DND_question", "${upComingQuestionData?.sort ?: -1}")
                    }
                    handleQuestionData(upComingQuestionData)
                }
                // pending game
                8 -> {
                    // Same JSON round trip as for a question, here parsed as GameInfoData.
                    val userAction = gson.toJson(event.payload?.userAction)
                    val upComingData: GameInfoData = gson.fromJson(userAction, GameInfoData::class.java)
                    showPendingGame(upComingData)
                }
                else -> {}
            }
        }, { Logger2.e(it) })
    }


    /**
     * Page index 1 is read by startGame and proceedFromPassport, which then go to end rankings
     * instead of the question panel.
     */
    private fun endGame() {
        showRankingsEnd()
        viewModel.setPageIndex(1)
    }

    /**
     * Skipped while the phone or OTP passport page is on screen. Otherwise it clears the rule,
     * rankings and passport panels, shows the question, and, once the question fragment is
     * attached, asks it for its result and shows the info panel.
     */
    private fun resetGameQuestion() {
        Logger2.d("PREVENT " + isPassportShowing())
        if (!isPassportShowing()) {
            removeFragmentNoAnim(GameRuleFragment::class.java.simpleName)
            removeFragmentNoAnim(GameRankingsFragment::class.java.simpleName)
            removeTaggedFragmentAndCheck(GamePassportFragment::class.java.simpleName)
            showFragment(questionFragment, GameQuestionFragment::class.java.simpleName)
            if (questionFragment.isAdded) {
                questionFragment.requestResult()
                showGameInfo()
            }
        }
    }

    /**
     * The refreshing flag set at the end of startGame marks a started game. Without it this
     * returns at once, so a reset clears the screen only once per started game.
     */
    private fun resetGame() {
        if (!viewModel.getIsRefreshing()) {
            return
        }
        removeFragmentNoAnim(GameInfoFragment::class.java.simpleName)
        currentQuestion = ""
        waitingFragmentShown = false
        // The shared question fragment is hidden instead of removed, so the same instance can be
        // shown for the next game.
        if (questionFragment.isAdded) {
            detachTaggedFragment(GameQuestionFragment::class.java.simpleName)
        }
        removeTaggedFragment(GameRankingsFragment::class.java.simpleName)
        removeTaggedFragment(GameRankingsEndFragment::class.java.simpleName)
        removeTaggedFragment(GameRuleFragment::class.java.simpleName)

        // Clearing refreshing makes isGameActive(true) return false. After that, the muted state
        // is published as false, the stream is hidden, the page goes back to 0 and the button is
        // hidden.
        viewModel.setRefreshing(false)
        viewModel.publishMutedState(false)
        (activity as? ViewStreamActivity)?.scrollBackToContent()
        viewModel.setLiveVisible(false)
        viewModel.setPageIndex(0)
        btnGame?.visibility = View.GONE

        (activity as? ViewStreamActivity)?.getLSContentFragment()?.updateHeaderLayout()
    }

    /**
     * Shows the shared question panel only when it is already attached.
     */
    private fun showQuestionIfAdded() {
        if (questionFragment.isAdded) {
            showFragment(questionFragment, GameQuestionFragment::class.java.simpleName)
        }
    }

    /**
     * A logged-in viewer whose verifyMyPhone is not 0 gets the info panel and a position load, but
     * only on a live stream; a null user info also passes, because null != 0. A guest, or a viewer
     * whose verifyMyPhone is 0, gets the no-login info panel.
     */
    private fun showGameInfo() {
        if (UserSessionCache.isLoggedIn() && UserSessionCache.loadUserInfo()?.verifyMyPhone != 0) {
            if (viewModel.currentEntity?.isVod() == false) {
                showInfoFragment(infoFragment, GameInfoFragment::class.java.simpleName)
                viewModel.loadGamePosition(context, viewModel.currentEntity?.getSessionId())
            }
        } else {
            showInfoFragment(GameInfoNoLoginFragment(), GameInfoNoLoginFragment::class.java.simpleName)
        }
    }

    /**
     * Marks the game as ended so that startGame will not submit status 1, and submits status 2
     * with an empty question for the new stream id. It then stops the activity's game fragments
     * and, 700 ms later, asks the content fragment to update its stream id.
     */
    private fun showPendingGame(upcomingEvent: GameInfoData) {
        isGameEnded = true
        gameStreamId = upcomingEvent.streamId
        submitAnswer(gameStreamId ?: "", "", 2, true)
        val activity = activity as? ViewStreamActivity
        activity?.let {
            it.stopGameFragments()
            Handler().postDelayed({ it.getLSContentFragment()?.updateStreamId()}, 700)
        }
    }

    /**
     * Sets up the screen for a live game: it shows the button, applies the page and question from
     * the short info, shows the info panel, then shows either end rankings or a hidden question
     * panel.
     */
    private fun startGame(data: GameInfoData) {
        gameStreamId = data.streamId
        if (!isGameEnded) {
            // Status 1 is submitted only while no pending game event has arrived.
            submitAnswer(data.streamId ?: "", "", 1, true)
        }
        btnGame?.visibility = View.VISIBLE
        // The page comes from the short info and falls back to 0 when it is missing.
        viewModel.setPageIndex(viewModel.getGameShortInfo().value?.getPage() ?: 0)
        currentQuestion = viewModel.getGameShortInfo().value?.getCurrentQuestion() ?:  ""

        Glide.with(this@GameManagerFragment)
            .load(R.raw.btn_game)
            .into(btnGameIcon as ImageView)

        GameShowTracker.track(context, viewModel.currentEntity, "game_play")
        updateButtonPosition()

        (activity as? ViewStreamActivity)?.resetPager()

        AnimationUtils.loadAnimation(context, R.anim.game_rotate)

        showGameInfo()


        // On page 1, a logged-in and verified viewer gets the info level and the end rankings, and
        // anyone else just sees the stream. On any other page, the question fragment is added
        // hidden through the creating path and the stream stays visible.
        if (viewModel.getPageIndex() == 1) {
            if (CoinFormatter.isLoggedInAndVerified()) {
                updateInfoFragment(data.current)
                showRankingsEnd()
            } else {
                viewModel.setLiveVisible(true)
            }
        } else {
            showFragment(questionFragment, GameQuestionFragment::class.java.simpleName, true)
            viewModel.setLiveVisible(true)
        }

        // With no current question, a guest or unverified viewer is sent to the passport step; for
        // a verified viewer this call returns true without showing anything.
        if (currentQuestion.isEmpty()) {
            proceedFromPassport(isFromChooseAnswer = true)
        }

        // refreshing true marks the game as started; resetGame and isGameActive(true) both depend
        // on it.
        viewModel.setRefreshing(true)
        viewModel.publishMutedState(true)

        (activity as? ViewStreamActivity)?.getLSContentFragment()?.updateHeaderLayout()
    }

    /**
     * A null level is passed to the info panel as 0.
     */
    fun updateInfoFragment(current: Int?) {
        infoFragment.setCurrentLevel(current ?: 0)
    }

    /**
     * Records the question id and submits status 4 for it. While the phone or OTP passport page is
     * showing, only the id is kept in deferredQuestion. Otherwise it clears the other panels and,
     * once the question fragment is attached, vibrates, shows the question, makes sure the info
     * panel is present, sets the level from sort and hands over the data.
     */
    private fun handleQuestionData(data: GameQuestionData) {
        currentQuestion = data.id ?: ""
        submitAnswer(gameStreamId ?: "", currentQuestion, 4, true)

        Logger2.d("PREVENT " + isPassportShowing())
        if (!isPassportShowing()) {
            removeFragmentNoAnim(GameRuleFragment::class.java.simpleName)
            removeFragmentNoAnim(GameRankingsFragment::class.java.simpleName)
            removeTaggedFragmentAndCheck(GamePassportFragment::class.java.simpleName)
            removeTaggedFragment(GameWaitingFragment::class.java.simpleName)
            if (questionFragment.isAdded) {
                vibrateDevice()
                showFragment(questionFragment, GameQuestionFragment::class.java.simpleName)
                if (!infoFragment.isAdded) {
                    showGameInfo()
                }
                updateInfoFragment(data.sort)
                questionFragment.setGameQuestion(data, true)
            }
        } else deferredQuestion = data.id ?: ""
    }

    /**
     * Asks Dexter for the VIBRATE permission. When it is granted, the device vibrates once for 200
     * ms, at default amplitude on API 26 and above or through the older duration call below that.
     * Denial and the rationale case do nothing, and onSameThread delivers the callbacks on the
     * calling thread.
     */
    fun vibrateDevice() {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.VIBRATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val activity: Activity? = activity
                    (activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).also {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            it.vibrate(
                                VibrationEffect.createOneShot(
                                    200,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            @Suppress("DEPRECATION") it.vibrate(200)
                        }
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {}
                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest,
                    token: PermissionToken
                ) {
                }
            }).onSameThread().check()
    }

    /**
     * If the end rankings, rankings or rule panel is visible, the stream stays hidden; otherwise
     * it is shown. It is called after a panel is hidden or removed.
     */
    private fun restoreGameState() {
        val endFragment =
            fragmentManager?.findFragmentByTag(GameRankingsEndFragment::class.java.simpleName)
        val rankingsFragment =
            fragmentManager?.findFragmentByTag(GameRankingsFragment::class.java.simpleName)
        val ruleFragment =
            fragmentManager?.findFragmentByTag(GameRuleFragment::class.java.simpleName)
        endFragment?.let {
            if (it.isVisible) return
        }
        rankingsFragment?.let {
            if (it.isVisible) return
        }
        ruleFragment?.let {
            if (it.isVisible) return
        }
        viewModel.setLiveVisible(true)
    }

    /**
     * Applies the same rule as restoreGameState, but checks the question, passport and waiting
     * panels.
     */
    private fun restoreQuestionState() {
        val questionFragment =
            fragmentManager?.findFragmentByTag(GameQuestionFragment::class.java.simpleName)
        val passportFragment =
            fragmentManager?.findFragmentByTag(GamePassportFragment::class.java.simpleName)
        val waitingFragment =
            fragmentManager?.findFragmentByTag(GameWaitingFragment::class.java.simpleName)
        questionFragment?.let {
            if (it.isVisible) return
        }
        passportFragment?.let {
            if (it.isVisible) return
        }
        waitingFragment?.let {
            if (it.isVisible) return
        }
        viewModel.setLiveVisible(true)
    }

    /**
     * With creating set, it acts only on a GameQuestionFragment that is neither added nor
     * answer-locked: it locks answers and adds the fragment hidden to fragmentGame. Because a
     * commit runs later, isAdded stays false until then, and the lock keeps a second call from
     * adding the fragment twice. Without creating, it shows the fragment found by tag and hides
     * the stream.
     */
    private fun showFragment(fragment: Fragment, tag: String, creating: Boolean = false) {
        if (creating) {
            if (fragment is GameQuestionFragment) {
                if (!fragment.isAdded && !fragment.getAnswerLocked()) {
                    fragment.setAnswerLocked(true)
                    beginTransaction()?.add(R.id.fragmentGame, fragment, tag)?.let { transaction ->
                        transaction.hide(fragment)?.commit() // Added hidden; shown later through showFragment
                    }
                }
            }
        } else {
            // A fragment that is added but not found by this tag takes this branch and is not
            // shown.
            if (fragmentManager?.findFragmentByTag(tag) != null || fragment.isAdded) {
                val findFragment = fragmentManager?.findFragmentByTag(tag)
                findFragment?.let {
                    beginTransaction()?.show(it)?.commit()
                    viewModel.setLiveVisible(false)
                }
            } else if (fragment.isAdded == false && creating == false) {
                // Showing a fragment that was never added can throw, and any exception here is
                // swallowed, which leaves the stream visibility unchanged.
                try {
                    beginTransaction()?.show(fragment)?.commit()
                    viewModel.setLiveVisible(false)
                } catch (ex: Exception) {

                }
            }
        }
    }

    private fun removeAllFragments() {
        if (fragmentManager?.fragments != null) {
            for (value in fragmentManager?.fragments!!) {
                fragmentManager?.beginTransaction()?.let {
                    it.remove(value)
                }
            }
        }
    }

    /**
     * Replaces whatever sits in fragmentGameInfor, without animation, and leaves the stream
     * visibility as it is.
     */
    private fun showInfoFragment(fragment: Fragment, tag: String) {
        beginTransaction(false)?.let { transaction ->
            transaction.replace(R.id.fragmentGameInfor, fragment, tag)?.show(fragment)?.commit()
        }
    }

    /**
     * Returns false at once when a passport fragment exists but is hidden. Otherwise it looks
     * inside fragmentPassport's child manager at flPassPort and returns true only for the
     * phone-fill or OTP-fill page; for example, a visible passport showing any other page gives
     * false.
     */
    private fun isPassportShowing(): Boolean {
        if (fragmentManager?.findFragmentByTag(GamePassportFragment::class.java.simpleName) != null) {
            val gameFragment = fragmentManager?.findFragmentByTag(GamePassportFragment::class.java.simpleName)
            if (gameFragment != null && !gameFragment.isVisible) return false
        }

        val flPassPort = fragmentManager?.findFragmentById(R.id.fragmentPassport)?.childFragmentManager?.findFragmentById(R.id.flPassPort)
        flPassPort?.let {
            if (it is GameFillPhoneFragment) {
                return true
            }
            if (it is GameFillOTPFragment) {
                return true
            }
        }
        return false
    }

    /**
     * A guest gets the passport with game 0, and a logged-in viewer with verifyMyPhone 0 gets it
     * with game 1; in both cases the question panel is hidden first. For a verified viewer,
     * isFromChooseAnswer returns true at once, and that is the only path that returns true.
     * Without a current question, calls alternate between showing and hiding the waiting page.
     * With a question, page 1 leads to end rankings; otherwise the question panel's visibility is
     * toggled, its data is reloaded after the passport is done, and the info panel is shown if it
     * is hidden.
     */
    fun proceedFromPassport(isFromChooseAnswer: Boolean = false, isFromDonePassport: Boolean = false): Boolean {
        val bundle = Bundle()
        if (!UserSessionCache.isLoggedIn()) {
            val fragment = GamePassportFragment()
            bundle.putInt("game", 0)
            fragment.arguments = bundle
            detachTaggedFragment(GameQuestionFragment::class.java.simpleName)
            showPassport(fragment, GamePassportFragment::class.java.simpleName)
        } else {
            if (UserSessionCache.loadUserInfo()?.verifyMyPhone == 0) {
                val fragment = GamePassportFragment()
                bundle.putInt("game", 1)
                fragment.arguments = bundle
                detachTaggedFragment(GameQuestionFragment::class.java.simpleName)
                showPassport(fragment, GamePassportFragment::class.java.simpleName)
            } else {
                //Login -> chon answer
                if (isFromChooseAnswer) {
                    return true
                } else {
                    if (currentQuestion.isEmpty()) {
                        if (!waitingFragmentShown) {
                            showWaitingFragment(GameWaitingFragment(), GameWaitingFragment::class.java.simpleName)
                            waitingFragmentShown = true
                        } else {
                            detachTaggedFragment(GameWaitingFragment::class.java.simpleName)
                            waitingFragmentShown = false
                        }
                        return false
                    } else {
                        if (viewModel.getPageIndex() == 1) {
                            endGame()
                        } else {
                            if (questionFragment.isVisible) {
                                detachTaggedFragment(GameQuestionFragment::class.java.simpleName)
                            } else {
                                showFragment(questionFragment,  GameQuestionFragment::class.java.simpleName)
                            }
                        }

                        if (isFromDonePassport) {
                            if (questionFragment.isAdded) {
                                questionFragment.loadQuestionData()

                            }
                        }

                        if (!infoFragment.isVisible) {
                            showGameInfo()
                        }

                        return false
                    }
                }
            }
        }
        return false
    }

    /** Whether the stream's game runs, and with [checkStarted] also has started on this screen. */
    fun isGameActive(checkStarted: Boolean): Boolean =
        viewModel.currentEntity?.isGameActive() == true && (!checkStarted || viewModel.getIsRefreshing())

    /** A question arrived while answering: a question held back during the passport step is dropped. */
    fun resetState() {
        deferredQuestion = ""
    }

    /** The phone was verified: the game goes on from the passport step (its question, or the waiting page). */
    fun checkGameState(needPushShow: Boolean) {
        proceedFromPassport(isFromDonePassport = needPushShow)
    }

    /** Whether the viewer is logged in; a guest is asked to log in when [prompt] is set. */
    fun checkLogin(prompt: Boolean): Boolean {
        if (UserSessionCache.isLoggedIn()) return true
        if (prompt) (activity as? ViewStreamActivity)?.openLoginFragment()
        return false
    }

    /**
     * The orientation chooses the container, fragmentRankLand or fragmentRank. Each call replaces
     * the rankings there and hides the stream.
     */
    fun showRankings(fragment: Fragment, tag: String) {
        if (tag == GameRankingsVODFragment::class.java.simpleName) {
            rankingsVodShown = true
        }
        if (isLandscape()) {
            beginTransaction()?.let {
                it.replace(R.id.fragmentRankLand, fragment, tag)?.show(fragment)?.commit()
            }
        } else {
            beginTransaction()?.let {
                it.replace(R.id.fragmentRank, fragment, tag)?.show(fragment)?.commit()
            }
        }

        viewModel.setLiveVisible(false)
    }

    /**
     * Does nothing when the session id is empty or null. Otherwise it resets the activity's pager,
     * hides the question panel and opens end rankings with session_id in the arguments.
     */
    fun showRankingsEnd() {
        val session = viewModel.currentEntity?.getSessionId()
        if (TextUtils.isEmpty(session)) return
        var amActivity: ViewStreamActivity? = null
        if (activity is ViewStreamActivity) {
            amActivity = activity as ViewStreamActivity
        }
        amActivity?.let {
            it.resetPager()
        }
        val bundle = Bundle()
        bundle.putString("session_id", session)
        val fragment = GameRankingsEndFragment()
        fragment.arguments = bundle
        detachTaggedFragment(GameQuestionFragment::class.java.simpleName)
        showRankings(fragment, GameRankingsEndFragment::class.java.simpleName)
    }

    /**
     * The waiting page is added on top of the hidden question panel in fragmentGame, not swapped
     * in. If the transaction throws, the error is swallowed before setLiveVisible runs.
     */
    private fun showWaitingFragment(fragment: Fragment, tag: String) {
        try {
            beginTransaction()?.let {
                it.add(R.id.fragmentGame, fragment, tag)?.show(fragment)?.commit()
            }
            viewModel.setLiveVisible(false)
        } catch (ex: Exception) {

        }
    }

    /**
     * Replaces the passport container's content and hides the stream.
     */
    private fun showPassport(fragment: Fragment, tag: String) {
        beginTransaction()?.let {
            it.replace(R.id.fragmentPassport, fragment, tag)?.show(fragment)?.commit()
        }
        viewModel.setLiveVisible(false)
    }

    /**
     * Hides the tagged fragment instead of detaching it, so the fragment keeps its state.
     * restoreGameState then decides whether the stream shows again; nothing happens when the tag
     * is not found.
     */
    fun detachTaggedFragment(tag: String) {
        if (fragmentManager?.findFragmentByTag(tag) != null) {
            val qFragment = fragmentManager?.findFragmentByTag(tag)
            qFragment?.let {
                beginTransaction()?.let { fragmentTransaction ->
                    fragmentTransaction.hide(it)?.commit()
                }
                restoreGameState()
            }
        }
    }

    /**
     * Removes the tagged fragment and checks the stream visibility again against the rankings and
     * rule panels.
     */
    fun removeFragment(tag: String) {
        if (fragmentManager?.findFragmentByTag(tag) != null) {
            val qFragment = fragmentManager?.findFragmentByTag(tag)
            qFragment?.let {
                beginTransaction()?.let { tx ->
                    tx.remove(qFragment)?.commit()
                }
                restoreGameState()
            }
        }
    }

    /**
     * Does the same as removeFragment: remove, then restoreGameState.
     */
    fun removeTaggedFragmentAndCheck(tag: String) {
        if (fragmentManager?.findFragmentByTag(tag) != null) {
            val qFragment = fragmentManager?.findFragmentByTag(tag)
            qFragment?.let {
                beginTransaction()?.let { tx ->
                    tx.remove(qFragment)?.commit()
                }
                restoreGameState()
            }
        }
    }

    /**
     * Clears the VOD rankings guard when that tag is removed, and checks the stream visibility
     * again against the question, passport and waiting panels instead.
     */
    fun removeTaggedFragment(tag: String) {
        if (fragmentManager?.findFragmentByTag(tag) != null) {
            if (tag == GameRankingsVODFragment::class.java.simpleName) {
                rankingsVodShown = false
            }
            val qFragment = fragmentManager?.findFragmentByTag(tag)
            qFragment?.let {
                beginTransaction()?.let { tx ->
                    tx.remove(qFragment)?.commit()
                }
                restoreQuestionState()
            }
        }
    }

    /**
     * Removes the fragment without animation and without updating the stream visibility; the
     * callers show the next panel themselves.
     */
    private fun removeFragmentNoAnim(tag: String) {
        if (fragmentManager?.findFragmentByTag(tag) != null) {
            val qFragment = fragmentManager?.findFragmentByTag(tag)
            qFragment?.let {
                beginTransaction(false)?.let { tx ->
                    tx.remove(qFragment)?.commit()
                }
            }
        }
    }

    /**
     * isAnim chooses the zoom enter and exit animations; pop animations are always 0. Returns null
     * when there is no fragment manager, so the callers' safe-call chains skip the transaction.
     */
    private fun beginTransaction(isAnim: Boolean = true): FragmentTransaction? {
        return fragmentManager?.beginTransaction()?.setCustomAnimations(if (isAnim) R.anim.game_zoom_enter else 0, if (isAnim) R.anim.game_zoom_exit else 0,0 ,0)
    }



    /**
     * Releases and clears both players; any exception is printed rather than thrown.
     */
    fun releasePlayers() {
        try {
            effectPlayer?.let { player: MediaPlayer ->
                player.release()
            }
            effectPlayer = null
            luckyPlayer?.let { player: MediaPlayer ->
                player.release()
            }
            luckyPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the previous sounds first, which also clears luckyPlayer. Status 0 loads the
     * correct sound, 4 the missing sound, 5 the wrong sound and 3 the lucky sound; any other
     * status leaves effectPlayer null and nothing plays. The sound starts only while the activity
     * reports itself visible.
     */
    fun playResultSound(status: Int) {
        releasePlayers()
        when (status) {
            0 -> {
                effectPlayer = createSound(R.raw.correct_sound)
            }

            4 -> {
                effectPlayer = createSound(R.raw.missing_sound)
            }
            5 -> {
                effectPlayer = createSound(R.raw.wrong_sound)
            }
            3 -> effectPlayer = createSound(R.raw.lucky_sound)
        }
        if (activity is ViewStreamActivity) {
            var amActivity = activity as ViewStreamActivity
            amActivity?.let {
                if (it.isActivityVisible()) {
                    effectPlayer?.start()
                }
            }
        }
    }

    /**
     * Only lastQuestion 3 rebuilds the lucky player. Any other value restarts the existing player,
     * if one is left.
     */
    fun playLuckySound(lastQuestion: Int) {
        if (lastQuestion == 3) {
            luckyPlayer?.release()
            luckyPlayer = createSound(R.raw.lucky_sound)
        }
        luckyPlayer?.start()
    }

    /**
     * MediaPlayer.create returns null when the player cannot be created, so callers use safe calls
     * on the result.
     */
    private fun createSound(idSource: Int): MediaPlayer? {
        return MediaPlayer.create(context , idSource)
    }

    fun getStreamId(): String? = gameStreamId

    fun setImageViews(game: AppCompatImageView?, gameIcon: AppCompatImageView?) {
        btnGame = game
        btnGameIcon = gameIcon
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun setFrameContainer(container: FrameLayout?) {
        this.frameContainer = container
    }

    /**
     * After the next global layout, stores the button's x position, truncated to Int, in
     * viewModel.ranking; the value is null when no button is set.
     */
    private fun updateButtonPosition() {
        btnGame?.doOnGlobalLayout {
            viewModel.ranking.value = btnGame?.x?.toInt() ?: null
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * On a cache miss it searches the root view by id and caches only a view it found, so a
     * missing id is searched again on the next call. It returns null while getView() is null.
     */
    override fun getCachedView(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            val view = getView()
            if (view != null) {
                v = view.findViewById(id)
                if (v != null) viewCache[id] = v
            }
        }
        return v
    }
}
