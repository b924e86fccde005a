/*
 * Drives the overlay of a live-stream viewing screen: it binds stream details, reactions, follower
 * state, a pinned-product popup, a game panel and a chat panel onto views from view_ls_content.
 * Data arrives two ways. The view model's LiveData streams go through observeViewModel into the
 * on…Changed handlers. Chat callbacks from the ItemActionListener overrides are posted through one
 * Handler before they touch views. Every view is reached through getCachedView, whose id-to-view
 * map must be cleared when the view is destroyed. Two counters, reactionCount and
 * totalReactionCount, are shared between the reaction button, the fluttering animation, incoming
 * reaction reports and bindStreamDetail. The pop-product animation chains a grow, a delayed shrink
 * and a notice to the host activity.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.robinhood.ticker.TickerView
import com.garlano.livestreambuyer.data.entity.response.Product
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.fragment.chat.ChatStreamFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.game.GameManagerFragment
import com.garlano.livestreambuyer.util.FlutteringLayout
import com.garlano.livestreambuyer.util.view.text.MarqueeView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.BlurBackgroundLoader
import unnamed.ImageLoader
import unnamed.GameInfoSetting
import unnamed.LayoutRes
import unnamed.DataResponse
import unnamed.LiveStream
import unnamed.CustomToast
import unnamed.IdResources as IdRes
import unnamed.ChatEventListener
import unnamed.FollowResult
import unnamed.PinnedProduct
import unnamed.GameDndInfo
import unnamed.DialogHelper
import unnamed.ProductListResponse
import unnamed.StreamStatus
import unnamed.ColorResources4 as ColorResources
import unnamed.ItemActionListener
import unnamed.RxSingle
import com.bumptech.glide.request.RequestOptions
import unnamed.ScreenOrientation
import unnamed.MucChatClient
import unnamed.UiSchedulers
import unnamed.StringResourceIds6 as StringResources
import unnamed.StreamArgs
import unnamed.Session
import unnamed.ShareEventResponse
import unnamed.DrawableResources9 as DrawableResources
import unnamed.GameEvent
import unnamed.OneTimeEvent
import unnamed.dpToPx
import unnamed.CountFormatter.formatCount
import unnamed.NumberFormatter2.formatInteger
import unnamed.gone
import unnamed.Logger2.log
import unnamed.visible as makeVisible
import unnamed.addFragmentSafely
import unnamed.setDebouncedClickListener
import unnamed.setSafeClickListener
import unnamed.AnalyticsTracker.trackEvent
import unnamed.visible

/**
 * Fragment for the stream overlay; as an ItemActionListener it also takes chat-room callbacks,
 * which it re-posts onto its handler and then hands to the view model or the host
 * ViewStreamActivity.
 */
class LSContentFragment : VSBaseFragment(), ItemActionListener {

    /**
     * Built anew on each gameInfo emission in onGameInfoLoaded; null until the first one, so
     * callers such as onItemSelected use safe calls.
     */
    var gameManagerFragment: GameManagerFragment? = null
        private set

    /**
     * Created in connectLiveStream with this fragment and the chat fragment, and passed to
     * MucChatClient when joining; cleared in onDestroyView.
     */
    var chatEventListener: ChatEventListener? = null
        private set
    /**
     * Last product given to showPinnedProduct, kept even when it fails the display check in
     * bindPinnedProduct.
     */
    private var pinnedProduct: PinnedProduct? = null
    /**
     * Full popup size in pixels, the 100% end point of the grow and shrink animations; set at the
     * start of setupViews, before its visibility check.
     */
    private var popProductWidth = 0
    private var popProductHeight = 0
    /**
     * Decides whether showBottomViews reveals layoutProduct; it comes from the launch arguments
     * first, then from each product list.
     */
    private var productCount = 0

    // Reaction count currently shown in the ticker
    private var reactionCount: Long = 0

    // Reaction count reported for the stream
    private var totalReactionCount: Long = 0

    /**
     * Id-to-view memo filled lazily by getCachedView; insertion-ordered, and holds strong
     * references until clearViewCache runs.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; chat
     * callbacks post through it so their view work runs on that thread.
     */
    private val handler = Handler()
    /**
     * One chat fragment for the fragment's whole life: showChatFragment adds it and
     * connectLiveStream gives it to the chat listener.
     */
    private val chatFragment = ChatStreamFragment.create()

    /**
     * Copied from each stream detail at the end of bindStreamDetail.
     */
    private var isLive = true
    /**
     * True until the first incoming reaction report of the reaction type has been animated in
     * showReceivedReactions.
     */
    private var isFirstReaction = true
    /**
     * Lets bindStreamDetail push reactionCount into the ticker only on the first detail; later
     * details change only totalReactionCount.
     */
    private var isFirstReactionCount = true
    /**
     * Guards the one delayed pinned-product update in onDetailLoaded.
     */
    private var isFirstDetail = true

    /**
     * The fragment arguments are wrapped in an Intent so StreamArgs.fromIntent can read them the
     * same way as an activity's launch intent; it is read once, on first access.
     */
    val streamArgs: StreamArgs by lazy {
        val intent = Intent()
        arguments?.let { intent.putExtras(it) }
        StreamArgs.fromIntent(intent)
    }

    /**
     * Swaps the follow icon and background, then refreshes the follower text. Which text variant
     * appears depends on viewModel.isFollowing(), not on isFollowed.
     */
    fun updateFollowState(isFollowed: Boolean, totalFollowers: Int?) {
        if (isFollowed) {
            (this.getCachedView(IdRes.btnFollowIcon) as AppCompatImageView?)?.setImageResource(DrawableResources.b_ic_followed)
            (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.background = ResourcesCompat.getDrawable(this.resources, DrawableResources.b_bg_followed, null)
        } else {
            (this.getCachedView(IdRes.btnFollowIcon) as AppCompatImageView?)?.setImageResource(DrawableResources.b_ic_24_heart)
            (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.background = ResourcesCompat.getDrawable(this.resources, DrawableResources.b_bg_following, null)
        }
        // A null total keeps the follower texts as they are, while updateFollowerCount still
        // switches between the marquee and the followed label.
        this.updateFollowerCount(totalFollowers)
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden follow button leaves no gap in the header.
     */
    fun showFollowButton(show: Boolean) {
        if (show) {
            (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.visible()
        } else {
            (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.gone()
        }
    }

    /**
     * Prepares the stopped-stream summary: hides the stopped group, blurs the background and wires
     * the summary buttons. It runs from setupViews once per view.
     */
    fun showStreamSummary() {
        (this.getCachedView(IdRes.groupLivestreamIsStopped) as FrameLayout?)?.setVisibility(View.GONE)
        // The cast here is non-null, so imgBlurBackground must exist in the layout whenever
        // setupViews runs past its visibility check.
        BlurBackgroundLoader.loadBlurBackground(
            this.getCachedView(IdRes.imgBlurBackground) as AppCompatImageView,
            ContextCompat.getColor(requireContext(), ColorResources.b_blur_background)
        )
        (this.getCachedView(IdRes.buttonLiveStreamList) as AppCompatButton?)?.setOnClickListener {
            // Going back from the summary shows the previous screen, which this button treats as
            // the stream list.
            activity?.onBackPressed()
        }
        (this.getCachedView(IdRes.btnChatWithShop) as AppCompatButton?)?.setOnClickListener {
            // Both chat buttons open the shop chat only when hosted by ViewStreamActivity; under
            // any other host the click does nothing.
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).openChatWithShop()
            }
        }
        (this.getCachedView(IdRes.btnPlaybackChatWithShop) as AppCompatButton?)?.setOnClickListener {
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).openChatWithShop()
            }
        }
    }

    /**
     * Shows the loading group and tells the host activity; hideLoading is its counterpart.
     */
    fun showLoading() {
        (this.getCachedView(IdRes.groupLoadingView) as FrameLayout?)?.setVisibility(View.VISIBLE)
        (activity as? ViewStreamActivity)?.onLoadingShown()
    }

    /**
     * Called on every onResume. The product area is revealed only when productCount is above zero,
     * while llEndView is shown every time.
     */
    fun showBottomViews() {
        if (this.productCount > 0) {
            (this.getCachedView(IdRes.layoutProduct) as FrameLayout?)?.setVisibility(View.VISIBLE)
        }
        (this.getCachedView(IdRes.llEndView) as LinearLayout?)?.setVisibility(View.VISIBLE)
    }

    /**
     * Stores the product, then binds it through an Rx Single observed on
     * UiSchedulers.mainThread(), so a caller off the main thread still updates views on the main
     * scheduler.
     */
    fun showPinnedProduct(product: PinnedProduct?) {
        this.pinnedProduct = product
        RxSingle.just(product).observeOn(UiSchedulers.mainThread()).subscribe {
            bindPinnedProduct(product)
        }
    }

    /**
     * A product is shown only if it has a nonzero price or a non-blank name. For example, price 0
     * with name "Shoes" shows the name, hides the price and pops the card, while price 0 with a
     * blank name does nothing.
     */
    private fun bindPinnedProduct(product: PinnedProduct?) {
        // A null product, or one with neither price nor name, leaves the previous card untouched
        // and plays no popup.
        if (product != null && (product.price != 0 || !product.name.isBlank())) {
            // The image load needs a context; once detached it is skipped, but the texts are still
            // set.
            val context = getContext()
            if (context != null) {
                (this.getCachedView(IdRes.ivProductImage) as AppCompatImageView?)?.let { view ->
                    ImageLoader.loadImage(context, view, product.image)
                }
            }
            (this.getCachedView(IdRes.tvPinProductPrice) as TextView?)?.visible()
            (this.getCachedView(IdRes.tvPinProductName) as TextView?)?.text = product.name
            (this.getCachedView(IdRes.tvPinProductPrice) as TextView?)?.text =
                this.getString(StringResources.currencyString, formatInteger(product.price))
            // The price view is made visible above, then hidden here for a price of zero or less;
            // for example, price -5 passes the first check but shows no price.
            val priceView = this.getCachedView(IdRes.tvPinProductPrice) as TextView?
            if (priceView != null && priceView.visibility != View.GONE && product.price <= 0) {
                priceView.visibility = View.GONE
            }
            // Each accepted product replays the whole grow, wait and shrink sequence.
            this.showPopProduct()
        }
    }

    /**
     * In landscape the input row is rearranged by whether a game exists and the view-more button
     * is hidden; in every other orientation the row is reset and the button shown.
     */
    fun applyOrientationLayout() {
        when (this.viewModel.screenOrientation) {
            ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> {
                this.applyInputLayout(this.viewModel.hasGame())
                (this.getCachedView(IdRes.btnViewMore) as AppCompatImageView?)?.gone()
            }
            else -> {
                this.resetInputLayout()
                (this.getCachedView(IdRes.btnViewMore) as AppCompatImageView?)?.makeVisible()
            }
        }
    }

    /**
     * Sets up the views once a layout exists: sizes, product visibility, placeholder avatars,
     * listeners, reaction buttons and the summary panel.
     */
    override fun setupViews() {
        // Sizes are computed first so the popup animations have their end points even when the
        // early return below is taken.
        this.popProductWidth = dpToPx(this.context, 175.0f)
        this.popProductHeight = dpToPx(this.context, 55.0f)
        // When the fragment is not visible, nothing else is wired, including click listeners and
        // reaction handling.
        if (!this.isVisible) {
            return
        }
        // A null count from the arguments leaves productCount at 0 and the product area unchanged;
        // a value, even 0, sets both.
        val count = this.streamArgs.productCount
        if (count != null) {
            this.productCount = count.toInt()
            if (this.productCount == 0) {
                (this.getCachedView(IdRes.layoutProduct) as FrameLayout?)?.setVisibility(View.GONE)
            } else {
                (this.getCachedView(IdRes.layoutProduct) as FrameLayout?)?.setVisibility(View.VISIBLE)
            }
        }
        // Starts the reaction ticker at zero, which updateCountView hides.
        this.updateCountView(this.getCachedView(IdRes.txtReactionCount) as TickerView?, 0L)
        // Both avatars get the default image but stay GONE until bindStreamDetail finds a shop
        // avatar URL.
        if ((this.getCachedView(IdRes.ivAvatar) as CircleImageView?) != null) {
            val context = getContext()
            if (context != null) {
                (this.getCachedView(IdRes.ivAvatar) as CircleImageView?)?.let {
                    ImageLoader.loadDrawable(context, it, DrawableResources.b_ic_user_default)
                }
                (this.getCachedView(IdRes.ivAvatar) as CircleImageView?)?.setVisibility(View.GONE)
                if ((this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?) != null) {
                    (this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?)?.let {
                        ImageLoader.loadDrawable(context, it, DrawableResources.b_ic_user_default)
                    }
                    (this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?)?.setVisibility(View.GONE)
                }
            }
        }
        // Listeners are attached after the view setup above, and before showStreamSummary wires
        // the summary buttons.
        this.setupListeners()
        this.setupReactionButtons()
        this.showStreamSummary()
    }

    /**
     * Hides the view-more panel when a press lands outside it; the host is expected to forward its
     * touch events here.
     */
    fun hideViewMoreOnTouchOutside(motionEvent: MotionEvent?) {
        if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Only an ACTION_DOWN while the panel is VISIBLE is checked, so moves and releases
            // never close it.
            val viewMore: FrameLayout? = this.getCachedView(IdRes.flViewMore) as FrameLayout?
            if (viewMore != null && viewMore.visibility == View.VISIBLE) {
                // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY;
                // view-local x and y would not.
                val rect = Rect()
                (this.getCachedView(IdRes.flViewMore) as FrameLayout?)?.getGlobalVisibleRect(rect)
                // INVISIBLE rather than GONE keeps the panel's space, so the layout does not jump.
                if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    (this.getCachedView(IdRes.flViewMore) as FrameLayout).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Fades the popup in and grows it from 0 to full size over 700 ms. When that ends,
     * hidePopProduct waits 5000 ms and then shrinks it over 700 ms, about 6.4 s in all.
     */
    fun showPopProduct() {
        val animator = ObjectAnimator.ofFloat(this.getCachedView(IdRes.llPopProduct) as CardView?, "alpha", 0.0f, 1.0f)
        // A 0 to 100 percent driver that onPopupGrowUpdate turns into size and scale.
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
        valueAnimator.addUpdateListener { onPopupGrowUpdate(it) }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, valueAnimator)
        // Linear timing keeps the alpha and the size moving in step.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 700L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            // Chains the delayed hide, so each showing ends with a hide and then
            // notifyPopProductHidden.
            override fun onAnimationEnd(animation: Animator) {
                hidePopProduct()
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        // A fragment that is not added does not start the set, so neither the popup nor the hide
        // chain runs.
        if (this.isAdded) {
            animatorSet.start()
        }
    }

    /**
     * Maps percent to size and scale. For example, value 50 with popProductWidth 350 and
     * popProductHeight 110 gives 175 × 55 px at scale 0.5.
     */
    private fun onPopupGrowUpdate(animator: ValueAnimator) {
        // The animated value is a Float because the driver was built with ValueAnimator.ofFloat.
        val value = animator.animatedValue as Float
        val layoutParams = (this.getCachedView(IdRes.llPopProduct) as CardView?)?.layoutParams
        // Both layout size and scale change, so the card's layout space and its drawn size grow
        // together.
        layoutParams?.width = (this.popProductWidth * value / 100.0f).toInt()
        layoutParams?.height = (this.popProductHeight * value / 100.0f).toInt()
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.setLayoutParams(layoutParams)
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.scaleX = value / 100.0f
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.scaleY = value / 100.0f
    }

    /**
     * Registers every view-model observer with the fragment as lifecycle owner; each handler below
     * updates its own part of the overlay.
     */
    override fun observeViewModel() {
        this.viewModel.loading.observe(this) { onLoadingChanged(it) }
        this.viewModel.streamDetailResponse.observe(this) { onDetailLoaded(it) }
        this.viewModel.productList.observe(this) { onProductListChanged(it) }
        this.viewModel.shareInfo.observe(this) { applyShareCount(it) }
        this.viewModel.pinnedProductEvent.observe(this) { onPinnedProductUpdated(it) }
        this.viewModel.stopPermission.observe(this) { onStopStateChanged(it) }
        this.viewModel.followState.observe(this) { onFollowStateChanged(it) }
        this.viewModel.followInfo.observe(this) { onDetailFollowChanged(it) }
        this.viewModel.followResult.observe(this) { showFollowToast(it) }
        this.viewModel.gameInfo.observe(this) { onGameInfoLoaded(it) }
        this.viewModel.gameGifVisible.observe(this) { onGameGifVisibilityChanged(it) }
        this.viewModel.gameDnd.observe(this) { onGameDndChanged(it) }
        this.viewModel.orientationChanged.observe(this) { onOrientationChanged(it) }
        this.viewModel.gameVisible.observe(this) { onGameVisibilityChanged(it) }
    }

    /**
     * A null event counts as loading, so the loading group appears until an explicit false
     * arrives.
     */
    private fun onLoadingChanged(event: OneTimeEvent<Boolean>?) {
        // peekContent is used, so the value drives the loader on every delivery, including
        // replays.
        if (event?.peekContent() ?: true) {
            this.showLoading()
        } else {
            this.hideLoading()
        }
    }

    /**
     * A response with no data is ignored. A real detail adds the chat fragment, binds the header
     * and texts, and reloads stream data.
     */
    private fun onDetailLoaded(response: DataResponse?) {
        val detail = response?.data ?: return
        // Chat is added before binding so it exists whenever a detail has arrived;
        // addFragmentSafely handles repeated calls.
        this.showChatFragment()
        this.bindStreamDetail(detail)
        // Only the first detail schedules the pinned product from the detail, 2 s later; after
        // that, pinned products come through onPinnedProductChanged.
        if (this.isFirstDetail) {
            this.isFirstDetail = false
            this.handler.postDelayed({ this.viewModel.updatePinnedProduct(detail.pinnedProduct) }, 2000L)
        }
        // Asks the view model to load stream data for the current streamDetail id, which may be
        // null.
        this.updateStreamId()
    }

    /**
     * The list size is the source of truth for the product badge and productCount, replacing the
     * value from the arguments.
     */
    private fun onProductListChanged(response: ProductListResponse?) {
        val list: List<Product> = response?.data ?: return
        val size = list.size
        (this.getCachedView(IdRes.txtProductCount) as TextView?)?.text = size.toString()
        this.productCount = size
        // Here layoutProduct is cast as non-null, so this observer needs the view to exist while a
        // product list arrives.
        if (size == 0) {
            (this.getCachedView(IdRes.layoutProduct) as FrameLayout).setVisibility(View.GONE)
        } else {
            (this.getCachedView(IdRes.layoutProduct) as FrameLayout).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Logs the message and, when data is present, shows it as the share count; a null response
     * only logs.
     */
    private fun applyShareCount(shareRes: ShareEventResponse?) {
        log(shareRes?.message)
        shareRes?.data?.let {
            this.updateCountView(this.getCachedView(IdRes.txtShareCount) as TickerView?, it.toInt().toLong())
        }
    }

    /**
     * Null products are dropped here, so a cleared pin never reaches showPinnedProduct through
     * this path.
     */
    private fun onPinnedProductUpdated(product: PinnedProduct?) {
        if (product != null) {
            this.showPinnedProduct(product)
        }
    }

    /**
     * A response without data leaves the stop item as it is.
     */
    private fun onStopStateChanged(response: StreamStatus?) {
        val data = response?.data ?: return
        val detail = this.viewModel.streamDetail
        // The stop item needs both the permission (status true) and a live or active stream. Otherwise it
        // is made invisible (4), which keeps its space.
        if (data.status == true && (detail?.isLive == true || detail?.isActive() == true)) {
            (this.getCachedView(IdRes.lnItemStop) as LinearLayout?)?.setVisibility(View.VISIBLE)
        } else {
            (this.getCachedView(IdRes.lnItemStop) as LinearLayout?)?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Only the followed case updates the icon here, with a null total so the follower texts stay
     * as they are; in both cases the view model is told.
     */
    private fun onFollowStateChanged(isFollowed: Boolean) {
        if (isFollowed) {
            this.updateFollowState(isFollowed, null)
            this.viewModel.onFollowed()
        } else {
            this.viewModel.onNotFollowed()
        }
    }

    /**
     * A null followStatus leaves the follow UI unchanged; 0 means not followed and any other value
     * means followed.
     */
    private fun onDetailFollowChanged(detail: LiveStream) {
        val followStatus = detail.followStatus
        if (followStatus != null) {
            // The same rule as in bindStreamDetail.
            if (followStatus.toInt() == 0) {
                this.updateFollowState(false, detail.totalFollowers)
            } else {
                this.updateFollowState(true, detail.totalFollowers)
            }
        }
    }

    /**
     * Any non-null result shows the same follow toast, whatever it contains; 1 is the duration
     * argument passed to CustomToast.
     */
    private fun showFollowToast(result: FollowResult?) {
        if (result != null) {
            CustomToast.makeToast(getContext(), getContext()?.resources?.getString(StringResources.b_toast_follow_content), 1).show()
        }
    }

    /**
     * Each emission builds a new GameManagerFragment, hands it the game button, GIF view and rank
     * container, and replaces whatever sits in fragmentGameContainer.
     */
    private fun onGameInfoLoaded(info: GameInfoSetting?) {
        GameManagerFragment().also { this.gameManagerFragment = it }.setImageViews(
            this.getCachedView(IdRes.btnGame) as AppCompatImageView?,
            this.getCachedView(IdRes.ivGameGif) as AppCompatImageView?
        )
        // The rank container is set before the transaction so the manager has it once attached.
        this.gameManagerFragment?.setFrameContainer(this.getCachedView(IdRes.fragmentRankLand) as FrameLayout?)
        // The manager was just assigned, so this check passes; the transaction is skipped only
        // when fragmentManager is null.
        if (this.gameManagerFragment != null) {
            this.fragmentManager?.beginTransaction()
                ?.replace(IdRes.fragmentGameContainer, this.gameManagerFragment!!)
                ?.commit()
        }
    }

    /**
     * Uses GONE, not INVISIBLE, so the hidden GIF frees its space.
     */
    private fun onGameGifVisibilityChanged(visible: Boolean) {
        (this.getCachedView(IdRes.ivGameGif) as AppCompatImageView?)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Every game-DND change reloads the game for the current stream, or for an empty id when no
     * detail is loaded.
     */
    private fun onGameDndChanged(info: GameDndInfo?) {
        this.viewModel.loadGame(this.viewModel.streamDetail?.streamId ?: "")
    }

    /**
     * Tells the activity first, then waits 500 ms before rearranging, so the layout for the new
     * orientation is in place when it is measured.
     */
    private fun onOrientationChanged(orientation: ScreenOrientation?) {
        if (activity is ViewStreamActivity) {
            (activity as ViewStreamActivity).onOrientationChanged()
        }
        // The header and video are updated only for full screen or landscape; portrait that is not
        // full screen gets only applyOrientationLayout.
        this.handler.postDelayed({
            this.applyOrientationLayout()
            if (this.viewModel.isFullScreen() || this.viewModel.isLandscape()) {
                this.updateHeaderLayout()
                if (activity is ViewStreamActivity) {
                    (activity as ViewStreamActivity).updateVideoLayout()
                    // Stream data reloads a further 500 ms after the video layout, about 1 s after
                    // the orientation event.
                    Handler().postDelayed({ this.updateStreamId() }, 500L)
                }
            }
        }, 500L)
    }

    /**
     * Same branching as applyOrientationLayout, but the game flag comes from the LiveData value
     * instead of viewModel.hasGame().
     */
    private fun onGameVisibilityChanged(hasGame: Boolean) {
        when (this.viewModel.screenOrientation) {
            ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> this.applyInputLayout(hasGame)
            else -> this.resetInputLayout()
        }
    }

    /**
     * Hides the ticker first and shows it only for a positive count. For example, 0 leaves it gone
     * with text formatCount(0), and 3 shows formatCount(3).
     */
    fun updateCountView(tickerView: TickerView?, count: Long) {
        // The count is never negative-checked; any value of 0 or less keeps the view hidden.
        tickerView?.gone()
        if (count > 0L && tickerView != null) {
            tickerView.visible()
        }
        tickerView?.setText(formatCount(count))
    }

    /**
     * Last step of the popup chain, run from hidePopProduct's end listener.
     */
    fun notifyPopProductHidden() {
        if (activity is ViewStreamActivity) {
            (activity as ViewStreamActivity).onPopProductHidden()
        }
    }

    /**
     * Only landscape plus full screen uses the landscape header; every other mix shows the
     * portrait header.
     */
    fun updateHeaderLayout() {
        val landscapeHeader = IdRes.clHeaderLandscape
        val portraitHeader = IdRes.clHeaderPortrait
        when (this.viewModel.screenOrientation) {
            ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> {
                if (this.viewModel.isFullScreen()) {
                    (this.getCachedView(landscapeHeader) as ConstraintLayout?)?.setVisibility(View.VISIBLE)
                    (this.getCachedView(portraitHeader) as ConstraintLayout?)?.setVisibility(View.GONE)
                } else {
                    (this.getCachedView(landscapeHeader) as ConstraintLayout?)?.setVisibility(View.GONE)
                    (this.getCachedView(portraitHeader) as ConstraintLayout?)?.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                (this.getCachedView(landscapeHeader) as ConstraintLayout?)?.setVisibility(View.GONE)
                (this.getCachedView(portraitHeader) as ConstraintLayout?)?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Links the reaction button, the fluttering layout and the two counters: a tap raises
     * totalReactionCount, and each flutter moves reactionCount up by one.
     */
    fun setupReactionButtons() {
        (this.getCachedView(IdRes.flutteringReactionLayout) as FlutteringLayout?)?.setFlutteringAnimatorListener(object : FlutteringLayout.FlutteringAnimatorListener {
            // Each animated heart adds one to the displayed count, so the ticker climbs with the
            // animation.
            override fun onFlutterStart() {
                this@LSContentFragment.reactionCount = this@LSContentFragment.reactionCount + 1L
                this@LSContentFragment.updateCountView(
                    this@LSContentFragment.getCachedView(IdRes.txtReactionCount) as TickerView?,
                    this@LSContentFragment.reactionCount
                )
            }

            // When the animation ends, the shown count snaps to the reported total if they differ.
            // For example, with total 25 and ten flutters from 15, it ends at 25 and nothing
            // changes.
            override fun onFlutterEnd() {
                if (this@LSContentFragment.totalReactionCount != this@LSContentFragment.reactionCount) {
                    this@LSContentFragment.reactionCount = this@LSContentFragment.totalReactionCount
                    this@LSContentFragment.updateCountView(
                        this@LSContentFragment.getCachedView(IdRes.txtReactionCount) as TickerView?,
                        this@LSContentFragment.reactionCount
                    )
                }
            }
        })

        (this.getCachedView(IdRes.btnSendReaction) as AppCompatImageView?)?.setDebouncedClickListener(300) {
            // Counted locally at once; a later report through showReceivedReactions replaces this
            // value.
            this@LSContentFragment.totalReactionCount = this@LSContentFragment.totalReactionCount + 1L
            (this@LSContentFragment.getCachedView(IdRes.flutteringReactionLayout) as FlutteringLayout?)?.addReaction()
            // Sends the reaction of the type MucChatClient reports, the same type
            // showReceivedReactions checks for incoming reactions.
            MucChatClient.sendReaction(MucChatClient.getReactionType())
        }
        (this.getCachedView(IdRes.btnSendReaction) as AppCompatImageView?)?.setOnTouchListener { view, motionEvent ->
            onSendReactionTouch(view, motionEvent)
        }
    }

    /**
     * Shrinks the button to half size on press and restores it on release over 200 ms each.
     */
    private fun onSendReactionTouch(view: View, motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Checked so that animating a view of a detached fragment is skipped.
            if (this.isAdded) {
                (this.getCachedView(IdRes.btnSendReaction) as AppCompatImageView).animate().scaleX(0.5f).scaleY(0.5f)
                    .setInterpolator(DecelerateInterpolator()).setDuration(200L).start()
            }
        } else if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_UP && this.isAdded) {
            (this.getCachedView(IdRes.btnSendReaction) as AppCompatImageView).animate().scaleX(1.0f).scaleY(1.0f)
                .setInterpolator(DecelerateInterpolator()).setDuration(200L).start()
        }
        // Returning false leaves the event unconsumed, so the debounced click listener still gets
        // the tap.
        return false
    }

    /**
     * Hides the loading group, then posts to it so the activity's onContentReady and
     * checkPendingActions run after that view's queued work, once the hidden state has been
     * applied.
     */
    fun hideLoading() {
        (this.getCachedView(IdRes.groupLoadingView) as FrameLayout?)?.setVisibility(View.GONE)
        (this.getCachedView(IdRes.groupLoadingView) as FrameLayout?)?.let { loadingView ->
            loadingView.visibility = View.GONE
            // A post on the view runs only while it is attached to a window.
            loadingView.post {
                (activity as? ViewStreamActivity)?.let {
                    it.onContentReady()
                    it.checkPendingActions()
                }
            }
        }
    }

    /**
     * Weight 0 makes the left input use its own declared size and shows the game spacer; weight 1
     * makes it fill the free width and shows the orientation view.
     */
    fun applyInputLayout(hasGame: Boolean) {
        val leftInput: LinearLayout? = this.getCachedView(IdRes.llLeftInput) as LinearLayout?
        val params = leftInput?.layoutParams as LinearLayout.LayoutParams
        if (hasGame) {
            params.weight = 0.0f
            (this.getCachedView(IdRes.llLeftInput) as LinearLayout?)?.setLayoutParams(params)
            (this.getCachedView(IdRes.flSpacingExistGame) as FrameLayout?)?.makeVisible()
            (this.getCachedView(IdRes.flOrientationView) as FrameLayout?)?.gone()
        } else {
            params.weight = 1.0f
            (this.getCachedView(IdRes.llLeftInput) as LinearLayout?)?.setLayoutParams(params)
            (this.getCachedView(IdRes.flSpacingExistGame) as FrameLayout?)?.gone()
            (this.getCachedView(IdRes.flOrientationView) as FrameLayout?)?.visible()
        }
    }

    /**
     * Portrait form of applyInputLayout: the input fills the width, and both the game spacer and
     * the orientation view are GONE.
     */
    fun resetInputLayout() {
        val leftInput: LinearLayout? = this.getCachedView(IdRes.llLeftInput) as LinearLayout?
        val params = leftInput?.layoutParams as LinearLayout.LayoutParams
        params.weight = 1.0f
        (this.getCachedView(IdRes.llLeftInput) as LinearLayout?)?.setLayoutParams(params)
        (this.getCachedView(IdRes.flSpacingExistGame) as FrameLayout?)?.gone()
        (this.getCachedView(IdRes.flOrientationView) as FrameLayout?)?.gone()
    }

    /**
     * Mirror of showPopProduct: waits 5000 ms, then fades out and shrinks from 100 to 0 over 700
     * ms, then tells the activity.
     */
    fun hidePopProduct() {
        val animator = ObjectAnimator.ofFloat(this.getCachedView(IdRes.llPopProduct) as CardView?, "alpha", 1.0f, 0.0f)
        val valueAnimator = ValueAnimator.ofFloat(100.0f, 0.0f)
        valueAnimator.addUpdateListener { onPopupShrinkUpdate(it) }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, valueAnimator)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 700L
        // The delay is how long the product card stays readable before it closes.
        animatorSet.startDelay = 5000L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            // Fires when the set completes or is cancelled, so the activity is told the popup is
            // hidden either way.
            override fun onAnimationEnd(animation: Animator) {
                notifyPopProductHidden()
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        // Like the grow, the shrink starts only while the fragment is added; otherwise the
        // activity is not notified.
        if (this.isAdded) {
            animatorSet.start()
        }
    }

    /**
     * Same mapping as onPopupGrowUpdate, with values from 100 down to 0, so at 20 the card is 20%
     * of full size.
     */
    private fun onPopupShrinkUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        val layoutParams = (this.getCachedView(IdRes.llPopProduct) as CardView?)?.layoutParams
        layoutParams?.width = (this.popProductWidth * value / 100.0f).toInt()
        layoutParams?.height = (this.popProductHeight * value / 100.0f).toInt()
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.setLayoutParams(layoutParams)
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.scaleX = value / 100.0f
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.scaleY = value / 100.0f
    }

    /**
     * Binds the whole stream detail; every field that is present is applied, and absent ones leave
     * or hide their views as described below.
     */
    fun bindStreamDetail(data: LiveStream) {
        // Everything in this block, including the header reveal, runs only when the shop name is
        // non-empty.
        if (!data.shopName.isNullOrEmpty()) {
            (this.getCachedView(IdRes.tvShopName) as TextView?)?.text = data.shopName
            (this.getCachedView(IdRes.tvShopName) as TextView?)?.isSelected = true
            (this.getCachedView(IdRes.tvShopNameLand) as TextView?)?.text = data.shopName
            (this.getCachedView(IdRes.tvShopNameLand) as TextView?)?.isSelected = true
            (this.getCachedView(IdRes.txtViewStreamCount) as TickerView?)?.setAnimationInterpolator(OvershootInterpolator())
            (this.getCachedView(IdRes.txtViewStreamCount) as TickerView?)?.setText(if (data.isLive) this.getString(
                StringResources.b_text_live_view_count_format, data.viewCount) else this.getString(StringResources.b_text_up_coming_view_count_format, data.viewCount))

            (this.getCachedView(IdRes.txtViewStreamCountLand) as TickerView?)?.setAnimationInterpolator(OvershootInterpolator())
            (this.getCachedView(IdRes.txtViewStreamCountLand) as TickerView?)?.setText(if (data.isLive) this.getString(
                StringResources.b_text_live_view_count_format, data.viewCount) else this.getString(StringResources.b_text_up_coming_view_count_format, data.viewCount))
            (this.getCachedView(IdRes.txtProductCount) as TextView?)?.text = (data.productCount ?: 0).toString()
            // The reveal circle grows from radius 0 to the header's larger side, so it covers the
            // whole header by the end.
            val x = (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).left
            val y = (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).top
            val radius = Math.max((this.getCachedView(IdRes.rl_live_header) as RelativeLayout).width, (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).height).toFloat()
            // Before API 21 there is no circular reveal, so the header simply appears; so does it for
            // a detail that arrives before the header is in a window (a reply replayed as the view
            // is made again), as a reveal can only be made on an attached view.
            if (Build.VERSION.SDK_INT >= 21 && (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).isAttachedToWindow) {
                // Takes 1000 ms; the header is made visible before the reveal starts so it has
                // something to reveal.
                val createCircularReveal = ViewAnimationUtils.createCircularReveal(this.getCachedView(IdRes.rl_live_header) as RelativeLayout, x, y, 0.0f, radius)
                createCircularReveal.duration = 1000L
                (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).makeVisible()
                // Not starting the reveal on a detached fragment still leaves the header visible.
                if (this.isAdded) {
                    createCircularReveal.start()
                }
            } else {
                (this.getCachedView(IdRes.rl_live_header) as RelativeLayout).makeVisible()
            }
        }
        // A non-empty avatar URL loads into both avatars with the default image as placeholder and
        // error; an empty one hides both.
        if (!data.shopAvatar.isNullOrEmpty()) {
            val context = getContext()
            if (context != null) {
                // dontAnimate stops Glide's crossfade, which can misdraw in circular image views.
                val options = RequestOptions().dontAnimate().placeholder(DrawableResources.b_ic_user_default).error(DrawableResources.b_ic_user_default)
                (this.getCachedView(IdRes.ivAvatar) as CircleImageView?)?.let { view -> ImageLoader.loadImage(context, view, data.shopAvatar, options) }
                (this.getCachedView(IdRes.ivAvatar) as CircleImageView?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?)?.let { view -> ImageLoader.loadImage(context, view, data.shopAvatar, options) }
                (this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?)?.setVisibility(View.VISIBLE)
            }
        } else {
            (this.getCachedView(IdRes.ivAvatar) as CircleImageView?)?.setVisibility(View.GONE)
            (this.getCachedView(IdRes.ivAvatarLand) as CircleImageView?)?.setVisibility(View.GONE)
        }

        // The chat button appears only when the shop has a non-blank chat id.
        if (data.shopChatId.isNullOrBlank()) {
            (this.getCachedView(IdRes.btnChatWithShop) as AppCompatButton?)?.setVisibility(View.GONE)
        } else {
            (this.getCachedView(IdRes.btnChatWithShop) as AppCompatButton?)?.setVisibility(View.VISIBLE)
        }

        // Overshoot makes the ticker's digit roll go past the target and settle.
        val txtReactionCount = this.getCachedView(IdRes.txtReactionCount) as TickerView?
        txtReactionCount?.setAnimationInterpolator(OvershootInterpolator())

        // Stream status codes: 5 playback, 2 streaming, 6 upcoming
        when (data.status) {
            // In playback, a message input group is shown but the text input itself is INVISIBLE,
            // and the shown reaction count is taken from the detail.
            5 -> {
                (this.getCachedView(IdRes.vgInputMessage) as FrameLayout?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.txtStreaming) as TextView?)?.setVisibility(View.GONE)
                (this.getCachedView(IdRes.txtWillBeLiveStreaming) as TextView).setVisibility(View.GONE)
                (this.getCachedView(IdRes.txtPlayback) as TextView?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.textInputMessage) as TextView?)?.setVisibility(View.INVISIBLE)
                // The playback chat button follows the same chat-id rule as btnChatWithShop.
                if (data.shopChatId.isNullOrBlank()) {
                    (this.getCachedView(IdRes.btnPlaybackChatWithShop) as AppCompatButton?)?.setVisibility(View.GONE)
                } else {
                    (this.getCachedView(IdRes.btnPlaybackChatWithShop) as AppCompatButton?)?.setVisibility(View.VISIBLE)
                }
                // Only in playback is reactionCount reset from the detail; in the other states it
                // stays as the counter or first report set it.
                this.reactionCount = data.reactionCount?.toLong() ?: 0L
            }
            // While streaming, chat input and the streaming label are shown and the playback chat
            // button is hidden.
            2 -> {
                (this.getCachedView(IdRes.vgInputMessage) as FrameLayout?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.txtStreaming) as TextView?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.txtWillBeLiveStreaming) as TextView).setVisibility(View.GONE)
                (this.getCachedView(IdRes.txtPlayback) as TextView?)?.setVisibility(View.GONE)
                (this.getCachedView(IdRes.textInputMessage) as TextView?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.btnPlaybackChatWithShop) as AppCompatButton?)?.setVisibility(View.GONE)
            }
            // Upcoming shows its own label and the text input; vgInputMessage keeps whatever state
            // it had.
            6 -> {
                (this.getCachedView(IdRes.txtStreaming) as TextView?)?.setVisibility(View.GONE)
                (this.getCachedView(IdRes.txtPlayback) as TextView?)?.setVisibility(View.GONE)
                (this.getCachedView(IdRes.txtWillBeLiveStreaming) as TextView).setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.textInputMessage) as TextView?)?.setVisibility(View.VISIBLE)
                (this.getCachedView(IdRes.btnPlaybackChatWithShop) as AppCompatButton?)?.setVisibility(View.GONE)
            }
            else -> {}
        }
        // Every detail refreshes the total, which onFlutterEnd and later reports compare against.
        this.totalReactionCount = data.reactionCount?.toLong() ?: 0L
        // The ticker is set from the detail only once; after that it follows flutters and reaction
        // reports.
        if (this.isFirstReactionCount) {
            this.updateCountView(this.getCachedView(IdRes.txtReactionCount) as TickerView?, this.reactionCount)
            this.isFirstReactionCount = false
        }
        // A null share count leaves the share ticker unchanged.
        val shareCount = data.shareCount
        if (shareCount != null) {
            this.updateCountView(this.getCachedView(IdRes.txtShareCount) as TickerView?, shareCount.toInt().toLong())
        }
        val followStatus = data.followStatus
        if (followStatus != null) {
            if (followStatus.toInt() == 0) {
                this.updateFollowState(false, data.totalFollowers)
            } else {
                this.updateFollowState(true, data.totalFollowers)
            }
        }
        // A missing productCount counts as zero and hides the product area.
        if ((data.productCount ?: 0) > 0) {
            (this.getCachedView(IdRes.layoutProduct) as FrameLayout?)?.setVisibility(View.VISIBLE)
        } else {
            (this.getCachedView(IdRes.layoutProduct) as FrameLayout?)?.setVisibility(View.GONE)
        }
        this.isLive = data.isLive
    }

    /**
     * Shop info shows only once a stream detail exists; without one, the follow button is hidden
     * too. The game passport fragment is removed either way.
     */
    fun updateShopInfo() {
        if (this.viewModel.streamDetail != null) {
            (this.getCachedView(IdRes.vgShopInfo) as LinearLayout?)?.setVisibility(View.VISIBLE)
        } else {
            (this.getCachedView(IdRes.vgShopInfo) as LinearLayout?)?.setVisibility(View.GONE)
            this.showFollowButton(false)
        }
        this.gameManagerFragment?.removeFragment("GamePassportFragment")
    }

    /**
     * Wires the click and touch listeners once per view. Most actions go to the host activity only
     * when it is a ViewStreamActivity.
     */
    fun setupListeners() {
        (this.getCachedView(IdRes.textInputMessage) as TextView?)?.setOnClickListener { onMessageInputClicked() }
        (this.getCachedView(IdRes.btnProduct) as AppCompatImageView?)?.setOnClickListener { onProductButtonClicked() }
        (this.getCachedView(IdRes.llPopProduct) as CardView?)?.setOnTouchListener { _, motionEvent ->
            onPopProductTouched(motionEvent)
        }
        (this.getCachedView(IdRes.vgShopInfo) as LinearLayout?)?.setSafeClickListener {
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).openShopInfo()
            }
        }
        (this.getCachedView(IdRes.vgShopInfoLand) as LinearLayout?)?.setSafeClickListener {
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).openShopInfo()
            }
        }
        (this.getCachedView(IdRes.btnShare) as AppCompatImageView?)?.setSafeClickListener {
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).shareStream()
            }
        }
        (this.getCachedView(IdRes.btnViewMore) as AppCompatImageView?)?.setOnClickListener {
            (activity as ViewStreamActivity).showViewMore()
        }
        (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.setSafeClickListener {
            onFollowButtonClicked()
        }
        (this.getCachedView(IdRes.tvFollow) as MarqueeView).setOnItemClickListener { _, _ ->
            (this.getCachedView(IdRes.btnFollow) as LinearLayout?)?.performClick()
        }
    }

    /**
     * A guest is asked to log in; a user who may send opens chat input; otherwise the hint changes
     * and a toast asks for a game answer.
     */
    private fun onMessageInputClicked() {
        if (activity is ViewStreamActivity) {
            if (!Session.isLoggedIn()) {
                (activity as ViewStreamActivity).requestLogin(null, null)
            } else if (this.viewModel.canSendMessage()) {
                (this.getCachedView(IdRes.textInputMessage) as TextView?)?.hint = this.getString(StringResources.b_hint_text_enter_message)
                (activity as ViewStreamActivity).showChatInput()
            } else {
                (this.getCachedView(IdRes.textInputMessage) as TextView?)?.hint = this.getString(StringResources.b_hint_text_enter_message_in_game)
                // Reached while the view model refuses messages, for example during a game
                // question.
                Toast.makeText(getContext(), this.getString(StringResources.b_game_text_hint_please_choose_answer), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the product list, then logs a "live_card" event with the shop id, the product id list
     * and the stream id, using empty strings when no detail is loaded.
     */
    private fun onProductButtonClicked() {
        if (activity is ViewStreamActivity) {
            (activity as ViewStreamActivity).showProductList()
        }
        val detail = this.viewModel.streamDetail
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["shop_id"] = detail?.shopId ?: ""
        params["product_id_list_n"] = this.viewModel.getProductIdList()
        params["stream_id"] = detail?.streamId ?: ""
        // The context check lets requireContext below succeed, since it throws when there is no
        // context.
        if (getContext() != null) {
            trackEvent(requireContext(), "live_card", properties = params)
        }
    }

    /**
     * Consumes every touch on the popup card; only ACTION_DOWN opens the product list, so one
     * press opens it once.
     */
    private fun onPopProductTouched(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN && activity is ViewStreamActivity) {
            (activity as ViewStreamActivity).showProductList()
        }
        return true
    }

    /**
     * A guest is sent to log in. Otherwise, with a context and a detail, a confirm dialog either
     * unfollows or follows, based on viewModel.isFollowing().
     */
    private fun onFollowButtonClicked() {
        val detail = this.viewModel.streamDetail
        if (!Session.isLoggedIn()) {
            if (activity is ViewStreamActivity) {
                (activity as ViewStreamActivity).requestLogin(null, null)
            }
        } else if (getContext() != null && detail != null) {
            // The unfollow dialog sets its own positive label; the follow dialog keeps
            // DialogHelper's default.
            if (this.viewModel.isFollowing()) {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    this.getString(StringResources.follow_content_cancel_str),
                    this.getString(StringResources.follow_title_cancel_str),
                    { this.viewModel.unfollowShop() },
                    positiveText = this.getString(StringResources.follow_button_unfollow_str)
                )
            } else {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    this.getString(StringResources.b_string_follow_content, detail?.shopName),
                    this.getString(StringResources.b_string_follow_title),
                    { this.viewModel.followShop(detail) }
                )
            }
        }
    }

    /**
     * A follower shows a single label with the formatted count; a non-follower sees the marquee
     * cycle between the follow label and the count.
     */
    fun updateFollowerCount(count: Int?) {
        val list = ArrayList<String>()
        if (this.viewModel.isFollowing()) {
            (this.getCachedView(IdRes.tvFollow) as MarqueeView?)?.gone()
            (this.getCachedView(IdRes.tvFollowed) as AppCompatTextView?)?.visible()
            // A null count leaves the label text unchanged, but the views are still switched.
            if (count != null) {
                (this.getCachedView(IdRes.tvFollowed) as AppCompatTextView?)?.text =
                    getContext()?.getString(StringResources.b_text_follow_format, formatCount(count.toLong()))
            }
            // Returning here keeps the marquee from starting for a follower.
            return
        }
        (this.getCachedView(IdRes.tvFollow) as MarqueeView?)?.visible()
        (this.getCachedView(IdRes.tvFollowed) as AppCompatTextView?)?.gone()
        // Both strings go into the list only when the context is present; the marquee is restarted
        // with whatever was added.
        if (count != null) {
            getContext()?.getString(StringResources.b_text_follow)?.let { list.add(it) }
            getContext()?.getString(StringResources.b_text_follow_format, formatCount(count.toLong()))?.let { list.add(it) }
            (this.getCachedView(IdRes.tvFollow) as MarqueeView?)?.startWithList(list)
            (this.getCachedView(IdRes.tvFollowed) as AppCompatTextView?)?.text =
                getContext()?.getString(StringResources.b_text_follow_format, formatCount(count.toLong()))
        }
    }

    /**
     * Reloads stream data for the id of the current detail; it is called after a detail arrives
     * and after orientation changes.
     */
    fun updateStreamId() {
        this.viewModel.loadStreamData(this.viewModel.streamDetail?.streamId)
    }

    /**
     * Adds the single chatFragment under the tag "ChatStreamFragment" into fragmentChatContainer.
     */
    fun showChatFragment() {
        this.addFragmentSafely(this.chatFragment, "ChatStreamFragment", containerViewId = IdRes.fragmentChatContainer)
    }

    /**
     * Joins the chat room of the loaded stream: a logged-in user with customer id, name and phone,
     * a guest through the activity. Returns early without a detail or a non-blank room id.
     */
    fun connectLiveStream() {
        val detail = this.viewModel.streamDetail ?: return
        if (detail.roomId.isNullOrBlank()) {
            return
        }
        val loggedIn = Session.isLoggedIn()
        // A new listener per connect; it is created before the join so both join paths can pass
        // it.
        this.chatEventListener = ChatEventListener(this, this.chatFragment)
        if (loggedIn) {
            // Clears old messages before a logged-in join so the history is not shown twice.
            this.chatFragment.clearChatList()
            // Launch arguments take priority; the session user's fields are the fallback, turned
            // into strings.
            val customerId = this.streamArgs.customerId ?: Session.getUserInfo()?.userId.toString()
            val name = this.streamArgs.customerName ?: Session.getUserInfo()?.fullName.toString()
            val phone = this.streamArgs.customerPhone ?: Session.getUserInfo()?.phone.toString()
            MucChatClient.joinRoom(detail.roomId!!, customerId, name, phone, detail.isReplay(), this.chatEventListener!!)
        } else {
            val activity = requireActivity()
            MucChatClient.joinAsGuest(activity, detail.roomId!!, detail.isReplay(), this.chatEventListener!!)
        }
        // Replays hide the chat root; live streams mark chat ready and show the action group.
        if (!detail.isReplay()) {
            this.viewModel.setChatReady(true)
            this.chatFragment.showActionGroup()
        } else {
            this.chatFragment.hideRootChat()
        }
    }

    /**
     * Releases the fluttering layout while it is still reachable, then drops the chat listener.
     */
    override fun onDestroyView() {
        log("onDestroyView")
        (this.getCachedView(IdRes.flutteringReactionLayout) as FlutteringLayout?)?.release()
        this.chatEventListener = null
        super.onDestroyView()
        // The cache is cleared after super so the next view's lookups do not return views of the
        // destroyed layout.
        this.clearViewCache()
    }

    /**
     * Showing the bottom views on each resume restores them after anything hid them while paused.
     */
    override fun onResume() {
        super.onResume()
        this.showBottomViews()
    }

    /**
     * Under a ViewStreamActivity the activity's handleBackPressed decides; any other host gets
     * true.
     */
    override fun isEnabled(): Boolean {
        if (activity is ViewStreamActivity) {
            return (activity as ViewStreamActivity).handleBackPressed()
        }
        return true
    }

    /**
     * Reaction reports are posted onto the handler before any counter or view is touched.
     */
    override fun onReactionReceived(type: Int, total: Long, count: Long) {
        handler.post { showReceivedReactions(total, type, count) }
    }

    /**
     * Saves the reported total and animates new reactions; a total of 0 only resets the stored
     * total.
     */
    private fun showReceivedReactions(total: Long, type: Int, count: Long) {
        this.totalReactionCount = total
        if (total == 0L) {
            return
        }
        // On the first update the last ten reactions are animated instead of counted
        var animatedCount = 10L
        // For example, a first total of 25 sets the ticker to 15 and later animates 10; a first
        // total of 6 skips the ticker and animates 6.
        if (this.isFirstReaction && total > 10L) {
            this.reactionCount = total - 10
            this.updateCountView(this.getCachedView(IdRes.txtReactionCount) as TickerView?, this.reactionCount)
        } else {
            animatedCount = total
        }
        // Only reactions of the type this client sends are animated; other types change the total
        // only.
        if (type == MucChatClient.getReactionType()) {
            if (this.isFirstReaction) {
                (this.getCachedView(IdRes.flutteringReactionLayout) as FlutteringLayout?)?.addReactions(animatedCount.toInt())
                this.isFirstReaction = false
            } else if (total != count) {
                (this.getCachedView(IdRes.flutteringReactionLayout) as FlutteringLayout?)?.addReactions(count.toInt())
            }
        }
    }

    /**
     * Returns the cached view for id, or looks it up in the current root and caches it. Misses and
     * calls with no view return null and are not cached.
     */
    fun getCachedView(id: Int): View? {
        var view = this.viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            this.viewCache[id] = view
        }
        return view
    }

    /**
     * Seeking needs no overlay change here.
     */
    override fun onSeek(position: Long) {
    }

    /**
     * Posts so both view-model calls run on the handler's thread in this order.
     */
    override fun onStreamFinished() {
        handler.post {
            this.viewModel.setStreamFinished(true)
            this.viewModel.finishStream()
        }
    }

    /**
     * Posted because chat callbacks may arrive off the handler's thread.
     */
    override fun onShareCountChanged(count: Long) {
        handler.post { this.updateCountView(this.getCachedView(IdRes.txtShareCount) as TickerView?, count) }
    }

    /**
     * Called from onDestroyView; getCachedView refills the map on later lookups.
     */
    override fun clearViewCache() {
        this.viewCache.clear()
    }

    override fun getLayoutId(): Int = LayoutRes.view_ls_content

    /**
     * Unlike the safe casts elsewhere, btnViewMore is cast as non-null here.
     */
    fun hideViewMore() {
        (this.getCachedView(IdRes.btnViewMore) as AppCompatImageView).setVisibility(View.GONE)
    }

    /**
     * Without a game manager the event is dropped.
     */
    override fun onItemSelected(event: GameEvent) {
        this.gameManagerFragment?.dispatchEventDelayed(event)
    }

    override fun onStreamEnded() {
        handler.post { (activity as? ViewStreamActivity)?.showStreamEnded() }
    }

    /**
     * Tells the activity, then sets the badge text on the handler's thread.
     */
    override fun onProductCountChanged(count: Int) {
        handler.post {
            (activity as? ViewStreamActivity)?.onProductCountChanged()
            (this.getCachedView(IdRes.txtProductCount) as TextView?)?.text = count.toString()
        }
    }

    /**
     * Clears first and then sets, so the same product sent again still counts as a change to the
     * view model.
     */
    override fun onPinnedProductChanged(product: PinnedProduct?) {
        handler.post {
            this.viewModel.clearPinnedProduct()
            this.viewModel.updatePinnedProduct(product)
        }
    }

    override fun onStreamInterrupted() {
        handler.post { (activity as? ViewStreamActivity)?.onStreamInterrupted() }
    }

    /**
     * Unlike updateFollowerCount, this ignores follow state and refreshes both the followed label
     * and the marquee; a null count is passed into the format string as is.
     */
    override fun onFollowerCountChanged(count: Int?) {
        handler.post {
            val list = ArrayList<String>()
            (this.getCachedView(IdRes.tvFollowed) as AppCompatTextView?)?.text =
                getContext()?.getString(StringResources.b_text_follow_format, count?.let { formatCount(it.toLong()) })
            getContext()?.getString(StringResources.b_text_follow)?.let { list.add(it) }
            getContext()?.getString(StringResources.b_text_follow_format, count?.let { formatCount(it.toLong()) })?.let { list.add(it) }
            (this.getCachedView(IdRes.tvFollow) as MarqueeView?)?.startWithList(list)
        }
    }

    /**
     * Posting keeps the exit on the handler's thread, after any callbacks already queued.
     */
    override fun onExitRequested() {
        handler.post { (activity as? ViewStreamActivity)?.exitStream() }
    }
}
