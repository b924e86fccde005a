package unnamed

import com.google.android.gms.common.api.Api
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationServices

/**
 * Play services' location entry points under the name the location screens use: the API a
 * GoogleApiClient adds, and the fused provider that gives its location updates.
 */
object ApiConstants {
    @JvmField
    val locationApi: Api<Api.ApiOptions.NoOptions> = LocationServices.API

    @JvmField
    val locationProvider: FusedLocationProviderApi = LocationServices.FusedLocationApi
}
