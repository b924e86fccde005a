/*
 * Wraps a Flutter method-channel result so that this object answers it at most once. Each reply
 * method sets isReplied, clears the stored result and posts the actual send to a main-looper
 * handler. Any later reply call is ignored.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MethodResultReplier @JvmOverloads constructor(
    result: MethodChannel.Result?,
    call: MethodCall? = null
) {
    private var result: MethodChannel.Result? = result
    private val call: MethodCall? = call

    /**
     * The first reply call sets this, and every later reply call returns at once.
     */
    var isReplied: Boolean = false
        private set

    fun getResult(): MethodChannel.Result? = result
    fun getCall(): MethodCall? = call

    fun replyNotImplemented() {
        if (isReplied) return
        isReplied = true
        // The result moves to a local and the field is cleared before posting, so getResult
        // returns null after a reply.
        val r = result
        result = null
        // The send runs on the main thread, after this call has already returned.
        handler.post { sendNotImplemented(r) }
    }

    fun replySuccess(data: Any?) {
        if (isReplied) return
        isReplied = true
        val r = result
        result = null
        handler.post { sendSuccess(r, data) }
    }

    fun replyError(errorCode: String, errorMessage: String? = null, errorDetails: Any? = null) {
        if (isReplied) return
        isReplied = true
        val r = result
        result = null
        handler.post { sendError(r, errorCode, errorMessage, errorDetails) }
    }

    companion object {
        @JvmStatic
        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun sendNotImplemented(result: MethodChannel.Result?) {
            result?.notImplemented()
        }

        @JvmStatic
        fun sendSuccess(result: MethodChannel.Result?, data: Any?) {
            // Only success has an IllegalStateException swallowed; error and notImplemented are
            // not guarded.
            try {
                result?.success(data)
            } catch (_: IllegalStateException) {
                // ignore already-replied
            }
        }

        @JvmStatic
        fun sendError(
            result: MethodChannel.Result?,
            errorCode: String,
            errorMessage: String?,
            errorDetails: Any?
        ) {
            result?.error(errorCode, errorMessage, errorDetails)
        }
    }
}
