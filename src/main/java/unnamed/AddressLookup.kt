package unnamed

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * The address parts of the device's last known place, by index: district, city, country, ward,
 * street, then the full address line; null when there is no place or no address for it.
 */
@Suppress("DEPRECATION")
fun StringUtils.getAddressParts(context: Context): List<String?>? {
    // LocationHelper gives [longitude, latitude].
    val coordinates = LocationHelper.getLastKnownCoordinates(context) ?: return null
    if (!Geocoder.isPresent()) return null
    return try {
        val address = Geocoder(context, Locale.getDefault()).getFromLocation(coordinates[1], coordinates[0], 1)?.firstOrNull()
            ?: return null
        listOf(address.subAdminArea, address.adminArea, address.countryName, address.subLocality, address.thoroughfare, address.getAddressLine(0))
    } catch (e: Exception) {
        null
    }
}
