package unnamed

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeviceInfoBaseTest {

    @Test
    fun deviceInfoCarriesTheInstallIdAndNoLocationWithoutPermission() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app's start fixes the id once per process, from ANDROID_ID when none was stored.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val installId = UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()

        val info = object : DeviceInfoBase() {}.getDeviceInfo()

        assertEquals(installId, info["device_id"])
        assertEquals("4.0.46", info["app_version"])
        assertEquals("com.garlano.buyer/v4.0", info["user_agent"])
        assertFalse(info.containsKey("latitude"))
        assertFalse(info.containsKey("longitude"))
    }
}
