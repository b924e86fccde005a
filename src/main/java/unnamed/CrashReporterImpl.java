/*
 * Adapts a FirebaseCrash instance to CrashReporter. Clearing passes null to the same call that
 * setting passes the callback to.
 */
package unnamed;

import com.google.firebase.crash.FirebaseCrash;

public final class CrashReporterImpl implements CrashReporter {
    public final FirebaseCrash firebaseCrash;

    public CrashReporterImpl(FirebaseCrash firebaseCrash) {
        this.firebaseCrash = firebaseCrash;
    }

    @Override
    public final void clearCallback() {
        this.firebaseCrash.e(null);
    }

    @Override
    public final void setCallback(RemoteCrashCallback callback) {
        this.firebaseCrash.e(callback);
    }


}
