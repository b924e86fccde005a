/*
 * Closes a possibly null resource, attaching any close failure to an earlier throwable as
 * suppressed.
 */
package unnamed

import java.io.Closeable

fun Closeable?.closeWithSuppressed(e: Throwable?) {
    if (null == this) return
    if (null == e) this.close()
    else try {
        this.close()
    }
    catch (ee: Throwable) {
        e.addSuppressed(ee)
    }
}
