/*
 * Shows the game's leaderboard in a list, or a message when there is no one on it. setupViews
 * wires the close button, asks viewModel2 for the top ten ranks, shows a spinner, logs a view
 * event and sets the title. Each value on rankingsLiveData goes to onRankingsLoaded, which hides
 * the spinner, rebuilds winners and binds a new RankingAdapter, or shows the empty message
 * instead. All view lookups go through getCachedView, whose cache is cleared when the view is
 * destroyed.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.GameRankResponse
import unnamed.GameShowTracker
import unnamed.GameUserRank
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.RankingAdapter
import unnamed.setSafeClickListener

open class GameRankingsFragment : GameBaseFragment() {

    companion object;

    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById; it holds views
     * of the current layout only.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val maxWinners = 10
    /**
     * The same list object is handed to each new RankingAdapter, and every load clears and refills
     * it.
     */
    private var winners: ArrayList<GameUserRank> = arrayListOf()

    override fun getLayoutId(): Int = LayoutIds.b_game_rankings

    override fun observeViewModel() {
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel2.rankingsLiveData.observe(this) { onRankingsLoaded(it) }
    }

    override fun setupViews() {
        super.setupViews()

        // Closing removes this fragment by its tag; if the host is not a ViewStreamActivity, the
        // click does nothing.
        getCachedView(IdResources.ivCloseRank)?.setSafeClickListener {
            (activity as? ViewStreamActivity)?.getLSContentFragment()?.
                gameManagerFragment?.removeTaggedFragment("GameRankingsFragment")
        }

        viewModel2.loadRankings(
            gameId = gameId,
            streamId = viewModel.gameInfoLive?.value?.data?.streamId.orEmpty(),
            limitTop = 10
        )

        // The spinner stays visible until onRankingsLoaded hides it, whatever the response.
        getCachedView(IdResources.pbLoading)?.visibility = View.VISIBLE

        GameShowTracker.track(context, viewModel.currentEntity, "game_view_ranking")

        (getCachedView(IdResources.tvTitle) as? TextView)?.text = viewModel?.gameSettings?.value?.rankTitle ?: "NHỮNG NGƯỜI ĐANG DẪN ĐẦU"

    }

    /**
     * Called for each value on rankingsLiveData; a null response, or one with a null or empty
     * rankList, takes the empty-message branch.
     */
    private fun onRankingsLoaded(response: GameRankResponse?) {
        getCachedView(IdResources.pbLoading)?.visibility = View.GONE

        // Clearing first keeps repeated values from piling entries onto earlier ones.
        winners.clear()
        val data = response?.data?.rankList
        if (!data.isNullOrEmpty()) {
            getCachedView(IdResources.rvWinner)?.visibility = View.VISIBLE
            getCachedView(IdResources.tvRankEmpty)?.visibility = View.GONE

            // Takes at most maxWinners entries in server order; for 15 entries the first 10 are
            // added and the loop still walks the other 5.
            var index = 0
            data.forEach {
                if (index++ < maxWinners) winners.add(it)
            }
            val myRank = response?.data?.customer?.userGameRankInfo
            val totalTime = myRank?.totalTimeCorrectAnswer
            // The viewer's own entry is appended when it has a non-zero time and lies outside the top ten
            if (totalTime is Double && myRank != null && totalTime != 0.0) {
                // A missing rank counts as 11, so the viewer's entry is still appended; a rank of
                // 5 is skipped because that row is already in the list.
                val rank = response?.data?.customer?.rank ?: 11
                if (rank > 10) winners.add(myRank)
            }

            // Without a context (fragment detached) nothing is bound, though the spinner is
            // already hidden.
            context?.let { ctx ->
                (getCachedView(IdResources.rvWinner) as? RecyclerView)?.layoutManager = LinearLayoutManager(ctx)
                (getCachedView(IdResources.rvWinner) as? RecyclerView)?.adapter = RankingAdapter(winners, ctx, RankingAdapter.getDefaultMode()).also {
                    // The adapter's position comes from the live game's currentIndex, or 0 when
                    // game info is not loaded.
                    it.currentPosition = viewModel?.gameInfoLive?.value?.data?.currentIndex ?: 0
                    // Passes the viewer's customer id, which is null when the response has no own
                    // rank.
                    it.setCustomerId(myRank?.gameUser?.customerId)
                }
            }
        } else {
            (getCachedView(IdResources.rvWinner) as?  RecyclerView)?.visibility = View.GONE
            getCachedView(IdResources.tvRankEmpty)?.visibility = View.VISIBLE
            (getCachedView(IdResources.tvRankEmpty) as? TextView)?.text = viewModel?.gameSettings?.value?.noUserRank ?: "Chưa có người thắng cuộc. Chơi ngay bạn ơi!"
        }

    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getCachedView(layoutId: Int): View? {
        // Null results are not stored, so a missing view is searched again next time; before the
        // view exists this returns null.
        return viewCache[layoutId] ?: view?.findViewById<View>(layoutId)?.let {
            viewCache[layoutId] = it
            it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone so cached views from the old layout are not reused when
        // the view is recreated.
        clearViewCache()
    }

}
