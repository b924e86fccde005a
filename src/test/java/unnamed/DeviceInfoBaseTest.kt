/*
 * Builds device info from an anonymous DeviceInfoBase subclass and checks its contents. It must
 * carry the install id from DeviceIdProvider3, the fixed app version and user agent, and no
 * latitude or longitude when no location permission has been granted.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoBaseTest {

    @Test
    fun deviceInfoCarriesTheInstallIdAndNoLocationWithoutPermission() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A device always has an ANDROID_ID; the install id is fixed from it (or the stored one) once per process.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The install id is read before getDeviceInfo runs. Because it is fixed once per process,
        // both reads are expected to give the same value.
        val installId = DeviceIdProvider3(context).instanceId.toString()

        // An empty anonymous subclass is enough to call getDeviceInfo.
        val info = object : DeviceInfoBase() {}.getDeviceInfo()

        assertEquals(installId, info["device_id"])
        assertEquals("4.0.46", info["app_version"])
        assertEquals("com.garlano.buyer/v4.0", info["user_agent"])
        assertFalse(info.containsKey("latitude"))
        assertFalse(info.containsKey("longitude"))
    }
}
