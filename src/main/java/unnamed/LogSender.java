/*
 * Sends one zze log event and returns a handle to its resulting Status.
 */
package unnamed;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public interface LogSender {
    ResultHandle<Status> send(zze logEvent);
}
