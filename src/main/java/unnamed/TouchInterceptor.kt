/*
 * Contract for handling touch events, reporting scroll state and attaching a listener.
 */
package unnamed

import android.view.MotionEvent

interface TouchInterceptor {
    fun isInterceptable(): Boolean
    fun onTouchEvent(ev: MotionEvent): Boolean
    fun isScrolling(): Boolean
    fun attachListener(listener: InterceptorListener)
}
