/*
 * Contract for supplying device identifiers keyed by DeviceIdentity.IdentifierType.
 */
package unnamed;

import java.util.Map;

public interface DeviceIdentifierProvider {
    Map<DeviceIdentity.IdentifierType, String> getDeviceIdentifiers();
}
