/*
 * Runnable that holds one FirebaseCrash instance and, when run on whatever thread or executor it
 * is posted to, passes it to the static FirebaseCrash.d call.
 */
package unnamed;

import com.google.firebase.crash.FirebaseCrash;

public final class CrashReportTask implements Runnable {
    public final FirebaseCrash crash;

    public CrashReportTask(FirebaseCrash firebaseCrash) {
        this.crash = firebaseCrash;
    }

    @Override
    public final void run() {
        FirebaseCrash.d(this.crash);
    }
}
