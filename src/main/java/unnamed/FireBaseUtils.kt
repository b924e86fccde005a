/*
 * Reads a remote config entry as a JSON string and returns its "value" field as Int, Boolean or
 * String; any other requested type, and any parse or lookup failure, yields default.
 */
package unnamed

import org.json.JSONObject
import kotlin.reflect.KClass

object FireBaseUtils {

    fun <T : Any> archiveValue(
        name: String,
        dataType: KClass<T>,
        default: T,
        remoteConfig: RemoteConfig? = RemoteConfig.getInstance()
    ): T {
        return try {
            // a non-blank built-in value would take precedence over the remote one
            val firebaseData =
                if ("".isBlank())
                    // A null remoteConfig or string parses as "{}", whose missing "value" throws
                    // and falls back to default.
                    JSONObject(remoteConfig?.getString(name) ?: "{}")
                else
                    JSONObject("")
            when (dataType) {
                Int::class -> {
                    // For example, {"value":3} with Int::class returns 3; org.json also coerces a
                    // numeric string such as "3".
                    firebaseData.getInt("value") as T
                }
                Boolean::class -> {
                    (firebaseData.getBoolean("value") as T)
                }
                String::class -> {
                    (firebaseData.getString("value") as T)
                }
                else -> {
                    default
                }
            }
        } catch (e: Exception) {
            default
        }
    }
}
