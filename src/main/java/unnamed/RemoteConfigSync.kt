package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Copies the active remote settings into the shared preferences (REMOTE_CONFIG), where the screens
 * that run outside this process's config object (Flutter) read them.
 */
object RemoteConfigSync {
    @JvmStatic
    fun sync(context: Context, remoteConfig: RemoteConfig) {
        val json = JSONObject()
        for ((key, value) in remoteConfig.getAll()) json.put(key, value)
        SharedPrefsManager.getInstance().putString("REMOTE_CONFIG", json.toString())
    }
}
