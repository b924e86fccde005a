package unnamed

import android.app.Application
import android.content.Context

/**
 * The running app's own facts (context, package, version, mode) for code that has no context at hand.
 */
// To extend DeviceInfoBase once that compiles (it waits on DeviceIdProvider(context).getInstanceId()).
object DeviceInfo {
    // The application of this process, looked up once from the framework's ActivityThread.
    private val application: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    @JvmStatic
    fun getContext(): Context = application

    val context: Context
        @JvmName("context") get() = getContext()

    // Broadcasts are limited to this app's own package.
    @JvmStatic
    fun getPackagePrefix(): String = getContext().packageName

    val packagePrefix: String
        @JvmName("packagePrefix") get() = getPackagePrefix()

    // versionName of the installed package, "" when the package manager has none.
    @JvmStatic
    fun getVersionName(): String =
        getContext().packageManager.getPackageInfo(getContext().packageName, 0).versionName ?: ""

    val versionName: String
        @JvmName("versionName") get() = getVersionName()

    // Official mode (the app run by an official account) is off in this build: nothing turns it on.
    @JvmStatic
    fun isOfficialMode(): Boolean = false
}
