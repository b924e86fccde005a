/*
 * Wraps an output stream so that every byte written for a request batch is counted and reported as
 * batch progress. Bytes also count toward the request currently being written, if one is set. Each
 * write passes the bytes on, then addBytes updates the counters and calls reportProgress once
 * enough bytes have built up. onRequestCompleted switches which request's progress receives bytes.
 * close sends a final report to every request and to the batch.
 */
package unnamed

import com.facebook.GraphRequest
import java.io.FilterOutputStream
import java.io.OutputStream

internal class ProgressOutputStream(
    out: OutputStream,
    private val requests: RequestBatch,
    private val progressMap: Map<GraphRequest, RequestProgress>,
    val maxProgress: Long
) : FilterOutputStream(out),
    GraphRequestCallback {

    var bytesWritten: Long = 0
        private set
    private val minStep: Long = ClockUtils.progressThreshold()
    private var lastNotified: Long = 0
    private var currentRequestProgress: RequestProgress? = null

    internal fun addBytes(bytesReportIncrement: Long) {
        currentRequestProgress?.addProgress(bytesReportIncrement)
        bytesWritten += bytesReportIncrement
        // Reports once at least minStep bytes have passed since the last report, or on reaching
        // maxProgress. With minStep 100, writes of 60 and 50 bytes report at 110.
        if (bytesWritten >= lastNotified + minStep || bytesWritten >= maxProgress) {
            reportProgress()
        }
    }

    override fun close() {
        super.close()
        for (p in progressMap.values) {
            p.reportProgress()
        }
        reportProgress()
    }

    internal fun reportProgress() {
        // Skips when nothing new was written, so repeated calls notify only once. A callback
        // posted to a handler reads bytesWritten when it runs, which may be larger than at
        // posting.
        if (bytesWritten > lastNotified) {
            for (callback in requests.callbacks()) {
                if (callback is RequestBatch.OnProgressCallback) {
                    val handler = requests.callbackHandler()
                    if (handler == null) {
                        callback.onBatchProgress(requests, bytesWritten, maxProgress)
                    } else {
                        handler.post(
                            object : Runnable {
                                override fun run() {
                                    if (CrashHandler.shouldSkip(this)) return
                                    try {
                                        callback.onBatchProgress(
                                            requests,
                                            bytesWritten,
                                            maxProgress
                                        )
                                    } catch (throwable: Throwable) {
                                        CrashHandler.handleThrowable(throwable, this)
                                    }
                                }
                            }
                        )
                    }
                }
            }
            lastNotified = bytesWritten
        }
    }

    /**
     * Writes go straight to out instead of super. FilterOutputStream's array writes would pass
     * each byte through write(Int) and count it again.
     */
    override fun write(buffer: ByteArray) {
        out.write(buffer)
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addBytes(length.toLong())
    }

    override fun write(oneByte: Int) {
        out.write(oneByte)
        addBytes(1)
    }

    override fun onRequestCompleted(request: GraphRequest?) {
        // A null request, or one missing from progressMap, leaves only the batch total counting
        // bytes.
        currentRequestProgress = if (request != null) progressMap[request] else null
    }
}
