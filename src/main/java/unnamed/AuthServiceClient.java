/*
 * Binds to a remote auth service through GmsServiceClient. The constructor passes the constant 16
 * and the given settings and listeners to the base class. This subclass names the binder
 * descriptor and start action, supplies extras taken from the auth options, and demands an
 * account. createServiceInterface turns the binder returned by binding into an AuthServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends GmsServiceClient {
    public final Bundle extras;

    public AuthServiceClient(Context context, Looper looper, ClientSettings HelperProvider, AuthOptions request,
                             ConnectionCallbacks HelperProviderTransformer, ConnectionFailedListener SignInOptions) {
        super(context, looper, 16, HelperProvider, HelperProviderTransformer, SignInOptions);
        // A null request yields an empty Bundle, so getExtras never returns null.
        this.extras = request == null ? new Bundle() : request.toBundle();
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final boolean isValidAccount() {
        ClientSettings helperProvider = getClientSettings();
        // The account counts as valid only when the settings carry a non-empty account name and at
        // least one proxy-API scope; if either is missing, it is invalid.
        return !TextUtils.isEmpty(helperProvider.getAccountName()) && !helperProvider.getScopes(AuthProxyConstants.PROXY_API).isEmpty();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AuthServiceProxy proxy;
        // A null binder gives a null interface rather than an exception.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            // Reuses the object registered in this process when it is already an AuthServiceProxy;
            // any other binder is wrapped in a new proxy.
            proxy = local instanceof AuthServiceProxy ? (AuthServiceProxy) local : new AuthServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
