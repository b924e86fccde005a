/*
 * Base activity that adds location support for its subclasses. onCreate asks for fine location
 * permission, through an explanatory popup until that popup has been dismissed once. It also
 * builds a Play Services location client when Play Services are usable. onStart connects the
 * client, onPause stops updates, onStop disconnects and onDestroy drops it. Subclasses learn of a
 * grant through onLocationPermissionGranted and call requestLocationUpdates themselves; updates
 * are delivered to this activity as the LocationChangeListener.
 */
package com.garlano.common.mix

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.ui.base.BaseStartActivity
import java.lang.ref.WeakReference
import unnamed.ApiConstants
import unnamed.AppPreferences
import unnamed.LocationChangeListener
import unnamed.TextFormatter

abstract class SupportLocationActivity : BaseStartActivity(), LocationChangeListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The client is reached through this weak reference, while apiClientHolder keeps the strong
     * reference; onDestroy clears both.
     */
    private var apiClient: WeakReference<GoogleApiClient>? = null
    private var apiClientHolder: GoogleApiClient? = null
    private var lastLocation: WeakReference<Location>? = null

    /**
     * Synchronized and null-checked, so calls from onCreate and from a later permission grant
     * build only one client.
     */
    @Synchronized
    fun buildApiClient() {
        if (apiClient == null) {
            // A strong reference keeps the client alive until the activity is destroyed.
            val client = GoogleApiClient.Builder(SendoApp.appContext)
                    .addConnectionCallbacks(this as GoogleApiClient.ConnectionCallbacks)
                    .addOnConnectionFailedListener(this)
                    .addApi(ApiConstants.locationApi)
                    .build()
            apiClientHolder = client
            apiClient = WeakReference(client)
        }
    }


    /**
     * Returns true only when Play Services report SUCCESS. A user-recoverable error shows the Play
     * Services error dialog with RESOLVE_REQUEST_CODE and returns false, and any exception also
     * returns false.
     */
    fun checkPlayServices(): Boolean {
        try {
            val resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this)
            return when {
                resultCode == ConnectionResult.SUCCESS -> true
                GooglePlayServicesUtil.isUserRecoverableError(resultCode) -> {
                    GooglePlayServicesUtil.getErrorDialog(
                        resultCode, this, RESOLVE_REQUEST_CODE
                    )
                        ?.show()
                    false
                }
                else -> false
            }
        } catch (ex: Exception) {
            return false
        }
    }

    fun requestLocationPermission() {
        // Product detail screens never prompt. Elsewhere the prompt runs only on Marshmallow or
        // later, and only when the app reports that location permission is required.
        if (this !is ProductDetailActivityV3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && SendoApp.isLocationPermissionRequired(this)) {
                if (PermissionChecker.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The explanatory popup appears until DialogPermission stores
                    // KEY_POPUP_LOCATION as true on dismissal; after that, the system prompt is
                    // requested directly.
                    if (!AppPreferences.getInstance().getBoolean("KEY_POPUP_LOCATION") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        DialogPermission.newInstance()
                            .setIntroPicture(R.drawable.ic_location_permission)
                            .setTitle(getString(R.string.title_permission_location))
                            .setDesc(getString(R.string.desc_location_permission))
                            .setPopupKey("KEY_POPUP_LOCATION")
                            .setPermissionListener(object : DialogPermission.CallbackPermissionListener {
                                override fun onAccept() {
                                    // request permission
                                    ActivityCompat.requestPermissions(
                                        this@SupportLocationActivity,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ), PERMISSION_REQUEST_CODE
                                    )
                                }
                            })
                            .show(
                                supportFragmentManager,
                                "KEY_POPUP_LOCATION"
                            )
                    } else {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ), PERMISSION_REQUEST_CODE
                        )
                    }
                } else {
                    // Permission is already held, so subclasses are notified at once.
                    onLocationPermissionGranted()
                }
            }
        }

    }

    open fun onLocationPermissionGranted() {}

    fun requestLocationUpdates() {
        // Does nothing if no client was built or the reference was cleared. Otherwise it registers
        // for updates with a default LocationRequest, but only when fine or coarse permission is
        // held.
        apiClient?.let {
            it.get()?.let { client ->
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    ApiConstants.locationProvider.requestLocationUpdates(client, LocationRequest.create(), this)
                } else return
            }
        }
    }

    /**
     * Unregistering happens only on a connected client; otherwise the call is skipped.
     */
    fun removeLocationUpdates() {
        apiClient?.let {
            it.get()?.let { client ->
                if (client.isConnected) {
                    ApiConstants.locationProvider.removeLocationUpdates(client, this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestLocationPermission()
        if (checkPlayServices()) {
            buildApiClient()
        }
    }

    override fun onDestroy() {
        lastLocation?.clear()
        apiClient?.clear()
        // Dropping the holder releases the strong reference this activity kept to the client.
        apiClientHolder = null
        super.onDestroy()
    }

    override fun onConnectionSuspended(reason: Int) {
    }

    /**
     * @param latitude current latitude of user
     * @param longitude is current longitude of user
     */
    fun getAddressFromLocation(latitude: Double, longitude: Double): String {
        return TextFormatter.formatAddress(
            this@SupportLocationActivity,
            latitude,
            longitude
        )
    }

    companion object {
        /**
         * Request code for the Play Services error dialog; PERMISSION_REQUEST_CODE below is
         * matched in onRequestPermissionsResult.
         */
        private val RESOLVE_REQUEST_CODE = 1000
        val PERMISSION_REQUEST_CODE = 99

        /**
         * Written as an extension so it can reach the private apiClient; it connects only a client
         * that has been built and is not yet connected.
         */
        private fun SupportLocationActivity.connectClient() {
            apiClient?.get()?.run {
                if (!isConnected) {
                    connect()
                }
            }
        }
    }

    override fun onPause() {
        removeLocationUpdates()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Success requires exactly one result, and that result must be granted. If onCreate
            // already built the client, the null check in buildApiClient makes the call below a
            // no-op.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLocationPermissionGranted()
                    if (checkPlayServices()) {
                        buildApiClient()
                    }
            } else {
                // A denial, or a results array that is not exactly one entry long, leads to
                // showPermissionMessage with the location message.
                showPermissionMessage(
                    "show_permission_location_key",
                    R.string.permission_message_location,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart already runs on the main thread, so runOnUiThread executes connectClient
        // immediately.
        runOnUiThread {
            connectClient()
        }
    }

    override fun onStop() {
        // Only a connected client is disconnected, and any disconnect error is ignored, so
        // super.onStop is always reached.
        apiClient?.let {
            it.get()?.let { client ->
                if (client.isConnected) {
                    try {
                        client.disconnect()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        super.onStop()
    }

}
