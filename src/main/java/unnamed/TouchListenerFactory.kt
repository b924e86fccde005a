/*
 * Creates touch listeners that log a ViewMapping event when a touch on the host view ends, then
 * forward the event to the touch listener the host already had. The factory returns null when
 * CrashHandler has recorded a crash for this class, and reports any Throwable thrown while
 * building the listener to CrashHandler, again returning null.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object TouchListenerFactory {
    @JvmStatic
    fun create(mapping: ViewMapping, rootView: View, hostView: View): ViewTouchListener? {
        if (CrashHandler.containsCrashedObject(
                TouchListenerFactory::class.java
            )
        ) {
            return null
        }
        try {
            return ViewTouchListener(
                mapping,
                rootView,
                hostView
            )
        } catch (e: Throwable) {
            CrashHandler.handleCrash(e, TouchListenerFactory::class.java)
        }
        return null
    }

    class ViewTouchListener(
        val mapping: ViewMapping,
        rootView: View, hostView: View
    ) :
        View.OnTouchListener {
        private val hostView: WeakReference<View>
        private val rootView: WeakReference<View>
        private val originalListener: View.OnTouchListener?
        private var attached = false
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val rootView = rootView.get()
            val hostView = hostView.get()
            // Views are held weakly, so once either has been collected nothing is logged, but the
            // event is still forwarded.
            if (rootView != null && hostView != null) {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    mapping.let {
                        ViewMappingUtils.logEvent(
                            it,
                            rootView, hostView
                        )
                    }
                }
            }
            // Returns false when the host had no earlier listener, otherwise whatever that
            // listener returns.
            return originalListener != null && originalListener?.onTouch(
                view,
                motionEvent
            )!!
        }

        fun isAttached(): Boolean {
            return attached
        }

        init {
            this.hostView = WeakReference(hostView)
            this.rootView = WeakReference(rootView)
            // Captures the host's current touch listener at construction so onTouch can forward
            // every event to it.
            originalListener = getExistingOnTouchListener(hostView)
            attached = true
        }
    }
}
