/*
 * Runs fullscreen video for a web view. When the page asks to show a custom view, it goes into a
 * container view and stays there until playback ends or a caller hides it. Play, pause and
 * fullscreen toggles are sent to the page as JavaScript aimed at the first player from plyr.get().
 * isCustomViewShowing, mCustomView and mCustomViewCallback are set together in onShowCustomView
 * and cleared together in onHideCustomView, and each change is reported to an optional
 * FullscreenListener. With the no-argument constructor, the views and the web view stay null, so
 * view updates and scripts do nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.FrameLayout
import android.widget.VideoView
import com.garlano.ui.customview.VideoEnabledWebView

open class FullscreenChromeClient : WebChromeClient, OnPreparedListener, OnCompletionListener,
        OnErrorListener {
    private var mNonVideoView: View? = null
    private var mVideoViewContainer: ViewGroup? = null
    private var mLoadingView: View? = null
    private var mCustomView: FrameLayout? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mWebView: VideoEnabledWebView? = null
    private var mFullscreenListener: FullscreenListener? = null
    private var mFullscreenEnabled = false
    /**
     * Reflects only the last play() or pause() call, not what the player is really doing.
     */
    var isPlaying = false
        private set
    /**
     * True from a successful onShowCustomView until onHideCustomView, and it keeps a second hide
     * from running again.
     */
    var isCustomViewShowing = false
        private set

    constructor()
    constructor(
            mActivityNonVideoView: View?,
            mActivityVideoView: ViewGroup?,
            mLoadingView: View?,
            mWebView: VideoEnabledWebView?
    ) {
        mNonVideoView = mActivityNonVideoView
        mVideoViewContainer = mActivityVideoView
        this.mLoadingView = mLoadingView
        this.mWebView = mWebView
        isCustomViewShowing = false
    }

    /**
     * Does nothing without a web view; otherwise asks the page's first player to leave fullscreen.
     */
    fun exitFullscreen() {
        if (mWebView != null) {
            mWebView!!.loadUrl("javascript: plyr.get()[0].toggleFullscreen(false)")
            mFullscreenEnabled = false
        }
    }

    /**
     * Returns true only when a custom view was showing and has just been hidden, so the caller can
     * tell whether the request was consumed.
     */
    fun dismissCustomView(): Boolean {
        if (isCustomViewShowing) {
            onHideCustomView()
            return true
        }
        return false
    }

    fun pause() {
        if (mWebView == null){
            return
        }
        mWebView!!.loadUrl("javascript: plyr.get()[0].pause()")
        isPlaying = false
    }

    fun play() {
        if (mWebView == null){
            return
        }
        mWebView!!.loadUrl("javascript: plyr.get()[0].play();")
        isPlaying = true
    }

    fun enterFullscreen() {
        if (mWebView != null) {
            mWebView!!.loadUrl("javascript: plyr.get()[0].toggleFullscreen(true)")
            mFullscreenEnabled = true
        }
    }

    /**
     * Uses the platform's poster when there is one, and otherwise decodes a bundled drawable
     * through the web view's resources.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        var result = super.getDefaultVideoPoster()
        if (result == null) {
            result = BitmapFactory.decodeResource(mWebView?.context?.resources, R.drawable.ic_sdds_benefit)
        }
        return result
    }

    /**
     * Makes the supplied loading view visible before returning it; onPrepared hides it again once
     * a VideoView is ready.
     */
    override fun getVideoLoadingProgressView(): View? {
        if (mLoadingView != null) {
            mLoadingView!!.visibility = View.VISIBLE
            return mLoadingView
        } else {
            return super.getVideoLoadingProgressView()
        }
    }

    /**
     * The view is removed from the container before onCustomViewHidden notifies WebView, and the
     * references are then dropped so a later show starts from nothing stored.
     */
    override fun onHideCustomView() {
        if (isCustomViewShowing) {
            mVideoViewContainer?.visibility = View.GONE
            mVideoViewContainer?.removeView(mCustomView)
            mCustomViewCallback?.onCustomViewHidden()
            isCustomViewShowing = false
            mCustomView = null
            mCustomViewCallback = null
            if (mFullscreenListener != null) {
                mFullscreenListener!!.onFullscreenChanged(false)
            }
        }
    }

    /**
     * Only a FrameLayout is handled; any other view is ignored and no state changes.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (view is FrameLayout) {
            // The focused child decides how the end of playback will be detected.
            val videoView: View? = view.getFocusedChild()
            isCustomViewShowing = true
            mCustomView = view
            mCustomViewCallback = callback
            mVideoViewContainer?.addView(
                    view,
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
            mVideoViewContainer?.visibility = View.VISIBLE
            // A native VideoView reports back through this object's MediaPlayer listeners.
            if (videoView is VideoView) {
                videoView.setOnPreparedListener(this)
                videoView.setOnCompletionListener(this)
                videoView.setOnErrorListener(this)
            } else {
                // Without a VideoView, and only when JavaScript is on, a script hooks the first
                // player's 'ended' event to call notifyVideoEnd on the _VideoEnabledWebView bridge
                // object.
                if (mWebView?.settings?.javaScriptEnabled == true) {
                    mWebView?.loadUrl(
                            "javascript:" +
                                    "var players = plyr.get();" +
                                    "var instance = players[0];" +
                                    "if (instance !== undefined) {" +
                                    " function player_video_ended() {" +
                                    "_VideoEnabledWebView.notifyVideoEnd();" +
                                    "}" +
                                    "instance.on('ended', player_video_ended);" +
                                    "}"
                    )
                }
            }
            if (mFullscreenListener != null) {
                mFullscreenListener!!.onFullscreenChanged(true)
            }
        }
    }

    /**
     * Ignores the orientation hint, so both overloads follow the same path.
     */
    override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: CustomViewCallback
    ) {
        onShowCustomView(view, callback)
    }

    fun setFullscreenListener(callback: FullscreenListener) {
        mFullscreenListener = callback
    }

    /**
     * When playback ends, the custom view is closed.
     */
    override fun onCompletion(mp: MediaPlayer) {
        onHideCustomView()
    }

    /**
     * Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion, which
     * hides the view.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Hides the loading view that getVideoLoadingProgressView showed.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mLoadingView?.visibility = View.GONE
    }

    /**
     * Receives true after a custom view is shown and false after it is hidden.
     */
    interface FullscreenListener {
        fun onFullscreenChanged(fullscreen: Boolean)
    }
}
