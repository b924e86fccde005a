/*
 * Keeps only the application context taken from whichever context is passed in.
 */
package unnamed

import android.content.Context

class AppContextHolder(context: Context) {
    val appContext: Context = context.applicationContext
}
