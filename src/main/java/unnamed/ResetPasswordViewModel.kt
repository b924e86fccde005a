/*
 * Sends a password reset built from a token, an OTP and a new password through UserService, and
 * publishes the outcome in result. An injectable factory supplies the UserService.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.core.models.UserLoginV2

import javax.inject.Inject

class ResetPasswordViewModel constructor(
    private val mUserService: UserService
) : ViewModel() {

    /**
     * Holds a UserLoginV2 on success, or the error's message, possibly null, on failure. Observers
     * must check the type.
     */
    val result = MutableLiveData<Any>()

    fun resetPassword(token: String, otpNumber: String, newPassword: String) {
        mUserService
            .updatePasswordRequest
            .setToken(token)
            .setOtp(otpNumber)
            .setNewPassword(newPassword)
            .submit(object : SendoObserver<UserLoginV2>() {
                override fun onNext(response: UserLoginV2) {
                    // LiveData.setValue must run on the main thread, so these callbacks need to be
                    // delivered there.
                    result.setValue(response)
                }

                override fun onError(e: Throwable) {
                    result.setValue(e.message)
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    class ResetPasswordViewModelFactory @Inject constructor(
        private val userService: UserService
    ) : ViewModelProvider.Factory {
        /**
         * Accepts ResetPasswordViewModel or any of its supertypes. Any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) return ResetPasswordViewModel(
                userService
            ) as T
            else throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    companion object
}
