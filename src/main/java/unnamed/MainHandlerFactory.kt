/*
 * Builds Handlers for a Looper and exposes one shared main-thread handler. createHandler picks an
 * asynchronous Handler by reflection when it can, and falls back to a plain Handler otherwise.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainHandler: MainHandlerWrapper? = runCatching {
    MainThreadHandler(Looper.getMainLooper().createHandler(true))
}.getOrNull()

fun Looper.createHandler(async: Boolean): Handler {
    return if (!async) {
        Handler(this)
    } else if (Build.VERSION.SDK_INT >= 28) {
        val method =
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, this) as Handler
    } else {
        // Below API 28 it tries the (Looper, Callback, Boolean) constructor; only a missing
        // constructor falls back to a non-async Handler.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
            constructor.newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(this)
        }
    }
}
