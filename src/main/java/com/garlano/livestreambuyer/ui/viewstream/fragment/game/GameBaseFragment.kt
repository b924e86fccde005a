/*
 * Base class for game pages in the stream viewer. It resolves the game view model lazily and reads
 * the stream id from the hosting ViewStreamActivity. It also caches view lookups by id until the
 * view is destroyed. setupViews starts observing the ranking so that the arrow's side margins
 * follow it, so subclasses that override setupViews call super to keep that observer. submitAnswer
 * builds an answer request only while the game info status is 1, and then passes it to
 * checkGameDnd.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.fragment.VSBaseFragment
import unnamed.DimensionUtils
import unnamed.GameAnswerRequest
import unnamed.GameViewModel
import unnamed.IdResources
import unnamed.LiveStreamViewModel
import unnamed.ScreenOrientation
import unnamed.Session
import unnamed.resolveViewModel

abstract class GameBaseFragment : VSBaseFragment() {
    /**
     * Keyed by view id and emptied in onDestroyView, so a recreated view never gets views from the
     * old hierarchy.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    val gameViewModel: GameViewModel by lazy { resolveViewModel(this, GameViewModel::class) }

    /** The game view model, as the question and rankings pages name it. */
    val viewModel2: GameViewModel get() = gameViewModel
    /**
     * Computed once, on first read. It falls back to "" when the activity is not a
     * ViewStreamActivity or has no current entity, and it does not follow later entity changes.
     */
    @get:JvmName("streamIdValue")
    val streamId: String by lazy {
        (activity as? ViewStreamActivity)
            ?.getViewModel()
            ?.currentEntity?.id ?: ""
    }

    /** The game's session: the stream's id (the game calls take it as session_id). */
    fun getGameId(): String = viewModel.currentEntity?.getSessionId().orEmpty()

    @get:JvmName("gameIdValue")
    val gameId: String get() = getGameId()

    override fun setupViews() {
        observeArrowMargin()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up by id once and keeps it until the cache is cleared.
    open fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // A missing view returns null without being cached, so the next call searches again.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    fun isLandscape(): Boolean {
        return getViewModel().getScreenOrientationLive()
            .value == ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun observeArrowMargin() {
        getViewModel()?.ranking
            ?.observe(viewLifecycleOwner) { rank ->
                updateArrowMargins(this, rank)
            }
    }

    fun submitAnswer(gameId: String, questionId: String, answerIndex: Int, isLate: Boolean) {
        // Missing game info counts as status 0, so no request is sent.
        val gameStatus = getViewModel()?.getGameInfoLive()?.value?.data?.status ?: 0

        if (gameStatus == 1) {
            val entity = GameAnswerRequest()
            entity.setStreamId(streamId)
            entity.setGameId(gameId)
            entity.setQuestionId(questionId)
            try {
                // An empty code gives 0 directly; a non-numeric code makes toInt throw, and the
                // catch below also sets 0.
                entity.setUserId(if (Session.userCode == "") 0 else Session.userCode.toInt())
            } catch (ex: Exception) {
                entity.setUserId(0)
            }
            entity.setAnswerIndex(answerIndex)
            entity.setLate(isLate)
            // Whole seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
            entity.setTimestamp((System.currentTimeMillis() / 1000).toInt())
            entity.setPlatform("android")

            gameViewModel?.checkGameDnd(entity)
        }
    }

    companion object {
        private fun updateArrowMargins(fragment: GameBaseFragment, ranking: Int) {
            val arrow = fragment.getCachedView(IdResources.viewArrow)
            val layoutParams = arrow?.layoutParams as? ConstraintLayout.LayoutParams
            val margin = DimensionUtils.dpToPx(8f, fragment.context)
            // Both margins are the ranking plus 8dp in pixels; if the conversion gives 16, a
            // ranking of 10 yields 26 on each side.
            layoutParams?.rightMargin = ranking + margin
            layoutParams?.leftMargin = ranking + margin
            // The params are assigned back so that the changed margins are applied.
            arrow?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

/** A game page's view lookup (GameBaseFragment.getCachedView), as the pages ask for it with the view's type. */
@Suppress("UNCHECKED_CAST")
fun <T : View?> GameBaseFragment.getCachedView(id: Int): T? = getCachedView(id) as T?
