/*
 * Checks the first start of HomeActivityV2 under Robolectric, and the intro it launches for a
 * result. Each test builds home from the package's launch intent and lets the main looper run two
 * seconds of delayed work, then reads the activity home started. The first test closes the intro
 * with its next button and starts home a second time to see that no intro follows. The second test
 * closes the intro with its close button, follows the location permission request it leaves
 * behind, and then hands home result code 300 to reach the notification popup and its settings
 * button.
 */
package com.garlano.common.mix

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.view.DialogIntroActivity
import com.garlano.module.home.view.HomeFragment
import com.garlano.module.home.view.RequestPermissionActivity
import android.app.NotificationManager
import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

/** The first start of the home screen shows the intro once; its button closes it with the intro's result. */
@RunWith(RobolectricTestRunner::class)
class FirstStartIntroTest {

    // Before too: the app's preferences (SharedPrefsManager keeps the first test's) outlive each test, and a screen opened by an
    // earlier test may have marked the intro shown.
    @Before
    @After
    fun reset() {
        // Putting KEY_INTRO_SHOWN back to false lets start() launch the intro again; a leftover
        // true would make nextStartedActivityForResult come back null in both tests.
        AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", false)
        // The popup flag starts false, so the second test's last assertion can only pass if the
        // popup's positive button sets it.
        AppPreferences.prefs().putBoolean("is_show_popup_notify_enable", false)
    }

    /**
     * setup() runs create, start and resume with the launcher's intent, which is the path a tap on
     * the app icon takes. The idle then runs main-looper tasks posted with up to two seconds'
     * delay, before the caller looks at what home started; the !! fails at once if the package has
     * no launcher activity.
     */
    private fun start(): HomeActivityV2 {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }

    @Test
    fun theFirstStartShowsTheIntroWhoseButtonClosesItAndLaterStartsDoNot() {
        // nextStartedActivityForResult removes and returns the oldest recorded start, so this is
        // the first activity home launched for a result.
        val started = shadowOf(start()).nextStartedActivityForResult
        assertEquals(DialogIntroActivity::class.java.name, started.intent.component!!.className)

        // The intro is built from the exact intent home sent, so it reads the same extras it would
        // get in the app.
        val intro = Robolectric.buildActivity(DialogIntroActivity::class.java, started.intent).setup().get()
        // With a single page in the pager, a click on next is expected to finish the intro, which
        // the two assertions below check.
        assertEquals(1, intro.findViewById<ViewPager>(R.id.introPager).adapter!!.count)
        intro.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(300, shadowOf(intro).resultCode)
        assertTrue(intro.isFinishing)

        // A new home in the same test sees the flag the intro left behind and starts nothing for a
        // result; Robolectric returns null when no start is queued.
        assertNull(shadowOf(start()).nextStartedActivityForResult)
    }

    @Test
    fun closingTheIntroAsksForLocationThenOffersTheNotificationSettings() {
        val home = start()
        val started = shadowOf(home).nextStartedActivityForResult
        val introController = Robolectric.buildActivity(DialogIntroActivity::class.java, started.intent).setup()
        introController.get().findViewById<android.view.View>(R.id.btnClose).performClick()
        // The intro is destroyed before its starts are read, so anything it launches on the way
        // out is already recorded.
        introController.destroy()

        val asked = shadowOf(introController.get()).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, asked.component!!.className)
        val permission = Robolectric.buildActivity(RequestPermissionActivity::class.java, asked).setup().get()
        val request = shadowOf(permission).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Both grant results are -1, PackageManager.PERMISSION_DENIED, so this follows the refusal
        // path, and the screen must still finish.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertTrue(permission.isFinishing)

        val notifications = home.getSystemService(NotificationManager::class.java)
        // Notifications are switched off before home gets the result, which is the state in which
        // the popup offering the settings is expected.
        shadowOf(notifications).setNotificationsEnabled(false)
        // Delivers result code 300 (the code the next button produced in the first test) for the
        // intro's own intent; the idle that follows runs home's handling of the result and the
        // popup it posts.
        shadowOf(home).receiveResult(started.intent, 300, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val homeTab = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The popup is looked up by tag in the home tab's child fragment manager; if the tag is
        // missing, the cast fails the test.
        val popup = homeTab.childFragmentManager.findFragmentByTag("PopupNotify") as DialogFragment
        (popup.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every start home recorded. The
        // check only needs the settings action somewhere in the list, so other launches before it
        // do not matter, and the list is printed if the check fails.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.map { it.action }.toList()
        assertTrue(opened.toString(), Settings.ACTION_APP_NOTIFICATION_SETTINGS in opened)
        assertTrue(AppPreferences.prefs().getBoolean("is_show_popup_notify_enable"))
    }
}
