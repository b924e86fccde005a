/*
 * Submits a registration request through the user service and posts the outcome to one LiveData.
 * Success posts the UserLoginV2 and failure posts the error message string, so observers must
 * check the value's type. The nested injectable factory builds it from outside this module, since
 * the constructor is internal.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.core.models.UserLoginV2
import javax.inject.Inject

class RegisterViewModel internal constructor(private val userService: UserService) : ViewModel() {
    val result = MutableLiveData<Any>()
    @SuppressLint("CheckResult")
    fun register(name: String, phone: String, email: String, password: String, cData: String) {
        // Each call starts a new request, and the callbacks set result.value directly, so they
        // must run on the main thread.
        userService.registerValidateRequest.setFullname(name).setPhone(phone).setEmail(email).setPassword(password).setCdata(cData)
                .submit(object : SendoObserver<UserLoginV2>() {
                    override fun onNext(responseBody: UserLoginV2) {
                        result.value = responseBody
                    }

                    override fun onError(e: Throwable) {
                        // A throwable without a message posts null.
                        result.value = e.message
                    }
                })
    }

    class RegisterViewModelFactory @Inject constructor(private val userService: UserService) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts RegisterViewModel or a supertype such as ViewModel; any other class throws.
            if (modelClass.isAssignableFrom(RegisterViewModel::class.java)) {
                return RegisterViewModel(userService) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
