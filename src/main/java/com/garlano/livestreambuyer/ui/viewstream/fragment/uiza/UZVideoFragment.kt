/*
 * Hosts a Uiza live-stream player inside the shared video fragment and keeps it playing through
 * errors and stream ends. The view model's current stream picks a controller skin before
 * inflation, and onResult attaches the player by entity id or play URL, sizes it and installs a
 * state listener. A playback error or an ended state goes to scheduleRetry, which waits 700 ms and
 * then calls retryPlayback on the main thread. retryCount is shared by that retry loop and the
 * listener, which clears it once playback is ready again. Lifecycle overrides pass pause, resume,
 * close and dismiss on to the player.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.uiza

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.fragment.VideoFragment
import java.io.IOException
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers
import uizacoresdk.view.UZPlayerView
import uizacoresdk.view.rl.video.UZVideo
import unnamed.DimensionUtils
import unnamed.EventData
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.LiveStream
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.PlayerCallbacks
import unnamed.PlaybackError
import unnamed.PlayerStatus
import unnamed.RxSingle
import unnamed.ScreenOrientation
import unnamed.ScreenSize
import unnamed.UiSchedulers
import unnamed.UizaHelper

class UZVideoFragment : VideoFragment(), PlayerCallbacks {
    private var uzVideo: UZVideo? = null

    override fun getLayoutId(): Int = LayoutIds.fragment_uiza

    override fun getPlayerView(): View? = uzVideo?.findViewById<UZPlayerView>(IdResources.player_view)

    private var isBuffering = false

    /**
     * Counts retries since the player was last ready; reaching 10 ends the stream instead of
     * retrying.
     */
    private var retryCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The full controller skin is used only when a current stream exists and has no entity. A
        // null current stream gets the empty skin. It is set before super.onCreateView so it is in
        // place when the layout is inflated.
        val ci = viewModel.currentEntity
        if (ci != null && !ci.hasEntity) {
            UizaHelper.setControllerSkin(LayoutIds.uiza_controller_skin_player)
        } else {
            UizaHelper.setControllerSkin(LayoutIds.uiza_controller_skin_player_empty)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        Logger.debug("onDestroyView")
        uzVideo?.G1()
        if (UizaHelper.isPipSupported(context)) {
            UizaHelper.exitPip(context)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The player call is skipped when nothing is playing.
        if (isPlaying) {
            uzVideo?.H1()
        }
    }

    override fun onResume() {
        super.onResume()
        uzVideo?.J1()
    }

    override fun releasePlayer() {
        // Only seeks back to the start; the player object stays attached.
        uzVideo?.getPlayer()?.seekTo(0)
    }

    override fun onClose() {
        uzVideo?.l1()
    }

    override fun onDismiss() {
        // The call is made only on API 21 (Lollipop) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            uzVideo?.m2()
        }
    }

    override fun onInitResult(isInitDone: Boolean, isSuccess: Boolean, status: PlayerStatus?, response: EventData?) {
        // A detached fragment gets no controller setup and returns right after the player call.
        if (isDetached) {
            uzVideo?.G1()
            return
        }
        Logger.debug("isInitResult")
        uzVideo?.let {
            // keeps the controller shown for a whole day
            it.setControllerShowTimeoutMs(86400000)
            it.setPlayerControllerAlwayVisible()
            // The controller change is posted 500 ms later on the player view's own queue, not run
            // at once.
            it.postDelayed({ applyControllerShow(it) }, 500L)
        }

    }

    override fun onResult(data: LiveStream) {
        // Results that arrive without an activity or after detaching are logged and dropped.
        if (activity == null || isDetached) {
            Logger.debug("Error")
            return
        }
        uzVideo?.M1()
        // Streams with an entity are attached by entityId; all others are attached by their
        // playUrl.
        if (data.hasEntity)
            UizaHelper.attachPlayer(activity, uzVideo, data.entityId)
        else
            UizaHelper.attachPlayerUrl(activity, uzVideo, data.playUrl)
        configVideoSize(viewModel.getScreenOrientation())
        uzVideo?.let {
            with(it) {
                setAutoStart(true)
                setFreeSize(true)
                // The height includes the navigation bar, so the player reaches under it.
                setSize(ScreenSize.width(), ScreenSize.height() +
                        ScreenSize.navigationBarHeight(context))
                o0(object : Player.EventListener {
                    override fun onPlayerError(error: ExoPlaybackException) {
                        Logger.error(error.toString())
                        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                            val source: IOException = error.sourceException
                            if (source is HttpDataSource.HttpDataSourceException) {
                                val dataSpec: DataSpec = source.dataSpec
                            }
                        }
                    }

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playBackState: Int) {
                        Logger.debug("addPlayerEventListener - playWhenReady: $playWhenReady - playBackState: $playBackState")
                        // READY clears the buffering flag and the retry counter. ENDED is treated
                        // as a failure and feeds the same retry loop as onError, so a live stream
                        // that stops is retried, not closed.
                        when (playBackState) {
                            Player.STATE_READY -> {
                                viewModel.publishHideEvent()
                                isBuffering = false
                                retryCount = 0
                            }
                            Player.STATE_ENDED -> {
                                scheduleRetry()
                            }
                        }
                    }
                })
                configureController(data)
                setPipControlSkin(LayoutIds.floating_uiza_video)
            }
        }
    }

    private fun configVideoSize(screenOrientation: ScreenOrientation) {
        when (screenOrientation) {
            // Landscape gets 208 by 117; every other orientation gets the same pair swapped.
            ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> UizaHelper.setPlayerSize(context, false, 208, 117)
            else -> UizaHelper.setPlayerSize(context, false, 117, 208)
        }

    }

    private fun applyControllerShow(uzVideo: UZVideo) {
        uzVideo.l2()
    }

    override fun decodeBitmap(playerView: View?): Bitmap? {
        val context = context
        if (playerView !is UZPlayerView) {
            return null
        }
        // This assumes the player's surface is a TextureView; the cast throws for any other
        // surface type.
        val textureView = playerView.videoSurfaceView as TextureView
        // The bitmap is sized to the full screen, and getBitmap fills this bitmap with the current
        // frame scaled to its size.
        val bitmap = Bitmap.createBitmap(DimensionUtils.screenWidth(context), DimensionUtils.screenHeight(context), Bitmap.Config.ARGB_8888)
        return textureView.getBitmap(bitmap)
    }

    override fun onError(error: PlaybackError?) {
        // The error is logged even when the fragment is detached, but no retry is scheduled then.
        Logger.error(error?.errorMessage)
        if (isDetached) {
            return
        }
        scheduleRetry()
    }

    fun scheduleRetry() {
        // Without an attached activity, nothing is scheduled, so the loop stops.
        if (activity == null) {
            return
        }
        val activity = activity as ViewStreamActivity
        // The chain waits 700 ms on the io scheduler, then runs retryPlayback on the main thread.
        // Failures go to Logger.logThrowable.
        RxSingle.just(activity.isStopped())
                .map { !it }
                .delay(700L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        { retryPlayback(activity) },
                        Logger::logThrowable)
    }

    private fun retryPlayback(act: ViewStreamActivity) {
        Logger.debug("Retry")
        // Calls that find no network still raise the counter. For example, a stream that never
        // reaches READY and stays offline makes calls 1 to 9 reschedule, then call 10 shows the
        // stream ended, about 7 seconds in.
        retryCount++
        if (retryCount < 10) {
            if (NetworkUtils.isConnected(act)) {
                uzVideo?.player?.retry()
            } else {
                scheduleRetry()
            }
        } else {
            act.showStreamEnded()
        }
    }

    fun configureController(ci: LiveStream) {
        val isLive: Int? = ci.streamStatus
        // Only status 5 turns the controller on. Any other value, null included, takes the else
        // branch.
        when (isLive) {
            5 -> {
                uzVideo?.let {
                    with(it) {
                        setDefaultUseController(true)
                        setHideControllerOnTouch(false)
                        setControllerAutoShow(true)
                        // 86400000 ms is 24 hours, which keeps the controller on screen for the
                        // whole session.
                        setControllerShowTimeoutMs(86400000)
                        l2()
                    }
                }
                val groupBackgroundShadowUZ = view?.findViewById<CoordinatorLayout>(IdResources.groupBackgroundShadowUZ)
                // The shadow group is hidden while the controller is shown and made visible when
                // it is off.
                groupBackgroundShadowUZ?.visibility = View.GONE
            }
            else -> {
                uzVideo?.let {
                    with(it) {
                        setHideControllerOnTouch(true)
                        setDefaultUseController(false)
                        setControllerShowTimeoutMs(0)
                        l1()
                    }
                }
                val groupBackgroundShadowUZ = view?.findViewById<CoordinatorLayout>(IdResources.groupBackgroundShadowUZ)
                groupBackgroundShadowUZ?.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player view is looked up only after super.onViewCreated, and this fragment, as
        // PlayerCallbacks, is passed to it right away.
        uzVideo = view.findViewById(IdResources.uz_Video_Fragment)
        uzVideo?.setAutoStart(true)
        uzVideo?.t0(this)
    }

    override fun onStopPlayer() {
        uzVideo?.M1()
    }

    override fun onReset() {
        uzVideo?.l2()
    }

    override fun onStateMiniPlayer(isMiniPlayer: Boolean) {
        // Mini-player changes are only logged here; nothing else happens.
        Logger.debug("onStateMiniPlayer")
    }

    override fun onScreenRotate(isLandscape: Boolean) {
        // Rotation is only logged here. Player sizing follows the view model's orientation when
        // onResult runs.
        Logger.debug("onScreenRotate")
    }
}
