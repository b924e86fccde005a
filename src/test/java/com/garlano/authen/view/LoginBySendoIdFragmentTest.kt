package com.garlano.authen.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.R
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.StringResources
import unnamed.ViewIds12

@RunWith(RobolectricTestRunner::class)
class LoginBySendoIdFragmentTest {

    @Test
    fun theAccountLoginScreenOpensAndRejectsAnInvalidEmail() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "LoginBySendoIdFragment", BaseStartActivity::class.java, Bundle())
        val started = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, started).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = screen.supportFragmentManager.fragments.filterIsInstance<LoginBySendoIdFragment>().first()
        val root = login.requireView()

        root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldPassword)
            .findViewById<EditText>(R.id.edtInputVariant).setText("secret12")
        val user = root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername)
        user.findViewById<EditText>(R.id.edtInputVariant).setText("not-an-email")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(StringResources.invalid_email_enter_again),
            user.findViewById<TextView>(R.id.stvErrorMessage).text.toString())
        assertFalse(root.findViewById<android.view.View>(ViewIds12.sddsBtnWideLogin).isEnabled)
    }
}
