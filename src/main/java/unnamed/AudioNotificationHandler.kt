package unnamed

import android.content.Context
import android.os.Bundle

/** A tapped audio notification opens its link, as a plain one does. */
class AudioNotificationHandler private constructor() : SimpleNotificationHandler() {

    fun handleAudio(context: Context, extras: Bundle) = handle(context, extras)

    companion object {
        @JvmStatic
        val instance = AudioNotificationHandler()
    }
}
