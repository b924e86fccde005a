package com.garlano.module.home.view

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.garlano.ui.base.BaseActivity

/**
 * Opened by DialogIntroActivity when location is still denied: asks for the location
 * permissions and closes once the user has answered.
 */
class RequestPermissionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            finish()
        }
    }

    companion object {
        private const val REQUEST_LOCATION = 1001
    }
}
