/*
 * Reads the device's last known coordinates without asking for a fresh fix. It returns null unless
 * fine location permission is held. After that it asks the network provider first and falls back
 * to GPS, and it packs the result as longitude then latitude. Security and illegal-argument
 * exceptions from the location service are logged and turned into null.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

object LocationHelper {
    @SuppressLint("MissingPermission")
    fun getLastKnownCoordinates(context: Context?): DoubleArray? {
        // A null context also fails this granted check, so the method returns null before touching
        // any service.
        if (context?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null
        return try {
            var location: Location? = null
            (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.run {

                if (isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { location = it }

                if (location != null)
                    // The order is longitude first, then latitude, so a fix at latitude 10.8,
                    // longitude 106.7 gives [106.7, 10.8].
                    doubleArrayOf(location!!.longitude, location!!.latitude)
                else {
                    if (isProviderEnabled(LocationManager.GPS_PROVIDER))
                        getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                            // This non-local return leaves getLastKnownCoordinates directly with
                            // the GPS coordinates and skips the null below.
                            return doubleArrayOf(it.longitude, it.latitude)
                        }
                    null
                }
            }
        } catch (s: SecurityException) {
            AppLogger.logError("LocationUtils", s.toString())
            null
        } catch (a: IllegalArgumentException) {
            AppLogger.logError("LocationUtils", a.toString())
            null
        }
    }
}
