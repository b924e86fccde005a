package unnamed

import android.app.Application

/**
 * This holds no state; init sits in the companion, so callers need no instance.
 */
class AppInitializer2 {
    companion object {
        // Does no initialization work; the application is only accepted.
        fun init(application: Application) {
        }
    }
}
