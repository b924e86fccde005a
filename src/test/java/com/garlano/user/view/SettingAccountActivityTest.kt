/*
 * Robolectric tests of the account settings and the screens its rows start: the profile form, the
 * password form, saving, the row labels, devices, about-us, the wallet card and logout. Two
 * helpers put a signed-in user into UserSessionCache, then follow each started intent by building
 * the named activity from it. Tests that need a network reply run inside servingShopServers or
 * against a local MockWebServer set as AppConfig2.baseUrl, and poll the main looper against a
 * 30-second real-time deadline. The session and the base URL are shared across tests and reset in
 * logOut after each one; the login-type preference is removed in a finally block.
 */
package com.garlano.user.view

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.assertUncovered
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.authen.view.UserEditFragment
import com.garlano.core.models.UserInfo
import com.garlano.module.home.view.AboutUsFragment
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.ui.base.BaseStartActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.SharedPrefsManager
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class SettingAccountActivityTest {

    /**
     * Read when JUnit creates the instance for a test, so it holds the base URL from before that
     * test; aboutRowOpensTheServersAboutPage points it at a local server.
     */
    private val savedBaseUrl = AppConfig2.baseUrl

    @After
    fun logOut() {
        UserSessionCache.clear()
        AppConfig2.baseUrl = savedBaseUrl
    }

    /** In the account settings a signed-in user taps "edit profile": the profile page, laid out in a window. */
    private fun openTheProfileForm(email: String? = ""): Pair<UserActivity, UserEditFragment> {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
            lastName = "Nguyen Van A"
            phone = "0901234567"
            gender = UserInfo.DEFAULT_STATE
            genderConfirmed = true
            this.email = email
        }
        // The session is filled before the settings activity is built, so it is in place for the
        // activity's creation.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()

        settings.findViewById<android.view.View>(R.id.rlEditUser)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)

        // visible() attaches the window so views get real sizes for the layout checks; idle then
        // runs whatever start-up posted to the main looper before the fragment list is read.
        val account = Robolectric.buildActivity(UserActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = account.supportFragmentManager.fragments.single()
        assertTrue(fragment is UserEditFragment)
        return account to fragment as UserEditFragment
    }

    /**
     * The profile form shows the account's name and phone, one field under another; its bar shows the back arrow, the
     * title and "Lưu" apart, and the back arrow closes the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun editProfileRowOpensTheFormWithTheAccountsDetails() {
        // The tall 360x1000 dp screen from @Config leaves room for every field to be laid out on
        // screen for the position checks.
        val (account, fragment) = openTheProfileForm()
        val view = fragment.requireView()
        val name = view.findViewById<EditText>(R.id.etName)!!
        val phone = view.findViewById<EditText>(R.id.etPhone)!!
        assertEquals("Nguyen Van A", name.text.toString())
        assertEquals("0901234567", phone.text.toString())
        // Five views in form order; a missing id fails at the !! before any layout check.
        val fields = listOf(R.id.etName, R.id.etPhone, R.id.etEmail, R.id.edtDob, R.id.rgGender).map { view.findViewById<View>(it)!! }
        fields.forEach { assertSeen(view.resources.getResourceEntryName(it.id), it) }
        // zipWithNext pairs each field with the next one: name/phone, phone/email, email/dob,
        // dob/gender, four pairs, each needing the lower view's top at or below the upper view's
        // bottom.
        fields.zipWithNext { above, below ->
            assertApart("the profile form's fields", above, below)
            assertTrue("${view.resources.getResourceEntryName(below.id)} lies above the field before it", below.top >= above.bottom)
        }
        assertApart("the name's title and field", view.findViewById(R.id.tvName), name)

        // The bar belongs to the activity, not the fragment; the back arrow sits inside its
        // sddsnavToolbarLayout.
        val bar = account.navigationToolbar!!
        val title = bar.findViewById<TextView>(R.id.tv_center_title)
        val save = bar.findViewById<TextView>(R.id.tv_right_action)
        val back = bar.sddsnavToolbarLayout!!.findViewById<View>(R.id.ivBack)
        assertEquals(account.getString(R.string.user_profile_edit_user), title.text.toString())
        assertEquals(account.getString(R.string.save), save.text.toString())
        assertUncovered("the profile's title", assertSeen("the profile's title", title))
        assertSeenControl(save, "the profile's \"${save.text}\"")
        assertSeenControl(back, "the profile's back arrow")
        assertApart("the profile's back arrow and title", back, title)
        assertApart("the profile's title and \"${save.text}\"", title, save)
        assertApart("the profile's bar and its first field", bar.findViewById(R.id.appbar_layout), view.findViewById(R.id.tvName))

        // On the profile form the back arrow ends the whole activity, unlike the same arrow on the
        // password form below.
        back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.isFinishing)
    }

    /** An account without an e-mail address opens the profile form with the e-mail field empty. */
    @Test
    fun aProfileWithoutAnEmailOpensTheFormWithAnEmptyEmail() {
        // With email = null the field must read as an empty string, the same as with the default
        // empty e-mail.
        val (_, fragment) = openTheProfileForm(email = null)
        assertEquals("", fragment.requireView().findViewById<EditText>(R.id.etEmail)!!.text.toString())
    }

    /**
     * A user who signed in with a password taps the form's change-password row: the password form shows in place of the
     * profile, its fields apart and "Hoàn tất" seen, the bar titled for it without "Lưu"; the back arrow closes the form.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun theChangePasswordRowShowsThePasswordFormInPlaceOfTheProfile() {
        // The login type is written before the form is opened and removed in finally, so a failing
        // assertion cannot leave it for later tests.
        SharedPrefsManager.getInstance().putInt("KEY_LOGGED_IN_TYPE", 0)
        try {
            val (account, fragment) = openTheProfileForm()
            val view = fragment.requireView()
            val row = view.findViewById<View>(R.id.rowChangePassword)!!
            assertSeenControl(row, "the change-password row")
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val bar = account.navigationToolbar!!
            assertEquals(account.getString(R.string.change_password), bar.findViewById<TextView>(R.id.tv_center_title).text.toString())
            // The password form hides the bar's right action, so isShown must be false.
            assertFalse(bar.findViewById<View>(R.id.tv_right_action).isShown)
            val newPassword = assertSeen("the new password", view.findViewById<View>(R.id.tfNewPassword)!!)
            val again = assertSeen("the repeated password", view.findViewById<View>(R.id.tfConfirmPassword)!!)
            assertApart("the password fields", newPassword, again)
            // With both passwords typed, "Hoàn tất" is enabled.
            listOf(newPassword, again).forEach { it.findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("matkhau123") }
            val complete = view.findViewById<View>(R.id.btnComplete)!!
            assertTrue(complete.isEnabled)
            assertSeenControl(complete, "the password form's \"${account.getString(R.string.complete_button)}\"")
            assertApart("the repeated password and its button", again, complete)
            assertUncovered("the new password", newPassword)

            // idleFor advances the main looper's clock by two seconds so delayed tasks posted
            // after the back tap run too, which a plain idle would leave pending.
            bar.sddsnavToolbarLayout!!.findViewById<View>(R.id.ivBack).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            // Back here closes only the password form: it is no longer shown and the activity
            // keeps running.
            assertFalse(view.findViewById<View>(R.id.rlChangePassword).isShown)
            assertFalse(account.isFinishing)
        } finally {
            SharedPrefsManager.getInstance().remove("KEY_LOGGED_IN_TYPE")
        }
    }

    /** The user changes the name and taps the bar's "Lưu": the profile goes to the account server and the page closes. */
    @Test
    fun theBarsSaveSendsTheChangedProfile() {
        // The map gives the reply for the update path; the block receives the MockWebServer so the
        // requests sent can be read afterwards.
        servingShopServers(mapOf("/bapi/customer/update" to """{"status":{"code":0,"message":"Cập nhật thành công"}}""")) { server ->
            val (account, fragment) = openTheProfileForm()
            fragment.requireView().findViewById<EditText>(R.id.etName)!!.setText("Tran Thi B")
            val save = account.navigationToolbar!!.findViewById<TextView>(R.id.tv_right_action)
            assertSeenControl(save, "the profile's \"${save.text}\"")
            save.performClick()
            // The reply comes from a real server, so the test polls in real time, idling the main
            // looper every 20 ms so callbacks reach the activity, and gives up after 30 s, when
            // the assertion below fails.
            val end = System.currentTimeMillis() + 30_000
            while (!account.isFinishing && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            assertTrue(account.isFinishing)
            // takeRequest with a zero timeout returns null once no request is queued, which ends
            // the sequence; only update calls are kept, and exactly one is expected.
            val sent = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
                .filter { it.path!!.startsWith("/bapi/customer/update") }.map { it.body.readUtf8() }.toList()
            assertEquals(1, sent.size)
            // The message argument makes a failure print the whole JSON body that was sent.
            assertTrue(sent.single(), sent.single().contains("\"first_name\":\"Tran Thi B\""))
        }
    }

    /** Home, the account tab, its settings gear (a signed-in user): the account settings open. */
    private fun openSettingsFromTheAccountTab(): SettingAccountActivity {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        AppPreferences.prefs().putInt("TIMES_START_APP", 0) // no app-review prompt over the tabs
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Home is launched with the package's launch intent, as a launcher would start it.
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_user)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every activity start recorded while home and the account tab opened, so the next
        // read is the one the gear causes.
        while (shadowOf(app).nextStartedActivity != null) { }
        home.ivSetting!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingAccountActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingAccountActivity::class.java, intent).setup().visible().get()
    }

    /** Each settings row names what it opens; the notification-settings row opens the app's settings page. */
    @Test
    fun theRowsNameWhatTheyOpenAndTheSettingsRowOpensTheSettingsPage() {
        val settings = openSettingsFromTheAccountTab()
        // Eleven row ids; each row's first child is cast to TextView, so a row whose first child
        // is another view throws ClassCastException.
        val rows = listOf(R.id.rlEditUser, R.id.rlShippingAddress, R.id.rlEvreVex, R.id.rlCardEvreVex, R.id.rlQrCode, R.id.rlManageLinkAccount,
            R.id.rlManageDevice, R.id.rlSetting, R.id.rlRule, R.id.rlAboutSendo, R.id.rlDeactiveAccount)
        val words = rows.map { ((settings.findViewById<ViewGroup>(it)).getChildAt(0) as TextView).text.toString() }
        assertTrue(words.toString(), words.none { it.isBlank() })
        // words[rows.indexOf(R.id.rlSetting)] is the eighth label, the one on the
        // notification-settings row.
        assertEquals(settings.getString(R.string.user_main_fragment_setting_notify), words[rows.indexOf(R.id.rlSetting)])
        assertEquals(settings.getString(R.string.user_main_fragment_log_out), settings.findViewById<TextView>(R.id.tvLogout).text.toString())

        settings.findViewById<android.view.View>(R.id.rlSetting)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)
        // single() fails if the new UserActivity holds no fragment or more than one.
        val account = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.supportFragmentManager.fragments.single() is com.garlano.module.user.view.NotificationSettingFragment)
    }

    /** The devices row: the device page lists the account's other devices that the profile server gives. */
    @Test
    fun theDevicesRowListsTheAccountsOtherDevices() {
        // Three devices, of which d1 is marked as the current device; server_time sits in metaData
        // beside the list.
        val devices = """{"status":{"err_code":0},"result":{"data":{"login_devices":[
            {"id":"d1","device_name":"Pixel 8","platform":"android","is_current_device":true},
            {"id":"d2","device_name":"iPhone 15","platform":"ios"},{"id":"d3","device_name":"Galaxy Tab","platform":"android"}],
            "metaData":{"server_time":1700000500}}}}"""
        servingShopServers(mapOf("/api/login-devices" to devices)) {
            val settings = openSettingsFromTheAccountTab()
            settings.findViewById<android.view.View>(R.id.rlManageDevice)!!.performClick()
            val page = Robolectric.buildActivity(UserActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
            val list = page.supportFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvDevices)!!
            val end = System.currentTimeMillis() + 30_000
            // Polls until the list holds at least two items or 30 s pass, idling the main looper
            // between sleeps so the reply reaches the adapter.
            while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            // A RecyclerView has no children until it is laid out, so it is measured and placed at
            // 1080x1920 px by hand before the rows are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvDeviceTitle).text.toString() }
            // The current device d1 is left out and the others keep the server's order, d2 then
            // d3.
            assertEquals(listOf("iPhone 15", "Galaxy Tab"), shown)
        }
    }

    /** The settings' "about" row loads the about-us page from the server and opens it in the about-us screen. */
    @Test
    fun aboutRowOpensTheServersAboutPage() {
        // A local server instead of servingShopServers: the about-us path gets a JSON string
        // literal and every other path an empty object.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    MockResponse().setBody(if (request.path!!.startsWith("/mob/about-us")) "\"<h1>Garlano</h1>\"" else "{}")
            }
        }
        // The app's API base points at the local server; logOut restores the saved value after the
        // test.
        AppConfig2.baseUrl = server.url("/").toString()
        // a device always has an ANDROID_ID; the web page's device id is derived from it
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.rlAboutSendo)!!.performClick()
        var intent: android.content.Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // The intent is started only after the reply arrives, so the test polls for it in real
        // time for up to 30 s, idling the main looper between sleeps.
        while (intent == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); intent = shadowOf(settings).nextStartedActivity
        }
        // The server is stopped before the assertions so a failing one does not leave it running.
        server.shutdown()
        assertEquals(BaseStartActivity::class.java.name, intent!!.component!!.className)
        assertEquals("AboutUsFragment", intent.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        // The served body is a quoted JSON string and the extra holds it without the quotes:
        // "\"<h1>Garlano</h1>\"" arrives as <h1>Garlano</h1>.
        assertEquals("<h1>Garlano</h1>", intent.getStringExtra("WEBVIEW_HTML_DATA_KEY"))
        val about = Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(about.supportFragmentManager.fragments.toString(), about.supportFragmentManager.fragments.any { it is AboutUsFragment })
        // lastLoadDataWithBaseURL is null if the WebView never got loadDataWithBaseURL, and the !!
        // on the next line then fails.
        val page = shadowOf(about.findViewById<android.webkit.WebView>(R.id.base_webview)).lastLoadDataWithBaseURL
        assertTrue(page?.data.toString(), page!!.data.contains("<h1>Garlano</h1>"))
    }

    /** The settings' wallet card row opens the wallet's linked bank accounts and leaves the settings open. */
    @Test
    fun walletCardRowOpensTheLinkedBankAccounts() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()

        settings.findViewById<android.view.View>(R.id.rlCardEvreVex)!!.performClick()
        val wallet = shadowOf(settings).nextStartedActivity
        // Only the route and URL extras are checked, not the target component.
        assertEquals(SendoFlutterActivity.routeEvrevex, wallet.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        assertEquals("https://www.shop.example/evrevex/list-linked-bank-acc", wallet.getStringExtra(SendoFlutterActivity.KEY_URL))
        assertFalse(settings.isFinishing)
    }

    /** A signed-in user logs out from the settings: after the confirmation the session is gone, the app hears of it and the screen closes. */
    @Test
    fun logoutAfterTheConfirmationEndsTheSession() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().visible().get()
        settings.findViewById<android.view.View>(R.id.tvLogout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is a dialog fragment in the settings' fragment manager; single() fails
        // if there is none or more than one.
        val confirm = settings.supportFragmentManager.fragments.filterIsInstance<SddsDialogConfirmation02>().single()
        confirm.getBinding()!!.rightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After the right button the session is cleared, the activity finishes and a broadcast
        // with this action is recorded by the application's shadow.
        assertFalse(UserSessionCache.isLoggedIn())
        assertTrue(settings.isFinishing)
        assertTrue(shadowOf(settings.application).broadcastIntents.any { it.action == "com.garlano.logout.success" })
    }
}
