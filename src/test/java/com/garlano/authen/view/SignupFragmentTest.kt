package com.garlano.authen.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.garlano.R
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

@RunWith(RobolectricTestRunner::class)
class SignupFragmentTest {

    @Test
    fun signUpRejectsABadPhoneThenAsksForTheCaptchaBeforeRegistering() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android starts the Facebook SDK's init provider (in the manifest) with the app; Robolectric starts no providers.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garlano.FacebookInitProvider")
        DeepLinkRouter.showFragmentActivity(app, "SignupFragment", BaseStartActivity::class.java, Bundle())
        val started = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, started).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val signup = screen.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().first()
        val root = signup.requireView()
        fun field(id: Int) = root.findViewById<SddsTextfield>(id)
        fun type(id: Int, text: String) =
            field(id).findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText(text)

        type(R.id.sddsTextFieldName, "Lan")
        type(R.id.sddsTextFieldPhone, "12345")
        type(R.id.sddsTextFieldPassword, "secret12")
        shadowOf(Looper.getMainLooper()).idle()
        val register = root.findViewById<android.view.View>(R.id.sddsBtnWideRegister)
        assertTrue(register.isEnabled)

        register.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.invalid_phone_enter_again),
            field(R.id.sddsTextFieldPhone).findViewById<TextView>(com.garlano.sdds_component.R.id.stvErrorMessage).text.toString())
        assertFalse(register.isEnabled)
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogCaptchaSlider })

        type(R.id.sddsTextFieldPhone, "0912345678")
        shadowOf(Looper.getMainLooper()).idle()
        register.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is DialogCaptchaSlider })
    }
}
