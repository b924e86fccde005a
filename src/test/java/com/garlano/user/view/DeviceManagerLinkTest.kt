/*
 * Checks that a signed-in user's OTP device-management link, opened from the home screen, reaches
 * UserActivity and shows DeviceManagerFragment with the link's code. The session is stored in
 * UserSessionCache before any activity is built and is cleared after the test. Robolectric records
 * each started intent without launching it, so the test reads each one back from the shadow and
 * builds the next activity from it by hand.
 */
package com.garlano.user.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class DeviceManagerLinkTest {

    @After
    fun logOut() {
        // Clearing the shared session cache stops the signed-in user from carrying over into the
        // next test in the same process.
        UserSessionCache.clear()
    }

    /** A signed-in user opens the new-device link: the account screen shows the device manager with the link's OTP. */
    @Test
    fun otpDevicesLinkOpensTheDeviceManagerWithItsCode() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
        }
        // The user is stored before HomeActivityV2 is built, so the home screen and the link both
        // see a signed-in session from the start.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().get()
        // Runs the posts queued during setup so the home screen is settled before the link is
        // opened.
        shadowOf(Looper.getMainLooper()).idle()

        // exp is in Unix seconds, five minutes ahead. For example, a clock at 1,700,000,000,000 ms
        // gives exp 1,700,000,300, so the link carries an expiry in the future.
        val exp = System.currentTimeMillis() / 1000 + 300
        home.navigator().openDeepLink(home, "https://www.shop.example/otp-devices-management?otp=123456&exp=$exp")
        // nextStartedActivity takes the intent the link started from the home activity's recorded
        // queue.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)

        val account = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the account screen hosts exactly one fragment, so the link must
        // not add another page next to the device manager.
        val fragment = account.supportFragmentManager.fragments.single()
        assertTrue(fragment is DeviceManagerFragment)
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llOtp)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llOtpEmpty)!!.visibility)
        // The link's six-digit otp "123456" is expected to show in two groups of three, as "123
        // 456".
        assertEquals("123 456", view.findViewById<TextView>(R.id.tvDeviceOtp)!!.text.toString())
    }
}
