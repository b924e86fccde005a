/*
 * Renders a user account screen as a RecyclerView of mixed rows, with each row's kind taken from
 * the type field of a LayoutUserMain entry. The row kinds are a sign-in prompt, the user profile,
 * orders, vouchers, viewed or favorite products, synthetic items, products awaiting rating,
 * insurance, an SDK slot and several shimmer placeholders. onCreateViewHolder maps the type to a
 * layout and a holder class. onBindViewHolder casts the holder back by its view type and hands it
 * the row data plus the adapter's shared MutableLiveData fields. Most clicks leave through those
 * LiveData fields for a host to observe, while a few start activities directly. The list is
 * replaced through updateItems with DiffUtil, and removeAwaitRatingProduct edits or removes the
 * await-rating row in place.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.view.FavoriteProductV3Activity
import com.garlano.user.view.FavouriteShopActivity
import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor list is kept by reference as layoutItems, not copied. updateItems and
 * removeAwaitRatingProduct therefore mutate the caller's list as well.
 */
class UserMainV3Adapter(
    listLayoutUserMainV3: MutableList<LayoutUserMain>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created lazily in onCreateViewHolder for the first SDK-click row, using that row's context,
     * and reused by later SDK rows. Its view is added into the inflated group, and onAction is
     * called every time such a row is bound.
     */
    var sdkClickHandler: ViewActionListener? = null
    private var layoutItems = listLayoutUserMainV3
    /**
     * Receives 0 when the sign-in button is tapped and 1 when the sign-up button is tapped.
     */
    val signInSignUpClicks = MutableLiveData<Int>()
    val goToEvreVexClicks = MutableLiveData<Unit>()
    val chooseAvatarClicks = MutableLiveData<Unit>()
    val gotoEditUserClicks = MutableLiveData<Unit>()
    val itemSyntheticClicks = MutableLiveData<ItemSynthetic>()
    /**
     * The voucher block posts 0 here. The same LiveData is also handed to AccountVoucherAdapter,
     * which may post other tab values.
     */
    val moveToTabVoucher = MutableLiveData<Int>()
    val moveToCartClicks = MutableLiveData<Unit>()
    val moveMyInsuranceClicks = MutableLiveData<Unit>()
    /**
     * The orders "view all" link posts "all". The same LiveData is also given to
     * MyOrderIconAdapter for its icon clicks.
     */
    val moveToOrderClicks = MutableLiveData<String>()
    val moveToOrderDetailClicks = MutableLiveData<String>()
    val moveToRepaymentClicks = MutableLiveData<String>()
    val moveToRepaymentOGClicks = MutableLiveData<String>()

    /**
     * The inner pair is built as (Long, String) and is handed to OrderRatingAdapter. The
     * await-rating "view all" link posts ((0L, ""), 0).
     */
    val moveToRatingClicks = MutableLiveData<Pair<Pair<Long, String>, Int>>()
    val moveToRatingOGClicks = MutableLiveData<Pair<Pair<Long, String>, String>>()
    /**
     * Profile row shortcuts post 0 for viewed products, 1 for my rating and 2 for favorite shops,
     * after starting their activity.
     */
    val trackLayoutUserClicks = MutableLiveData<Int>()
    /**
     * The first value is a row view type, either viewTypeViewedProduct or
     * viewTypeViewedProductAlt. The block click posts 0 as the second value. ViewedProductAdapter
     * also receives this LiveData.
     */
    val trackBlockFavoriteClicks = MutableLiveData<Pair<Int, Int>>()

    /**
     * Has no state of its own. Its content is sdkClickHandler's view, which is added to the item
     * layout when the holder is created.
     */
    inner class SdkClickViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

    }

    /**
     * Each entry's type must be one of the companion constants, because onCreateViewHolder and
     * onBindViewHolder both branch on it.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutItems[position].type
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     * viewTypeViewedProduct and viewTypeViewedProductAlt share one layout and one holder class.
     * MyInsuranceViewHolder receives its LiveData at construction, while the other holders receive
     * theirs at bind time.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeNotLogin -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_user_not_login, viewGroup, false)
                NotLoginViewHolder(view)
            }
            viewTypeUserLogin -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_user_login, viewGroup, false)
                UserLoginViewHolder(view)
            }
            viewTypeOrders -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_my_orders, viewGroup, false)

                MyOrdersViewHolder(view)
            }
            viewTypeVoucher -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_my_voucher, viewGroup, false)
                MyVoucherViewHolder(view)
            }
            viewTypeViewedProduct, viewTypeViewedProductAlt -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_viewed_product, viewGroup, false)

                ViewedProductViewHolder(view)
            }
            viewTypeInsurance -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_my_insurance, viewGroup, false)

                MyInsuranceViewHolder(view, moveMyInsuranceClicks)
            }
            viewTypeSynthetic -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_synthetic_root, viewGroup, false)

                SyntheticRootViewHolder(view)
            }
            viewTypeShimmerUserLogin -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_user_login, viewGroup, false)
                ShimmerUserLoginViewHolder(view)
            }
            viewTypeShimmerVoucher -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_voucher, viewGroup, false)
                ShimmerVoucherViewHolder(view)
            }
            viewTypeShimmerFavorite -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_favorite, viewGroup, false)
                ShimmerFavoriteViewHolder(view)
            }
            viewTypeShimmerCart -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_cart, viewGroup, false)
                ShimmerCartViewHolder(view)
            }
            viewTypeShimmerAwaitRating -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_await_rating, viewGroup, false)

                ShimmerAwaitRatingViewHolder(view)
            }
            viewTypeAwaitRating -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_my_await_rating_products, viewGroup, false)

                AwaitRatingViewHolder(view)
            }
            viewTypeSdkClick -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.product_list_sdk_click, viewGroup, false)
                val group = view as ViewGroup
                // The handler is created only once per adapter. Later SDK rows add the same
                // handler's view to their own newly inflated group.
                if (sdkClickHandler == null) {
                    sdkClickHandler = RemindPaymentViewHolder(group.context)
                }
                group.addView(sdkClickHandler?.view)
                SdkClickViewHolder(view)
            }
            // This row reuses ShimmerVoucherViewHolder, whose startShimmer looks up
            // R.id.shimmerVoucher. The item_shimmer_synthetic layout must therefore contain a
            // ShimmerFrameLayout with that id.
            viewTypeShimmerSynthetic -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_shimmer_synthetic, viewGroup, false)
                ShimmerVoucherViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutResources.item_user_not_login, viewGroup, false)
                NotLoginViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return layoutItems.size
    }

    class NotLoginViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Loads the banner image and sets the two buttons' content descriptions. Each button click
         * posts its index with postValue, so observers receive it on the main thread.
         */
        fun bindLoginButtons(signInSignUpClick: MutableLiveData<Int>) {
            ImageLoader.helper.loadImage(
                itemView.context,
                itemView.findViewById<ImageView>(R.id.ivBackGround),
                DrawableResources3.ic_banner_user_not_login
            )
            itemView.findViewById<SendoTextView>(R.id.tvSignIn).contentDescription =
                "btn_login"
            itemView.findViewById<SendoTextView>(R.id.tvSignUp).contentDescription =
                "btn_register"
            itemView.findViewById<SendoTextView>(R.id.tvSignIn).setOnClickListener {
                signInSignUpClick.postValue(0)
            }
            itemView.findViewById<SendoTextView>(R.id.tvSignUp).setOnClickListener {
                signInSignUpClick.postValue(1)
            }
        }
    }

    class UserLoginViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fills the profile row from UserLoginItem and wires its shortcuts. Avatar, wallet and
         * edit-profile taps only post Unit. The viewed-product, favorite-shop and rating shortcuts
         * start their activity directly and then post a tracking index.
         */
        fun bindUserLogin(
            itemUserLogin: UserLoginItem,
            goToEvreVexClick: MutableLiveData<Unit>,
            chooseAvatarClick: MutableLiveData<Unit>,
            gotoEditUser: MutableLiveData<Unit>,
            trackLayoutUser: MutableLiveData<Int>
        ) {
            itemView.findViewById<SddsAvatarImage>(R.id.ivAvtUser)
                .apply { setImageUrl(itemUserLogin.avatar); }
            itemView.findViewById<SendoTextView>(R.id.tvUserName).text = itemUserLogin.userName
            itemView.findViewById<SendoTextView>(R.id.tvLastView).text =
                itemUserLogin.countLastView.toString()
            itemView.findViewById<SendoTextView>(R.id.tvCountRatingHistory).text =
                itemUserLogin.countRatingHistory.toString()
            itemView.findViewById<SendoTextView>(R.id.tvLikedShop).text =
                itemUserLogin.countLikedShop.toString()
            // Whether the company block shows depends on the item's company. The text shown comes
            // from the session's stored user info, or an empty string when loadUserInfo returns
            // null.
            if (itemUserLogin.company.isNullOrBlank()) {
                itemView.findViewById<LinearLayout>(R.id.llVerifyCompany).gone()
            } else {
                itemView.findViewById<LinearLayout>(R.id.llVerifyCompany).visible()
                itemView.findViewById<SendoTextView>(R.id.tvUserCompany).text =
                    Session.loadUserInfo()?.company ?: ""
            }
            // A linked wallet shows the item's accountBalance string. Otherwise the wallet label
            // from resources is shown in the same view.
            if (itemUserLogin.isLinkedEvreVex) {
                itemView.findViewById<SendoTextView>(R.id.tvBallance).text =
                    itemUserLogin.accountBalance
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvBallance).text =
                    itemView.context.resources.getString(R.string.user_v3_evrevex_wallet)
            }

            itemView.findViewById<LinearLayout>(R.id.lnEvreVex).setOnClickListener {
                goToEvreVexClick.postValue(Unit)
            }
            itemView.findViewById<FrameLayout>(R.id.frAvatar).setOnClickListener {
                chooseAvatarClick.postValue(Unit)
            }
            itemView.findViewById<LinearLayout>(R.id.lnEditUser).setOnClickListener {
                gotoEditUser.postValue(Unit)
            }
            itemView.findViewById<LinearLayout>(R.id.lnViewedProduct).setOnClickListener {
                val intent = Intent(itemView.context, FavoriteProductV3Activity::class.java)
                // Passes an empty "type" extra. The favorite block in ViewedProductViewHolder
                // opens the same activity with "FAVORITE".
                intent.putExtra("type", "")
                itemView.context.startActivity(intent)
                trackLayoutUser.postValue(0)
            }
            itemView.findViewById<LinearLayout>(R.id.llFavoriteShop).setOnClickListener {
                val intent = Intent(itemView.context, FavouriteShopActivity::class.java)
                itemView.context.startActivity(intent)
                trackLayoutUser.postValue(2)
            }
            itemView.findViewById<LinearLayout>(R.id.lnMyRating).setOnClickListener {
                val intent = Intent(itemView.context, MyRatingActivity::class.java)
                // Opens MyRatingActivity with "tab-number" set to 1.
                intent.putExtra("tab-number", 1)
                itemView.context.startActivity(intent)
                trackLayoutUser.postValue(1)
            }
        }
    }

    class MyOrdersViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Replaced by a new adapter on every bind in setupOrderAdapter. scrollToOrder reads this
         * field to re-highlight icons.
         */
        private var iconAdapter: MyOrderIconAdapter? = null
        /**
         * Created once per holder and kept across binds. Later binds only update its callbacks and
         * swipe orders, and replace its icon list under the condition in setupSwipeOrders.
         */
        private var swipeAdapter: SwipeOrderAdapter? = null
        /**
         * Position the auto-swipe loop last moved to. It survives rebinding and is not updated by
         * manual scrolling, so after a user swipe the next automatic step still continues from
         * this value.
         */
        private var currentIndex = 0
        /**
         * First visible swipe position, recorded on every scroll and used to re-sync the icon
         * highlight once scrolling stops.
         */
        private var scrollPosition = 0
        /**
         * Milliseconds between automatic swipes. The loop also waits this long before the first
         * swipe.
         */
        private val autoSwipeDelay = 6000L
        /**
         * The order of steps matters. The shimmer and tooltip are set up first, then the icon grid
         * and the swipe list. startAutoSwipe runs last because it reads the swipe adapter's item
         * count, which setupSwipeOrders fills.
         */
        fun bindOrders(
            itemOrders: OrdersItem,
            moveToOrder: MutableLiveData<String>,
            moveToOrderDetail: MutableLiveData<String>,
            moveToRepayment: MutableLiveData<String>,
            moveToRepaymentOG: MutableLiveData<String>
        ) {
            // The shimmer placeholder runs only while the orders item reports loading. Otherwise
            // it is hidden and stopped.
            if (itemOrders.isLoading()) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerSwipeOrder).apply {
                    visibility = View.VISIBLE
                    startShimmer()
                }

            } else {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerSwipeOrder).apply {
                    visibility = View.GONE
                    stopShimmer()
                }

            }
            // The tooltip is only considered for a logged-in user once the orders have loaded. In
            // every other case it is hidden and the top margin view is shown instead.
            if (Session.isLoggedIn && !itemOrders.isLoading()) {
                // The tooltip is shown until it has been seen three times or closed by the user
                val keyPref = "${Session.userName}_hide_order_tooltip_count"
                val showCount = AppPreferences.instance.getInt(keyPref)
                if (showCount < 3) {
                    itemView.apply {
                        findViewById<FrameLayout>(R.id.flToolTip).visibility = View.VISIBLE
                        findViewById<View>(R.id.vMarginTopOrder).visibility = View.GONE
                        val iconClose = findViewById<ImageView>(R.id.vBtCloseTooltip)
                        // Closing by hand fades the tooltip out and stores 10. That value fails
                        // the showCount < 3 check, so later binds hide the tooltip at once.
                        iconClose.setOnClickListener {
                            // Only alpha changes, to 0 over 500 ms. The translations are set to 0
                            // so the tooltip stays in place. At the end the tooltip is removed
                            // from layout and the spacer view takes its place.
                            findViewById<FrameLayout>(R.id.flToolTip).animate()
                                .translationY(0f)
                                .alpha(0f)
                                .translationX(0f)
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        findViewById<FrameLayout>(R.id.flToolTip).visibility =
                                            View.GONE
                                        findViewById<View>(R.id.vMarginTopOrder).visibility =
                                            View.VISIBLE
                                        AppPreferences.instance[keyPref] = 10
                                    }
                                })
                        }
                        // After 10 seconds the tooltip fades out and the count captured at bind
                        // time is stored plus one. For example, showings at counts 0, 1 and 2
                        // store 1, 2 and 3, after which the tooltip stays hidden.
                        findViewById<FrameLayout>(R.id.flToolTip).postDelayed({
                            findViewById<FrameLayout>(R.id.flToolTip).animate()
                                .translationY(0f)
                                .alpha(0f)
                                .translationX(0f)
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        findViewById<FrameLayout>(R.id.flToolTip).visibility =
                                            View.GONE
                                        findViewById<View>(R.id.vMarginTopOrder).visibility =
                                            View.VISIBLE
                                        AppPreferences.instance[keyPref] = showCount + 1
                                    }
                                })

                        }, 10000)
                    }
                } else {
                    // The tooltip has reached its limit, so it is hidden and the spacer view is
                    // shown.
                    itemView.findViewById<FrameLayout>(R.id.flToolTip).visibility = View.GONE
                    itemView.findViewById<View>(R.id.vMarginTopOrder).visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<FrameLayout>(R.id.flToolTip).visibility = View.GONE
                itemView.findViewById<View>(R.id.vMarginTopOrder).visibility = View.VISIBLE
            }
            // Both adapters receive the same icon list. The grid shows the icons, and the swipe
            // adapter gets them for its own use.
            setupOrderAdapter(itemOrders.icons, moveToOrder)
            setupSwipeOrders(
                itemOrders.icons,
                itemOrders.swipeOrders,
                moveToOrderDetail,
                moveToRepayment,
                moveToRepaymentOG
            )
            itemView.findViewById<SendoTextView>(R.id.tvOrderViewAll).setOnClickListener {
                moveToOrder.postValue("all")
            }
            // Only starts when the swipe adapter has items. Each bind that gets here launches a
            // new loop.
            startAutoSwipe()

        }

        // Copies the icons, marking those whose status codes contain the given status
        private fun markIconsSelected(status: String, listIcon: List<ItemIconOrder>?): List<ItemIconOrder> {
            // Returns a new list rather than changing the input. A null icon list gives an empty
            // result.
            val listResult = mutableListOf<ItemIconOrder>()
            // Each copy's step is set to its position in the input list, for example 0, 1, 2 for
            // three icons.
            var index = 0
            listIcon?.forEach { item ->
                var isSelected = false
                // Every status code is checked with no early exit. An icon is active if any of its
                // codes equals the status, and several icons can be active together when they
                // share a code.
                item.listCodeStatus.forEach {
                    if (status == it) {
                        isSelected = true
                    }
                }
                listResult.add(
                    ItemIconOrder(
                        icon = item.icon,
                        iconNotActive = item.iconNotActive,
                        title = item.title,
                        tabID = item.tabID,
                        isActive = isSelected,
                        numberNoti = item.numberNoti,
                        step = index,
                        listCodeStatus = item.listCodeStatus
                    )
                )
                index++
            }
            return listResult
        }

        private fun setupOrderAdapter(list: List<ItemIconOrder>, orderClicks: MutableLiveData<String>) {
            itemView.findViewById<RecyclerView>(R.id.rvMyOrders).apply {
                // Shows the order icons in a grid five columns wide.
                layoutManager = GridLayoutManager(itemView.context, 5)
                // A fresh adapter starts empty and is then filled through updateItems, which is
                // also how scrollToOrder later re-marks icons.
                iconAdapter = MyOrderIconAdapter(mutableListOf()).apply {
                    moveToOrder = orderClicks
                }.also { adapter = it }
                iconAdapter?.updateItems(list)
            }
        }

        private fun setupSwipeOrders(
            list: List<ItemIconOrder>,
            swipeOrders: List<SwipeOrderItem>,
            moveToOrderDetail: MutableLiveData<String>,
            moveToRepayment: MutableLiveData<String>,
            moveToRepaymentOg: MutableLiveData<String>
        ) {
            itemView.findViewById<RecyclerView>(R.id.rvSwipeMyOrders).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // Read before the null check so that an existing adapter's icon count can guard
                // the replacement below.
                val currentSize = swipeAdapter?.iconOrders?.size
                if (swipeAdapter == null) {
                    swipeAdapter = SwipeOrderAdapter(list, mutableListOf())
                } else {
                    // The icon list is only swapped when both the old and new lists are non-empty
                    // and their first icons differ in status-code count. For example, a first icon
                    // going from 2 codes to 3 is replaced, while the same count with different
                    // codes keeps the old list.
                    if (currentSize != null && currentSize != 0 && list.isNotEmpty()) {
                        if (swipeAdapter?.iconOrders?.get(0)?.listCodeStatus?.size != list[0].listCodeStatus.size) {
                            swipeAdapter?.iconOrders = list
                        }
                    }
                }
                // The three click LiveData are reassigned on every bind, so the kept adapter posts
                // to the values from the latest bind.
                swipeAdapter?.moveToOrderDetail = moveToOrderDetail
                swipeAdapter?.moveToRepayment = moveToRepayment
                swipeAdapter?.moveToRepaymentOg = moveToRepaymentOg
                swipeAdapter?.updateSwipeOrders(swipeOrders)
                swipeAdapter?.let {
                    adapter = it

                    // onScrolled keeps scrollPosition at the first visible item. When scrolling
                    // goes idle, scrollToOrder re-highlights the icons for that order and
                    // smooth-scrolls to it, aligning the page.
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                scrollToOrder(scrollPosition)
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            scrollPosition = layoutManager.findFirstVisibleItemPosition()
                        }
                    })
                    // SnapHelper.attachToRecyclerView throws IllegalStateException if another
                    // OnFlingListener is already set. Clearing it first lets this run again when
                    // the holder is rebound.
                    onFlingListener = null
                    // PagerSnapHelper makes a fling move one swipe order at a time.
                    val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
                    snapHelper.attachToRecyclerView(itemView.findViewById(R.id.rvSwipeMyOrders))
                }
            }
        }

        private fun startAutoSwipe() {
            val currentCount = swipeAdapter?.itemCount ?: 0
            if (currentCount > 0) {
                // The delays run on Dispatchers.IO, while each index change and scroll hops to
                // Dispatchers.Main because it touches views and adapters.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(autoSwipeDelay)
                    while (true) {
                        withContext(Dispatchers.Main) {
                            currentIndex = (currentIndex + 1)
                            // Wraps past the last item. With 3 items the index goes 0 → 1 → 2 → 0.
                            // With no adapter the bound is -1, so the index resets to 0.
                            if (currentIndex > (swipeAdapter?.itemCount
                                    ?: 0) - 1
                            ) {
                                currentIndex = 0
                            }
                            scrollToOrder(currentIndex)
                        }
                        delay(autoSwipeDelay)
                    }
                }
            }
        }

        private fun scrollToOrder(index: Int) {
            // The bound comes from the swipe orders list. With an empty list maxIndex is -1, so
            // index 0 is skipped.
            val maxIndex = (swipeAdapter?.swipeOrders?.size ?: 0) - 1
            if (index <= maxIndex) {
                // The listCode of the order at this position decides which icons are marked
                // active. A null code is passed on as an empty string.
                val status = swipeAdapter?.swipeOrders?.get(index)?.listCode
                // Re-marks the icon adapter's own current items, so the icons keep their content
                // while only isActive and step change.
                iconAdapter?.apply {
                    updateItems(
                        markIconsSelected(
                            status ?: "",
                            items
                        )
                    )
                }
                itemView.findViewById<RecyclerView>(R.id.rvSwipeMyOrders)
                    .smoothScrollToPosition(index)
            }
        }
    }

    class MyVoucherViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var voucherAdapter: AccountVoucherAdapter? = null

        fun bindVoucher(itemMyVoucher: MyVoucherItem, mMoveToTabVoucher: MutableLiveData<Int>) {
            // A positive total appends the count, for example "<title> (5)". Zero or a negative
            // total shows the bare title.
            if (itemMyVoucher.totalVoucher > 0) {
                itemView.findViewById<SendoTextView>(R.id.tvTitleMyVoucher).text =
                    "${itemView.context.resources.getString(R.string.user_v3_my_voucher)} (${itemMyVoucher.totalVoucher})"
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvTitleMyVoucher).text =
                    itemView.context.resources.getString(R.string.user_v3_my_voucher)
            }
            // Tapping the block posts tab 0.
            itemView.findViewById<RelativeLayout>(R.id.rlBlockVoucher).setOnClickListener {
                mMoveToTabVoucher.postValue(0)
            }
            setupVouchers(itemMyVoucher.listItemVoucher, mMoveToTabVoucher)
        }

        private fun setupVouchers(list: List<ItemVoucher>, moveToTab: MutableLiveData<Int>) {
            itemView.findViewById<RecyclerView>(R.id.rvVoucher).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // A new AccountVoucherAdapter is created on every bind with the item's voucher
                // list and the tab LiveData.
                voucherAdapter = AccountVoucherAdapter(list).apply {
                    setMoveToTab(moveToTab)
                }.also {
                    adapter = it
                }
            }
        }
    }


    class AwaitRatingViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var ratingAdapter: OrderRatingAdapter? = null

        fun bindAwaitRating(
            itemAwaitRatingProducts: AwaitRatingProductsItem,
            mMoveToRating: MutableLiveData<Pair<Pair<Long, String>, Int>>,
            mMoveToRatingOG: MutableLiveData<Pair<Pair<Long, String>, String>>,
        ) {
            // The title shows how many products await rating, for example "<title> (3)", and shows
            // the bare title when the list is empty.
            if (itemAwaitRatingProducts.items.size > 0) {
                itemView.findViewById<SendoTextView>(R.id.tvTitleAwaitRating).text =
                    "${itemView.context.resources.getString(R.string.user_v3_rating_product)} (${itemAwaitRatingProducts.items.size})"
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvTitleAwaitRating).text =
                    itemView.context.resources.getString(R.string.user_v3_rating_product)
            }
            // The view-all link is hidden when there are two or fewer products. This code does not
            // set it visible again.
            if (itemAwaitRatingProducts.items.size <= 2) {
                itemView.findViewById<SendoTextView>(R.id.tvViewAllAwaitRating).visibility = View.GONE
            }
            // View all posts order id 0, an empty product id and 0.
            itemView.findViewById<SendoTextView>(R.id.tvViewAllAwaitRating).setOnClickListener {
                mMoveToRating.postValue(Pair(Pair(0L, ""), 0))
            }
            setupRatingList(itemAwaitRatingProducts.items, mMoveToRating, mMoveToRatingOG)
        }

        private fun setupRatingList(
            list: List<ItemAwaitRatingProduct>,
            ratingClicks: MutableLiveData<Pair<Pair<Long, String>, Int>>,
            ogRatingClicks: MutableLiveData<Pair<Pair<Long, String>, String>>
        ) {
            itemView.findViewById<RecyclerView>(R.id.rvAwaitRating).apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // The two rating LiveData are handed to a new OrderRatingAdapter on every bind,
                // one for each kind of rating click.
                ratingAdapter = OrderRatingAdapter(list).apply {
                    moveToRatingProduct = ratingClicks
                }.also {
                    it.moveToOGRating = ogRatingClicks
                    adapter = it
                }
            }
        }
    }

    class ViewedProductViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var viewedAdapter: ViewedProductAdapter? = null
        /**
         * Binds one viewed-products block. The same holder serves both the viewed-product and the
         * alternate type, and viewType decides the accessibility label and the inner adapter's
         * selectedPosition.
         */
        fun bindFavoriteCart(
            itemFavoriteCart: ItemFavoriteCart,
            mMovetoCart: MutableLiveData<Unit>,
            trackBlockFavorite: MutableLiveData<Pair<Int, Int>>,
            viewType: Int
        ) {
            var tvTitle: TextView? = null
            // viewType is the row's view type. It picks the accessibility label and is also passed to
            // the inner adapter as its selected position.
            if (viewType == viewTypeViewedProduct) {
                tvTitle = itemView.findViewById<SendoTextView>(R.id.tvTitle)
                tvTitle?.contentDescription = itemView.context.getString(R.string.txt_auto_cart)
            } else if (viewType == viewTypeViewedProductAlt) {
                tvTitle = itemView.findViewById<SendoTextView>(R.id.tvTitle)
                tvTitle?.contentDescription =
                    itemView.context.getString(R.string.txt_auto_favourite_product)
            }
            // The bottom and top dividers follow the item's isShowLineBottom and isShowLineTop
            // flags separately.
            if (itemFavoriteCart.isShowLineBottom) {
                itemView.findViewById<SddsDividerFilled>(R.id.vLine1).visibility = View.VISIBLE
            } else {
                itemView.findViewById<SddsDividerFilled>(R.id.vLine1).visibility = View.GONE
            }
            if (itemFavoriteCart.isShowLineTop) {
                itemView.findViewById<SddsDividerFilled>(R.id.vLineTop).visibility = View.VISIBLE
            } else {
                itemView.findViewById<SddsDividerFilled>(R.id.vLineTop).visibility = View.GONE
            }
            // The title shows the total, for example "<title> (12)".
            itemView.findViewById<SendoTextView>(R.id.tvTitle).text =
                "${itemFavoriteCart.title} (${itemFavoriteCart.totalProduct})"
            // listData must hold ViewedProductItem elements. The generic cast is not checked at
            // runtime, so a wrong element type only fails when an element is read.
            setupViewedProducts(
                itemFavoriteCart.listData as List<ViewedProductItem>,
                trackBlockFavorite,
                mMovetoCart,
                viewType
            )
            itemView.findViewById<RelativeLayout>(R.id.rlFavoriteBlock).setOnClickListener {
                onFavoriteCartClick(itemFavoriteCart, trackBlockFavorite, mMovetoCart)
            }
        }

        /**
         * Chooses the action by comparing the title with the favorite string resource, so only an
         * exact match takes the favorite path. A match opens FavoriteProductV3Activity with
         * "FAVORITE" and tracks (viewTypeViewedProductAlt, 0). Any other title posts to the cart
         * LiveData and tracks (viewTypeViewedProduct, 0).
         */
        private fun onFavoriteCartClick(
            itemFavoriteCart: ItemFavoriteCart,
            trackBlockFavorite: MutableLiveData<Pair<Int, Int>>,
            mMovetoCart: MutableLiveData<Unit>
        ) {
            if (itemFavoriteCart.title == itemView.context.resources.getString(R.string.user_v3_favorite)) {
                val intent = Intent(itemView.context, FavoriteProductV3Activity::class.java)
                intent.putExtra("type", "FAVORITE")
                itemView.context.startActivity(intent)
                trackBlockFavorite.postValue(Pair(viewTypeViewedProductAlt, 0))
            } else {
                mMovetoCart.postValue(Unit)
                trackBlockFavorite.postValue(Pair(viewTypeViewedProduct, 0))
            }
        }

        /**
         * selectedPosition receives the row's view type from bindFavoriteCart, either 4 or 10.
         */
        private fun setupViewedProducts(
            list: List<ViewedProductItem>,
            blockFavoriteClicks: MutableLiveData<Pair<Int, Int>>,
            cartClicks: MutableLiveData<Unit>,
            selectedPosition: Int
        ) {
            itemView.findViewById<RecyclerView>(R.id.rvItemViewedProduct).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // A new adapter is created on every bind. It receives the tracking LiveData and
                // the cart LiveData.
                viewedAdapter = ViewedProductAdapter(list).apply {
                    trackBlockFavorite = blockFavoriteClicks
                }.also {
                    it.moveToCart = cartClicks
                    it.selectedPosition = selectedPosition
                    adapter = it
                }
            }
        }
    }

    class SyntheticRootViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var syntheticAdapter: SyntheticAdapter? = null

        fun bindSynthetic(
            itemSyntheticRoot: ItemSyntheticRoot,
            mItemSyntheticClick: MutableLiveData<ItemSynthetic>,
            itemCount: Int
        ) {
            setupSyntheticList(itemSyntheticRoot.listItemSynthetic, mItemSyntheticClick)
            // The cast requires the divider's parent to be a LinearLayout. Otherwise a
            // ClassCastException is thrown.
            val layoutParams = itemView.findViewById<SddsDividerFilled>(R.id.vLine).layoutParams
            val params = layoutParams as LinearLayout.LayoutParams
            // The last row gets a bottom margin
            if (itemCount - 1 == layoutPosition) {
                // For example, with 6 rows the row at layoutPosition 5 gets a 10 dp bottom margin,
                // and the other rows get 0.
                params.setMargins(0, 0, 0, DimensionUtils.dpToPx(10f, itemView.context))
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            // The changed params are set back on the divider so that the layout picks up the new
            // margin.
            itemView.findViewById<SddsDividerFilled>(R.id.vLine).layoutParams = params
        }

        private fun setupSyntheticList(
            list: List<ItemSynthetic>,
            itemSyntheticClick: MutableLiveData<ItemSynthetic>
        ) {
            itemView.findViewById<RecyclerView>(R.id.rvSynthetic).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // A new SyntheticAdapter is created on every bind and handed the click LiveData,
                // which receives the tapped ItemSynthetic.
                syntheticAdapter = SyntheticAdapter(list).apply {
                    setItemSyntheticClick(itemSyntheticClick)
                }.also {
                    adapter = it
                }
            }
        }
    }

    /**
     * Each shimmer holder only starts the shimmer in its layout. It looks up a ShimmerFrameLayout
     * by a fixed id, and the layout must contain that id.
     */
    class ShimmerUserLoginViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun startShimmer() {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerUserLogin).startShimmer()
        }
    }

    /**
     * Also used for the synthetic shimmer row, so that layout needs a view with the shimmerVoucher
     * id.
     */
    class ShimmerVoucherViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun startShimmer() {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerVoucher).startShimmer()
        }
    }

    class ShimmerFavoriteViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun startShimmer() {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerFavorite).startShimmer()
        }
    }

    class ShimmerCartViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun startShimmer() {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerCart).startShimmer()
        }
    }

    class ShimmerAwaitRatingViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun startShimmer() {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerAwaitRating).startShimmer()
        }
    }

    /**
     * The whole row is the click target, and a tap posts Unit to the LiveData given at
     * construction.
     */
    class MyInsuranceViewHolder(
        itemView: View,
        private var mMoveMyInsurance: MutableLiveData<Unit>
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindInsurance() {
            itemView.setOnClickListener {
                mMoveMyInsurance.postValue(Unit)
            }
        }
    }

    /**
     * Only the first await-rating row is handled. Its products are rebuilt without entries that
     * match both the order id and the product id. For example, removing (1, "a") from (1, "a"),
     * (1, "b") keeps (1, "b"). If no await-rating row exists, nothing changes.
     */
    fun removeAwaitRatingProduct(itemId: Long, productId: String) {
        var index = 0
        for (item in layoutItems) {
            if (item.type == viewTypeAwaitRating) {
                var listProduct = mutableListOf<ItemAwaitRatingProduct>()
                // layoutItems[index] is the same entry as item, because index is advanced in step
                // with the loop.
                for (items in layoutItems[index].itemAwaitRatingProducts.items) {
                    // A product is kept when either id differs, so every product matching both ids
                    // is dropped.
                    if (items.orderID != itemId || items.productID != productId) {
                        listProduct.add(items)
                    }
                }
                // When no products remain, the row is removed. notifyItemRangeChanged then rebinds
                // the rows from that index onward, because values such as the synthetic row's
                // last-row margin depend on each row's position.
                if (listProduct.size == 0) {
                    layoutItems.removeAt(index)
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, layoutItems.size)
                } else {
                    // When some products remain, a new AwaitRatingProductsItem replaces the row's
                    // item and only that row is rebound.
                    layoutItems[index].itemAwaitRatingProducts = AwaitRatingProductsItem(listProduct)
                    notifyItemChanged(index)
                }
                break
            }
            index++
        }
    }

    /**
     * The diff is computed against the current contents before they are cleared, because comparing
     * after clear would be against an empty list. The new list must be a different instance from
     * layoutItems. Otherwise clear would empty it before addAll runs.
     */
    fun updateItems(listLayoutUserMainV3New: MutableList<LayoutUserMain>) {
        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback2(
                layoutItems, listLayoutUserMainV3New
            )
        )
        layoutItems.clear()
        layoutItems.addAll(listLayoutUserMainV3New)
        // Dispatching after the list is swapped means the adapter already reports the new items
        // when RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this@UserMainV3Adapter)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = viewHolder.itemViewType
        // The branches use the holder's itemViewType, so each cast relies on onCreateViewHolder
        // having built the matching holder class. The row data comes from layoutItems at the bound
        // position. Shimmer rows only start their animation, and the synthetic row also receives
        // the total row count for its margin.
        if (itemViewType == viewTypeNotLogin) {
            (viewHolder as NotLoginViewHolder).bindLoginButtons(signInSignUpClicks)
        } else if (itemViewType == viewTypeUserLogin) {
            (viewHolder as UserLoginViewHolder).bindUserLogin(
                layoutItems[position].itemUserLogin,
                goToEvreVexClicks,
                chooseAvatarClicks,
                gotoEditUserClicks,
                trackLayoutUserClicks
            )
        } else if (itemViewType == viewTypeOrders) {
            (viewHolder as MyOrdersViewHolder).bindOrders(
                itemOrders = layoutItems[position].let { layoutItems[position].itemOrders },
                moveToOrder = moveToOrderClicks,
                moveToOrderDetail = moveToOrderDetailClicks,
                moveToRepayment = moveToRepaymentClicks,
                moveToRepaymentOG = moveToRepaymentOGClicks
            )
        } else if (itemViewType == viewTypeVoucher) {
            (viewHolder as MyVoucherViewHolder).bindVoucher(
                itemMyVoucher = layoutItems[position].itemMyVoucher,
                mMoveToTabVoucher = moveToTabVoucher
            )
        } else if (itemViewType == viewTypeViewedProduct || itemViewType == viewTypeViewedProductAlt) {
            (viewHolder as ViewedProductViewHolder).bindFavoriteCart(
                itemFavoriteCart = layoutItems[position].itemFavoriteCart,
                mMovetoCart = moveToCartClicks,
                trackBlockFavorite = trackBlockFavoriteClicks,
                viewType = viewHolder.itemViewType
            )
        } else if (itemViewType == viewTypeSynthetic) {
            (viewHolder as SyntheticRootViewHolder).bindSynthetic(
                itemSyntheticRoot = layoutItems[position].itemSyntheticRoot,
                mItemSyntheticClick = itemSyntheticClicks,
                itemCount = layoutItems.size
            )
        } else if (itemViewType == viewTypeShimmerUserLogin) {
            (viewHolder as ShimmerUserLoginViewHolder).startShimmer()

        } else if (itemViewType == viewTypeShimmerVoucher) {
            (viewHolder as ShimmerVoucherViewHolder).startShimmer()
        } else if (itemViewType == viewTypeShimmerFavorite) {
            (viewHolder as ShimmerFavoriteViewHolder).startShimmer()
        } else if (itemViewType == viewTypeShimmerCart) {
            (viewHolder as ShimmerCartViewHolder).startShimmer()
        } else if (itemViewType == viewTypeShimmerAwaitRating) {
            (viewHolder as ShimmerAwaitRatingViewHolder).startShimmer()
        } else if (itemViewType == viewTypeAwaitRating) {
            (viewHolder as AwaitRatingViewHolder).bindAwaitRating(
                itemAwaitRatingProducts = layoutItems[position].itemAwaitRatingProducts,
                mMoveToRating = moveToRatingClicks,
                mMoveToRatingOG = moveToRatingOGClicks
            )

        } else if (itemViewType == viewTypeInsurance) {
            (viewHolder as MyInsuranceViewHolder).bindInsurance()
        } else if (itemViewType == viewTypeSdkClick) {
            // Every bind of an SDK row calls onAction on the one shared handler, not on a handler
            // for that row.
            if (viewHolder is SdkClickViewHolder) {
                sdkClickHandler?.onAction()
            }
        } else if (itemViewType == viewTypeShimmerSynthetic) {
            (viewHolder as ShimmerVoucherViewHolder).startShimmer()
        }
    }

    /**
     * These values are the type codes stored in LayoutUserMain entries, and the tracking LiveData
     * posts 4 and 10 as row identifiers. All 16 values from 0 to 15 are distinct. Changing a value
     * changes which layout and holder the matching entries get.
     */
    companion object ViewTypeCompanion {
        val viewTypeNotLogin = 0
        val viewTypeUserLogin = 1
        val viewTypeOrders = 2
        val viewTypeVoucher = 3
        val viewTypeViewedProduct = 4
        val viewTypeSynthetic = 5
        val viewTypeShimmerUserLogin = 6
        val viewTypeShimmerVoucher = 7
        val viewTypeShimmerFavorite = 8
        val viewTypeShimmerCart = 9
        val viewTypeViewedProductAlt = 10
        val viewTypeAwaitRating = 11
        val viewTypeShimmerAwaitRating = 12
        val viewTypeSdkClick = 13
        val viewTypeShimmerSynthetic = 14
        val viewTypeInsurance = 15
    }
}
