/*
 * Checks EvreVexCore start-up and its deposit page. initialize takes an environment name or a
 * server address and sets EnvironmentConfig's base URLs from it. It also builds four API clients,
 * registers the BC security provider and gives the installation an instance id prefixed with
 * "android.". It then tracks the activity in front as currentActivity. showDepositWallet opens
 * WebViewActivity on the deposit page once the main looper runs. When the given screen is
 * finishing, it shows a wait toast and starts the page from the application in a new task.
 * clearApplicationData gives the installation a new instance id.
 */
package vn.evrevex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EnvironmentConfig
import vn.evrevex.service.InstanceIDService
import vn.evrevex.ui.activity.WebViewActivity
import java.security.Security

@RunWith(RobolectricTestRunner::class)
class EvreVexCoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Initialises the shared core for the given environment and returns the singleton that
     * initialize set up.
     */
    private fun start(environment: String): EvreVexCore {
        EvreVexCore.initialize(app, environment)
        return EvreVexCore.getInstance()
    }

    @Test
    fun startBuildsTheWalletClientsAndTracksTheOpenScreen() {
        val core = start("sandbox")

        assertEquals("https://sandbox-api.wallet.example/", EnvironmentConfig.apiUrl)
        assertNotNull(core.coreEvrevexApi)
        assertNotNull(core.coreEvrevexCashBack)
        assertNotNull(core.coreEvrevexId)
        assertNotNull(core.coreEvrevexIdNew)
        assertNotNull(Security.getProvider("BC"))
        assertTrue(InstanceIDService.getInstance().instanceId.startsWith("android."))

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A screen started after initialize becomes currentActivity, and the two error messages
        // are set when the core starts.
        assertSame(screen, core.currentActivity)
        assertEquals("Không kết nối được máy chủ, vui lòng thử lại.", core.apiErrorMessage)
        assertEquals("Đã có lỗi xảy ra, vui lòng thử lại sau.", core.clientBugsErrorMessage)
    }

    @Test
    fun anAddressAsEnvironmentPointsEveryClientAtThatServer() {
        // An address given as the environment is used for the base URLs with a trailing slash
        // added.
        start("http://127.0.0.1:8080")

        assertEquals("http://127.0.0.1:8080/", EnvironmentConfig.apiUrl)
        assertEquals("http://127.0.0.1:8080/", EnvironmentConfig.idNewUrl)
    }

    @Test
    fun depositOpensTheWalletDepositPage() {
        val core = start("sandbox")
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        core.showDepositWallet(screen)
        // The page starts only after the main looper runs, so the looper is idled before looking
        // for the started activity.
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The deposit URL is apiUrl followed by payment/deposit.
        assertEquals("https://sandbox-api.wallet.example/payment/deposit", page.getStringExtra("url"))
        assertEquals("Nạp tiền vào ví", page.getStringExtra("title"))
    }

    @Test
    fun depositFromAClosedScreenTellsTheUserToWaitAndOpensInANewTask() {
        val core = start("production")
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the screen finishing, the page is started from the application rather than from the
        // screen.
        screen.finish()

        core.showDepositWallet(screen)
        // The wait toast appears at once, before the looper runs.
        assertEquals("Đang xử lý, vui lòng đợi…", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://api.wallet.example/payment/deposit", page.getStringExtra("url"))
        // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(page.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun clearingTheAppDataGivesTheInstallationANewId() {
        val core = start("sandbox")
        val before = InstanceIDService.getInstance().instanceId

        core.clearApplicationData()

        assertNotEquals(before, InstanceIDService.getInstance().instanceId)
    }
}
