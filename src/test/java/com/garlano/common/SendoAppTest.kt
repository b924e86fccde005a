/*
 * Checks that on first start the app stores the device's advertising id. PlayServicesPresent
 * shadows GoogleApiAvailabilityLight so every availability check reports success. The test
 * installs the two packages the id lookup looks for and binds the id service's intent to a local
 * Binder that answers the id. It then polls the app's shared preferences until the id shows up,
 * and checks both stored keys.
 */
package com.garlano.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.SharedPrefsManager

/** Google Play services as a device that has them reports them: present and up to date. */
@Implements(GoogleApiAvailabilityLight::class)
class PlayServicesPresent {
    /**
     * Any context and minimum version get SUCCESS, so the app goes on to ask for the id instead of
     * giving up.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/**
 * The Play services package must be instrumented for Robolectric to apply the shadow to its class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class SendoAppTest {

    /** Play services' advertising id service: getId (1) answers the id, the other calls answer false. */
    private val adIdService = object : Binder() {
        // reply is only null for one-way calls; the id lookup makes two-way calls, so it is taken
        // as present.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            reply!!.writeNoException()
            // The first reply value is the status, and writeNoException marks it as a success.
            // Call code 1 then gets the id string; any other code gets 0, which a boolean reply
            // reads as false.
            if (code == 1) reply.writeString(AD_ID) else reply.writeInt(0)
            return true
        }
    }

    /** The first start, with no id stored yet, stores the device's advertising id rather than a made-up one. */
    @Test
    fun theFirstStartStoresTheDevicesAdvertisingId() {
        // Robolectric creates the application before the test runs, so the app's start-up code has
        // already begun by this point.
        val app = ApplicationProvider.getApplicationContext<SendoApp>()
        for (name in listOf("com.android.vending", "com.google.android.gms"))
            // Installs both packages with their application info so the app sees them as present.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        // Any bindService call for this intent now connects to adIdService instead of a real
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "com.google.android.gms.ads.identifier.service.AdvertisingIdService"), adIdService)
        val prefs = SharedPrefsManager.getInstance()
        // Nothing is stored yet; the id arrives later through the asynchronous lookup.
        assertEquals("", prefs.getString("ADVERTISING_ID_KEY"))

        val deadline = System.currentTimeMillis() + 15_000
        // Idles the main looper and sleeps 50 ms per pass, for up to 15 seconds, until the key is
        // no longer empty.
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } while (prefs.getString("ADVERTISING_ID_KEY") == "" && System.currentTimeMillis() < deadline)
        assertEquals(AD_ID, prefs.getString("ADVERTISING_ID_KEY"))
        // The same id is also stored under the second key.
        assertEquals(AD_ID, prefs.getString("BASIC_ADVERTISING_ID_KEY"))
    }

    private companion object {
        const val AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"
    }
}
