/*
 * Turns a list of FeedEntity objects into RecyclerView rows of three kinds, picked by each
 * entity's type code: 3 shows a horizontal strip of upcoming lives, 5 shows a horizontal hot-live
 * strip, and every other code shows a full feed card. getItemViewType picks the code,
 * onCreateViewHolder inflates the matching binding and hands it the lateinit listeners, and
 * onBindViewHolder casts the holder and fills it from the same position. The holders log scroll
 * impressions to AnalyticsTracker and pass clicks on to the listener interfaces at the bottom. The
 * update methods change the shared items list and then rebind a single position.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * items may be null, and then the adapter shows no rows. dataSourceFactory is passed to every feed
 * card so it can build video media sources.
 */
class FeedAdapter2(
    var dataSourceFactory: DataSource.Factory?,
    var items: MutableList<FeedEntity>?,
    var activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three lateinit listeners must be set before the first onCreateViewHolder call, or
     * reading them there throws UninitializedPropertyAccessException. Both strip holders share
     * alarmUpComingClickListener.
     */
    lateinit var alarmUpComingClickListener: UpcomingClickListener
    lateinit var onFollowClickListener: FeedActionListener
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null
    lateinit var onProductItemListener: ProductActionListener

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Codes 3, 1 and 5 are returned as they are, and every other code, 2 and 4 included, becomes
     * 2. For example, an entity of type 4 gives 2, and onCreateViewHolder then builds a
     * FeedItemViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        items?.let { feedList ->
            if (feedList[position].type == 3) return 3
            else if (feedList[position].type == 1) return 1
            else if (feedList[position].type == 5) return 5
        }
        // Also reached when items is null.
        return 2
    }

    /**
     * Shows the upcoming list in a horizontal RecyclerView, acts as that adapter's alarm callback
     * and forwards each alarm event to the shared outer listener.
     */
    class UpcomingViewHolder(
        private val binding: UpcomingHomeBinding,
        private val activity: Activity,
        private val alarmListener: UpcomingClickListener
    ) :
        RecyclerView.ViewHolder(binding.root), UpcomingAdapter.OnAlarmClickListener {
        /**
         * Kept as a field so the scroll listener reads the manager made by this bind.
         */
        var linearLayoutManager: LinearLayoutManager? = null

        /**
         * Every bind makes a new layout manager and a new UpcomingAdapter for the given list.
         */
        fun bindUpcomingList(upcomingList: List<UpcomingObject>) {
            binding.recyclerView.setHasFixedSize(true)
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.setLayoutManager(linearLayoutManager)
            val upcomingAdapter = UpcomingAdapter(upcomingList, activity)
            upcomingAdapter.onAlarmClickListener = this
            binding.recyclerView.adapter = upcomingAdapter
            // Once scrolling stops, logs an impression for the first fully visible card.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                        // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully
                        // on screen, so a negative result logs nothing.
                        if (position != null && position >= 0) {
                            trackUpcomingImpression(upcomingList[position], position)
                        }
                    }
                }
            })
        }

        /**
         * The position is sent one-based: the card at index 0 is reported as position 1. A missing
         * id is sent as an empty string.
         */
        fun trackUpcomingImpression(upcomingObject: UpcomingObject, position: Int) {
            val properties: Map<String, Any> = mapOf(
                "live_id" to (upcomingObject.id ?: ""),
                "position" to (position + 1)
            )

            AnalyticsTracker.trackEvent(
                activity,
                "senlive_coming_soon_impression",
                properties = properties
            )
        }

        override fun onAlarmSet(upcomingObject: UpcomingObject, position: Int) {
            alarmListener.onAlarmSet(upcomingObject, position)
        }

        /**
         * An alarm click on a card is reported to the outer listener as a cancel.
         */
        override fun onAlarmClick(upcomingObject: UpcomingObject, position: Int) {
            alarmListener.onAlarmCancel(upcomingObject, position)
        }
    }

    /**
     * Built like UpcomingViewHolder, but it takes a list that may hold nulls and logs no
     * impressions.
     */
    class HotLiveViewHolder(
        private val binding: HotLiveHomeBinding,
        private val activity: Activity,
        private val alarmListener: UpcomingClickListener
    ) :
        RecyclerView.ViewHolder(binding.root), HotLiveAdapter.OnAlarmClickListener {
        var linearLayoutManager: LinearLayoutManager? = null
        fun bindUpcomingList(upcomingList: List<UpcomingObject?>) {
            binding.recyclerView.setHasFixedSize(true)
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.setLayoutManager(linearLayoutManager)
            // Null entries are dropped before the adapter sees them. With [a, null, b] the adapter
            // gets [a, b], so adapter positions after a null no longer match indices in the source
            // list.
            val upcomingAdapter = HotLiveAdapter(upcomingList.filterNotNull(), activity)
            upcomingAdapter.onAlarmClickListener = this

            binding.recyclerView.setAdapter(upcomingAdapter)
        }

        override fun onAlarmClick(upcomingObject: UpcomingObject, position: Int) {
            alarmListener.onAlarmCancel(upcomingObject, position)

        }
    }

    /**
     * Renders one feed card: a muted looping video player for live entries, images, counters, a
     * horizontal product list and click forwarding to the feed and product listeners.
     */
    class FeedItemViewHolder(
        private val binding: LiveStreamItemBinding,
        private val activity: Activity,
        private val dataSourceFactory: DataSource.Factory?,
        private val feedListener: FeedActionListener,
        private val productListener: ProductActionListener
    ) : RecyclerView.ViewHolder(binding.root), FeedAdapter.OnProductClickListener {
        /**
         * A live bind replaces this player and a non-live bind releases it.
         */
        private var player: SimpleExoPlayer? = null
        var linearLayoutManager: LinearLayoutManager? = null
        fun bindFeedItem(
            objectFeed: FeedEntity, position: Int
        ) {
            // Hands the entity to the layout's binding expressions before the views are set up by
            // hand.
            binding.viewModel = objectFeed
            if (objectFeed.isLive()) {
                val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
                // A NullPointerException from applying the default parameters is only logged, and
                // the player below is still built with this selector.
                var trackSelector: DefaultTrackSelector? =
                    DefaultTrackSelector(videoTrackSelectionFactory)
                try {
                    val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
                    trackSelector?.setParameters(trackSelectorParameters)
                } catch (e: NullPointerException) {
                    Logger4.logError("LiveStreamFeed", e.message)
                }

                //Initialize the player
                player = SimpleExoPlayer.Builder(activity).setTrackSelector(trackSelector!!).build()

                // Autoplay with volume 0 makes the video a muted preview.
                player?.playWhenReady = true
                player?.audioComponent?.volume = 0f
                player?.let {
                    // Repeat mode stays off here. Playback loops because the source is wrapped in
                    // LoopingMediaSource below.
                    it.repeatMode = Player.REPEAT_MODE_OFF
                    it.playWhenReady = true
                }

                // With a null or empty videoUrl nothing is prepared, and the player is attached to
                // the view but stays idle.
                if (!objectFeed.content?.videoUrl.isNullOrEmpty() && player != null) {
                    val videoSource = MediaSourceHelper.buildMediaSource(
                        dataSourceFactory,
                        Uri.parse(objectFeed.content?.videoUrl),
                        null
                    )
                    val loopingMediaSource = LoopingMediaSource(videoSource)
                    player?.prepare(loopingMediaSource)
                }

                binding.playerView.visibility = View.VISIBLE
                // Fill resize together with crop scaling makes the video cover the whole view
                // without letterboxing.
                binding.playerView.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FILL
                player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                binding.playerView.player = player
            } else {
                // Non-live entries release any player left from an earlier bind of this holder and
                // hide the view.
                player?.release()
                player = null
                binding.playerView.player = null
                binding.playerView.visibility = View.GONE
                player?.playWhenReady = false
            }
            itemView.context?.let {
                ImageLoadHelper.loadImage(it, binding.avatarImage, objectFeed.content?.thumbUrl)
            }
            // TextUtils.isEmpty treats null as empty, so a null or empty shopLogo falls back to
            // the default shop drawable.
            itemView.context?.let {
                ImageLoadHelper.loadModel(
                    it,
                    binding.bottomLayout.shopLogoView,
                    if (TextUtils.isEmpty(objectFeed.header?.shopLogo)) DrawableResources.ic_logo_shop_default else objectFeed.header?.shopLogo
                )
            }
            // Only the first icon is loaded. An empty first entry is turned into null by takeIf.
            if (objectFeed.header?.icons != null && objectFeed.header?.icons?.size!! > 0) {
                itemView.context?.let {
                    ImageLoadHelper.loadImage(
                        it, binding.bottomLayout.shopIconView,
                        objectFeed.header?.icons?.get(0).takeIf { !TextUtils.isEmpty(it) }
                    )
                }
            }
            // isLive in the layout follows type 4, while the player above follows isLive().
            binding.isLive = objectFeed.type == 4
            // Read from shared preferences under the entity's id, see isFollowing.
            binding.showEmojis = isFollowing(objectFeed)

            // getStartTime is read as whole seconds, and times(1000) turns it into the
            // milliseconds formatDate expects. A non-numeric string makes toLong throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(objectFeed.upcomingData?.getStartTime())) {
                binding.headerLayout.headerTitle.text = String.format(
                    activity.resources.getString(StringResourceIds6.live_at_upcoming),
                    objectFeed.upcomingData?.getStartTime()?.toLong()
                        ?.times(1000)?.let { formatDate(it, "d/M/yyyy - HH:mm") }
                )
            }
            // Type 1 shows its view count inside the divider, so the separate view-count label is
            // hidden.
            if (objectFeed.type == 1) {
                //show view count
                binding.divider.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.infoLayout.viewCountView.visibility = View.GONE
                // A null viewCount is formatted as 0.
                val viewCount = objectFeed.content?.viewCount ?: 0
                binding.divider.findViewById<LinearLayout>(IdResources.vgInfo)?.visibility = View.VISIBLE
                binding.divider.findViewById<TextView>(IdResources.txtInfo)?.text =
                    CountFormatter.format(viewCount.toLong())
                // Type 1 shares this sheet state with type 2 in the last branch.
                binding.sheetBehavior.setState(5)
            } else if (objectFeed.type == 4) {
                // Type 4 hides the divider, close button and view-count label.
                binding.divider.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                binding.infoLayout.viewCountView.visibility = View.GONE
            } else {
                // This branch covers every type except 1 and 4. The close button is hidden only
                // when the entry is live.
                if (objectFeed.type == 2) {
                    binding.sheetBehavior.setState(5)
                }
                if (objectFeed.isLive()) {
                    binding.closeButton.visibility = View.GONE
                } else {
                    binding.closeButton.visibility = View.VISIBLE
                }
                binding.divider.visibility = View.GONE
                binding.infoLayout.viewCountView.visibility = View.VISIBLE
            }

            // With no likeCount, or an empty formatted string, the label shows "0". The comment
            // count below follows the same rule.
            val likeCountString = objectFeed.content?.likeCount?.let {
                CountFormatter.format(
                    it.toLong()
                )
            }
            if (!TextUtils.isEmpty(likeCountString)) {
                binding.infoLayout.likeCountView.text = likeCountString
            } else {
                binding.infoLayout.likeCountView.text = "0"
            }

            val commentCountString = objectFeed.content?.commentCount?.let {
                CountFormatter.format(
                    it.toLong()
                )
            }
            if (!TextUtils.isEmpty(commentCountString)) {
                binding.infoLayout.commentCountView.text = commentCountString
            } else {
                binding.infoLayout.commentCountView.text = "0"
            }
            // This block runs after the type branches and can undo them. For example, type 2 with
            // viewCount 0 is set visible above and hidden again here. A count above 0 is shown
            // here only for types other than 1.
            val viewCount = objectFeed.content?.viewCount
            if (viewCount != null && viewCount > 0) {
                if (objectFeed.type != 1) {
                    binding.infoLayout.viewCountView.visibility = View.VISIBLE
                    binding.infoLayout.viewCountView.text = String.format(
                        activity.resources.getString(StringResourceIds6.b_text_up_coming_view_count_format),
                        viewCount
                    )
                } else {
                    binding.infoLayout.viewCountView.visibility = View.GONE
                }
            } else {
                binding.infoLayout.viewCountView.visibility = View.GONE
            }
            objectFeed.products?.let {
                // Each bind builds a new product adapter, with this holder as its click callback.
                val productAdapter = FeedAdapter(it, objectFeed)
                productAdapter.setProductClickListener(this)
                // Removes all existing decorations first, so repeated binds of a recycled holder
                // do not pile up spacing.
                while (binding.infoLayout.productList.getItemDecorationCount() > 0) {
                    binding.infoLayout.productList.removeItemDecorationAt(0)
                }
                binding.infoLayout.productList.apply {
                    adapter = productAdapter
                    addItemDecoration(ItemSpacingDecoration(itemView.context.resources.getDimensionPixelSize(DimenResources3.b_2dp)))
                    val manager = LinearLayoutManager(itemView.context)
                    // Stored in the field so the scroll listener below reads this manager.
                    linearLayoutManager = manager
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    layoutManager = manager
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val position =
                                    linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                // -1 means no product is fully visible, and then nothing is
                                // logged.
                                if (position != null && position >= 0) {
                                    trackItemImpression(objectFeed, position)
                                }
                            }
                        }
                    })
                }
            }
            // A followed shop shows the info button and hides the follow button. An unfollowed
            // shop shows the reverse.
            if (objectFeed.header?.isFollow == true) {
                binding.bottomLayout.shopInfoButton.visibility = View.VISIBLE
                binding.bottomLayout.followButton.visibility = View.GONE
            } else {
                binding.bottomLayout.shopInfoButton.visibility = View.GONE
                binding.bottomLayout.followButton.visibility = View.VISIBLE
            }
            binding.bottomLayout.shopInfoButton.setOnClickListener {
                showShopInfoTooltip(it)
            }
            binding.bottomLayout.shopLogoView.setOnClickListener {

            }
            // Every click handler keeps objectFeed and position from this bind. The update methods
            // call notifyItemChanged, which rebinds and refreshes them.
            binding.bottomLayout.followButton.setOnClickListener {
                feedListener.onFeedShareClick(objectFeed, position)
            }
            binding.headerLayout.headerAction.setOnClickListener {
                // Switches the emoji state on in the layout before passing the click on.
                binding.showEmojis = true
                feedListener.onFeedBuyClick(objectFeed, position)
            }
            binding.avatarImage.setOnClickListener {
                feedListener.onFeedCommentClick(objectFeed, position)
            }
            binding.playerView.setOnClickListener {
                feedListener.onFeedCommentClick(objectFeed, position)
            }
            // shopLogo & buyButton
            binding.bottomLayout.shopLogoView.setOnClickListener {
                feedListener.onFeedLikeClick(objectFeed, position)
            }
            binding.bottomLayout.buyButton.setOnClickListener {
                feedListener.onFeedLikeClick(objectFeed, position)
            }
        }

        /**
         * Builds the tooltip style from resources on each call and shows it under the tapped view.
         */
        fun showShopInfoTooltip(view: View) {
            val toolTipConfig = TooltipConfig.Builder()
                .setText(activity.resources.getString(StringResourceIds6.following_shop_str))
                .setColor(activity.resources.getColor(ColorResources4.b_color_gray_800))
                .setCornerRadius(activity.resources.getDimension(DimenResources3._8sdp_live))
                .setTextSize(activity.resources.getDimension(DimenResources3.dim_txt_12sp))
                .setTypeface(Typeface.DEFAULT)
                .setPadding(
                    activity.resources.getDimension(DimenResources3._12sdp_live).toInt(),
                    activity.resources.getDimension(DimenResources3._12sdp_live).toInt(),
                    activity.resources.getDimension(DimenResources3._10sdp_live).toInt(),
                    activity.resources.getDimension(DimenResources3._10sdp_live).toInt()
                )
                .build()
            TooltipPopup.Builder(activity)
                .setAnchorView(view)
                .setConfig(toolTipConfig)
                .setGravity(Gravity.BOTTOM)
                .build().apply {
                    show()
                }
        }

        /**
         * track an item impression once the product list stops scrolling
         */
        fun trackItemImpression(objectFeed: FeedEntity, position: Int) {
            // LinkedHashMap keeps the keys in insertion order: live_id, item_id, position.
            val properties: MutableMap<String, Any> = LinkedHashMap()
            properties["live_id"] = objectFeed.id ?: ""
            val products = objectFeed.products
            // item_id is added only when position is inside the product list. The reported
            // position is one-based, as in the upcoming strip.
            if (products != null && products.size > position) {
                properties["item_id"] = products[position].productId ?: ""
            }
            properties["position"] = position + 1
            AnalyticsTracker.trackEvent(activity, "senlive_item_impression", properties = properties)
        }


        /**
         * SimpleDateFormat with just a pattern uses the device's default locale, and
         * Calendar.getInstance uses the default time zone, so the same milliseconds can print
         * differently on different devices.
         */
        fun formatDate(milliSeconds: Long, dateFormat: String): String {
            val formatter = SimpleDateFormat(dateFormat)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(milliSeconds)
            return formatter.format(calendar.getTime())
        }

        /**
         * Entities without an id all read the same preference key, "id".
         */
        fun isFollowing(feedEntity: FeedEntity): Boolean {
            return SharedPrefsManager.getInstance()
                .getBoolean(feedEntity.id ?: "id")
        }

        /**
         * "See more" on the product list is reported as onProductFollow.
         */
        override fun onSeeMoreClicked(liveObject: FeedEntity) {
            productListener.onProductFollow(liveObject)
        }

        override fun onProductClicked(productItem: FeedProduct, liveObject: FeedEntity) {
            productListener.onProductClick(productItem, liveObject)
        }
    }

    /**
     * Implemented by the host to handle alarm events from both strips. Card alarm clicks always
     * arrive as onAlarmCancel.
     */
    interface UpcomingClickListener {
        fun onAlarmSet(upcomingObject: UpcomingObject, position: Int)
        fun onAlarmCancel(upcomingObject: UpcomingObject, position: Int)
    }

    /**
     * Replaces the whole list but rebinds only the row at item. Other rows keep their current look
     * until they are rebound.
     */
    fun updateItems(livestreamFeeds: MutableList<FeedEntity>, item: Int) {
        items = livestreamFeeds
        notifyItemChanged(item)
    }

    /**
     * A null entry skips setFlag, but the row is still rebound. A position outside the list throws
     * from get.
     */
    fun updateItemFlag(position: Int, flag: Boolean) {
        items?.get(position)?.setFlag(flag);
        notifyItemChanged(position)
    }

    /**
     * Replaces the entry in place, so the list size stays the same and only one row is rebound.
     */
    fun replaceItem(objectFeed: FeedEntity, position: Int) {
        items?.set(position, objectFeed)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the current items, so each cast below matches the
        // holder onCreateViewHolder made for the same code.
        val viewType = getItemViewType(position)
        if (viewType == 3) {
            items?.get(position)?.upcomingItems?.let { list ->
                (holder as UpcomingViewHolder).bindUpcomingList(list)
            }
        } else if (viewType == 5) {
            // A type-5 entry with an empty list hides the row's view. A null list leaves the
            // holder as it is.
            items?.get(position)?.upcomingList?.let { list ->
                if (list.isEmpty()) {
                    holder.itemView.visibility = View.GONE
                } else {
                    (holder as HotLiveViewHolder).bindUpcomingList(list)
                }
            }
        } else {
            // Types 1, 2 and every other code land here.
            items?.let { feedList ->
                (holder as FeedItemViewHolder).bindFeedItem(feedList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is made once, from the first parent's context, and reused for every later
        // row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        val layoutInflater: LayoutInflater = inflater!!
        if (viewType == 3) {
            val binding: UpcomingHomeBinding = BindingInflater.inflate(
                layoutInflater,
                LayoutIds.upcoming_home_lay,
                parent,
                false
            ) as UpcomingHomeBinding
            // The strip holders get the listener when they are created, so replacing
            // alarmUpComingClickListener later does not reach holders that already exist.
            viewHolder = UpcomingViewHolder(binding, activity, alarmUpComingClickListener)

        } else if (viewType == 5) {
            val binding: HotLiveHomeBinding = BindingInflater.inflate(
                layoutInflater,
                LayoutIds.hotlive_home_lay,
                parent,
                false
            ) as HotLiveHomeBinding
            viewHolder = HotLiveViewHolder(binding, activity, alarmUpComingClickListener)

        } else {
            val binding: LiveStreamItemBinding =
                BindingInflater.inflate(layoutInflater, LayoutIds.item_feed, parent, false) as LiveStreamItemBinding
            // Feed cards get both the feed and the product listener, and both must be set by now.
            viewHolder = FeedItemViewHolder(
                binding,
                activity,
                dataSourceFactory,
                onFollowClickListener,
                onProductItemListener
            )
        }
        return viewHolder
    }

    /**
     * Implemented by the host to handle taps on a feed card, each reported with the entity and its
     * bind-time position.
     */
    interface FeedActionListener {
        fun onFeedCommentClick(objectFeed: FeedEntity, position: Int)
        fun onFeedLikeClick(objectFeed: FeedEntity, position: Int)
        fun onFeedShareClick(objectFeed: FeedEntity, position: Int)
        fun onFeedBuyClick(objectFeed: FeedEntity, position: Int)
    }

    /**
     * Implemented by the host to handle events from a card's product list.
     */
    interface ProductActionListener {
        fun onProductClick(productItem: FeedProduct, liveObject: FeedEntity)
        fun onProductFollow(liveObject: FeedEntity)
    }
}
