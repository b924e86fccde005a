/*
 * Keeps two station JSON strings in AppPreferences and reads fields from the second one.
 * saveStationInfo also stores the save time in milliseconds. saveSenfarmStationAndReload stores
 * its string, then broadcasts a reload intent limited to the package from DeviceInfo. getRegionId
 * and getCode parse the second string and return one field as text.
 */
package unnamed

import android.content.Context
import android.content.Intent

import java.util.Calendar

import org.json.JSONObject

object StationInfoStore {

    fun saveStationInfo(stationInfo: String?) {
        if (stationInfo != null) {
            AppPreferences.getInstance().putString("STATION_INFO", stationInfo)
            // Null input skips both writes, so neither the stored string nor its time is
            // overwritten.
            AppPreferences.getInstance().putLong("SAVE_DAY_START", Calendar.getInstance().timeInMillis)
        }
    }

    fun saveSenfarmStationAndReload(ssf: String?, cnt: Context) {
        if (ssf != null) {
            AppPreferences.getInstance().putString("SENFARM_STATION_INFO", ssf)
        }

        // The broadcast is sent even when ssf is null and nothing was stored.
        val intent = Intent()
        intent.action = "com.garlano.home.reload"
        intent.setPackage(DeviceInfo.getPackagePrefix())
        cnt.sendBroadcast(intent)
    }

    fun getStationInfo(): String? {
        return AppPreferences.getInstance().getString("STATION_INFO")
    }

    fun getSenfarmStationInfo(): String? {
        return AppPreferences.getInstance().getString("SENFARM_STATION_INFO")
    }

    /**
     * Returns an empty string when nothing is stored, the JSON does not parse or region_id is
     * missing. JSONObject.get throws on a missing key, and the catch keeps the default. For
     * example, {"region_id": 12} gives "12".
     */
    fun getRegionId(): String? {
        var regionId = ""
        val stationInfo = getSenfarmStationInfo()

        if (!StringUtils.isEmpty(stationInfo)) {
            try {
                val json = JSONObject(stationInfo!!)
                val tmpId = json.get("region_id")
                if (tmpId != null) {
                    regionId = tmpId.toString()
                }
            } catch (e: Exception) {
            }
        }
        return regionId
    }

    /**
     * Parses the same way as getRegionId, but reads the code key.
     */
    fun getCode(): String? {
        var regionId = ""
        val stationInfo = getSenfarmStationInfo()

        if (!StringUtils.isEmpty(stationInfo)) {
            try {
                val json = JSONObject(stationInfo!!)
                val tmpId = json.get("code")
                if (tmpId != null) {
                    regionId = tmpId.toString()
                }
            } catch (e: Exception) {
            }
        }
        return regionId
    }
}
