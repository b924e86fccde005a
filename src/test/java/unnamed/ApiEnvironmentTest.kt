/*
 * Stores an environment code under APP_ENVIRONMENT, reads back the server environment that
 * ApiEnvironment.resolveFlavor picks, and checks each environment's base URLs.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiEnvironmentTest {

    @After
    fun restore() {
        // Removes the stored code so that a later test starts from no stored environment.
        SharedPrefsManager.getInstance().remove("APP_ENVIRONMENT")
    }

    /**
     * The SharedPrefsManager init comes first, so getInstance works. A null code stores nothing
     * and leaves whatever is already stored.
     */
    private fun storedFlavor(code: Int?): ServerEnvironment {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        if (code != null) SharedPrefsManager.getInstance().putInt("APP_ENVIRONMENT", code)
        return ApiEnvironment.resolveFlavor()
    }

    @Test
    fun storedCodesPickTheServers() {
        assertEquals(ServerEnvironment.TEST, storedFlavor(AppConfig2.ServerEnv.TEST.env))
        assertEquals(ServerEnvironment.PILOT, storedFlavor(AppConfig2.ServerEnv.PILOT.env))
        // staging builds talk to the pilot servers
        assertEquals(ServerEnvironment.PILOT, storedFlavor(AppConfig2.ServerEnv.STAGING.env))
        assertEquals(ServerEnvironment.PRODUCTION, storedFlavor(AppConfig2.ServerEnv.PRO.env))
        // A code that matches none of the known environments, such as -5, falls to PRODUCTION.
        assertEquals(ServerEnvironment.PRODUCTION, storedFlavor(-5))
    }

    @Test
    fun eachFlavorHasItsOwnBaseUrls() {
        val test = ApiEnvironment(ServerEnvironment.TEST)
        val prod = ApiEnvironment(ServerEnvironment.PRODUCTION)
        // Each ApiEnvironment gives the base URLs of the environment it is built with.
        assertEquals("http://m-api.test.store.example/", test.mApiUrl)
        assertEquals("https://mapi.store.example/", prod.mApiUrl)
        assertEquals("https://id.wallet.example/", prod.idUrl)
    }
}
