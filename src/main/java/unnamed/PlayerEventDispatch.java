/*
 * Gathers static methods, one for each Player.EventListener event, each taking the listener first
 * and then that event's own arguments. No class state exists, so the methods can be called from
 * any thread.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

// Every callback here is a no-op.
public final class PlayerEventDispatch {
   /**
    * A null listener or argument is accepted, because no parameter is dereferenced.
    */
   public static void notifyLoadingChanged(Player.EventListener listener, boolean isLoading) {
   }

   public static void notifyPlaybackError(Player.EventListener listener, ExoPlaybackException error) {
   }

   public static void notifyPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters parameters) {
   }

   /**
    * state, reason and repeatMode arrive as raw ints, and no method here checks their range.
    */
   public static void notifyPlayerStateChanged(Player.EventListener listener, boolean playWhenReady, int state) {
   }

   public static void notifyPlayingChanged(Player.EventListener listener, boolean isPlaying) {
   }

   public static void notifyPositionDiscontinuity(Player.EventListener listener, int reason) {
   }

   public static void notifyRepeatModeChanged(Player.EventListener listener, int repeatMode) {
   }

   public static void notifySeekProcessed(Player.EventListener listener) {
   }

   public static void notifyShuffleChanged(Player.EventListener listener, boolean enabled) {
   }

   /**
    * manifest is typed as Object and may be null; nothing here inspects it.
    */
   public static void notifyTimelineChanged(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
   }

   public static void notifyTracksChanged(Player.EventListener listener, TrackGroupArray groups, TrackSelectionArray selections) {
   }
}
