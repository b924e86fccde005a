/*
 * Base class for fragments that play a stream. Subclasses supply the player view, frame decoding
 * and player release, and receive each stream through bindData. When the shared view model reports
 * streamChanged, the current entity goes through onResult to bindData. loadThumbnail decodes a
 * frame from the player view on an IO thread and delivers the bitmap or the error to the
 * registered FrameListener on the main thread. Its subscriptions are disposed in onDestroyView,
 * and the other player callbacks do nothing here.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment

import android.graphics.Bitmap
import android.view.View
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.LiveStream
import unnamed.Logger2
import unnamed.PlayerCallbacks
import unnamed.RxSchedulers

abstract class VideoFragment : VSBaseFragment(), PlayerCallbacks {
    /**
     * This is written only through setPlaying and read through isPlaying.
     */
    private var playing = false

    companion object {
        /**
         * These can be read from anywhere, but their private setters allow changes only inside
         * this class.
         */
        var isSharedFlag = false
            private set

        var defaultUrl = "https://devstreaming-cdn.apple.com/videos/streaming/examples/bipbop_4x3/bipbop_4x3_variant.m3u8"
            private set
        var fallbackUrl = ""
            private set
    }

    private var listener: FrameListener? = null
    /**
     * These are cleared in onDestroyView, so a thumbnail load still in flight never calls the
     * listener after the view is gone.
     */
    private val thumbnailDisposables = CompositeDisposable()
    interface FrameListener {
        fun onBitmapReady(bitmap: Bitmap)
        fun onError(e: Throwable)
    }
    /**
     * When decoding returns null, the Maybe completes without a value and the listener hears
     * nothing. An exception becomes onError and reaches onLoadError. Each call adds another
     * subscription.
     */
    open fun loadThumbnail() {

        thumbnailDisposables.add(Maybe.create<Bitmap> { tq ->
            try {
                decodeBitmap(getPlayerView())?.let(tq::onSuccess)
                tq.onComplete()
            } catch (e: Exception) {
                tq.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                ::onBitmapLoaded,
                ::onLoadError
            ))
    }

    private val viewCache = mutableMapOf<Int, View?>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    abstract fun getPlayerView(): View?
    abstract fun decodeBitmap(playerView: View?): Bitmap?

    /**
     * The stream page the player sits in: the viewer holds the stream (room), its cover and its bars,
     * and hears when the video is ready.
     */
    fun getStreamFragment(): ViewStreamActivity = activity as ViewStreamActivity

    /** Plays [data]; each stream the view model reports comes here (onResult). */
    open fun bindData(data: LiveStream) {}

    /**
     * Every stream result from the player callbacks goes straight to bindData.
     */
    override fun onResult(result: LiveStream) = bindData(result)

    override fun onClose() {}

    override fun onRefresh() {}

    override fun onDismiss() {}

    override fun onReset() {}

    /** Hands the playing video to the picture-in-picture window. */
    open fun showPip() {}

    open fun showController() {}

    open fun hideController() {}

    open fun pausePlayback() {}

    open fun onBeforePlay() {

    }
    open fun getPlayerType(): Int = 0
    open fun shouldLoopPlayback(): Boolean = false

    override fun observeViewModel() {
        // Each change notice replays the view model's current entity into onResult; nothing
        // happens when that entity is null.
        viewModel.streamChanged.observe(this) { onStreamChanged() }
    }

    private fun onBitmapLoaded(bitmap: Bitmap?) {
        bitmap?.let { listener?.onBitmapReady(it) }
    }

    private fun onStreamChanged() {
        viewModel.currentEntity?.let { onResult(it) }
    }

    abstract fun releasePlayer()

    /**
     * The error is logged first, then forwarded to the listener, if one is set.
     */
    private fun onLoadError(e: Throwable) {
        Logger2.error(e)
        listener?.onError(e)
    }

    /**
     * The thumbnail subscriptions are disposed here, but the composite can still be reused if the
     * view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        thumbnailDisposables.clear()
        clearViewCache()
    }

    open fun setPlaying(e: Boolean) {
        playing = e
    }

    fun isPlaying() = playing

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setFrameListener(listener: FrameListener) {
        this.listener = listener
    }

}
