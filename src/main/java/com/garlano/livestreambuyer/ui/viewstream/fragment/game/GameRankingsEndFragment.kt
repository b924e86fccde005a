/*
 * Shows the end-of-game ranking screen as a ViewPager of two or three pages, with a title that
 * follows the selected page. `setupViews` wires the title, the tabs and the buttons, and asks
 * `gameViewModel` for up to 100 rankings. Each `rankingLive` emission installs a fresh
 * `GamePagerAdapter`, which inflates one holder per page, hands it both view models and binds the
 * current `rankModel`. Page 0 shows the user's own result, page 1 the winners and page 2 (in page
 * mode 1 only) the spenders. View lookups go through `viewCache`, which is emptied in
 * `onDestroyView`.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.CoinFormatter
import unnamed.GameRankModel
import unnamed.GameShowTracker
import unnamed.GameUserRank
import unnamed.GameViewModel
import unnamed.IdResources.btnClose
import unnamed.IdResources.btnGameAddCoin
import unnamed.IdResources.imgAvatar
import unnamed.IdResources.llCoins
import unnamed.IdResources.rvWinner
import unnamed.IdResources.tvAvatar
import unnamed.IdResources.tvCoins
import unnamed.IdResources.tvContent
import unnamed.IdResources.tvRankEmpty
import unnamed.IdResources.tvTitle
import unnamed.IdResources.vGameIndicator
import unnamed.IdResources.vgGamePager
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.LiveStreamViewModel
import unnamed.PagerAdapterBase
import unnamed.RankingAdapter
import unnamed.StringResourceIds6.b_game_rank_game_user
import unnamed.StringResourceIds6.b_game_rank_game_user_no_right_answer
import unnamed.setSafeOnClickListener

internal class GameRankingsEndFragment : GameBaseFragment() {

    /**
     * Keyed by view id, this only ever receives non-null views, so a failed lookup is retried on
     * the next call; clearing it on view destruction keeps views of a dead hierarchy from being
     * returned.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun setupViews() {
        super.setupViews()
        val settings = viewModel?.gameSettings?.value
        // Page mode 1 means three pages, and only then can the user reach the add-coin action.
        if (isThreePageMode()) { getCachedView<AppCompatImageView>(btnGameAddCoin)?.visibility = View.VISIBLE }
        else { getCachedView<AppCompatImageView>(btnGameAddCoin)?.visibility = View.GONE }
        // The pager starts on page 0, so the title starts with the first tab's text; the literal
        // strings are used when settings or `finalRankTitle` are missing.
        getCachedView<TextView>(tvTitle)?.text = settings?.finalRankTitle?.tab1 ?: "KẾT THÚC GAME"
        // `settings` is captured once here, so a later change to `gameSettings` does not reach the
        // titles set by this listener.
        getCachedView<ViewPager>(vgGamePager)?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 2 and anything beyond it fall to the third title.
                when(position) {
                    0 -> getCachedView<TextView>(tvTitle)?.text = settings?.finalRankTitle?.tab1 ?: "KẾT THÚC GAME"
                    1 -> getCachedView<TextView>(tvTitle)?.text = settings?.finalRankTitle?.tab2 ?: "BXH TOP 100"
                    else -> getCachedView<TextView>(tvTitle)?.text = settings?.finalRankTitle?.tab3 ?: "CAO THỦ SĂN XU"
                }
            }
        })
        // Passing true as autoRefresh makes the tabs rebuild whenever the pager's adapter changes,
        // which matters because `observeViewModel` replaces the adapter on every emission.
        getCachedView<TabLayout>(vGameIndicator)?.setupWithViewPager(getCachedView<ViewPager>(vgGamePager), true)
        // The limit of 100 matches the holders' `rankThreshold` of 101, which treats ranks above
        // 100 as outside the loaded list; a missing game key is sent as an empty string.
        gameViewModel.loadRankings(getGameId(), viewModel.gameInfoLive.value?.gameInfo?.gameKey ?: "", 100)
        getCachedView<AppCompatImageView>(btnClose)?.setSafeOnClickListener {
            (activity as? ViewStreamActivity)?.run {
                // Closing removes this fragment through its tag and then releases the players. Both
                // steps are skipped when the host is not a ViewStreamActivity.
                this.getLSContentFragment()?.gameManagerFragment?.removeTaggedFragment("GameRankingsEndFragment")
                this.getLSContentFragment()?.gameManagerFragment?.releasePlayers()
            }
        }
        getCachedView<AppCompatImageView>(btnGameAddCoin)?.setSafeOnClickListener {
            (activity as? ViewStreamActivity)?.run {
                // Promotions open only when the host is a ViewStreamActivity; otherwise the tap
                // does nothing.
                this.openPromotions()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The emitted value is not used directly: each new adapter re-inflates the pages, and its
        // holders read `rankingLive.value` at that moment.
        gameViewModel.rankingLive.observe(this, Observer {
            getCachedView<ViewPager>(vgGamePager)?.adapter = GamePagerAdapter()
        })
    }

    override fun clearViewCache() { viewCache.clear() }

    override fun getLayoutId(): Int = LayoutIds.b_game_rankings_end

    /**
     * Returns null when the fragment has no view yet or the id is absent, and caches nothing in
     * that case.
     */
    override fun getCachedView(id:Int): View? =
        (viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it })

    /**
     * False whenever game info is not loaded yet, which gives two pages and a hidden add-coin
     * button.
     */
    fun isThreePageMode() : Boolean { return viewModel.gameInfoLive.value?.gameInfo?.pageMode == 1 }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private inner class GamePagerAdapter: PagerAdapterBase() {

        /**
         * Pages 1 and 2 share the same layout and differ only in the holder type, and so in the
         * adapter mode their list uses.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val holder : BaseRankingHolder = when(position){
                0 -> inflater.inflate(LayoutIds.b_game_ranking_end_page_01, container, false).let { UserResultHolder(it) }
                1 -> inflater.inflate(LayoutIds.b_game_ranking_end_page_02, container, false).let { WinnerListHolder(it) }
                else -> inflater.inflate(LayoutIds.b_game_ranking_end_page_02, container, false).let { SpenderListHolder(it) }
            }
            val data = gameViewModel.rankingLive.value
            // The LiveStreamViewModel goes to `bindGameViewModel` and the GameViewModel to
            // `bindStreamViewModel`; each holder's fields are named after the method that fills
            // them.
            holder.bindGameViewModel(viewModel)
            holder.bindStreamViewModel(gameViewModel)
            holder.bindData(data?.rankModel)
            container.addView(holder.itemView)
            // The returned view is the key object that `isViewFromObject` compares and
            // `destroyItem` removes.
            return holder.itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int { return if (isThreePageMode()) 3 else 2 }

        override fun isViewFromObject(view: View, `object`: Any): Boolean { return view == `object` }
    }

    /**
     * Holds one pager page; the adapter calls the three bind methods in a fixed order, data last,
     * so `bindData` can rely on the view models already being set.
     */
    private abstract class BaseRankingHolder(val itemView: View) {
        abstract fun bindGameViewModel(viewModel: LiveStreamViewModel)
        abstract fun bindStreamViewModel(viewModel: GameViewModel)
        abstract fun bindData(obj: GameRankModel?)
    }

    private class WinnerListHolder(itemView: View): BaseRankingHolder(itemView) {

        private val winnersView = itemView.findViewById<RecyclerView>(rvWinner)
        private val emptyView = itemView.findViewById<TextView>(tvRankEmpty)

        private var gameViewModel: LiveStreamViewModel? = null
        private var winners : ArrayList<GameUserRank> = ArrayList()

        override fun bindStreamViewModel(viewModel: GameViewModel) {  }
        override fun bindGameViewModel(viewModel: LiveStreamViewModel) { gameViewModel = viewModel }
        /**
         * Only a null list shows the empty message; a non-null but empty list still shows the
         * RecyclerView.
         */
        override fun bindData(data: GameRankModel?) {
            if (data?.rankList == null) {
                emptyView?.visibility = View.VISIBLE
                emptyView?.text = gameViewModel?.gameSettings?.value?.noUserRank ?: "Chưa có người thắng cuộc. Chơi ngay bạn ơi!"
                winnersView?.visibility = View.GONE
                return
            }
            emptyView?.visibility = View.GONE
            winnersView?.visibility = View.VISIBLE

            // Clearing first keeps entries from doubling if `bindData` runs again on the same
            // holder.
            winners.clear()
            data.rankList?.forEachIndexed { _, value ->
                winners.add(value)
            }

            // The current user is appended when ranked outside the top 100 with a non-zero answer time
            val customer =  data.customer?.userGameRankInfo
            // With `rankThreshold` 101 the test is rank > 100: rank 150 is appended, rank 100 is
            // not, and a missing rank defaults to 101, so it is appended.
            if (customer?.totalTimeCorrectAnswer != null
                && (data.customer?.rank ?: rankThreshold) > rankThreshold - 1
                && (customer.totalTimeCorrectAnswer ?: 0.0) != 0.0) {
                winners.add(customer)
            }
            val ctx = itemView.context
            winnersView?.layoutManager = LinearLayoutManager(ctx)
            winnersView?.adapter = RankingAdapter(winners, ctx, RankingAdapter.winnerMode()).apply {
                // The adapter's `currentPosition` is set to the game's total question count, or 0
                // when game info is absent.
                currentPosition = gameViewModel?.gameInfoLive?.value?.gameInfo?.totalQuestion ?: 0
                setCustomerId(customer?.gameUser?.customerId)
            }
        }

        /**
         * It is initialised at construction, before the adapter can call `bindData`, even though
         * it is declared below that method.
         */
        private val rankThreshold = 100+1

    }

    /**
     * Same flow as the winner page, except that the list adapter is built in spender mode.
     */
    private class SpenderListHolder(itemView: View): BaseRankingHolder(itemView){

        private val winnersView = itemView.findViewById<RecyclerView>(rvWinner)
        private val emptyView = itemView.findViewById<TextView>(tvRankEmpty)

        private var gameViewModel: LiveStreamViewModel? = null
        private var winners : ArrayList<GameUserRank> = ArrayList()

        override fun bindStreamViewModel(viewModel: GameViewModel) {  }
        override fun bindGameViewModel(viewModel: LiveStreamViewModel) { gameViewModel = viewModel }
        override fun bindData(data: GameRankModel?) {
            if (data?.rankList == null) {
                emptyView?.visibility = View.VISIBLE
                emptyView?.text = gameViewModel?.gameSettings?.value?.noUserRank ?: "Chưa có người thắng cuộc. Chơi ngay bạn ơi!"
                winnersView?.visibility = View.GONE
                return
            }
            emptyView?.visibility = View.GONE
            winnersView?.visibility = View.VISIBLE

            winners.clear()
            data.rankList?.forEachIndexed { _, value ->
                winners.add(value)
            }

            // The current user is appended when ranked outside the top 100 with a non-zero answer time
            val customer =  data.customer?.userGameRankInfo
            // Same rule as on the winner page: rank above 100 (or missing), and a non-null answer
            // time that is not 0.0.
            if (customer?.totalTimeCorrectAnswer != null
                && (data.customer?.rank ?: rankThreshold) > rankThreshold - 1
                && (customer.totalTimeCorrectAnswer ?: 0.0) != 0.0) {
                winners.add(customer)
            }
            val ctx = itemView.context
            winnersView?.layoutManager = LinearLayoutManager(ctx)
            winnersView?.adapter = RankingAdapter(winners, ctx, RankingAdapter.spenderMode()).apply {
                currentPosition = gameViewModel?.gameInfoLive?.value?.gameInfo?.totalQuestion ?: 0
                setCustomerId(customer?.gameUser?.customerId)
            }
        }

        private val rankThreshold = 100+1

    }

    private class UserResultHolder(itemView: View): BaseRankingHolder(itemView) {

        private val avatarView = itemView.findViewById<ImageView>(imgAvatar)
        private val contentView = itemView.findViewById<TextView>(tvContent)
        private val coinsView = itemView.findViewById<TextView>(tvCoins)
        private val avatarNameView = itemView.findViewById<TextView>(tvAvatar)
        private val coinsLayout = itemView.findViewById<View>(llCoins)

        private var streamViewModel: GameViewModel? = null
        private var gameViewModel: LiveStreamViewModel? = null

        override fun bindStreamViewModel(viewModel: GameViewModel) { this.streamViewModel = viewModel }
        override fun bindGameViewModel(viewModel: LiveStreamViewModel) {
            this.gameViewModel = viewModel
        }
        /**
         * With no ranking model nothing is bound and no tracking event is sent.
         */
        override fun bindData(data: GameRankModel?) {
            data ?: return
            val ctx = itemView.context
            val info = data.customer
            // Only an empty avatar string shows initials; a null avatar takes the image branch and
            // passes null to the loader.
            if (info?.userGameRankInfo?.gameUser?.avatar?.isEmpty() == true) {
                val name = info?.userGameRankInfo?.gameUser?.name ?: ""
                avatarNameView?.visibility = View.VISIBLE
                avatarView?.visibility = View.GONE
                CoinFormatter().setAvatarInitials(avatarNameView, name)
            }
            else {
                avatarNameView?.visibility = View.GONE
                avatarView?.visibility = View.VISIBLE
                ctx?.run { avatarView?.let { ImageLoader.helper.loadUrl(this, it, info?.userGameRankInfo?.gameUser?.avatar) } }
            }
            val totalCorrect = info?.userGameRankInfo?.totalCorrect
            // Exactly 0 correct answers uses the settings text, or the string resource when
            // settings lack it; a null count takes the other branch and shows 0 out of the total.
            val s = if (totalCorrect==0) gameViewModel?.gameSettings?.value?.userNoAnswerCorrectText ?: ctx?.getString(b_game_rank_game_user_no_right_answer)
            else ctx?.getString(b_game_rank_game_user, totalCorrect ?: 0, gameViewModel?.gameInfoLive?.value?.gameInfo?.totalQuestion ?: 0)
            contentView.text = s
            val coin = data.customer?.userGameRankInfo?.totalCoin

            // Coins stay hidden unless the coin value is not 0 and page mode is 1; a null coin
            // also passes the first check, since null != 0.
            coinsLayout?.visibility = View.GONE
            if (coin != 0) {
                if (gameViewModel?.gameInfoLive?.value?.gameInfo?.pageMode == 1) {
                    coinsLayout?.visibility = View.VISIBLE
                    coinsView.text = CoinFormatter().formatCoin(coin)
                }
            }
            val correctString = info?.userGameRankInfo?.totalCorrect ?: 0
            // For example, 10 questions with 7 correct gives 3 wrong.
            val wrongStrings = (gameViewModel?.gameInfoLive?.value?.gameInfo?.totalQuestion ?: 0) - correctString
            // The text is set whether or not the coin row is visible.
            coinsView.text = CoinFormatter().formatCoin(coin)
            val properties : HashMap<String, Any?> =hashMapOf()
            properties.put("coin_balance",  coin)
            properties.put("answer_right",  correctString)
            properties.put("answer_wrong",  wrongStrings)
            properties.put("ranking",  info?.rank?: 0)
            //Track: game_summarize
            GameShowTracker.track(ctx, gameViewModel?.currentEntity,"game_summarize", properties)

        }
    }

    companion object
}
