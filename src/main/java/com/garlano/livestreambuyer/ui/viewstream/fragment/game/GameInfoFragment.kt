/*
 * Shows the game-show info panel: the player's avatar or initials, coins, time, rank and
 * correct-answer count, plus two animated progress bars and the reward and rule buttons.
 * setupViews resets the level state, shows or hides the coins row, attaches the bar listener and
 * asks the view model to load game info. observeViewModel sets the bar maxima from maxLevel and
 * binds the user position. Progress values are kept in tenths, so a count times 10 is stored.
 * bindUserInfo and setCurrentLevel both feed updateProgressBars, which animates from the bars'
 * shown progress and remembers the last values so unchanged updates skip animation.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garlano.livestreambuyer.data.entity.response.game.CustomProgressBar
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.ui.customview.SendoTextView

import java.util.Locale

import unnamed.CoinFormatter
import unnamed.DimensionUtils
import unnamed.DrawableResources9 as DrawableResources
import unnamed.GameInfo
import unnamed.GamePosition
import unnamed.GameShowTracker
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.RequestOptionsBuilder
import unnamed.UserSessionCache

class GameInfoFragment : GameBaseFragment(), View.OnClickListener {
    /**
     * Stored as right answers times 10, so 3 correct answers gives 30.
     */
    var userLevelProgress: Int = 0     // Progress của user (dựa vào số câu trả lời đúng)
    /**
     * Kept as a plain level number and multiplied by 10 only when passed to the bars.
     */
    private var currentLevel: Int = 0          // Level hiện tại (đang chơi)
    /**
     * These two hold the values from the previous updateProgressBars call and are compared there
     * to decide whether to animate.
     */
    var lastQuestionProgress = 0
    var lastUserLevelProgress = 0

    override fun getLayoutId() = LayoutIds.b_game_question_informations


    override fun setupViews() {
        super.setupViews()
        // Setup click listeners
        view?.findViewById<AppCompatImageView>(IdResources.ivReward)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(IdResources.ivRule)?.setOnClickListener(this)

        // Ẩn lt coins nếu lịch sử đó k có phần thưởng
        val gameInfo = viewModel.getGameInfo().value
        // The coins row is hidden only when game info and its detail exist and prizeCount is
        // exactly 0; a null prize count keeps it visible.
        val prizeCount = gameInfo?.gameDetail?.prizeCount
        val isHiddenCoins =
            gameInfo != null && gameInfo?.gameDetail != null && prizeCount != null && prizeCount == 0
        if (isHiddenCoins) {
            view?.findViewById<LinearLayout>(IdResources.llCoins)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(IdResources.llCoins)?.visibility = View.VISIBLE
        }
        // Reset trạng thái trước khi load
        currentLevel = 0
        userLevelProgress = 0
        // The listener finds its bar through the fragment view, so it must be attached here, after
        // the view exists.
        setupProgressListener()

        // The loaded result arrives through getGameInfo(), which observeViewModel observes.
        viewModel.loadGameInfo(context, gameId)
    }

    override fun observeViewModel() {
        viewModel.getUserPosition().observe(this) { userInfo ->
            userInfo?.let { bindUserInfo(it) }
        }

        // Max is set at once from whatever game info is already present, falling back to one level
        // (max 10), so the bar has a nonzero max before the observer fires.
        view?.findViewById<CustomProgressBar>(IdResources.pbLevel)
            ?.let { obs ->
                val gameInfo: GameInfo? = viewModel.getGameInfo().value
                obs.max = (gameInfo?.gameDetail?.maxLevel?.toInt() ?: 1) * 10
            }

        view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)
            ?.let { obs ->
                val gameInfo: GameInfo? = viewModel.getGameInfo().value
                obs.max = (gameInfo?.gameDetail?.maxLevel?.toInt() ?: 1) * 10
            }

        viewModel.getGameInfo().observe(this) { gameInfo ->
            gameInfo?.gameDetail?.maxLevel?.toInt()
                ?.let { level ->
                    if(level == 0){
                        // A maxLevel of 0 leaves the earlier maximum in place instead of setting
                        // max to 0.
                        return@let
                    }
                    view?.findViewById<CustomProgressBar>(IdResources.pbLevel)?.apply {
                        // For example, maxLevel 12 gives a max of 120, matching progress stored in
                        // tenths.
                        max = level * 10
                    }
                    view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)?.apply {
                        max = level * 10
                    }
                    Logger2.log("init Max Progress " + view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)?.max)
                }
        }
    }

    fun loadAvatar(avatar: String, fullName: String) {
        // In landscape, neither the image nor the initials are touched.
        if (isLandscape()) return

        // bindUserInfo passes an empty string for a null avatar, so that case also falls through
        // to the initials.
        if (!TextUtils.isEmpty(avatar)) {
            // Có avatar → hiển thị ImageView
            view?.findViewById<AppCompatImageView>(IdResources.ivAvatar)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(IdResources.tvAvatar)?.visibility = View.GONE

            view?.findViewById<AppCompatImageView>(IdResources.ivAvatar)?.let { iv ->
                val options = RequestOptionsBuilder()
                    .fitCenter()
                    .placeholderResource(DrawableResources.b_ic_user_default)
                    .errorResource(DrawableResources.b_ic_user_default)
                // Without a context the image is not requested, but the visibility switch above
                // has already happened.
                context?.let { ctx ->
                    iv.let { ImageLoader.loadUrl(ctx, it, avatar, options) }
                }
            }
        } else {
            // Không có avatar → hiển thị initials
            showAvatarInitials(fullName)
        }
    }

    fun showAvatarInitials(fullName: String) {
        // An empty name leaves both avatar views as they were.
        if (TextUtils.isEmpty(fullName)) return

        // Ẩn ImageView, hiện TextView
        view?.findViewById<TextView>(IdResources.tvAvatar)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatImageView>(IdResources.ivAvatar)?.visibility = View.GONE

        // Initials come from the last two space-separated words, so "Nguyen Van An" gives "VA".
        // Empty words from consecutive or trailing spaces are skipped.
        val nameParts = fullName.split(" ").filter { it.isNotEmpty() }

        if (nameParts.size >= 2) {
            view?.findViewById<TextView>(IdResources.tvAvatar)?.text = String.format(
                "%s%s",
                nameParts[nameParts.size - 2].substring(0, 1),
                nameParts[nameParts.size - 1].substring(0, 1)
            ).uppercase(Locale.ENGLISH)
        } else if (nameParts.size == 1) {
            // A single word gives one letter, so "An" shows "A"; Locale.ENGLISH keeps uppercasing
            // the same on every device locale.
            view?.findViewById<TextView>(IdResources.tvAvatar)?.text =
                nameParts[0].substring(0, 1).uppercase(Locale.ENGLISH)
        }
    }

    fun setCurrentLevel(level: Int) {
        // Level and bars are updated only while the fragment is attached to an activity.
        if (activity == null || !isAdded) {
            // fragment chưa gắn (hoặc đã bị detach), bỏ qua
            return
        }

        currentLevel = level
        view?.findViewById<SendoTextView>(IdResources.tvCurrentLv)?.text = currentLevel.toString()
        // Level 4 with 3 correct answers passes 40 and 30.
        updateProgressBars(currentLevel * 10, userLevelProgress)
    }

    fun updateProgressBars(currentQuestionProgress: Int, userLevelProgress: Int) {
        // Dividing by 10 turns tenths back into counts, so 30 gives 3, shown in landscape as
        // "3/12" when maxLevel is 12, or "3/0" when it is missing.
        val croQuestion = (currentQuestionProgress / 10)
        val croLevel = (userLevelProgress / 10)
        Logger2.log("init Max setCurrentQuestion $croQuestion userlevel $croLevel ")
        if (isLandscape()) {
            view?.findViewById<SendoTextView>(IdResources.tvCorrect)?.text =
                String.format(
                    "%s/%s",
                    croLevel,
                    viewModel.getGameInfo().value?.gameDetail?.maxLevel?.toString() ?: "0"
                )
            view?.findViewById<SendoTextView>(IdResources.tvCorrect)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<SendoTextView>(IdResources.tvCorrect)?.visibility = View.GONE
        }
        // Kiểm tra context trước khi thực hiện animation
        if (context == null) {
            // Nếu context null, chỉ cập nhật lastValues mà không thực hiện animation
            lastQuestionProgress = currentQuestionProgress
            lastUserLevelProgress = userLevelProgress
            return
        }

        // Không hiện Level LT nếu là câu hỏi đầu tiên
        if (!isLandscape()) {
            // A question progress of 0 means level 0, so in portrait the level badge and its
            // marker are hidden.
            if (currentQuestionProgress == 0) {
                view?.findViewById<SendoTextView>(IdResources.tvCurrentLv)?.visibility = View.GONE
                view?.findViewById<View>(IdResources.vCurrentLv)?.visibility = View.GONE
            } else {
                view?.findViewById<SendoTextView>(IdResources.tvCurrentLv)?.visibility = View.VISIBLE
                view?.findViewById<View>(IdResources.vCurrentLv)?.visibility = View.VISIBLE
            }
        }
        // Chỉ tạo animator nếu giá trị thay đổi
        if (lastQuestionProgress != currentQuestionProgress || lastUserLevelProgress != userLevelProgress) {
            // Each animation starts from the bar's shown progress, not from the last stored value,
            // so a new update during a running animation continues from where the bar is. Both
            // animations run for 1000 ms and start together.
            val userLevelProgressBar = ValueAnimator.ofInt(
                view?.findViewById<CustomProgressBar>(IdResources.pbLevel)?.progress ?: 0,
                userLevelProgress
            ).apply {
                duration = 1000
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    // The bar is looked up on every frame; if the view is gone the frame is
                    // dropped.
                    view?.findViewById<CustomProgressBar>(IdResources.pbLevel)?.progress = animatedValue
                }
            }

            val currentQuestionProgressBar = ValueAnimator.ofInt(
                view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)?.progress ?: 0,
                currentQuestionProgress
            ).apply {
                duration = 1000
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)?.progress =
                        animatedValue
                }
            }

            // Bắt đầu animations
            userLevelProgressBar.start()
            currentQuestionProgressBar.start()
        }

        // Cập nhật lastValues
        lastQuestionProgress = currentQuestionProgress
        // The stored values are updated even when no animation ran, so the next call compares
        // against these.
        lastUserLevelProgress = userLevelProgress
    }


    /**
     * Fills the panel only for a logged-in user whose verifyMyPhone is not 0; a null user record
     * does not equal 0 and so proceeds.
     */
    fun bindUserInfo(userInfo: GamePosition) {
        // Check login and verification status
        val ua = UserSessionCache
        if (!ua.isLoggedIn()) {
            // User not logged in - keep initial state
            return
        }
        val isUserNotVerified = ua.loadUserInfo()?.verifyMyPhone == 0
        if (isUserNotVerified) {
            // Keep initial state - không show gì cả
            return
        }

        // User is logged in and verified - show user info
        view?.findViewById<LinearLayout>(IdResources.clInfo)?.visibility = View.VISIBLE
        loadAvatar(userInfo.avatar ?: "", userInfo.fullName ?: "")
        view?.findViewById<SendoTextView>(IdResources.tvCoin)?.text =
            CoinFormatter().formatCoin(userInfo.coinTotal ?: 0)

        // Time is written only when timeTotal is a Double; otherwise the previous text stays.
        if (userInfo.timeTotal != null && userInfo.timeTotal is Double) {
            view?.findViewById<SendoTextView>(IdResources.tvTime)?.text =
                CoinFormatter().formatSeconds(userInfo.timeTotal as Double)
        }

        val rank = userInfo.position ?: 0
        // Rank starts hidden each time. In portrait, 1 to 10 shows the number, above 10 shows
        // "10+", and 0 or a negative number stays hidden. In landscape it is always hidden.
        view?.findViewById<SendoTextView>(IdResources.tvRank)?.visibility = View.GONE

        if (!isLandscape()) {
            if (rank in 1..10) {
                view?.findViewById<SendoTextView>(IdResources.tvRank)?.visibility = View.VISIBLE
                view?.findViewById<SendoTextView>(IdResources.tvRank)?.text = userInfo.position.toString()
            } else if (rank > 10) {
                view?.findViewById<SendoTextView>(IdResources.tvRank)?.visibility = View.VISIBLE
                view?.findViewById<SendoTextView>(IdResources.tvRank)?.text = "10+"
            }
        }

        // Cập nhật UI level hiện tại
        view?.findViewById<SendoTextView>(IdResources.tvCurrentLv)?.text = currentLevel.toString()

        view?.findViewById<SendoTextView>(IdResources.tvUserLevel)?.text =
            (userInfo.rightAnswerTotal ?: 0).toString()

        // For example, 5 right answers gives 50.
        userLevelProgress = (userInfo.rightAnswerTotal ?: 0) * 10
        // setCurrentLevel below repeats this call with the same values when attached; the second
        // call finds the values unchanged and does not animate again.
        updateProgressBars(currentLevel * 10, userLevelProgress)

        // Luôn gọi setCurrentLevel để update tvCurrentLv và pbCurrentQuestion
        setCurrentLevel(currentLevel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            IdResources.ivReward -> {
                // The reward button works only while the game manager reports the game active and
                // started.
                val activity = activity as? ViewStreamActivity
                val isActive = activity?.getLSContentFragment()?.gameManagerFragment
                    ?.isGameActive(checkStarted = true) ?: false

                if (isActive) {
                    // Play mode 1 with a logged-in, verified user opens the end rankings; any
                    // other case opens the live rankings.
                    if (viewModel.getPlayMode() == 1 && CoinFormatter.isLoggedInAndVerified()) {
                        // Ensure only one RankingsEnd sheet
                        if (fragmentManager?.findFragmentByTag("GameRankingsEndFragment") == null) {
                            activity?.getLSContentFragment()?.gameManagerFragment
                                ?.showRankingsEnd()
                            viewModel.setPanelVisible(false)
                        }
                    } else {
                        // Ensure only one Rankings sheet
                        if (fragmentManager?.findFragmentByTag("GameRankingsFragment") == null) {
                            activity?.getLSContentFragment()?.gameManagerFragment
                                ?.showRankings(GameRankingsFragment(), "GameRankingsFragment")
                            viewModel.setPanelVisible(false)
                        }
                    }
                    // The view-ranking event is tracked on every click while the game is active,
                    // even when a sheet is already open.
                    context?.let {
                        GameShowTracker.track(
                            it,
                            viewModel.getTrackingInfo(),
                            "game_view_ranking"
                        )
                    }
                }
            }

            // The rule sheet opens only when no sheet with its tag exists, and the view-rule event
            // is tracked only in that case.
            IdResources.ivRule -> {
                // Ensure only one Rule sheet
                if (fragmentManager?.findFragmentByTag("GameRuleFragment") == null) {
                    (activity as? ViewStreamActivity)?.getLSContentFragment()?.gameManagerFragment
                        ?.showRankings(GameRuleFragment(), "GameRuleFragment")
                    viewModel.setPanelVisible(false)
                    context?.let {
                        GameShowTracker.track(
                            it,
                            viewModel.getTrackingInfo(),
                            "game_view_rule"
                        )
                    }
                }
            }
        }
    }

    fun setupProgressListener() {
        view?.findViewById<CustomProgressBar>(IdResources.pbCurrentQuestion)?.apply {
            // The badge is placed at y = absY - absX, and the marker sits 7 dp lower, so both
            // follow the current-question bar as it animates.
            setOnProgressChangeListener { absX, absY ->
                // Di chuyển tvCurrentLv
                view?.findViewById<SendoTextView>(IdResources.tvCurrentLv)?.y =
                    -absX + absY - DimensionUtils.dpToPx(0f, this@GameInfoFragment.context)
                // Di chuyển vCurrentLv
                view?.findViewById<View>(IdResources.vCurrentLv)?.y =
                    -absX + absY + DimensionUtils.dpToPx(7f, this@GameInfoFragment.context)
            }
        }
    }


    /**
     * Nothing extra is released here; the animators hold no references kept after they finish.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
