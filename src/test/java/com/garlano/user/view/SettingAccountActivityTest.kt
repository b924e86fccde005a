package com.garlano.user.view

import android.os.Looper
import android.widget.EditText
import com.garlano.R
import com.garlano.authen.view.UserEditFragment
import com.garlano.core.models.UserInfo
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
class SettingAccountActivityTest {

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    /** In the account settings a signed-in user taps "edit profile": the form opens with the account's name and phone. */
    @Test
    fun editProfileRowOpensTheFormWithTheAccountsDetails() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
            lastName = "Nguyen Van A"
            phone = "0901234567"
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()

        settings.findViewById<android.view.View>(R.id.rlEditUser)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)

        val account = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = account.supportFragmentManager.fragments.single()
        assertTrue(fragment is UserEditFragment)
        val view = fragment.requireView()
        assertEquals("Nguyen Van A", view.findViewById<EditText>(R.id.etName)!!.text.toString())
        assertEquals("0901234567", view.findViewById<EditText>(R.id.etPhone)!!.text.toString())
    }
}
