/*
 * Builds an INFO-level LogEvent named app.lifecycle in the session category, storing the caller's
 * state under the state key.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public class AppLifecycleLog {
    public static LogEvent createSessionEvent(String state) {
        final LogEvent logEvent = new LogEvent();
        logEvent.setCategory("session");
        logEvent.put("state", state);
        logEvent.setName("app.lifecycle");
        logEvent.setLevel(SentryLevel.INFO);

        return logEvent;
    }
}
