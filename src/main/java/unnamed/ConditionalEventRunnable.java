/*
 * Runnable that calls prepare on the owner's processor and then hands it one event and its
 * request. Which processing method runs depends on the event's c.c0() value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalEventRunnable implements Runnable {
    public final zzac event;
    public final zzq request;
    public final AppMeasurementImpl owner;

    public ConditionalEventRunnable(AppMeasurementImpl appMeasurementImpl, zzac event, zzq request) {
        this.owner = appMeasurementImpl;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void run() {
        AppMeasurementImpl.getProcessor(this.owner).prepare();
        // A null value selects processWithoutValue and any other value selects processWithValue;
        // both get the same event and request.
        if (this.event.c.c0() == null) {
            AppMeasurementImpl.getProcessor(this.owner).processWithoutValue(this.event, this.request);
        } else {
            AppMeasurementImpl.getProcessor(this.owner).processWithValue(this.event, this.request);
        }
    }
}
