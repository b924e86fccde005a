package unnamed

import androidx.lifecycle.ViewModel
import com.garlano.authen.dataservice.proxy.UserService
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModel2Test {
    private class OtherViewModel : ViewModel()

    @Test
    fun factoryMakesTheTrustedDeviceViewModelWithNothingPosted() {
        val model = LoginViewModel2.LoginViewModelFactory(UserService.instance).create(LoginViewModel2::class.java)

        assertTrue(model is LoginViewModel2)
        assertNull(model.loginResult.value)
        assertNull(model.trustOtpResult.value)
    }

    @Test(expected = IllegalArgumentException::class)
    fun factoryRejectsOtherViewModels() {
        LoginViewModel2.LoginViewModelFactory(UserService.instance).create(OtherViewModel::class.java)
    }
}
