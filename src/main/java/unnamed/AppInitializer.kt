package unnamed

import android.app.Application
import android.content.Context
import java.io.File

/**
 * Keeps the application for the parts that start with it (the livestream screens read its cache folder).
 */
object AppInitializer {
    private var application: Application? = null

    @JvmStatic
    fun initialize(app: Application) {
        application = app
    }

    /** The livestream module's own Application start: the same keeping of the application. */
    @JvmStatic
    fun setupApp(app: Application) = initialize(app)

    @JvmStatic
    fun getCacheDir(): File? = application?.cacheDir

    /** The image loader the livestream screens load their covers through. */
    @JvmStatic
    fun getImageHelper(context: Context): ImageLoader = ImageLoader.helper

    /** True when the app talks to the production servers (the environment setting). */
    @JvmStatic
    fun isProduction(): Boolean = ApiEndpoints.getEnvironment() == "production"
}
