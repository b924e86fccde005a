package unnamed

import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/** A tapped animated-picture notification opens its link, as a plain one does. */
class GifNotificationHandler private constructor() : SimpleNotificationHandler() {

    fun handleGif(context: Context, extras: Bundle) = handle(context, extras)

    companion object {
        private val handler = GifNotificationHandler()

        @JvmStatic
        fun instance(context: WeakReference<Context>): GifNotificationHandler = handler
    }
}
