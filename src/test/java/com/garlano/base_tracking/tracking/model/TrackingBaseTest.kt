package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackingBaseTest {

    @Test
    fun deviceFactsTravelUnderTheTrackingServersKeys() {
        val base = TrackingBase().apply {
            action = "app_start"
            networkType = "wifi"
            osVersion = "15"
            screenSize = "411x891"
        }

        val json = LoganSquare.serialize(base)

        assertTrue(json.contains("\"action\":\"app_start\""))
        assertTrue(json.contains("\"network_type\":\"wifi\""))
        assertTrue(json.contains("\"os_version\":\"15\""))
        assertTrue(json.contains("\"screen_size\":\"411x891\""))
        // Facts that were not read are left out rather than sent as null.
        assertFalse(json.contains("latitude"))
    }

    @Test
    fun aPayloadReadsBackIntoTheSameFacts() {
        val parsed = LoganSquare.parse("{\"action\":\"open\",\"wifi_ssid\":\"home\",\"unknown\":{\"a\":1},\"city\":\"Hanoi\"}", TrackingBase::class.java)

        assertEquals("open", parsed.action)
        assertEquals("Hanoi", parsed.city)
        assertEquals("home", parsed.wifiSSID)
        assertNull(parsed.userId)
    }
}
