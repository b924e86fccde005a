package unnamed;

import android.app.Application;

/**
 * Keeps the host application for SDK code that has no context of its own.
 */
public final class ApplicationInitializer {
    public static Application application;

    private ApplicationInitializer() {
    }

    public static void initialize(Application application) {
        ApplicationInitializer.application = application;
    }
}
