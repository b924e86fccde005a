/*
 * Drives the account-login fragment inside BaseStartActivity under Robolectric, opened through
 * DeepLinkRouter the way the app opens it. The first test parks RxJava's IO scheduler on a
 * TestScheduler that is never advanced, so the login request never runs, and it stands in for the
 * server by writing the reply into the view model's login LiveData. The main looper is idled after
 * input and after replies so that text watchers, checks and LiveData observers have run before
 * anything is asserted. The @After hook puts the scheduler back and empties UserSessionCache so
 * one test's session cannot reach the next.
 */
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
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.garlano.core.models.Data
import com.garlano.core.models.MetaData
import com.garlano.core.models.Result
import com.garlano.core.models.Status
import com.garlano.core.models.UserLoginV2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import unnamed.ChatComposeBinding
import unnamed.UserSessionCache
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

    @After
    fun signOut() {
        // Passing null puts back RxJava's own IO scheduler; without this the TestScheduler handler
        // would stay installed for later tests in the same process.
        RxJavaPlugins.setIoSchedulerHandler(null)
        UserSessionCache.clear()
    }

    /**
     * DeepLinkRouter only records a start of BaseStartActivity on the application shadow, so the
     * recorded intent is taken back with nextStartedActivity, set up and made visible, and the
     * first LoginBySendoIdFragment in its fragment manager is returned with the activity.
     */
    private fun openLogin(): Pair<BaseStartActivity, LoginBySendoIdFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "LoginBySendoIdFragment", BaseStartActivity::class.java, Bundle())
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Idling lets the work posted during setup run, such as the fragment being attached;
        // first() throws if no LoginBySendoIdFragment is found.
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<LoginBySendoIdFragment>().first()
    }

    /** A valid e-mail and password sign in: the server's session is kept, the app hears of it and the screen closes. */
    @Test
    fun aPasswordLoginKeepsTheSessionAndClosesTheScreen() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the login request is held, no host is called
        val (screen, login) = openLogin()
        val root = login.requireView()
        // Typed text goes into the field's inner EditText, found by the component library's id
        // rather than the app's.
        root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldPassword).findViewById<EditText>(R.id.edtInputVariant).setText("secret12")
        root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername).findViewById<EditText>(R.id.edtInputVariant).setText("an@mail.vn")
        // Idling here lets the fields' checks run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // The click only hands the request to the held scheduler; the reply below is what moves
        // the screen on.
        root.findViewById<android.view.View>(ViewIds12.sddsBtnWideLogin).performClick()
        // The reply to the login (ChatComposeBinding.login's onNext).
        val signedIn = UserLoginV2(Result(data = Data(customerId = "77", firstName = "An"), metaData = MetaData(token = "access-2")), Status(code = 0))
        (ViewModelProvider(login).get(ChatComposeBinding::class.java).getLoginResult() as MutableLiveData<Any?>).value = signedIn
        // The observers of the login LiveData run on this idle, so the saved session, the
        // broadcast and the finish all happen only after it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("access-2", UserSessionCache.getUserInfo()?.accessToken)
        assertEquals("an@mail.vn", UserSessionCache.getUserInfo()?.strLogin)
        // The application shadow records every broadcast sent, and any() needs just one with the
        // login-success action.
        assertTrue(shadowOf(screen.application).broadcastIntents.any { it.action == "com.garlano.login.success" })
        assertTrue(screen.isFinishing)
    }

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
        // After the idle the username field shows the invalid-e-mail string in its stvErrorMessage
        // view, and the login button stays disabled even though a password was typed.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(StringResources.invalid_email_enter_again),
            user.findViewById<TextView>(R.id.stvErrorMessage).text.toString())
        assertFalse(root.findViewById<android.view.View>(ViewIds12.sddsBtnWideLogin).isEnabled)
    }
}
