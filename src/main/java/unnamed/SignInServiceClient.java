/*
 * A sign-in client that signs out or revokes access through SignInApi and wraps each result as a
 * task. Both calls pass a flag that is true only when resolveApiVersion yields 3. That value is
 * worked out once from service availability and kept in a static cache shared by every instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public class SignInServiceClient extends com.google.android.gms.common.api.b_2<GoogleSignInOptions> {
    public static final ResultConverter companion;
    // 1 means the value has not been resolved yet
    public static int cachedApiVersion;

    public TaskSource<Void> signOut() {
        // The third argument is true only when the resolved version is 3.
        return TaskUtils2.toTask(SignInApi.signOut(this.c(), this.n(), this.resolveApiVersion() == 3));
    }

    public TaskSource<Void> revokeAccess() {
        return TaskUtils2.toTask(SignInApi.revokeAccess(this.c(), this.n(), this.resolveApiVersion() == 3));
    }

    public final synchronized int resolveApiVersion() {
        int cached;
        int version;
        if ((cached = cachedApiVersion) == 1) {
            Context context = this.n();
            ApiAvailabilityHelper availability = ApiAvailabilityHelper.getInstance();
            // A status of 0 means the service is available, which gives 4. Otherwise, a non-null
            // error dialog or a zero from DynamiteModule.a gives 2, and anything else gives 3. For
            // example, a nonzero status, a null dialog and a nonzero module result give 3, so
            // signOut passes true.
            int status = availability.checkAvailability(context, 12451000);
            if (status == 0) {
                version = cachedApiVersion = 4;
            } else {
                if (availability.getErrorDialog(context, status, null) != null || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    version = cachedApiVersion = 2;
                }
                else {
                    version = cachedApiVersion = 3;
                }
            }
        } else {
            version = cached;
        }

        return version;
    }

    public SignInServiceClient(Context context, GoogleSignInOptions options) {
        super(context, AuthApis.SIGN_IN_API, options, new StatusExceptionConverter());
    }

    static {
        // Runs before any instance exists, so the first resolveApiVersion call always finds the
        // unresolved value and computes the version.
        ResultConverter converter = new ResultConverter(null);
        companion = converter;
        cachedApiVersion = 1;
    }
}
