package unnamed

import androidx.lifecycle.ViewModel
import com.garlano.authen.dataservice.proxy.UserService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModel2Test {
    private class OtherViewModel : ViewModel()

    @Test(expected = IllegalArgumentException::class)
    fun factoryRejectsOtherViewModels() {
        LoginViewModel2.LoginViewModelFactory(UserService.instance).create(OtherViewModel::class.java)
    }
}
