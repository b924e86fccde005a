package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * The SendoClick SDK's small on-device cache: values stored as JSON under a key in their own
 * preferences file, read back with the type they were stored as.
 */
class LocalCache(private val context: Context) {
    private var prefs: SharedPreferences? = null
    // A field is named with its class, since a model may declare a field again that its base also holds (ProductItem's name).
    private val gson = GsonBuilder().setFieldNamingStrategy { "${it.declaringClass.simpleName}.${it.name}" }.create()

    fun initialize() {
        if (prefs == null) prefs = context.getSharedPreferences("sdc_local_cache", Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = prefs?.contains(key) == true

    /** Null when the key is missing or its JSON no longer reads as the type. */
    fun <T> get(key: String, type: Type): T? {
        val json = prefs?.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun put(key: String, value: Any?) {
        prefs?.edit()?.putString(key, gson.toJson(value))?.apply()
    }
}
