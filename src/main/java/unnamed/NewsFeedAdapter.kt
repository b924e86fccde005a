/*
 * Turns a fixed list of feed items into rows and appends one spinner row while loadingMore is on.
 * Each bound row wires its like, comment and follow taps back into the adapter. Like and follow
 * first store what was tapped, then check the session, so after a login request the target waits
 * in the selected fields for the getters. A like goes to the fragment's feed loader; a follow
 * calls the user service and marks the shop followed on success.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.model.FeedItem
import com.garlano.model.ShopInfo
import com.garlano.module.newsfeed.view.NewsFeedCommentDialogFragment
import com.garlano.module.newsfeed.view.NewsFeedFragment
import com.garlano.ui.base.BaseActivity

/**
 * The news feed's rows: the header's title, the content's title, and the like, comment and
 * follow-shop buttons; a spinner row closes the list while a next page loads. The row or shop last
 * tapped stays selected, so an action that had to wait for a login is replayed on it.
 */
class NewsFeedAdapter(private val fragment: NewsFeedFragment, private val items: List<FeedItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadingMore = false
    private var selectedFeedItem: FeedItem? = null
    private var selectedPosition = 0
    private var selectedShop: ShopInfo? = null

    /**
     * Redraws only when the flag changes, which adds or removes the spinner row.
     */
    fun setLoadingMore(loading: Boolean) {
        if (loadingMore != loading) {
            loadingMore = loading
            notifyDataSetChanged()
        }
    }

    fun getSelectedFeedItem(): FeedItem? = selectedFeedItem

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedShop(): ShopInfo? = selectedShop

    fun likeFeed(item: FeedItem?, position: Int) {
        selectedFeedItem = item
        selectedPosition = position
        // Does nothing when the fragment has no feedLoader.
        if (loggedIn(AppConfig2.DeepLinkAction.LIKE_FEED)) fragment.feedLoader?.likeFeed(item, position)
    }

    fun followShop(shop: ShopInfo?) = follow(shop, AppConfig2.DeepLinkAction.FOLLOW_SHOP)

    fun followRecommendShop(shop: ShopInfo?) = follow(shop, AppConfig2.DeepLinkAction.FOLLOW_SHOP_RECOMMEND)

    /**
     * Stores the shop before any check, even a null one, so the getter reports the last tap.
     */
    private fun follow(shop: ShopInfo?, action: AppConfig2.DeepLinkAction) {
        selectedShop = shop
        if (shop == null || !loggedIn(action)) return
        // A null shopId is sent as 0.
        UserService.getInstance().likeShop(object : SendoObserver<String>() {
            override fun onNext(result: String) {
                // On success the shop object itself is flagged, and a full redraw updates every
                // row that holds that object.
                shop.isFollowShop = true
                notifyDataSetChanged()
            }
        }, shop.shopId ?: 0)
    }

    // A logged-out user is asked to log in; the login broadcast names the action to replay.
    private fun loggedIn(action: AppConfig2.DeepLinkAction): Boolean {
        if (Session.isLoggedIn()) return true
        (fragment.activity as? BaseActivity)?.requestLogin(action, null)
        // False whether or not a login was requested; a host that is not a BaseActivity asks for
        // none.
        return false
    }

    /**
     * For example, 10 items with loadingMore on give 11 rows, the last at position 10.
     */
    override fun getItemCount() = items.size + if (loadingMore) 1 else 0

    /**
     * Type 0 for a feed item, type 1 for the spinner position.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    /**
     * Type 1 builds a plain ProgressBar instead of inflating a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            if (viewType == 0) LayoutInflater.from(parent.context).inflate(R.layout.item_newsfeed, parent, false)
            else ProgressBar(parent.context)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The spinner row has no item and is left as it was created.
        val item = items.getOrNull(position) ?: return
        val view = holder.itemView
        val meta = item.feedMetaData
        // A header shop counts only when its shopId is above 0. Otherwise the content's first shop
        // is used, and its follow then goes through the recommend action.
        val headerShop = item.feedHeader?.feedHeaderInfo?.shopInfo?.takeIf { (it.shopId ?: 0) > 0 }
        val shop = headerShop ?: item.feedContent?.feedContentData?.feedContentDataItem?.shops?.firstOrNull()
        view.findViewById<TextView>(R.id.tvFeedTitle).text = item.feedHeader?.feedHeaderInfo?.title
        view.findViewById<TextView>(R.id.tvFeedContent).text = item.feedContent?.feedContentData?.title
        view.findViewById<TextView>(R.id.tvFeedLike).apply {
            // For example, liked with 12 likes shows "Đã thích (12)", and missing metadata shows
            // "Thích (0)".
            text = "${if (meta?.liked == true) "Đã thích" else "Thích"} (${meta?.likeCount ?: 0})"
            setOnClickListener { likeFeed(item, holder.bindingAdapterPosition) }
        }
        view.findViewById<TextView>(R.id.tvFeedComment).apply {
            text = "Bình luận (${meta?.commentCount ?: 0})"
            setOnClickListener {
                // The dialog gets the holder's position at tap time and reports it back when a
                // comment is added.
                val dialog = NewsFeedCommentDialogFragment.newInstance(item, holder.bindingAdapterPosition)
                dialog.setOnCommentAddedListener(object : NewsFeedCommentDialogFragment.OnCommentAddedListener {
                    override fun onCommentAdded(position: Int) {
                        // The count is raised locally on the item's metadata. With no metadata
                        // nothing is stored, but the row is still redrawn.
                        meta?.commentCount = (meta?.commentCount ?: 0) + 1
                        notifyItemChanged(position)
                    }
                })
                dialog.show(fragment.childFragmentManager, "NewsFeedCommentDialogFragment")
            }
        }
        view.findViewById<TextView>(R.id.tvFeedFollow).apply {
            // Hidden when neither the header nor the content has a shop.
            visibility = if (shop == null) View.GONE else View.VISIBLE
            text = if (shop?.isFollowShop == true) "Đang theo dõi" else "Theo dõi"
            // An identity check: the header's shop follows with FOLLOW_SHOP and a content shop
            // with FOLLOW_SHOP_RECOMMEND, the action replayed after a login.
            setOnClickListener { if (shop === headerShop) followShop(shop) else followRecommendShop(shop) }
        }
    }
}
