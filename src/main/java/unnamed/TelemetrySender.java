/*
 * Sends telemetry data and returns a LocationTask typed Void.
 */
package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetrySender {
    LocationTask<Void> sendTelemetry(TelemetryData telemetryData);
}
