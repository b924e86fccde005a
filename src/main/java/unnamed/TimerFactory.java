/*
 * Creates a new Firebase Performance Timer on every call, so callers never share one.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public class TimerFactory {
    public Timer createTimer() {
        return new Timer();
    }
}
