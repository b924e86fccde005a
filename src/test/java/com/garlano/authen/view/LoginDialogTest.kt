package com.garlano.authen.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    /** A guest on the home screen taps the voucher tab: the app asks for a login, and the sign-in page shows. */
    @Test
    fun guestTappingTheVoucherTabGetsTheSignInScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        home.selectTab(R.id.tab_voucher)
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginDialog::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The page sits in the screen's fragment container: the phone field and the next button.
        val page = login.findViewById<ViewGroup>(R.id.fragment_container)!!.getChildAt(0) as ViewGroup
        assertTrue(page.children.any { it is SddsTextfield && it.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.sddsBtnWideNext)!!.visibility)
    }
}
