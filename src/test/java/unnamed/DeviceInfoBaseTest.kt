package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoBaseTest {

    @Test
    fun deviceInfoCarriesTheStoredDeviceIdAndNoLocationWithoutPermission() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storedId = "0f8fad5b-d9cb-469f-a165-70867728950e"
        context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE).edit()
            .putString("device_id", storedId).commit()

        val info = object : DeviceInfoBase() {}.getDeviceInfo()

        assertEquals(storedId, info["device_id"])
        assertEquals("4.0.46", info["app_version"])
        assertEquals("com.garlano.buyer/v4.0", info["user_agent"])
        assertFalse(info.containsKey("latitude"))
        assertFalse(info.containsKey("longitude"))
    }
}
