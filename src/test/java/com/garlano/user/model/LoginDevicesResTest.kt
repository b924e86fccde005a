/*
 * Parses the login devices reply with LoganSquare. One test reads two devices, their flags and the
 * server time, all nested under result.data. The other shows that null name and location come out
 * as empty strings, and that an object for app_version and an array for last_login_str do not stop
 * the parse.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The devices screen lists the logged-in devices and counts down against the server's clock. */
class LoginDevicesResTest {

    @Test
    fun devicesAndServerTimeAreRead() {
        // The second device sends neither is_current_device nor last_login_at, so only its trust
        // flag is checked.
        val json = """{"result":{"data":{"login_devices":[
              {"id":"d1","device_name":"Pixel 8","platform":"android","is_current_device":true,"last_login_at":1700000100},
              {"id":"d2","device_name":"iPhone","platform":"ios","is_trust_device":true}],
            "metaData":{"server_time":1700000500}}}}"""

        val res = LoganSquare.parse(json, LoginDevicesRes::class.java)

        val data = res.result!!.data!!
        assertEquals(listOf("d1", "d2"), data.loginDevices.map { it.deviceID })
        assertTrue(data.loginDevices[0].isCurrentDevice == true)
        assertTrue(data.loginDevices[1].isTrustDevice == true)
        // server_time sits in metaData beside the device list and is read as a Long.
        assertEquals(1700000500L, data.metaData!!.serverTime)
    }

    @Test
    fun aDeviceWithNullNameAndLocationStillParses() {
        val json = """{"result":{"data":{"login_devices":[
              {"id":"d1","device_name":null,"location":null,"app_version":{},"last_login_str":[],"is_current_device":true}]}}}"""

        val device = LoganSquare.parse(json, LoginDevicesRes::class.java).result!!.data!!.loginDevices.single()

        assertEquals("d1", device.deviceID)
        // A JSON null for device_name and location is turned into an empty string, not left as
        // null.
        assertEquals("", device.deviceName)
        assertEquals("", device.location)
    }
}
