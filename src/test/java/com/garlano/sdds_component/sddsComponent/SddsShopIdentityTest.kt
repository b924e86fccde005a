/*
 * Checks the shop header in its two sizes. setShopSmall shows the name with a one-letter avatar
 * and hides the address, and a null status hides the status icon. setShop shows the address and a
 * two-letter avatar.
 */
package com.garlano.sdds_component.sddsComponent

import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.ShopIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SddsShopIdentityTest {

    @Test
    fun theSmallHeaderShowsTheNameAndOneLetterWithoutAddressOrStatus() {
        val view = SddsShopIdentity(ApplicationProvider.getApplicationContext())

        // With an empty logo, the avatar is expected to show letters from the name. For a
        // lowercase name of three words, the small form shows the first letter uppercased.
        view.setShopSmall(ShopIdentity(shopId = 7, shopName = "nguyen van an", shopAddress = "Ha Noi", shopLogo = ""))
        view.setStatus(null)

        assertEquals("nguyen van an", view.findViewById<SddsSendoTextView>(ViewIds.txtShopName).text.toString())
        assertEquals("N", view.findViewById<SddsAvatarNameSm>(ViewIds.tvShop).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<SddsAvatarNameSm>(ViewIds.tvShop).visibility)
        assertEquals(View.GONE, view.findViewById<SddsSendoTextView>(ViewIds.tvAddress).visibility)
        assertEquals(View.GONE, view.findViewById<ImageView>(ViewIds.imgStatus).visibility)
    }

    @Test
    fun theFullHeaderShowsTheAddressAndTwoLetters() {
        val view = SddsShopIdentity(ApplicationProvider.getApplicationContext())

        view.setShop(ShopIdentity(shopId = 7, shopName = "nguyen van an", shopAddress = "Ha Noi", shopLogo = ""))

        assertEquals("Ha Noi", view.findViewById<SddsSendoTextView>(ViewIds.tvAddress).text.toString())
        // The full form takes the first letters of the first two words, uppercased.
        assertEquals("NV", view.findViewById<SddsAvatarNameSm>(ViewIds.tvShop).text.toString())
    }
}
