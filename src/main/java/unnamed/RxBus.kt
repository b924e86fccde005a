package unnamed

import android.content.Context

/**
 * The app's shared data holder that screens hand the latest shared data through (logout sets it to
 * null). One instance serves the whole app; the context is not kept.
 */
class RxBus private constructor() {

    var data: Any? = null
        private set

    fun setData(value: Any?) {
        data = value
    }

    companion object {
        private val bus: RxBus by lazy { RxBus() }

        @JvmStatic
        fun getRxBus(context: Context?): RxBus = bus
    }
}
