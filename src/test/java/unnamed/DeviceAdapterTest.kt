package unnamed

import com.garlano.user.model.LoginDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in devices list of the account settings. */
@RunWith(RobolectricTestRunner::class)
class DeviceAdapterTest {

    @Test
    fun aDeviceWithoutLocationShowsItsVersionAndNoIconUrl() {
        val adapter = DeviceAdapter(object : DeviceAdapter.OnRemoveListener {
            override fun onRemove(deviceId: String) {}
        })

        adapter.updateDevices(listOf(
            LoginDevice(deviceName = "Pixel 5", appVersion = "4.0.46"),
            LoginDevice(deviceName = "iPhone", location = "Hà Nội", appVersion = "4.1")))

        assertEquals("Version 4.0.46", adapter.devices[0].getDeviceInfo())
        // no icon url: the row falls back to the bundled device picture
        assertEquals("", adapter.devices[0].getIconUrl())
        assertEquals("Hà Nội. Version 4.1", adapter.devices[1].getDeviceInfo())
    }
}
