/*
 * Parses affiliate-check replies with LoganSquare into CheckAffiliateResponse. It checks that the
 * snake_case JSON keys fill the camelCase properties and that a null data gives a null data
 * property.
 */
package com.garlano.affiliate.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The affiliate check: the provider verify call's reply, as RemoteAfiliateService returns it. */
class CheckAffiliateResponseTest {

    @Test
    fun providerAndItsExpiryTimesAreRead() {
        // The three expire_time_* values are read as Long; only the app value is asserted.
        val json = """{"status":1,"message":"ok","data":{"provider_name":"Partner A","provider_code":"PA01",
            "expire_time_web":1700000000,"expire_time_wap":1700003600,"expire_time_app":1700086400}}"""

        val res = LoganSquare.parse(json, CheckAffiliateResponse::class.java)

        assertEquals(1, res.status)
        assertEquals("PA01", res.data!!.providerCode)
        assertEquals("Partner A", res.data!!.providerName)
        assertEquals(1700086400L, res.data!!.expireTimeApp)
    }

    @Test
    fun unknownProviderHasNoData() {
        // A status of 0 still carries its message.
        val res = LoganSquare.parse("""{"status":0,"message":"not found","data":null}""", CheckAffiliateResponse::class.java)

        assertEquals(0, res.status)
        assertEquals("not found", res.message)
        assertNull(res.data)
    }
}
