package unnamed

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * The user's place as the home feed asks for it: district first, then city, read from the last
 * known fix (LocationHelper) through the platform geocoder.
 */
object LocationUtils {

    /** [district, city], or null without a fix, a geocoder or an address. */
    @Suppress("DEPRECATION")
    fun getLocationParts(context: Context): List<String>? {
        // LocationHelper gives longitude first, then latitude.
        val coordinates = LocationHelper.getLastKnownCoordinates(context) ?: return null
        if (!Geocoder.isPresent()) return null
        return try {
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(coordinates[1], coordinates[0], 1)?.firstOrNull() ?: return null
            listOf(address.subAdminArea ?: "", address.adminArea ?: "")
        } catch (e: Exception) {
            null
        }
    }
}
