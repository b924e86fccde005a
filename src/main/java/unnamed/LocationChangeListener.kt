package unnamed

/** Play services' location listener (onLocationChanged) under the name the location screens use. */
typealias LocationChangeListener = com.google.android.gms.location.LocationListener
