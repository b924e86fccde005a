/*
 * Abstract handle to a result of type R that arrives later. Callers can block on it with await and
 * a timeout, register a ResultCallback, or add listeners that receive only the Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends ApiResult> {

    public abstract R await(long timeout, TimeUnit unit);
    public abstract void addStatusListener(StatusListener listener);
    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public interface StatusListener{
        void onStatus(Status status);
    }
}
