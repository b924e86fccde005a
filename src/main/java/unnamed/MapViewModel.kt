package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * State of the map screen that picks a delivery location: the camera's events, the position the
 * camera points at, the address found there and the places that match the search text. Address
 * look-ups go through the platform Geocoder off the main thread.
 */
class MapViewModel(application: Application) : AndroidViewModel(application), OnMapReadyCallback {

    enum class CameraEvent { MAP_READY, CAMERA_MOVE_STARTED, CAMERA_MOVE, CAMERA_IDLE }

    private val cameraEvent = MutableLiveData<CameraEvent>()
    private val latLngData = MutableLiveData<DoubleArray>()
    private val placePredictions = MutableLiveData<List<PlacePrediction>>()
    private val addressText = MutableLiveData<String>()
    private val predictions = mutableMapOf<String, PlacePrediction>()
    private var map: GoogleMap? = null

    /** Runs the Geocoder look-ups, which block. */
    internal var worker: Executor = Executors.newSingleThreadExecutor()

    override fun onCleared() {
        (worker as? ExecutorService)?.shutdown()
        super.onCleared()
    }

    fun getCameraEvent(): LiveData<CameraEvent> = cameraEvent

    fun getLatLngData(): LiveData<DoubleArray> = latLngData

    fun getPlacePredictions(): LiveData<List<PlacePrediction>> = placePredictions

    fun getAddressText(): LiveData<String> = addressText

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnCameraMoveStartedListener { cameraEvent.value = CameraEvent.CAMERA_MOVE_STARTED }
        googleMap.setOnCameraMoveListener { cameraEvent.value = CameraEvent.CAMERA_MOVE }
        googleMap.setOnCameraIdleListener {
            cameraEvent.value = CameraEvent.CAMERA_IDLE
            val target = googleMap.cameraPosition.target
            publishPosition(target.latitude, target.longitude)
        }
        cameraEvent.value = CameraEvent.MAP_READY
    }

    fun setMapStyle(styleRes: Int) {
        map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(getApplication<Application>(), styleRes))
    }

    @SuppressLint("MissingPermission")
    fun setMyLocationEnabled(enabled: Boolean) {
        map?.isMyLocationEnabled = enabled
    }

    /** Points the camera at the position (null coordinates are ignored) and looks up its address. */
    fun moveCamera(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ZOOM))
        publishPosition(latitude, longitude)
    }

    /** Moves to the device's last known location, if it has one; needs the location permission. */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {
        LocationServices.getFusedLocationProviderClient(getApplication<Application>())
            .lastLocation
            .addOnSuccessListener { location -> location?.let { moveCamera(it.latitude, it.longitude) } }
    }

    /** Moves to the first place that the address text names. */
    fun searchAddress(query: String) {
        worker.execute {
            val found = lookUp(query, 1).firstOrNull() ?: return@execute
            latLngData.postValue(doubleArrayOf(found.latitude, found.longitude))
            addressText.postValue(addressLine(found))
            map?.let { moveCameraOnMap(found.latitude, found.longitude) }
        }
    }

    /** Lists the places that match the text typed so far. */
    fun findPredictions(query: String) {
        worker.execute {
            val found = lookUp(query, MAX_PREDICTIONS).mapIndexed { index, address ->
                PlacePrediction("$query#$index", addressLine(address), address.latitude, address.longitude)
            }
            synchronized(predictions) {
                predictions.clear()
                found.forEach { predictions[it.getPlaceId()] = it }
            }
            placePredictions.postValue(found)
        }
    }

    /** Moves to a place from the last list of predictions; an unknown id changes nothing. */
    fun selectPlace(placeId: String) {
        val place = synchronized(predictions) { predictions[placeId] } ?: return
        moveCamera(place.latitude, place.longitude)
    }

    private fun moveCameraOnMap(latitude: Double, longitude: Double) {
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ZOOM))
        }
    }

    private fun publishPosition(latitude: Double, longitude: Double) {
        latLngData.value = doubleArrayOf(latitude, longitude)
        worker.execute {
            val address = try {
                geocoder().getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            addressText.postValue(address?.let { addressLine(it) } ?: "")
        }
    }

    private fun lookUp(query: String, max: Int): List<Address> = try {
        geocoder().getFromLocationName(query, max) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    private fun geocoder() = Geocoder(getApplication<Application>(), Locale("vi", "VN"))

    private fun addressLine(address: Address): String =
        address.getAddressLine(0) ?: listOfNotNull(address.featureName, address.locality).joinToString(", ")

    companion object {
        private const val ZOOM = 17f
        private const val MAX_PREDICTIONS = 5
    }
}
