package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * No-op handlers for {@link AdsLoader.EventListener} events.
 */
public final class AdEventDispatcher {
    /**
     * @param eventListener        Listener for events.
     * @param adPlaybackState      New ad playback state.
     */
    public static void notifyAdPlaybackState(
            AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {

    }

    /**
     * @param eventListener Listener for events.
     * @param error         Error details.
     * @param dataSpec      Ad media data spec.
     */
    public static void notifyAdLoadError(
            AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    /**
     * @param eventListener Listener for events.
     */
    public static void notifyAdClicked(AdsLoader.EventListener eventListener) {

    }

    /**
     * @param eventListener Listener for events.
     */
    public static void notifyAdTapped(AdsLoader.EventListener eventListener) {

    }
}
