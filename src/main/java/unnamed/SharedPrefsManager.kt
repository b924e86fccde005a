/*
 * Wraps the app's default SharedPreferences behind one lazily created shared instance. init keeps
 * a weak reference to a context, and the first getOrCreate call builds the instance and loads the
 * preferences through that context. Every write goes through edit() and apply(), so changes are
 * committed asynchronously. The typed getters fall back to fixed or caller-given defaults. String
 * lists are stored as one joined string, long maps as a JSON object, and tracking models as a list
 * of Gson JSON strings.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.garlano.core.network.tracking.TrackingModel
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import org.json.JSONObject

class SharedPrefsManager {
  /**
   * Only getOrCreate sets this. While it is null, every write is skipped and every getter returns
   * its fallback through the ?. chains.
   */
  private var prefs: SharedPreferences? = null
  private var value: String = ""

  /**
   * The elements are joined into one string with a fixed separator, and getStringList splits on
   * that same separator, so no element may contain it.
   */
  fun putStringList(key: String, stringList: ArrayList<String>) {
    requireKey(key)
    prefs?.edit()
            ?.putString(key, TextUtils.join("\u201a\u2017\u201a", Arrays.copyOf(
                    stringList.toTypedArray(), stringList.toTypedArray().size)))
            ?.apply()
  }

  fun putLong(key: String, value: Long) {
    requireKey(key)
    prefs?.edit()?.putLong(key, value)?.apply()
  }

  fun putString(key: String, value: String?) {
    requireKey(key)
    requireValue(value)
    prefs?.edit()?.putString(key, value)?.apply()
  }

  /**
   * A missing key reads as an empty string. Both that and any unparsable text throw
   * NumberFormatException and yield defaultValue, while a stored "2.5" gives 2.5.
   */
  fun getDouble(key: String, defaultValue: Double): Double {
    return try {
      getString(key)!!.toDouble()
    } catch (nfe: NumberFormatException) {
      defaultValue
    }

  }

  fun getLongMap(key: String): HashMap<String, Long>? {
    val hashMap = HashMap<String, Long>()
    // A missing key parses the "{}" default into an empty map. A stored value that is not a long
    // makes getLong throw.
    val jSONObject = JSONObject(prefs?.getString(key, "{}"))
    val keys = jSONObject.keys()
    while (keys.hasNext()) {
      val next = keys.next()
      hashMap[next] = jSONObject.getLong(next)
    }
    return hashMap
  }

  fun getTrackingModels(
          key: String,
          mClass: Class<TrackingModel>): ArrayList<TrackingModel> {
    val gson = Gson()
    val list = getStringList(key)
    val arrayList = ArrayList<TrackingModel>()
    // Each stored string is one Gson JSON object written by putTrackingModels.
    for (json: String in list) {
      arrayList.add(gson.fromJson(json, mClass))
    }
    return arrayList
  }

  fun putBoolean(key: String?, value: Boolean) {
    requireKey(key)
    prefs?.edit()?.putBoolean(key, value)?.apply()
  }

  fun putDouble(key: String, value: Double) {
    requireKey(key)
    // The double is stored as text so that getDouble can parse it back.
    putString(key, java.lang.Double.toString(value))
  }

  fun putFloat(key: String, value: Float) {
    requireKey(key)
    prefs?.edit()?.putFloat(key, value)?.apply()
  }

  fun putLongMap(key: String, map: HashMap<String, Long>) {
    try {
      requireKey(key)
      val json = JSONObject(map)
      val jsonText = json.toString()
      remove(key)
      prefs?.edit()?.putString(key, jsonText)?.apply()
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  fun putInt(key: String, value: Int) {
    requireKey(key)
    prefs?.edit()?.putInt(key, value)?.apply()
  }

  fun putTrackingModels(key: String, models: ArrayList<TrackingModel>) {
    requireKey(key)
    val gson = Gson()
    val arrayList = ArrayList<String>()
    for (model in models) {
      arrayList.add(gson.toJson(model))
    }
    putStringList(key, arrayList)
  }

  fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    prefs?.registerOnSharedPreferenceChangeListener(listener)
  }

  fun remove(key: String) {
    prefs?.edit()?.remove(key)?.apply()
  }

  fun unregisterListener(
          listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    prefs?.unregisterOnSharedPreferenceChangeListener(listener)
  }

  private fun requireKey(key: String?) {
    // Throws NullPointerException for a null key before any edit starts.
    Objects.requireNonNull(key)
  }

  private fun requireValue(value: String?) {
    Objects.requireNonNull(value)
  }

  fun getBoolean(key: String): Boolean {
    return prefs?.getBoolean(key, false) ?: false
  }

  fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean {
    return prefs?.getBoolean(key, defaultValue) ?: defaultValue
  }

  fun getFloat(key: String): Float {
    return prefs?.getFloat(key, 0.0f) ?: 0.0f
  }

  fun getInt(key: String): Int {
    return prefs?.getInt(key, 0) ?: 0
  }

  fun getIntOrDefault(key: String, defaultValue: Int): Int {
    return prefs?.getInt(key, defaultValue) ?: defaultValue
  }

  /**
   * Here -1 stands for a key that was never written.
   */
  fun getIntOrMinusOne(key: String): Int {
    return prefs?.getInt(key, -1) ?: -1
  }

  fun getStringList(key: String): ArrayList<String> {
    // TextUtils.split returns an empty array for an empty string, so a missing key gives an empty
    // list.
    return ArrayList(listOf<String>(
            *TextUtils.split(prefs?.getString(key, ""), "\u201a\u2017\u201a")))
  }

  fun getLongOrDefault(key: String, defaultValue: Long): Long {
    return prefs?.getLong(key, defaultValue) ?: 0
  }

  fun getString(key: String): String {
    return prefs?.getString(key, "") ?: ""
  }

  fun isFirstOpen(): Boolean? {
    // Returns true until first_open is stored as false, and null when prefs was never loaded.
    return prefs?.getBoolean("first_open", true)
  }

  companion object {

    @SuppressLint("StaticFieldLeak")
    private var contextRef: WeakReference<Context>? = null
    private var current: SharedPrefsManager? = null

    /**
     * Only the first successful call reads the context. Later init calls do not change an instance
     * that already exists.
     */
    fun getOrCreate(): SharedPrefsManager {
      if (current == null) {
        if (contextRef == null) {
          throw IllegalArgumentException(
                  "Need init(context) before getInstance(); context is null!")
        }
        this.current = SharedPrefsManager()
        SharedPrefsManager.current!!.prefs =
                PreferenceManager.getDefaultSharedPreferences(contextRef!!.get())
      }
      return current!!
    }

    // The names the callers use for the same shared instance and set-up.
    @JvmStatic
    fun getInstance(): SharedPrefsManager = getOrCreate()

    fun getInstance2(): SharedPrefsManager = getOrCreate()

    val instance: SharedPrefsManager
      @JvmName("sharedInstance") get() = getOrCreate()

    fun init(applicationContext: Context) = init2(applicationContext)

    fun init2(applicationContext: Context) {
      // Only a weak reference is kept, so the context must still be alive when getOrCreate first
      // runs.
      contextRef = WeakReference(applicationContext)
    }
  }
}
