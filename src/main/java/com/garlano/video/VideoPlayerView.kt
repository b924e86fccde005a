/*
 * Embeds a video player in a RelativeLayout and ties its play button, mute icon, loading overlay
 * and time bar to the shared player that VideoPlayerManager exposes. Construction calls init,
 * which settles the URL, inflates the layout once, builds a VideoPlayerManager for that URL,
 * attaches listeners and then prepares playback. When VideoPlayerManager.secondaryView is null,
 * the views get the shared player directly. Otherwise the built-in control view is hidden and a
 * Handler loop refreshes the time labels and time bar once a second. The time bar counts whole
 * seconds, and scrubbing converts its position back to milliseconds before seeking.
 */
package com.garlano.video

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import java.util.Formatter
import java.util.Locale
import unnamed.R
import unnamed.VideoPlayerManager

class VideoPlayerView : RelativeLayout {
    /**
     * Assigned inside init's first-inflate branch, which every constructor reaches, so release can
     * use it after construction.
     */
    private lateinit var mPlayer: VideoPlayerManager
    private var contentView: View? = null
    private var playerView: PlayerView? = null
    private var loadingLayout: FrameLayout? = null
    private var playButton: ImageView? = null

    /**
     * Both formatter fields are recreated on every formatTime call, so they hold no state between
     * calls.
     */
    private var formatBuilder: StringBuilder? = null
    private var formatter: Formatter? = null

    /**
     * Filled by the url constructor before init runs; left empty otherwise so that loadVideoUrl
     * can take the XML attribute instead.
     */
    private var videoUrl: String? = ""

    var url: String = ""

    constructor(context: Context) : super(context) {
        init(context, null, false)
    }

    /**
     * isLoop is passed through init to mPlayer.prepare.
     */
    constructor(context: Context, url: String?, isLoop: Boolean = false) : super(context) {
        this.videoUrl = url
        init(context, null, isLoop)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context, attributeSet, false)
    }

    constructor(
        context: Context, attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init(context, attributeSet, false)
    }

    /**
     * An URL given to the constructor wins over the layout attribute; a null array or a missing
     * attribute leaves an empty string.
     */
    fun loadVideoUrl(array: TypedArray?) {
        if (videoUrl.isNullOrEmpty()) {
            videoUrl = array?.getString(R.styleable.Video_url) ?: ""
        }
    }

    /**
     * The typed array is recycled as soon as the URL is read, because nothing later needs it.
     */
    fun init(context: Context, attrs: AttributeSet?, isLoop: Boolean = false) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Video, 0, 0)
        loadVideoUrl(typedArray)
        typedArray.recycle()
        // Because of this guard, the layout is inflated and the player wired only once, even if
        // init is called again.
        if (null == contentView) {
            contentView = LayoutInflater.from(context).inflate(
                R.layout.product_detail_play_video,
                this,
                true
            )
            playerView = contentView?.findViewById(R.id.playerView)
            mPlayer = VideoPlayerManager(
                context,
                videoUrl
            )
            contentView?.findViewById<ImageView>(R.id.exo_pause)?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_pause_video)
            )
            playButton = contentView?.findViewById(R.id.exo_play)
            loadingLayout = contentView?.findViewById(R.id.flLoading)
            contentView?.findViewById<ProgressBar>(R.id.loading)?.indeterminateDrawable?.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.MULTIPLY
            )
            // The first icon matches the shared player's volume at this moment: 0f shows the mute
            // icon, and any other value or a missing player shows the unmute icon.
            contentView?.findViewById<ImageView>(R.id.icMute)?.setImageDrawable(
                if (VideoPlayerManager.player?.volume == 0f) {
                    ContextCompat.getDrawable(context, R.drawable.ic_mute)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_unmute)
                }
            )

            // The state listener is added to whatever player VideoPlayerManager holds right now;
            // if that player is null, no loading or replay updates occur.
            attachListeners()

            // The non-null assertion throws if the inflated layout has no playerView id.
            VideoPlayerManager.attachView(playerView!!)
            if (VideoPlayerManager.secondaryView == null) {
                playerView?.player = VideoPlayerManager.player
                contentView?.findViewById<PlayerControlView>(R.id.playerControlView)?.player =
                    VideoPlayerManager.player
            } else {
                // The refresh loop stops once playWhenReady is false, so the dispatcher below
                // starts a new one-second loop each time play is requested.
                setPlayerTime(1000)
                playerView?.setControlDispatcher(object : DefaultControlDispatcher() {
                    override fun dispatchSetPlayWhenReady(
                        player: Player,
                        playWhenReady: Boolean
                    ): Boolean {
                        if (playWhenReady)
                            setPlayerTime(1000)
                        return super.dispatchSetPlayWhenReady(player, playWhenReady)
                    }
                })
                contentView?.findViewById<PlayerControlView>(R.id.playerControlView)?.visibility =
                    View.GONE
            }

            mPlayer.prepare(isLoop)

            // Called after prepare so that the controller overlay starts hidden.
            playerView?.hideController()
        }
    }

    fun pause() {
        playerView?.onPause()
        VideoPlayerManager.player?.playWhenReady = false
    }

    /**
     * Releases the player bound to the PlayerView first, then the manager's own resources.
     */
    fun release() {
        playerView?.player?.release()
        mPlayer.release()
    }

    fun resume() {
        // Rebinds the shared player if the PlayerView has lost it, for example after the player
        // was cleared.
        if (playerView?.player == null) {
            playerView?.player = VideoPlayerManager.player
        }
        // The posted runnable runs after this method returns, so it sees playWhenReady set to true
        // below and keeps re-posting itself with no delay while playback continues.
        setPlayerTime(0L)
        playerView?.onResume()
        VideoPlayerManager.player?.playWhenReady = true
    }

    fun attachListeners() {
        contentView?.findViewById<ImageView>(R.id.icMute)?.setOnClickListener { _ ->
            run {
                // A missing player counts as muted
                if ((VideoPlayerManager.player?.volume ?: 0f) == 0f) {
                    // Passing false goes with showing the unmute icon, and passing true goes with
                    // the mute icon.
                    mPlayer.applyVolume(false)
                    findViewById<ImageView>(R.id.icMute).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_unmute
                        )
                    )
                } else {
                    mPlayer.applyVolume(true)
                    findViewById<ImageView>(R.id.icMute).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mute
                        )
                    )
                }
            }
        }

        // Handing a scrub position to the shared player happens in SeekOnScrubListener, not in the
        // view.
        contentView?.findViewById<DefaultTimeBar>(R.id.exo_progress)
            ?.addListener(SeekOnScrubListener())

        // Exo player states
        VideoPlayerManager.player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // STATE_IDLE matches no branch, so the overlay and the button keep their current
                // look.
                when (playbackState) {
                    Player.STATE_BUFFERING -> loadingLayout?.visibility = View.VISIBLE
                    Player.STATE_READY -> {
                        loadingLayout?.visibility = View.GONE
                        playButton?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_play_video
                            )
                        )
                    }
                    // The loading overlay is not touched here; only the play button changes to the
                    // replay icon.
                    Player.STATE_ENDED -> {
                        playButton?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_replay_video
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Integer division truncates the value: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5
     * s, shown as "1:02:05". 65,000 ms gives "01:05", and 1,999 ms gives "00:01".
     */
    fun formatTime(timeMs: Int): String {
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        formatBuilder?.setLength(0)
        return if (hours > 0) {
            formatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter?.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Every call creates its own Handler and runnable, so two calls run two separate loops; each
     * loop ends only on a tick where the player is missing or not set to play.
     */
    private fun setPlayerTime(delay: Long) {
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                if (VideoPlayerManager.player == null) return
                val player = VideoPlayerManager
                contentView?.findViewById<TextView>(R.id.tvPlayerCurrentTime)
                    ?.text = formatTime(player.player?.currentPosition?.toInt() ?: 0)
                contentView?.findViewById<TextView>(R.id.tvPlayerEndTime)
                    ?.text = formatTime(player.player?.duration?.toInt() ?: 0)
                // The time bar works in whole seconds: a duration of 90,500 ms becomes 90, and a
                // position of 42,700 ms becomes 42.
                contentView?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                    ?.setDuration(player.player?.duration?.div(1000) ?: 0)
                contentView?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                    ?.setPosition(player.player?.currentPosition?.div(1000) ?: 0)
                // When playWhenReady is false, the loop does one final refresh and then stops.
                if (player.player?.playWhenReady == true)
                    handler.postDelayed(this, delay)
            }
        })
    }

    /**
     * Since the time bar holds seconds, scrub position 42 seeks to 42,000 ms; any sub-second
     * offset is lost.
     */
    class SeekOnScrubListener : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            // Do nothing
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            // Do nothing
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            VideoPlayerManager.player?.seekTo(position * 1000)
        }
    }

    fun setControllerVisible(isVisible: Boolean) {
        contentView?.findViewById<LinearLayout>(R.id.llMediaController)?.visibility =
            if (isVisible) View.GONE else View.VISIBLE
    }

    companion object
}
