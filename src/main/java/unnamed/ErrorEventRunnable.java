/*
 * Runnable that builds an event from the name, the fixed "_err" suffix and params, with origin
 * "auto" and the owner's clock time, then logs it through the owner's owner.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;

public final class ErrorEventRunnable implements Runnable {
    public final ErrorEventLogger owner;
    public final String eventName;
    public final String errorSuffix = "_err";
    public final Bundle params;

    @Override
    public final void run() {
        zzaw event = this.owner.owner.getUtils().createEvent(this.eventName, this.errorSuffix, this.params, "auto", this.owner.owner.getClock().currentTimeMillis(), false, true);
        this.owner.owner.logEvent(ry5.k(event), this.eventName);
    }

    /**
     * The third String argument is not stored; errorSuffix stays "_err".
     */
    public ErrorEventRunnable(ErrorEventLogger logger, String eventName, String ignored, Bundle params) {
        super();
        this.owner = logger;
        this.eventName = eventName;
        this.params = params;
    }
}
