package unnamed;

import android.util.Log;

/**
 * Twitter Kit's core singleton as ErrorReporter and TweetUi reach it: the debug flag and the kit's
 * logger. The kit itself is not linked, so this holds release settings and logs to logcat.
 */
public class TweetCoreSetup {
    private static volatile TweetCoreSetup instance;
    private static final KitLogger LOGGER = new KitLogger();

    public static TweetCoreSetup getInstance() {
        if (instance == null) {
            synchronized (TweetCoreSetup.class) {
                if (instance == null) {
                    instance = new TweetCoreSetup();
                }
            }
        }
        return instance;
    }

    public static boolean isDebug() {
        return false;
    }

    public static KitLogger getLogger() {
        return LOGGER;
    }

    public static class KitLogger {
        public void log(String tag, String message) {
            Log.w(tag, message);
        }
    }
}
