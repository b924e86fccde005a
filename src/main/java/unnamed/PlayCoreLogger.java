package unnamed;

import android.util.Log;

/**
 * The Play Core internals' logger (LocationReceiverRegistry, VersionRegistry): writes debug lines
 * to the Android log under the tag it was made with.
 */
public final class PlayCoreLogger {

    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public final int d(String message) {
        return Log.d(tag, message);
    }
}
