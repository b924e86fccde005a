/*
 * Wraps a binder in a proxy bound to the auth service descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends InterfaceProxy {
    public AuthServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
