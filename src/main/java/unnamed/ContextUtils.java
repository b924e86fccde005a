package unnamed;

import android.content.Context;

/** The context that a long-lived Play Core part keeps (LocationReceiverRegistry). */
public final class ContextUtils {

    /** The application's context, or the given one where it has none (as in some tests). */
    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
