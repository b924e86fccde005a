/*
 * Schedules a flush of pending in-app purchase events, but only when the billing library class can
 * be found. sendPurchaseEvents schedules either a send task or a fallback task, depending on
 * PurchaseStateUtils.isInAppEnabled. Both tasks end in flushPurchaseState, which persists the
 * pending events together with the pending states and then clears the events. Every entry point
 * exits early if CrashHandler already records its object as crashed, and passes any Throwable to
 * CrashHandler instead of throwing it.
 */
package unnamed

import android.content.Context

/** Manager for the in-app purchase events logging.  */
internal object InAppPurchaseLogger {

    private class InAppSendTask : Runnable {
        override fun run() {
            if (CrashHandler.containsCrashedObject(this)) return
            try {
                flushInstance(InAppPurchaseLogger)
            } catch (t: Throwable) {
                CrashHandler.handleCrash(t, this)
            }
        }
    }

    private class InAppFallbackTask : Runnable {
        override fun run() {
            if (CrashHandler.containsCrashedObject(this)) return
            try {
                flushInstance(InAppPurchaseLogger)
            } catch (t: Throwable) {
                CrashHandler.handleCrash(t, this)
            }
        }
    }

    @JvmStatic
    fun sendPurchaseEvents(context: Context) {
        if (CrashHandler.containsCrashedObject(InAppPurchaseLogger::class.java)) return
        try {
            if (ClassUtils.findClass("com.android.billingclient.api.Purchase") == null) {
                return  // Billing Lib is not imported, exit
            }
            val objects = PurchaseEventLogger.holder
            val plc: PurchaseEventLogger? = objects.getLogger(context)
            // Nothing is scheduled unless a logger exists for this context and the holder's
            // flushPending flag is true.
            if (plc != null && objects.flushPending().get()) {
                if (PurchaseStateUtils.isInAppEnabled) {
                    plc.scheduleSend("inapp", InAppSendTask())
                } else {
                    plc.scheduleFallback("inapp", InAppFallbackTask())
                }
            }
        } catch (t: Throwable) {
            CrashHandler.handleCrash(t, InAppPurchaseLogger::class.java)
        }
    }

    private fun flushPurchaseState() {
        if (CrashHandler.containsCrashedObject(this)) return
        try {
            val objects = PurchaseEventLogger.holder
            PurchaseStateUtils.persist(objects.pendingEvents(), objects.pendingStates())
            // Only the pending events are cleared after persisting; the pending states are kept.
            objects.pendingEvents().clear()
        } catch (t: Throwable) {
            CrashHandler.handleCrash(t, this)
        }
    }

    @JvmStatic
    private fun flushInstance(yi: InAppPurchaseLogger) {
        if (CrashHandler.containsCrashedObject(InAppPurchaseLogger::class.java)) return
        try {
            yi.flushPurchaseState()
        } catch (t: Throwable) {
            CrashHandler.handleCrash(t, InAppPurchaseLogger::class.java)
        }
    }
}
