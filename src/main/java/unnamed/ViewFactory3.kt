/*
 * Makes ViewFactory3(context, listener) return a TouchInterceptor with the listener already
 * attached.
 */
package unnamed

import android.content.Context

class ViewFactory3 {
    companion object {
        operator fun invoke(context: Context, listener: PathBuilder): PathListenerHost {
            return  TouchInterceptor(context).apply {
                attachListener(listener)
           }
        }
    }
}
