/*
 * Runnable that, when run, writes the timeout given at construction into the owner service's
 * session-timeout preference and logs that value at verbose level.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final long sessionTimeoutMillis;
    public final AppServiceHost owner;

    public SessionTimeoutTask(AppServiceHost appServiceHost, long timeoutMillis) {
        owner = appServiceHost;
        sessionTimeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        owner.service.getPreferences().sessionTimeout.set(sessionTimeoutMillis);
        owner.service.getLogger().verbose().log("Session timeout duration set", sessionTimeoutMillis);
    }
}
