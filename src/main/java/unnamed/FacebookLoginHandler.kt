/*
 * Drives Facebook login through the SDK's LoginManager singleton and forwards the outcome to the
 * inherited callback. The constructor registers a result callback on a fresh CallbackManager, and
 * onActivityResult must pass results to that manager for the callback to fire. Each outcome also
 * sends two tracking events.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.garlano.core.tracking.model.TrackingLogin
import java.util.HashMap

class FacebookLoginHandler(activity: AppCompatActivity) : SignInHelper(activity) {

    /**
     * Created once per handler; the same instance is registered in init and fed by
     * onActivityResult, so they must stay one object.
     */
    private var callbackManager: CallbackManager? = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                callback?.onSuccess2(loginResult.accessToken.token)
                trackLoginStatus("success")
            }

            override fun onCancel() {
                // Cancellation is reported as a failure with an empty message.
                callback?.onFailure("")
                trackLoginStatus("cancel")
            }

            override fun onError(exception: FacebookException) {
                // Tracking runs before logout and before the failure callback, so it is recorded
                // even if those callbacks throw.
                trackLoginStatus("fail")
                if (exception is FacebookAuthorizationException) {
                    logOutIfLoggedIn()
                }
                callback?.onFailure(exception.message ?: "")
            }
        })
    }

    override fun signIn() {
        // Clears any existing session so a new login is always requested for the public_profile
        // and email permissions.
        logOutIfLoggedIn()
        LoginManager.getInstance().logIn(activity, listOf("public_profile", "email"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Intentionally empty: Facebook sign-in keeps nothing to disconnect here.
     */
    override fun disconnect() {
    }

    fun logOutIfLoggedIn() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
    }

    private fun trackLoginStatus(status: String) {
        // A stored value of -1 means no previous login type, so the event is tagged new_user; any
        // other value gives social_comeback.
        val ev = if (SharedPrefsManager.getInstance().getIntOrMinusOne("KEY_LOGGED_IN_TYPE") == -1) {
            "new_user"
        } else {
            "social_comeback"
        }

        val event = TrackingEvents.Event()
        event.eventName = "sign_in_main"
        val params = HashMap<String, Any?>()
        params["screen_type"] = ev
        params["sign_in_option"] = "facebook"
        params["status"] = status
        event.params = params
        TrackingUtils.getInstance(activity).trackEvent(event)

        // A second tracking model is sent with the same option and status but a null event name.
        TrackingRouter.trackModel(TrackingLogin().apply {
            this.evName = null
            signInOption = "facebook"
            this.status = status
        }, true)
    }

}
