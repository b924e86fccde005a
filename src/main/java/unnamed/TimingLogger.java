package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * @function Bổ trợ cho log thời gian
 */
public class TimingLogger {
    /**
     * Every field is public and mutable except these three, so any caller can overwrite startTime
     * or elapsedTime directly.
     */
    public final String label;
    public final String tag;
    public final boolean disabled;

    public long startTime;
    public long elapsedTime;

    public TimingLogger(String label, String tag) {
        this.label = label;
        this.tag = tag;
        // The check runs once, at construction. Changing the tag's log level afterwards has no
        // effect on this instance.
        this.disabled = !Log.isLoggable(tag, Log.VERBOSE);
    }

    /**
     * Động tác ghi đánh dấu.
     */
    public synchronized void start() {
        if (disabled) {
            return;
        }

        startTime = SystemClock.elapsedRealtime();
        elapsedTime = 0;
    }

    /**
     * Sau khi bắt đầu, động tác ghi dữ liệu này sẽ dừng và sau đó kết quả sẽ được tìm ra
     */
    public synchronized void stop() {
        if (disabled) {
            return;
        }

        // Only the first stop after start records a time. An interval that measures 0 ms leaves
        // elapsedTime at 0, so a later stop can record again.
        if (elapsedTime != 0) {
            return;
        }

        // elapsedRealtime is monotonic and includes deep sleep. For example, a start at 1000 and a
        // stop at 1250 gives 250.
        elapsedTime = SystemClock.elapsedRealtime() - startTime;

        logElapsed();
    }

    public final void logElapsed() {
        // The message is built but never written out.
        new StringBuilder()
                .append(label)
                .append(": ")
                .append(elapsedTime)
                .append("ms");
    }
}
