package unnamed

import android.util.Log

/**
 * The livestream and click-SDK debug log: one default tag, or a tag given with tag(). Messages go
 * to android.util.Log; a null message is logged as "null".
 */
object Logger2 {

    private const val TAG = "LiveStream"

    class Tagged(private val tag: String) {
        fun debug(msg: String?) {
            Log.d(tag, msg.toString())
        }

        fun error(e: Throwable?) {
            Log.e(tag, e?.message.toString(), e)
        }
    }

    fun tag(tag: String): Tagged = Tagged(tag)

    fun log(msg: String?) {
        Log.v(TAG, msg.toString())
    }

    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    fun d(msg: String?) = debug(msg)

    fun error(e: Throwable?) {
        Log.e(TAG, e?.message.toString(), e)
    }

    fun e(e: Throwable?) = error(e)

    fun logError(e: Throwable?) = error(e)
}
