/*
 * Runs Google sign-in through a GoogleApiClient that is built at construction and auto-managed by
 * the hosting activity. signIn starts the sign-in screen only when the client is connected, after
 * asking to sign out any earlier account. onActivityResult turns the returned intent into
 * onSuccess2 with the ID token or into onFailure on the inherited callback, and records each
 * outcome through trackLoginStatus. Connection failures also reach the callback, and disconnect
 * stops the auto-management.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.garlano.core.tracking.model.TrackingLogin

class GoogleSignInHelper(activity: AppCompatActivity) : SignInHelper(activity), GoogleApiClient.OnConnectionFailedListener {

    private var apiClient: GoogleApiClient? = null
    private var signInIntent: Intent? = null

    companion object {
        /**
         * onActivityResult matches this code and ignores results that carry any other request
         * code.
         */
        private const val RC_GOOGLE_SIGN_IN: Int = 9002
    }

    init {
        buildClient()
    }

    override fun signIn() {
        val client = apiClient

        // If the client is missing or not yet connected, the call returns silently and the
        // callback is never invoked.
        if (client == null || !client.isConnected()) {
            return
        }

        // Sign-out completes through a result callback, so the intent below is requested without
        // waiting for it.
        signOut()
        signInIntent = GoogleAuthApis.signInApi.getSignInIntent(client)

        activity.startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val result = data?.let {
                GoogleAuthApis.signInApi.getSignInResultFromIntent(it)
            }

            // Null covers both a missing data intent and a null result from
            // getSignInResultFromIntent.
            if (result == null) { // failed if result null
                trackLoginStatus("fail")
                activity.let { callback?.onFailure("getSignInResultFromIntent returns NULL") }
            } else {
                if (result.isSuccess()) {
                    // A missing account or token is passed on as an empty string, and tracking
                    // runs after the callback.
                    activity.let { callback?.onSuccess2(result.getSignInAccount()?.idToken ?: "") }
                    trackLoginStatus("success")
                } else {
                    // Status code 10 counts as a failure, any other code as a cancel
                    if (result.getStatus()?.statusCode == 10) {
                        trackLoginStatus("fail")
                    } else {
                        trackLoginStatus("cancel")
                    }
                    // Both fail and cancel outcomes report the status message, falling back to
                    // "result FAILED".
                    activity.let {
                        callback?.onFailure(result.getStatus()?.statusMessage ?: "result FAILED")
                    }
                }
            }
        }
    }

    private fun buildClient() {
        // requestIdToken with server_client_id makes the account's idToken available on success,
        // and requestEmail adds the email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.server_client_id))
                .requestEmail()
                .build()

        // enableAutoManage ties the connection to the activity's lifecycle and sends unresolved
        // connection errors to onConnectionFailed through this.
        apiClient = GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, this)
                .addApi(GoogleAuthApis.signInApiSpec, gso)
                .build()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        activity.let { callback?.onFailure("onConnectionFailed: ${connectionResult.errorCode}") }
    }

    /**
     * Only a connected client is detached. Any exception is swallowed, so the call never throws.
     */
    override fun disconnect() {
        try {
            apiClient?.let {
                if (it.isConnected()) {
                    it.stopAutoManage(activity)
                    it.disconnect()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun signOut() {
        apiClient?.let {
            GoogleAuthApis.signInApi.signOut(it).setResultCallback { status ->
                onSignOutResult(status)
            }
        }
    }

    // The sign-out result is not used
    private fun onSignOutResult(status: Status) {
    }

    private fun trackLoginStatus(status: String) {
        // A value of -1 means no KEY_LOGGED_IN_TYPE is stored, so the screen type is "new_user";
        // any stored value gives "social_comeback".
        val screenType =
        if (SharedPrefsManager.getInstance().getIntOrMinusOne("KEY_LOGGED_IN_TYPE") == -1) {
            "new_user"
        } else {
            "social_comeback"
        }

        // Each outcome is sent twice: once as a sign_in_main event to AnalyticsHub and once as a
        // TrackingLogin model to TrackingRouter.
        TrackingUtils.AnalyticsHub.getInstance(activity).trackEvent(
                TrackingEvents.TrackingEvent().apply {
                    eventName = "sign_in_main"
                    properties = HashMap<String, Any?>().apply {
                        put("screen_type", screenType)
                        put("sign_in_option", "google")
                        put("status", status)
                    }
                }
        )

        TrackingRouter.trackModel(
            TrackingLogin().apply {
                evName = null
                signInOption = "google"
                this.status = status
            }, true)
    }
}
