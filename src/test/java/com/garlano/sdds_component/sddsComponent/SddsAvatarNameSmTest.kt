/*
 * Tests that a shop id sets the avatar's colour. Id 13 is expected to give `colors[3]`, while null
 * and a negative id both leave `colors[0]`.
 */
package com.garlano.sdds_component.sddsComponent

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsAvatarNameSmTest {

    @Test
    fun theShopIdPicksTheAvatarColourAndANegativeIdKeepsTheLast() {
        val avatar = SddsAvatarNameSm(ApplicationProvider.getApplicationContext())
        val colours = avatar.colors

        avatar.setBackround(13)
        assertEquals(colours[3], avatar.color)

        avatar.setBackround(null)
        assertEquals(colours[0], avatar.color)

        avatar.setBackround(-4)
        assertEquals(colours[0], avatar.color)
    }
}
