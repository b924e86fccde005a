/*
 * On each state change, passes the negated disabled flag to FirebaseCrash; the constructor ignores
 * its CrashService argument.
 */
package unnamed;

import com.google.firebase.crash.FirebaseCrash;

public final class CrashReportingListener
        implements AppStateNotifier.Listener
{
    @Override
    public final void onStateChanged(final boolean disabled)
    {
        FirebaseCrash.a().f(!disabled);
    }

    public CrashReportingListener(CrashService alogger)
    {

    }
}
