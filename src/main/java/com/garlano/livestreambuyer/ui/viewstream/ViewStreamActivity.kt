package com.garlano.livestreambuyer.ui.viewstream

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garlano.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.livestreambuyer.base.BaseVideoActivity
import com.garlano.livestreambuyer.data.entity.response.Product
import com.garlano.livestreambuyer.ui.viewstream.adapter.ProductQuickAdapter
import com.garlano.livestreambuyer.ui.viewstream.fragment.CountDownViewFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.LSContentFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.game.GameBaseFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.VideoFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.exo.ExoVideoFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.voucher.VoucherFragment
import com.garlano.livestreambuyer.ui.viewstream.main.LSMainScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.Lifecycle
import unnamed.GameShowTracker
import unnamed.DataResponse
import unnamed.DeepLinkRouter
import unnamed.ImageLoader
import unnamed.LiveStream
import unnamed.LiveStreamViewModel
import unnamed.MucChatClient
import unnamed.ScreenOrientation
import unnamed.StreamArgs

/**
 * The live-stream viewer. The list, the home feed, a deep link or the alarm notification open it with
 * StreamArgs naming the stream; it keeps that stream as the current one (LiveStreamViewModel, shared
 * with the viewer's fragments), loads its details from the server and shows the shop, the stream's
 * title and its cover until the video is ready (ExoVideoFragment plays it), with the streams to page
 * through (LSMainScreen, whose page of the current stream shows its cover for a second) and the
 * stream's vouchers (VoucherFragment: its
 * icon opens the list, a touch outside the list closes it). The app component registers an injector for it
 * (DaggerAppComponent, ViewStreamComponent), which sets the fragment injectors and the navigator of
 * BaseActivity.
 */
class ViewStreamActivity : BaseVideoActivity<LiveStreamViewModel>(LiveStreamViewModel::class) {

    /**
     * What the viewer's input bar is taking: nothing (the bar is hidden, BaseVideoActivity.hideInputPanel)
     * or a phone number (the game's phone step, GameFillPhoneFragment).
     */
    enum class InputMode { NONE, PHONE }

    var currentInputMode: InputMode = InputMode.NONE
        private set

    fun setInputMode(mode: InputMode) {
        currentInputMode = mode
    }

    override fun getLayoutId(): Int = R.layout.activity_view_stream

    override fun initViews() {
        findViewById<View>(R.id.btnClose)?.setOnClickListener { onBackPressed() }
        // The full-screen button turns the video to landscape and back (VideoFragment.onBeforePlay).
        findViewById<View>(R.id.btnFullScreen)?.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.contentVideo) as? VideoFragment)?.onBeforePlay()
        }
        // A comment typed in the chat's input bar (showChatInput) goes to the stream's room.
        findViewById<EditText>(R.id.edtInputMessage)?.setOnEditorActionListener { input, _, _ ->
            MucChatClient.sendMessage(input.text?.toString())
            input.text = null
            hideInputPanel()
            true
        }
    }

    /** The stream on screen, as the player reads it. */
    val room: LiveStream?
        get() = getViewModel().currentEntity

    /** The video plays: it takes the cover's place. */
    fun onVideoReady() {
        findViewById<View>(R.id.imgCover)?.visibility = View.GONE
        findViewById<View>(R.id.contentVideo)?.visibility = View.VISIBLE
    }

    /** The stream stopped: its cover shows again in the player's place. */
    fun showStopped() {
        findViewById<View>(R.id.contentVideo)?.visibility = View.GONE
        findViewById<View>(R.id.imgCover)?.visibility = View.VISIBLE
    }

    /** The player's controls are its own (ExoVideoFragment.bindData); the viewer has none to show or hide. */
    fun updateMediaControlVisibility() {}

    /** The stream's panels lay out by the orientation the video takes. */
    fun changeTopBottomViewSize(orientation: ScreenOrientation) {
        getViewModel().setScreenOrientation(orientation)
    }

    /** The full-screen button shows for a landscape video. */
    fun updateFullScreenButton(show: Boolean) {
        findViewById<View>(R.id.btnFullScreen)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** In full screen the close button shows a back arrow. */
    fun setCloseButtonIcon(fullScreen: Boolean) {
        findViewById<ImageView>(R.id.btnClose)?.setImageResource(
            if (fullScreen) android.R.drawable.ic_menu_revert else android.R.drawable.ic_menu_close_clear_cancel)
    }

    fun isClosed(): Boolean = isFinishing || isDestroyed

    /** The chat page stops rotating its action bar once the viewer closes. */
    fun isClosing(): Boolean = isClosed()

    /** The chat input bar goes away with the keyboard. */
    override fun onKeyboardStateChanged(isOpen: Boolean) {
        if (!isOpen) hideInputPanel()
    }

    override fun initData() {
        val args = StreamArgs.fromIntent(intent)
        // A deep link names the stream by identifier, the alarm by room id, the list by live id.
        val id = args.identifier ?: args.roomId ?: args.liveId ?: args.streamId
        if (!id.isNullOrEmpty() && getViewModel().currentEntity?.id != id) {
            getViewModel().saveLiveStreamEntity(LiveStream(id = id, title = args.title ?: args.roomTitle))
        }
        getViewModel().currentEntity?.let { showStream(it) }
        // The pager reads the current stream when its view is made, so it comes once that is set.
        if (getViewModel().currentEntity != null && supportFragmentManager.findFragmentById(R.id.lsMainContainer) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.contentVideo, ExoVideoFragment())
                .replace(R.id.lsMainContainer, LSMainScreen())
                .replace(R.id.fragmentVoucherContainer, VoucherFragment.create()).commit()
            // The list's product row opens the stream with its products shown.
            if (args.openProductList) showProductList()
        }
        getViewModel().setScreenOrientation(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE
            else ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT)
        getViewModel().streamInfo.observe(this) { onStreamInfo(it) }
        getViewModel().refreshStreamInfo()
    }

    /**
     * The action layer (LSContentFragment) comes once the window is attached: its setup (the comment
     * field, the product, share, follow and reaction buttons) runs only for a fragment on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (getViewModel().currentEntity != null && getLSContentFragment() == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.lsContentContainer, LSContentFragment().apply { arguments = intent.extras }).commit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (supportFragmentManager.findFragmentById(R.id.fragmentVoucherContainer) as? VoucherFragment)?.handleOutsideTouch(ev)
        (supportFragmentManager.findFragmentById(R.id.contentVideo) as? CountDownViewFragment)?.handleTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private var productSheet: BottomSheetDialog? = null

    /** The stream's products in a sheet over the video; a product's row or buy button opens its page. */
    fun showProductList() {
        val adapter = ProductQuickAdapter(mutableListOf())
        val open = { position: Int -> adapter.getItem(position)?.let { openProduct(it) } }
        adapter.setOnItemClickListener { _, _, position -> open(position) }
        adapter.setOnItemChildClickListener { _, _, position -> open(position) }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ViewStreamActivity)
            this.adapter = adapter
        }
        getViewModel().productList.observe(this) { adapter.setNewData(it.data.orEmpty().toMutableList()) }
        productSheet = BottomSheetDialog(this).apply {
            setContentView(list)
            setOnDismissListener { getViewModel().productList.removeObservers(this@ViewStreamActivity) }
            show()
        }
        getViewModel().loadProductList()
    }

    /** A product opens by its link, else by its category path on the shop's site, as the stream list opens one. */
    private fun openProduct(product: Product) {
        val url = product.deeplink?.takeIf { it.isNotEmpty() }
            ?: product.catPath?.takeIf { it.isNotEmpty() }?.let { "https://www.shop.example/$it" } ?: return
        productSheet?.dismiss()
        deepLinkHandler.goToDeeplink(this, url)
    }

    /** The chat with the stream's shop, by the shop's chat id, as a chat link opens it. */
    fun openChatWithShop() {
        val shopChatId = room?.shopChatId?.takeIf { it.isNotEmpty() } ?: return
        DeepLinkRouter.openChatDetail(this, shopChatId, null, null, false, false)
    }

    /** The shop's page, by the stream's shop id. */
    fun openShopInfo() {
        DeepLinkRouter.openShopById(this, room?.shopId ?: return)
    }

    /** Shares the stream's link through the apps that take text, and tells the server of the share. */
    fun shareStream() {
        val stream = room ?: return
        val link = stream.deepLink?.takeIf { it.isNotEmpty() } ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link), stream.title))
        stream.id?.let { getViewModel().shareStream(it) }
    }

    /** The action layer's more-actions panel; a touch outside it hides it again. */
    fun showViewMore() {
        findViewById<View>(R.id.flViewMore)?.visibility = View.VISIBLE
    }

    /** The chat's input bar with the keyboard. */
    fun showChatInput() {
        findViewById<View>(R.id.inputTextLayout)?.visibility = View.VISIBLE
        val input = findViewById<EditText>(R.id.edtInputMessage) ?: return
        input.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
    }

    /** The action layer takes the room's actions while the viewer is open. */
    fun handleBackPressed(): Boolean = !isClosed()

    /** While the action layer loads, the input bar stays away. */
    fun onLoadingShown() {
        hideInputPanel()
    }

    /** The action layer's data is in; nothing waits on it here. */
    fun onContentReady() {}

    fun checkPendingActions() {}

    /** The pinned product's card shrank away; nothing of the viewer stands over it. */
    fun onPopProductHidden() {}

    /** In full screen the close button shows a back arrow. */
    fun onOrientationChanged() {
        setCloseButtonIcon(getViewModel().isFullScreen())
    }

    /** The video lays out again for the turned screen. */
    fun updateVideoLayout() {
        findViewById<View>(R.id.contentVideo)?.requestLayout()
    }

    /** The room changed the stream's products: they load again. */
    fun onProductCountChanged() {
        getViewModel().loadProductList()
    }

    /** The stream ended: its cover shows in the player's place. */
    fun showStreamEnded() {
        showStopped()
    }

    fun onStreamInterrupted() {
        showStopped()
    }

    /** The room closed the stream for its viewers. */
    fun exitStream() {
        finish()
    }

    /** A guest tapped a replay's game button: the sign-in opens. */
    fun setRestoreFlag(restore: Boolean) {
        if (restore) requestLogin(null, null)
    }

    /** The game's button shows: the pager goes back to the stream on screen (LSMainScreen). */
    fun resetPager() {
        (supportFragmentManager.findFragmentById(R.id.lsMainContainer) as? LSMainScreen)?.resetPager()
    }

    /** A game event the viewer tracks (its name and value, whose key "value" is a reading), sent with the stream. */
    fun sendEvent(name: String, value: String) {
        GameShowTracker.track(this, room, name, mapOf<String, Any>("value" to value))
    }

    /** The game ended: the stream's content shows again in the pager's place. */
    fun scrollBackToContent() {
        resetPager()
        findViewById<View>(R.id.contentVideo)?.visibility = View.VISIBLE
    }

    /** The action layer over the pager (LSContentFragment: the stream's products, follow, share, chat and game). */
    fun getLSContentFragment(): LSContentFragment? =
        supportFragmentManager.findFragmentById(R.id.lsContentContainer) as? LSContentFragment

    /** A pending game replaces the running one: the game's pages go, its manager stays. */
    fun stopGameFragments() {
        val manager = getLSContentFragment()?.gameManagerFragment
        val pages = supportFragmentManager.fragments.filter { it is GameBaseFragment && it !== manager }
        if (pages.isNotEmpty()) supportFragmentManager.beginTransaction().apply { pages.forEach { remove(it) } }.commit()
    }

    /** The game plays its sounds only while the viewer is in front. */
    fun isActivityVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /** A guest chose an answer: the sign-in opens. */
    fun openLoginFragment() {
        requestLogin(null, null)
    }

    /**
     * The final rankings' add-coin button: the stream's vouchers open (VoucherFragment's icon; a
     * reading, as no file names the promotions page).
     */
    fun openPromotions() {
        findViewById<View>(R.id.flVoucherIcon)?.performClick()
    }

    private fun onStreamInfo(res: DataResponse) {
        res.data?.let { showStream(it) }
        // A stream that has not started yet shows its count-down where the video would play.
        if (res.data?.isUpcoming == true && supportFragmentManager.findFragmentById(R.id.contentVideo) !is CountDownViewFragment) {
            supportFragmentManager.beginTransaction().replace(R.id.contentVideo, CountDownViewFragment()).commit()
        }
    }

    private fun showStream(stream: LiveStream) {
        findViewById<TextView>(R.id.tvShopName)?.text = stream.shopName
        findViewById<TextView>(R.id.tvTitle)?.text = stream.title
        ImageLoader.helper.loadModel(this, findViewById<ImageView>(R.id.imgCover), stream.coverUrl)
    }

    companion object {
        /** The activity that a report's result toasts on (ReportResultCallback). */
        @JvmStatic
        fun getHostActivity(activity: ViewStreamActivity): Activity? = activity

        /** Closes the more-actions panel (showViewMore). */
        @JvmStatic
        fun hideMenu(activity: ViewStreamActivity) {
            activity.findViewById<View>(R.id.flViewMore)?.visibility = View.GONE
        }
    }
}
