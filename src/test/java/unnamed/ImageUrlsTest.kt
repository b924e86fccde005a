/*
 * Switches the stored server environment through SharedPrefsManager and checks how ImageUrls turns
 * relative, absolute and null paths into addresses.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Addresses of the images sent and shown in a conversation. */
@RunWith(RobolectricTestRunner::class)
class ImageUrlsTest {
    /**
     * The preference store must be set up before getInstance is used.
     */
    @Before
    fun setUp() {
        SharedPrefsManager.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun restore() {
        // Removing the key keeps the chosen environment out of other tests.
        SharedPrefsManager.getInstance().remove("APP_ENVIRONMENT")
    }

    @Test
    fun relativeImagePathsJoinTheMediaHostOfTheChosenServer() {
        SharedPrefsManager.getInstance().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.PRO.env)
        assertEquals("https://media.cdn.example/images/a.jpg", ImageUrls.normalizeImageUrl("/images/a.jpg"))

        SharedPrefsManager.getInstance().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.STAGING.env)
        // A path without a leading slash still joins the host with a single slash.
        assertEquals("https://media-staging.cdn.example/images/b.jpg", ImageUrls.normalizeImageUrl("images/b.jpg"))
        // getBaseUrl(true) gives the media host of the chosen server, ending in a slash.
        assertEquals("https://media-staging.cdn.example/", ImageUrls.getBaseUrl(true))
    }

    @Test
    fun fullAddressesStayAndPlainHttpBecomesHttps() {
        assertEquals("https://cdn.example/x.png", ImageUrls.normalizeImageUrl("https://cdn.example/x.png"))
        assertEquals("https://cdn.example/y.png", ImageUrls.normalizeImageUrl("http://cdn.example/y.png"))
        // null gives an empty string instead of an address.
        assertEquals("", ImageUrls.normalizeImageUrl(null))
    }
}
