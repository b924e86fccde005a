/*
 * Supplies a long timestamp; the JetBrains annotation marks the interface as internal API.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface TimestampProvider
{
    long getTimestamp();
}
