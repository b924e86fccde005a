/*
 * Checks UserSessionCache, which keeps the signed-in user both in memory and in preferences.
 * updateFromLogin turns a login response into a UserInfo with the token, id, trimmed full name and
 * re-login state. cacheUserInfo stores that UserInfo, and loadUserInfo falls back to storage when
 * the cached copy is empty. clear wipes both copies, so isLoggedIn turns false and the stored
 * entry becomes an empty string. Each test clears the shared cache first.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.Data
import com.garlano.core.models.MetaData
import com.garlano.core.models.Result
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionCacheTest {

    @Before
    fun setUp() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        UserSessionCache.clear()
    }

    /**
     * Builds a login response for customer 42 whose first name has surrounding spaces, so the
     * trimming of the full name is exercised.
     */
    private fun login(token: String?) = UserLoginV2(
        result = Result(
            data = Data(customerId = "42", firstName = " An ", lastName = "Le", email = "an@example.com"),
            metaData = MetaData(token = token)
        )
    )

    @Test
    fun loginIsStoredAndReadBackFromStorage() {
        assertFalse(UserSessionCache.isLoggedIn())

        val info = UserSessionCache.updateFromLogin(login("tok-1"))
        UserSessionCache.cacheUserInfo(info)
        // An empty cached copy makes the next read go to storage.
        UserSessionCache.replaceUserInfo(UserInfo())

        val stored = UserSessionCache.loadUserInfo()!!
        assertEquals("tok-1", stored.accessToken)
        assertEquals("42", stored.userId)
        // The first name " An " is trimmed and joined to "Le" with one space, giving "An Le".
        assertEquals("An Le", stored.fullName)
        assertEquals(UserInfo.RE_LOGIN_STATE, stored.loginState)
        assertTrue(UserSessionCache.isLoggedIn())
        assertEquals("42", UserSessionCache.getUserCode())
        // The accessor's getUserName answers with the access token, not a display name.
        assertEquals("tok-1", UserSessionCache.accessor.getUserName())
    }

    @Test
    fun aLoginWithOnlyALastNameStoresItAsTheFullName() {
        val info = UserSessionCache.updateFromLogin(UserLoginV2(result = Result(data = Data(customerId = "42", lastName = "Le"))))
        // With no first name the full name is just the last name, with no leading space.
        assertEquals("Le", info.fullName)
    }

    @Test
    fun loginWithoutTokenKeepsTheOldTokenAndClearLogsOut() {
        UserSessionCache.cacheUserInfo(UserSessionCache.updateFromLogin(login("tok-1")))
        val again = UserSessionCache.updateFromLogin(login(""))
        // An empty token in a later login does not overwrite the cached token tok-1.
        assertEquals("tok-1", again.accessToken)

        UserSessionCache.clear()
        assertFalse(UserSessionCache.isLoggedIn())
        assertEquals("", SharedPrefsManager.getInstance().getString("CACHE_USER_INFO"))
    }
}
