/*
 * Remote task that, when executed with a crash callback, passes on the enabled flag fixed at
 * construction. Its description is the failure message naming that flag.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.firebase.crash.FirebaseCrash;

public final class SetCrashEnabledTask extends RemoteTask {

    public final boolean enabled;

    public SetCrashEnabledTask(Context context, FirebaseCrash.a crashApi, boolean enabled) {
        super(context, crashApi);

        this.enabled = enabled;
    }

    @Override
    public final void execute(RemoteCrashCallback remoteCrashCallback) throws RemoteException {
        remoteCrashCallback.setCrashEnabled(enabled);
    }

    @Override
    public final String getDescription() {
        // The 31-character prefix plus "false" (5 characters) fills exactly 36; "true" fits within
        // that.
        StringBuilder sb = new StringBuilder(36);
        sb.append("Failed to set crash enabled to ");
        sb.append(this.enabled);
        return sb.toString();
    }
}
