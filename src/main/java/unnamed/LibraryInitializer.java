package unnamed;

import android.app.Application;
import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Sets up the libraries the SDK runs on. A request whose screen has already disposed it may still
 * fail; RxJava would then crash the app with the undeliverable error, so such errors are logged.
 * A handler the host app set first is kept.
 */
public final class LibraryInitializer {
    private LibraryInitializer() {
    }

    public static void initialize(Application application) {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(error -> Log.w("EvreVexSDK", "undeliverable error", error));
        }
    }
}
