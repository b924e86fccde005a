/*
 * Base class for an ExoPlayer wrapper that builds a media source from a URL, optionally merges it
 * with sidecar subtitle tracks, and drives a SimpleExoPlayer held in a public field. Subclasses
 * create the player and set both data source factories, which must be in place before
 * buildMediaSource or getMediaSource runs. play and pause also time each playing stretch and
 * report the elapsed milliseconds to Analytics2. The inner listener classes push video size,
 * errors and state changes to the FUZVideo view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;

import uizacoresdk.view.floatview.FUZVideo;

public abstract class ExoPlayerManager {

    public PlaybackCallback callback;
    public String url;
    public Context context;
    public FUZVideo videoView;
    public List<SubtitleTrack> spSubtitle;

    /**
     * Both stay 0 until VideoSizeListener receives the first size callback.
     */
    public int videoWidth, videoHeight;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public final String tag = getClass().getSimpleName();
    public DataSource.Factory mediaDataSourceFactory;

    public DataSource.Factory manifestDataSourceFactory;

    /**
     * Util.inferContentType picks the source type from the URI. SmoothStreaming and DASH need both
     * the manifest and media factories, while HLS and progressive use only the media factory. Any
     * other type throws IllegalStateException.
     */
    public MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory), manifestDataSourceFactory).createMediaSource(uri);
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory), manifestDataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Puts the video source at index 0 of a MergingMediaSource, followed by one source per usable
     * subtitle. When there are no subtitles, the input is returned unchanged.
     */
    public MediaSource mergeSubtitles(MediaSource videoSource) {
        if (spSubtitle == null || spSubtitle.isEmpty())
            return videoSource;

        List<MediaSource> subtitleSources = new ArrayList<>();
        subtitleSources.add(videoSource);
        for (int i = 0; i < spSubtitle.size(); i++) {
            SubtitleTrack spSub = spSubtitle.get(i);
            // Entries that are null, lack a language or URL, or have status 0 are skipped without
            // raising an error.
            if (spSub == null || TextUtils.isEmpty(spSub.getLanguage()) || TextUtils.isEmpty(spSub.getUrl()) || spSub.getStatus() == 0)
                continue;

            // Each subtitle gets its own bandwidth meter and data source factory.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // Produces DataSource instances through which media data is loaded.
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "UizaSDK-Android", bandwidthMeter);

            String url = spSub.getUrl();
            String type = null;
            // The extension is taken from the last dot and compared in upper case, so ".srt" and
            // ".SRT" both match. Any other suffix, such as "file.vtt?x=1" whose suffix is
            // ".VTT?X=1", leaves the MIME type null.
            switch (url.substring(url.lastIndexOf(".")).toUpperCase()) {
                case ".SRT":
                    type = "application/x-subrip";
                    break;
                case ".VTT":
                    type = "text/vtt";
                    break;
            }

            Format textFormat;
            // Without a label, a sample format with sample-relative offsets is built; with a
            // label, the container format carries it.
            if (TextUtils.isEmpty(spSub.getLabel())) {
                textFormat = Format.createTextSampleFormat(null, type, null, Format.NO_VALUE, Format.NO_VALUE, spSub.getLanguage(), null, Format.OFFSET_SAMPLE_RELATIVE);
            } else {
                textFormat = Format.createTextContainerFormat(null, spSub.getLabel(), null, type, null, Format.NO_VALUE, Format.NO_VALUE, spSub.getLanguage());
            }

            // Subtitle source; a default track is placed right after the video source.
            MediaSource textSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url), textFormat, C.TIME_UNSET);
            // Default tracks are inserted at index 1 and later defaults push earlier ones back.
            // For subtitles [A, B default, C default] the order becomes [video, C, B, A].
            if (spSub.getIsDefault() == 1) {
                subtitleSources.add(1, textSource);
            } else {
                subtitleSources.add(textSource);
            }
        }

        MediaSource[] sources = subtitleSources.toArray(new MediaSource[0]);
        return new MergingMediaSource(sources);
    }

    /**
     * Wall-clock milliseconds when play last ran; pause reads it to work out played time.
     */
    public long playStartTime;

    public Handler handler;
    public Runnable progressRunnable;
    public boolean isPlaybackTimerRunning;
    /**
     * Hook each subclass must implement. No method here calls it.
     */
    public abstract void onPlaybackStateChanged(boolean playWhenReady, long position);

    public DebugTextViewHelper debugViewHelper;

    /**
     * Without a player this returns before stopping the timer, so the timer keeps running.
     */
    public void pause() {
        if (player == null) {
            return;
        } else {
            player.setPlayWhenReady(false);
            if (isPlaybackTimerRunning) {
                long currentTime = System.currentTimeMillis();
                // Example: play at 10,000 ms and pause at 25,000 ms adds 15,000 ms of played time.
                long playedTime = currentTime - playStartTime;
                Analytics2.getInstance().addPlayedTime(playedTime);
                isPlaybackTimerRunning = false;
            }

        }
    }

    /**
     * Does nothing when the player is already null, so the handler, runnable and debug helper are
     * cleared only together with a live player. releaseResources below behaves the same way.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            handler = null;
            progressRunnable = null;

            if (debugViewHelper != null) {
                debugViewHelper.stop();
                debugViewHelper = null;
            }
        }
    }

    public void releaseResources() {
        if (player != null) {
            player.release();
            player = null;
            handler = null;
            progressRunnable = null;

            if (debugViewHelper != null) {
                debugViewHelper.stop();
                debugViewHelper = null;
            }
        }
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * The timer starts even without a player. A second play before pause resets the start time, so
     * the earlier stretch is not counted.
     */
    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        playStartTime = System.currentTimeMillis();
        isPlaybackTimerRunning = true;
    }

    public void seekTo(long position) {
        if (player == null) {
            return;
        }
        player.seekTo(position);
    }

    /**
     * Returns the new playing state; false when there is no player.
     */
    public boolean togglePlayPause() {
        if (player == null) {
            return false;
        }
        if (player.getPlayWhenReady()) {
            pause();
            return false;
        } else {
            play();
            return true;
        }
    }

    /**
     * Builds only the main source from url; subtitles are not merged here.
     */
    public MediaSource getMediaSource() {
        Uri uri = Uri.parse(this.url);
        return buildMediaSource(uri);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * This non-static inner class stores each new size on the outer instance for the getters, then
     * forwards it to the view.
     */
    public class VideoSizeListener implements VideoListener {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            videoWidth = width;
            videoHeight = height;
            if (videoView != null) {
                videoView.C(width, height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }
    }

    /**
     * Only errors and play/state changes reach the view; the other callbacks are empty. Each error
     * is passed on as a generic playback error from ErrorFactory, not as the ExoPlaybackException
     * itself.
     */
    public class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (videoView != null) {
                videoView.y(ErrorFactory.createPlaybackError());
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (videoView != null) {
                videoView.z(playWhenReady, playbackState);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }
    }
}
