/*
 * Keeps the settings as strings in one map, filled from an XML defaults resource, and each typed
 * getter parses the stored text on every read. Text that does not parse gives the type's zero
 * instead of an error. Until setDefaultsAsync has run, every getter returns an empty string, false
 * or zero. The single instance is built on first use from DeviceInfo's context.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

/**
 * The app's remote settings: the defaults from an XML resource (<defaultsMap> of <entry><key/><value/></entry>),
 * over which a fetch would lay the server's values. No config server is reached from here, so a fetch
 * activates nothing and the defaults stand.
 */
class RemoteConfig private constructor(private val context: Context) {
    /**
     * Keyed by the entry's key text. putAll means a key loaded again, from the same resource or a
     * later one, takes the newer value.
     */
    private val values = HashMap<String, String>()
    var settings: RemoteConfigSettings = RemoteConfigSettings.Builder().build()
        private set

    /**
     * Only records the settings; the returned task is already complete.
     */
    fun setConfigSettingsAsync(configSettings: RemoteConfigSettings): Task<Void?> {
        settings = configSettings
        return Tasks.forResult(null)
    }

    /**
     * Parses the resource on the calling thread before returning, so the values are readable as
     * soon as this call ends.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        values.putAll(readDefaults(context, resourceId))
        return Tasks.forResult(null)
    }

    // true when newly fetched values were activated; with no server there never are.
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchConfig(): Task<Void?> = Tasks.forResult(null)

    fun getString(key: String): String = values[key] ?: ""

    /**
     * Trimmed and case-insensitive: " TRUE" and "on" give true, while "false", "2" or a missing
     * key give false.
     */
    fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in setOf("true", "1", "yes", "on")

    /**
     * " 42" gives 42, but "4.2" gives 0 because toLongOrNull rejects a decimal point.
     */
    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = values[key]?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * A copy, so callers such as RemoteConfigSync cannot change the stored values.
     */
    fun getAll(): Map<String, String> = HashMap(values)

    companion object {
        @Volatile
        private var instance: RemoteConfig? = null

        @JvmStatic
        fun getInstance(): RemoteConfig = instance ?: synchronized(this) {
            instance ?: RemoteConfig(DeviceInfo.getContext()).also { instance = it }
        }

        private fun readDefaults(context: Context, resourceId: Int): Map<String, String> {
            val out = HashMap<String, String>()
            val parser: XmlResourceParser = context.resources.getXml(resourceId)
            try {
                var key: String? = null
                var value: String? = null
                var tag: String? = null
                var event = parser.eventType
                // START_TAG remembers the tag, and TEXT goes to key or value by that tag. The end
                // of an entry stores the pair, so <entry><key>a</key><value>1</value></entry>
                // gives a="1". An entry without a value stores "", and one without a key is
                // dropped.
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "entry") {
                                key?.let { out[it] = value ?: "" }
                                key = null
                                value = null
                            }
                            // Clearing the tag at every end tag keeps whitespace between tags from
                            // overwriting key or value.
                            tag = null
                        }
                    }
                    event = parser.next()
                }
            } finally {
                // In finally, so the parser is released even when reading throws.
                parser.close()
            }
            return out
        }
    }
}
