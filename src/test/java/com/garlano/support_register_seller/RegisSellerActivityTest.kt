/*
 * Starts RegisSellerActivity under Robolectric as if another installed app had launched it for a
 * result, and checks that the activity finishes during setup. A signed-in user is put in
 * UserSessionCache first, so a missing login is not why the caller is turned away.
 */
package com.garlano.support_register_seller

import android.app.Application
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.UserInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class RegisSellerActivityTest {

    /**
     * Clears the cached user so that the session does not carry over into later tests in the same
     * process.
     */
    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    /** The seller app opens this page to take the buyer's account; an app signed with another certificate is turned away, signed in or not. */
    @Test
    fun aCallerWithAnotherCertificateIsTurnedAway() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        // The same UserInfo goes through both replaceUserInfo and cacheUserInfo.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The calling package is registered with the shadow PackageManager together with a
        // signature, so its certificate can be looked up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.other.seller"
            applicationInfo = ApplicationInfo().apply { packageName = "com.other.seller" }
            signatures = arrayOf(Signature("0102"))
        })
        val page = Robolectric.buildActivity(RegisSellerActivity::class.java)
        // The calling activity has to be set before setup(), because the page's creation runs
        // inside setup().
        shadowOf(page.get()).setCallingActivity(ComponentName("com.other.seller", "com.other.seller.Main"))
        page.setup()
        // isFinishing is true only if finish() ran during setup.
        assertTrue(page.get().isFinishing)
    }
}
