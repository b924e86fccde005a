package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.core.models.UserLoginV2

/**
 * Sign-up view model: sends the new account's name, phone, e-mail and password with the captcha
 * data. data gets the response on success and the error message on failure.
 */
class SignupViewModel(@Suppress("UNUSED_PARAMETER") userService: UserService) : ViewModel() {
    val data = MutableLiveData<Any?>()

    fun register(fullName: String, phone: String, email: String, password: String, cData: String) {
        AuthRequestFactory.instance.registerValidate()
            .setFullname(fullName)
            .setPhone(phone)
            .setEmail(email)
            .setPassword(password)
            .setCdata(cData)
            .submit(object : SendoObserver<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    data.value = result
                }

                override fun onError(e: Throwable) {
                    data.value = e.message
                }
            })
    }

    class Factory(private val userService: UserService) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SignupViewModel(userService) as T
    }
}
