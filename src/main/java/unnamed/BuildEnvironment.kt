package unnamed

import android.content.pm.ApplicationInfo

/**
 * Whether this is a debug build (the package is marked debuggable): debug-only switches
 * (request inspector, Flutter request log) are read only then.
 */
object BuildEnvironment {
    @JvmStatic
    fun isDebug(): Boolean = (DeviceInfo.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
