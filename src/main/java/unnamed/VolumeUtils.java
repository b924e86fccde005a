/*
 * Converts a stream's current volume to a rounded percentage of its maximum.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeUtils {
    public static int getVolumePercent(Context context, int streamType) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float volume = 1.0f * audioManager.getStreamVolume(streamType);
        float maxVolume = audioManager.getStreamMaxVolume(streamType);
        // Example: volume 7 of a maximum of 15 gives 0.4667, so 47; volume 0 with a maximum of 0
        // gives NaN, which Math.round turns into 0.
        float volPercent = volume / maxVolume;
        return Math.round(volPercent * 100.0f);
    }
}
