/*
 * Plays one stream's video with an ExoPlayer instance inside a PlayerView and keeps that player in
 * step with the fragment lifecycle, picture-in-picture and full-screen toggling. bindData stores
 * the URI and the controller settings. After a short delay, initializePlayer builds a fresh player
 * and restores the window, position and track parameters that releasePlayer2 saved from the
 * previous one. Player state callbacks drive the loading indicator, a single surface layout half a
 * second after READY, and a linear-backoff retry loop when the player goes idle. The surface size
 * reported before that layout decides whether the video counts as landscape, and that choice picks
 * the PiP size and the layout used when leaving full screen.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.exo

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.video.VideoListener
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.fragment.VideoFragment
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import io.reactivex.schedulers.Schedulers
import unnamed.AppInitializer
import unnamed.ColorResources
import unnamed.DimensionUtils
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.LiveStream
import unnamed.LivePlayerHolder
import unnamed.Logger
import unnamed.MediaSourceHelper
import unnamed.NetworkUtils
import unnamed.RxSchedulers
import unnamed.RxSingle
import unnamed.ScreenOrientation
import unnamed.ServiceUtils

/**
 * Acts as player, video-size, playback-preparer and controller-visibility listener at once. The
 * player listeners are attached in initializePlayer, and the view listeners in onViewCreated.
 */
class ExoVideoFragment : VideoFragment(), Player.EventListener, VideoListener, PlaybackPreparer, PlayerControlView.VisibilityListener {
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var loadingView: View? = null
    private var buffering: Boolean = false
    /**
     * Counts consecutive fires of scheduleRetry. It is reset to 0 whenever the player reaches
     * READY, so a recovered stream starts the backoff again at 700 ms.
     */
    private var retryCount: Int = 0
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Snapshot taken by savePlayerState when a player is released and replayed by
     * initializePlayer. A windowIndex of C.INDEX_UNSET means there is no saved position, so no
     * seek is made.
     */
    private var playWhenReadyState: Boolean = false
    private var windowIndex: Int = 0
    private var contentPosition: Long = 0
    private var videoUri: Uri? = null
    private var isLive: Boolean = true
    private var contentFrame: View? = null
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Wall-clock time of the last onPause. onResume compares it with a 10,000 ms threshold to
     * decide whether a live stream is restarted.
     */
    private var pauseTimeMillis: Long = 0
    /**
     * Set in onStop and cleared in onResume. If the player becomes READY in between, playback is
     * paused again unless the fragment is in PiP.
     */
    private var wasStopped: Boolean = false
    /**
     * True while the PiP window owns playback. It keeps onPause and onStop from pausing the
     * player, and onResume clears it.
     */
    private var inPip = false
    /**
     * Last size reported by onSurfaceSizeChanged before layoutVideoSurface froze it. A width
     * greater than the height marks a landscape video.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var sizeFrozen = false

    companion object {

        /**
         * Shared by every instance and installed as the process-wide default CookieHandler in
         * onViewCreated. It accepts all cookies, so HTTP requests through java.net keep them
         * between segments.
         */
        private val cookieManager: CookieManager = CookieManager().apply { setCookiePolicy(CookiePolicy.ACCEPT_ALL) }
    }

    override fun showPip() {
        Logger.log("showPip")
        inPip = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A landscape video gets a 208 by 117 window and a portrait one gets 117 by 208. The
            // window receives this fragment's player and view, and the inPip flag set above keeps
            // lifecycle callbacks from pausing it.
            LivePlayerHolder.Builder(context)
                .setSize(if (shouldLoopPlayback()) 208 else 117, if (shouldLoopPlayback()) 117 else 208)
                .setPlayers(player, playerView)
                .setLinkPlay(videoUri?.toString())
                .show()
        }
    }

    private fun savePlayerState() {
        player?.also {
            playWhenReadyState = it.playWhenReady
            windowIndex = it.currentWindowIndex
            // Clamped at 0, so a negative position from the player is never handed back to seekTo.
            contentPosition = max(0L, it.contentPosition)
        }
    }

    private fun saveTrackParameters() {
        trackSelector?.let { trackSelectorParameters = it.parameters }
    }

    /**
     *   Player listener
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Logger.log("$playWhenReady - $playbackState")
        when (playbackState) {
            Player.STATE_BUFFERING -> loadingView?.visibility = View.VISIBLE
            Player.STATE_READY -> {
                buffering = false
                retryCount = 0

                // A stream that becomes ready while the fragment is stopped does not start playing
                // in the background. In PiP, playback is left running.
                if (wasStopped && !inPip) pausePlayback()

                // The 500 ms delay lets onSurfaceSizeChanged report the video size before
                // layoutVideoSurface reads and freezes it. The result is delivered on the main
                // thread because it changes views.
                RxSingle.just(true)
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(::onPipReady, Logger::logThrowable)
            }
            Player.STATE_IDLE -> scheduleRetry()
            Player.STATE_ENDED -> (activity as? ViewStreamActivity)?.showStopped()
        }
    }

    /**
     * The boolean argument is ignored. This hides the loading view after the layout and tells the
     * stream fragment that video is showing.
     */
    private fun onPipReady(ready: Boolean) {
        layoutVideoSurface()
        loadingView?.visibility = View.GONE
        getStreamFragment().onVideoReady()
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Logger.logThrowable(error)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        // Once layoutVideoSurface has run, later size reports are dropped, so the layout and
        // shouldLoopPlayback stay stable.
        if (sizeFrozen) return
        surfaceWidth = width
        surfaceHeight = height
        Logger.log("$width x $height")
    }

    override fun onResume() {
        super.onResume()
        wasStopped = false
        player?.playWhenReady = true
        playerView?.player = player
        // Coming back from the PiP service hands playback back to this fragment, so the service is
        // stopped.
        if (context?.let(ServiceUtils::isPiPServiceRunning) == true) context?.let(ServiceUtils::stopPiPService)
        // Example: a live stream paused at t=0 and resumed at t=12 s exceeds 10,000 ms and is
        // restarted through releasePlayer. Shorter pauses, non-live content and returns from PiP
        // simply resume.
        if (!inPip && isLive && System.currentTimeMillis() - pauseTimeMillis > 10000L) releasePlayer()
        inPip = false
    }

    override fun onStop() {
        super.onStop()
        Logger.log("onStop")
        wasStopped = true
        if (!inPip) pausePlayback()
    }

    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        Logger.log("onPause: ${isPlaying()}")
        // onPause pauses only while playing, but onStop pauses unconditionally outside PiP. Either
        // way, a normal trip to the background leaves playWhenReady false.
        if (isPlaying() && !inPip) pausePlayback()
    }

    override fun onDestroyView() {
        // The player is released before super.onDestroyView so its position and track parameters
        // are saved. The cache is cleared afterwards so findCachedView never returns a view from
        // the destroyed hierarchy.
        releasePlayer2()
        super.onDestroyView()
        clearViewCache()
    }

    override fun bindData(data: LiveStream) {
        getStreamFragment().updateMediaControlVisibility()
        context?.let {
            AppInitializer.getImageHelper(it)
                .loadImageBlur(findCachedView(IdResources.imgCover) as AppCompatImageView?, data.coverUrl, radius = 50, sampling = 4)
        }
        Logger.log("Video Url: ${data.videoUrl}")
        videoUri = Uri.parse(data.videoUrl)
        // When the shared flag is set, the stream's own URL is replaced by the default URL
        // template, with its {{name}} placeholder filled from fallbackUrl.
        if (VideoFragment.isSharedFlag) {
            videoUri = Uri.parse(VideoFragment.defaultUrl.replace("{{name}}", VideoFragment.fallbackUrl))
        }
        isLive = data.isLive
        // Live streams get no controller at all, and the settings below only configure how it
        // would behave.
        playerView?.useController = !isLive

        if (data.isLive) {
            // live stream: hide the media controller and show the background shadow
            playerView?.controllerAutoShow = false
            playerView?.controllerShowTimeoutMs = 0
            playerView?.controllerHideOnTouch = true
            playerView?.hideController()
            (findCachedView(IdResources.groupBackgroundShadowUZ) as CoordinatorLayout?)?.visibility = View.VISIBLE
        } else {
            playerView?.controllerAutoShow = true
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, so in practice the controller stays
            // visible once shown.
            playerView?.controllerShowTimeoutMs = 24 * 60 * 60 * 1000
            playerView?.controllerHideOnTouch = false
            playerView?.showController()
            (findCachedView(IdResources.groupBackgroundShadowUZ) as CoordinatorLayout?)?.visibility = View.GONE
        }

        // Stream type 1 waits 5000 ms before the player is built, and other types wait 100 ms. The
        // view check skips initialization if the view was destroyed during the wait.
        val startDelay = if (data.streamType == 1) 5000L else 100L
        Handler().postDelayed({ if (view != null) initializePlayer() }, startDelay)
    }

    /**
     * Captures the current frame by drawing the TextureView into an ARGB_8888 bitmap sized to the
     * screen rather than to the video. Any view other than a PlayerView gives null, and the cast
     * requires the PlayerView's surface to be a TextureView.
     */
    override fun decodeBitmap(view: View?): Bitmap? {
        val ctx: Context? = context ?: activity?.applicationContext
        return if (view is PlayerView) {
            val textureView = view.videoSurfaceView as TextureView
            val bitmap = Bitmap.createBitmap(
                DimensionUtils.getScreenWidth(ctx),
                DimensionUtils.getScreenHeight(ctx),
                Bitmap.Config.ARGB_8888
            )
            textureView.getBitmap(bitmap)
        } else null
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBeforePlay() {
        // Toggles full screen. Any requested orientation other than landscape switches to
        // landscape with the content frame filling the screen, and landscape switches back to
        // portrait with the normal layout restored.
        val ori = activity?.requestedOrientation

        if (ori != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            (findCachedView(IdResources.imgCover) as AppCompatImageView).setImageResource(ColorResources.black)

            (activity as? ViewStreamActivity)?.updateFullScreenButton(false)
            (activity as? ViewStreamActivity)?.setCloseButtonIcon(true)

            val params = contentFrame?.layoutParams as? FrameLayout.LayoutParams
            getStreamFragment().changeTopBottomViewSize(ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE)

            params?.topMargin = DimensionUtils.dpToPx(0.0f, context ?: activity?.applicationContext)
            params?.gravity = Gravity.CENTER
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT

            contentFrame?.layoutParams = params
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            getStreamFragment().changeTopBottomViewSize(ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT)

            val ci = getStreamFragment().room
            context?.let {
                AppInitializer.getImageHelper(it)
                    .loadImageBlur(findCachedView(IdResources.imgCover) as AppCompatImageView?, ci?.coverUrl, radius = 50, sampling = 4)
            }

            // A landscape video is placed 150 dp from the top at the frozen surface height,
            // matching layoutVideoSurface. A portrait video gets the fixed-height resize mode
            // instead.
            if (shouldLoopPlayback()) {

                val params = contentFrame?.layoutParams as? FrameLayout.LayoutParams
                params?.gravity = Gravity.TOP
                params?.topMargin = DimensionUtils.dpToPx(150.0f, context ?: activity?.applicationContext)
                params?.height = surfaceHeight

                contentFrame?.layoutParams = params
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                (activity as? ViewStreamActivity)?.updateFullScreenButton(true)
                (activity as? ViewStreamActivity)?.setCloseButtonIcon(false)
            } else {
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_exo
    }

    /**
     * PlayerView calls this as the PlaybackPreparer set in onViewCreated when its retry control is
     * used. It retries the existing player rather than building a new one.
     */
    override fun preparePlayback() {
        player?.retry()
    }

    /**
     * Evaluates to Unit when there is no player view.
     */
    override fun hideController() = playerView?.hideController() ?: Unit

    override fun showController() {
        playerView?.showController()
    }

    override fun onVisibilityChange(visibility: Int) = Unit

    /**
     * C.INDEX_UNSET makes initializePlayer skip the seek and reset the position in prepare, and
     * playback starts as soon as the player is ready.
     */
    private fun resetPlayerState() {
        playWhenReadyState = true
        windowIndex = C.INDEX_UNSET
        contentPosition = C.TIME_UNSET
    }

    /**
     * Runs at most once, because sizeFrozen is set on entry. A landscape video is pinned 150 dp
     * below the top at its reported height, and a portrait video fills the height with its width
     * following the aspect ratio.
     */
    private fun layoutVideoSurface() {
        if (sizeFrozen) return
        sizeFrozen = true
        if (shouldLoopPlayback()) {
            val params = (contentFrame?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                gravity = Gravity.TOP
                topMargin = DimensionUtils.dpToPx(150.0f, context ?: activity?.applicationContext)
                height = surfaceHeight
            }
            contentFrame?.layoutParams = params
        } else {
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
        (activity as? ViewStreamActivity)?.updateFullScreenButton(shouldLoopPlayback())
    }

    /**
     * Returns the frozen surface height, not a player kind.
     */
    override fun getPlayerType() = surfaceHeight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (CookieHandler.getDefault() != cookieManager) CookieHandler.setDefault(cookieManager)
        playerView = view.findViewById(IdResources.player_view)
        loadingView = view.findViewById(IdResources.loading_video)
        playerView?.run {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // This fragment supplies retry behaviour to the view's error control and receives
            // controller visibility changes, which it ignores.
            setPlaybackPreparer(this@ExoVideoFragment)
            setControllerVisibilityListener(this@ExoVideoFragment)
        }
        contentFrame = playerView?.findViewById(IdResources.exo_content_frame)
        view.findViewById<View>(IdResources.exo_picture_in_picture)?.setOnClickListener { showPip() }
        // Only a first creation resets the saved position and installs default track parameters.
        if (savedInstanceState == null) {
            trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
            resetPlayerState()
        }
    }

    private fun initializePlayer() {
        // Needs both a context and a URI, and does nothing without either.
        if (context == null) return
        val uri = videoUri ?: return
        // Releasing first saves the old player's state and leaves player null, so the block below
        // builds a new player on every call.
        releasePlayer2()

        if (player == null) {

            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            trackSelector = DefaultTrackSelector(trackSelectionFactory)

            try {
                // Falls back to default parameters when none were saved.
                trackSelector!!.parameters = trackSelectorParameters ?: DefaultTrackSelector.ParametersBuilder().build()
            } catch (er: NullPointerException) {
                Logger.logThrowable(er)
            }

            if (context != null) player = SimpleExoPlayer.Builder(context!!).setTrackSelector(trackSelector!!).build()

            player?.addListener(this)
            player?.addVideoListener(this)
            player?.repeatMode = Player.REPEAT_MODE_OFF
            player?.playWhenReady = playWhenReadyState
            playerView?.player = player
        }

        if (dataSourceFactory == null && context != null) {
            dataSourceFactory = MediaSourceHelper.createDataSourceFactory(context)
        }

        val mediaSource = MediaSourceHelper.createMediaSource(dataSourceFactory, uri, null)
        // A saved window index means an earlier player existed. Seeking before prepare resumes
        // there, and the non-live prepare then keeps that position because resetPosition is false.
        val haveStartPosition = windowIndex != C.INDEX_UNSET
        if (haveStartPosition) player?.seekTo(windowIndex, contentPosition)
        when {
            isLive -> {
                Logger.log("Link Video: $videoUri")
                // Live sources are wrapped in a looping source, so when the source ends it starts
                // over instead of reaching STATE_ENDED. The one-argument prepare resets the
                // position, so live playback starts from the source's default position.
                val loopingSource = LoopingMediaSource(mediaSource)
                player?.prepare(loopingSource)
            }
            else -> player?.prepare(mediaSource, !haveStartPosition, false)
        }
    }

    // Restarts playback from scratch for a live stream.
    override fun releasePlayer() {
        if (isLive) {
            releasePlayer2()
            initializePlayer()
        }
    }

    /**
     * Saves track parameters and position before release so the next initializePlayer can restore
     * them. Does nothing when no player exists.
     */
    private fun releasePlayer2() {
        if (player != null) {
            saveTrackParameters()
            savePlayerState()
            player?.release()
            player = null
        }
    }

    private fun scheduleRetry() {
        if (activity == null) return
        val activity = activity as ViewStreamActivity
        // isClosed is read when the retry is scheduled and again when it fires. The delay grows
        // linearly: 700 ms, then 1400 ms, up to 7000 ms on the tenth attempt.
        RxSingle.just(activity.isClosed())
            .map(Boolean::not)
            .delay((retryCount + 1L) * 700, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ isOpen ->
                if (!isOpen || activity.isClosed()) return@subscribe
                Logger.log("Retry")
                // retryCount is incremented before the check, so fires 1 to 9 retry and the tenth
                // fire gives up. Without a network, the attempt is rescheduled with a longer delay
                // but still counts toward the limit.
                if (++retryCount < 10) {
                    if (NetworkUtils.isNetworkConnected(activity)) {
                        player?.retry()
                        player?.playWhenReady = true
                    } else scheduleRetry()
                } else {
                    val ci = getStreamFragment().room
                    // After the limit, the stopped screen is shown only when the room has no
                    // finish information.
                    if (ci?.finishInfo == null) activity.showStopped()
                }
            }, Logger::logThrowable)
    }

    override fun pausePlayback() {
        player?.playWhenReady = false
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getPlayerView(): View? = playerView

    override fun shouldLoopPlayback(): Boolean {
        // Example: 1920x1080 gives true, 720x1280 gives false, and equal sizes, including the
        // initial 0x0, give false.
        return surfaceWidth > surfaceHeight
    }

    /**
     * Maps view ids to views of the current view hierarchy. It is emptied in onDestroyView.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Looks a view up once per id and serves later lookups from viewCache. A missing view or a
     * null fragment view gives null, and nothing is cached in that case.
     */
    @SuppressWarnings("all")
    private fun findCachedView(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also { if (it != null) viewCache.put(id, it) }
}
