/*
 * Shows video in a PlayerView with no controls that fills this mini-player. startPlayback attaches
 * the shared player from LivePlayerHolder when there is one. Otherwise it uses a SimpleExoPlayer
 * this view builds and prepares from LivePlayerHolder.source or its own url. stopPlayback only
 * pauses, and release detaches the view and frees only the player it built.
 */
package com.garlano.livestreambuyer.ui.viewstream.pip

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import unnamed.LivePlayerHolder
import unnamed.MediaSourceHelper

/**
 * The picture-in-picture window's player (PiPService): it shows the player that the stream screen
 * handed over (LivePlayerHolder, ExoVideoFragment.showPip), or plays the window's stream address itself.
 */
class ExoMiniPlayer(context: Context, private val url: String) : MiniPlayerView(context) {

    private val playerView = PlayerView(context)
    /**
     * Set only when this view built the player itself; release frees it and leaves any shared
     * player running.
     */
    private var ownPlayer: SimpleExoPlayer? = null

    init {
        addView(playerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initViews()
    }

    override fun initViews() {
        playerView.useController = false
    }

    override fun startPlayback() {
        // The built player is kept in ownPlayer, so a second startPlayback reuses it rather than
        // build another.
        val player = LivePlayerHolder.player ?: ownPlayer ?: SimpleExoPlayer.Builder(context).build().also {
            it.prepare(MediaSourceHelper.createMediaSource(MediaSourceHelper.createDataSourceFactory(context),
                Uri.parse(LivePlayerHolder.source ?: url), null))
            ownPlayer = it
        }
        playerView.player = player
        player.playWhenReady = true
    }

    override fun stopPlayback() {
        playerView.player?.playWhenReady = false
    }

    override fun release() {
        playerView.player = null
        ownPlayer?.release()
        ownPlayer = null
    }

    class Builder(private val context: Context) {
        private var url = ""

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun build(): ExoMiniPlayer = ExoMiniPlayer(context, url)
    }
}
