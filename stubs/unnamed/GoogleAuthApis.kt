// Stand-in for Google Sign-In's entry points (play-services-auth: Auth.GoogleSignInApi, Auth.GOOGLE_SIGN_IN_API and GoogleSignInResult), which no registry serves here: the app's name for them; with no Google Play services the sign-in ends as cancelled.
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.android.gms.common.Feature
import com.google.android.gms.common.internal.ClientSettings
import java.lang.reflect.Proxy
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status

object GoogleAuthApis {
    /** The API a GoogleApiClient adds with the sign-in options. */
    @JvmField
    val signInApiSpec: Api<GoogleSignInOptions> =
        Api("Auth.GOOGLE_SIGN_IN_API", object : Api.AbstractClientBuilder<Api.Client, GoogleSignInOptions>() {
            // With no Google Play services the client never connects: it answers false, 0 or empty to every call.
            override fun buildClient(
                context: Context, looper: Looper, settings: ClientSettings, options: GoogleSignInOptions,
                callbacks: GoogleApiClient.ConnectionCallbacks, failed: GoogleApiClient.OnConnectionFailedListener,
            ): Api.Client = Proxy.newProxyInstance(Api.Client::class.java.classLoader, arrayOf(Api.Client::class.java)) { _, m, _ ->
                when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    Array<Feature>::class.java -> emptyArray<Feature>()
                    Set::class.java -> emptySet<Any>()
                    else -> null
                }
            } as Api.Client
        }, Api.ClientKey())

    @JvmField
    val signInApi = SignInApi()

    class SignInApi {
        fun getSignInIntent(client: GoogleApiClient): Intent = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

        /** The intent carries no account here, so the result is a cancelled sign-in. */
        fun getSignInResultFromIntent(data: Intent): SignInResult = SignInResult(null, Status.RESULT_CANCELED)

        fun signOut(client: GoogleApiClient): PendingResult<Status> = PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }

    class SignInResult(private val account: GoogleSignInAccount?, private val status: Status) {
        fun isSuccess(): Boolean = status.isSuccess
        fun getSignInAccount(): GoogleSignInAccount? = account
        fun getStatus(): Status = status
    }
}
